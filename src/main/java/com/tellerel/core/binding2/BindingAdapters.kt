/*
 * Custom layout attributes backed by data binding adapters. @JvmStatic makes each function static
 * for generated binding code; images load through Glide, and text is null-checked or formatted
 * first.
 */
package com.tellerel.core.binding2

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.tellerel.core.R
import com.tellerel.core.utils.AppConfig

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImageUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }
    @JvmStatic
    @BindingAdapter("parseFloatMoney")
    fun formatFloatMoney(tv: TextView, value: String?) {
        // A null value leaves the text unchanged, while a non-numeric one clears it and returns
        // early.
        value?.let {
            val m = try {
                value.toFloat()
            } catch (e: NumberFormatException) {
                tv.text = ""
                return
            }
            // For example, "2.5" times 4 gives 10.0, which displays as ￥10.0.
            tv.text = "\uffe5${m*4}"
        }
    }
    @JvmStatic
    @BindingAdapter("htmlText")
    fun setHtmlText(txtView: TextView, htmlText: String?) {
        htmlText?.let {
            txtView.text = Html.fromHtml(it)
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["userInfoText","userInfoValue"],requireAll = false)
    fun setUserInfoText(textView: TextView, userInfoText:String?,userInfoValue:String?) {
        // With requireAll = false, either attribute may be absent and arrives as null, and orEmpty
        // turns it into "".
        textView.text = userInfoText.orEmpty() + userInfoValue.orEmpty()
    }
    @JvmStatic
    @BindingAdapter("imageUrlMehead")
    fun loadMeHeadImage(imageView: ImageView, url: String?) {
        // When logged out, the url is ignored and the bundled one_icon drawable is shown instead.
        if (AppConfig.isLoggedIn()) {
            Glide.with(imageView.context)
                .load(url)
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(R.drawable.one_icon)
                .into(imageView)
        }
    }


}
