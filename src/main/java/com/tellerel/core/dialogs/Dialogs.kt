package com.tellerel.core.dialogs

import android.app.AlertDialog
import android.content.Context

// 领号成功：展示账号、密码与说明
fun showAccountDialog(context: Context, uname: String, pwd: String, msg: String, game: String) {
    AlertDialog.Builder(context)
        .setTitle(game)
        .setMessage("账号：$uname\n密码：$pwd\n$msg")
        .setPositiveButton("确定", null)
        .show()
}

fun showTipDialog(context: Context, message: String) {
    AlertDialog.Builder(context)
        .setTitle("提示")
        .setMessage(message)
        .setPositiveButton("确定", null)
        .show()
}
