/*
 * A gift list whose entries each hold a name, a content text and a code string.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

/**
 * 游戏礼包列表。
 */
data class LbBean(
    val list: ArrayList<Gift> = ArrayList()
) {
    data class Gift(
        val name: String = "",
        val content: String = "",
        val code: String = ""
    )
}
