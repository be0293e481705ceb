/*
 * A user profile with user_name, phone, user_admin and idcard. Each field is nullable and null by
 * default.
 */
package com.tellerel.core.http.bean

data class User(
    val user_name: String? = null,
    val phone: String? = null,
    val user_admin: String? = null,
    val idcard: String? = null
)
