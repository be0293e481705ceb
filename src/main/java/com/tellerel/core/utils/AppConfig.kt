/*
 * Keeps process-wide state in one object: the context used by the clipboard and toast helpers, and
 * the uid whose emptiness alone decides login status. context is lateinit, so it must be assigned
 * before either helper runs, or reading it throws.
 */
package com.tellerel.core.utils

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * 应用全局配置：上下文、登录状态与常用的剪贴板、吐司方法。
 */
@SuppressLint("StaticFieldLeak")
object AppConfig {

    lateinit var context: Context

    // 登录后服务器返回的用户 id，未登录时为空
    var uid = ""

    // 参与请求签名的密钥
    var loginKey = "YOUR_LOGIN_KEY"

    // 状态标记，详情页加载数据时读取
    var state = 0

    fun isLoggedIn(): Boolean = uid.isNotEmpty()

    fun copyToClipboard(text: String) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("data", text))
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
