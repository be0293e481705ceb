/*
 * Holds a game's aurl, size and packageName as strings. Each one is empty by default.
 */
package com.tellerel.core.http.bean

data class GameDetailMiddle(
    val aurl: String = "",
    val size: String = "",
    val packageName: String = ""
)
