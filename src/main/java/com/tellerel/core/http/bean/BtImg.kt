/*
 * Holds one screenshot URL from BtGameBean's imgs list. The URL is empty by default.
 */
package com.tellerel.core.http.bean

data class BtImg(
    val imageurl: String = ""
)
