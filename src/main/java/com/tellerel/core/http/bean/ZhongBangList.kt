/*
 * Data holder for one list entry: id, name, fuli_info and icon default to empty, while the other
 * six fields must be supplied.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class ZhongBangList(
    val id: String = "",
    val name: String = "",
    val fuli_info: String = "",
    val icon: String = "",
    val point: String,
    val biaoqian: ArrayList<String>,
    val type: String,
    val size: String,
    val imgs: String,
    val img: String
)
