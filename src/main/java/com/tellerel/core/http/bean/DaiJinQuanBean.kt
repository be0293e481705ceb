/*
 * The voucher list reply: a code, a message and a list of DaiJinData entries, empty by default.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class DaiJinQuanBean(
    val code: Int = 0,
    val message: String = "",
    val data: ArrayList<DaiJinData> = ArrayList()
)
