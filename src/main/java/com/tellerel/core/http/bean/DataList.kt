package com.tellerel.core.http.bean

/**
 * 已领取的游戏账号。
 */
data class DataList(
    val time: String = "",
    val uname: String = "",
    val pwd: String = "",
    val explain: String = "",
    val aurl: String = "",
    val icon: String = "",
    val biaoqian: String = "",
    val game: String = ""
)
