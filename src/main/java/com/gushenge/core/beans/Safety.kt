package com.gushenge.core.beans

import java.util.ArrayList

/**
 * 账号安全信息：type 为 0 的一项是实名认证，status 为 "已认证" 时已实名。
 */
data class Safety(
    val nav: ArrayList<Nav> = ArrayList()
) {
    data class Nav(
        val type: Int = 0,
        val status: String = ""
    )
}
