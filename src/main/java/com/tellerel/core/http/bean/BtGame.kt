/*
 * Holds one game entry of BtGameBean's game list. All five fields are strings that default to
 * empty.
 */
package com.tellerel.core.http.bean

data class BtGame(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val biaoqian: String = "",
    val type: String = ""
)
