package com.tellerel.core.http.bean

/**
 * 代金券：jian 为面额。
 */
data class DaiJinData(
    val id: String = "",
    val jian: String = "",
    val name: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val game: String = ""
)
