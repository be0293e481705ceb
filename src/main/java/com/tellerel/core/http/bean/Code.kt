package com.tellerel.core.http.bean

/**
 * 通用返回包装：code、message 与数据。
 */
data class Code<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T
)
