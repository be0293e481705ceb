/*
 * Top-level helpers for the screens. Login checks read AppConfig.uid. checkLogin, startGameDetail
 * and ActivityUtils all start screens through launchActivity, which copies string extras into the
 * Intent. The game shown by the detail screen is passed in AppConsts.gid, set before the launch,
 * rather than in an extra.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gushenge.core.consts.AppConsts
import com.tellerel.core.activities.GameDetailNewShouYouActivity
import com.tellerel.core.activities.LoginActivity

fun isLogin(): Boolean = AppConfig.isLoggedIn()

// 未登录时打开登录页并返回 false
fun checkLogin(context: Context): Boolean {
    if (!isLogin()) {
        launchActivity(context, LoginActivity::class.java)
        return false
    }
    return true
}

fun launchActivity(context: Context, cls: Class<*>, vararg extras: Pair<String, String>) {
    val intent = Intent(context, cls)
    extras.forEach { intent.putExtra(it.first, it.second) }
    // A non-Activity context, such as the application, cannot start an activity without
    // FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

// 全屏预览 images 中的第 index 张图片，点击关闭
fun previewImages(context: Context, images: ArrayList<String>, index: Int) {
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val image = ImageView(context)
    // index must lie within images; otherwise images[index] throws before the dialog is built.
    image.loadImage(images[index])
    image.setOnClickListener { dialog.dismiss() }
    dialog.setContentView(image)
    dialog.show()
}

fun showToast(message: String) {
    AppConfig.showToast(message)
}

// 打开指定游戏的详情页
fun startGameDetail(context: Context, id: String) {
    AppConsts.gid = id
    launchActivity(context, GameDetailNewShouYouActivity::class.java)
}
