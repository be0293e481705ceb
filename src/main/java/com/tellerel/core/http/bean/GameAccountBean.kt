/*
 * The account claim reply: a code and a message, plus a nested Data holding the issued uname, pwd,
 * msg and game.
 */
package com.tellerel.core.http.bean

/**
 * 领号结果：code 1 领取成功，2 需实名，3/4 提示，5 已领取过。
 */
data class GameAccountBean(
    val code: Int = 0,
    val message: String = "",
    val data: Data = Data()
) {
    data class Data(
        val uname: String = "",
        val pwd: String = "",
        val msg: String = "",
        val game: String = ""
    )
}
