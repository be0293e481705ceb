/*
 * Data holder for one list entry whose properties are read-only: eight string fields default to
 * empty, and only biaoqian must be passed in.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

data class HuaZhiList(
        val id: String = "",
        val name: String = "",
        val fuli_info: String = "",
        val icon: String = "",
        val video: String = "",
        val point: String = "",
        val type: String = "",
        val image: String = "",
        val biaoqian: ArrayList<String>
)
