/*
 * Holds nullable icon, name, point and type values. The yuyue_item layout joins point and type as
 * "100 积分".
 */
package com.tellerel.core.http.bean

data class YuYues(
    val icon: String? = null,
    val name: String? = null,
    val point: String? = null,
    val type: String? = null
)
