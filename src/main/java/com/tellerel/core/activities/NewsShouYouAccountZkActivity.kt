/*
 * Shows the signed-in user's game account list and QQ and WeChat customer-service entries.
 * onCreate wires the click handlers, sets up an embedded WebView that hands every navigation to an
 * external app, and loads a fixed page once. onResume asks again for the service info each time
 * and, if logged in, fetches the account list that AccountAdapter renders. serviceInfo is filled
 * only by the getServiceInfo callback and dataList only by getAccountList, so the contact taps do
 * nothing until the first response arrives. Each account row can copy its download link, username
 * or password to the clipboard.
 */
package com.tellerel.core.activities

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.api.config.purchase.PurchaseConfig
import com.tellerel.core.api.service.ApiService
import com.tellerel.core.http.bean.DataList
import com.tellerel.core.http.bean.ServiceInfoBean
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.AppConfig
import kotlinx.android.synthetic.main.act_news_sy_activity_zk.*

//账号列表
class NewsShouYouAccountZkActivity : BaseActivity() {

    // Overwritten on every onResume response; the on_* flags decide whether a contact block is
    // visible, and the is_* flags decide what a tap does.
    lateinit var serviceInfo: ServiceInfoBean
    // Replaced by each getAccountList response before any adapter is built from it.
    lateinit var dataList: ArrayList<DataList>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_news_sy_activity_zk)
        loginBtn.setOnClickListener {
            ActivityUtils.startActivity(this, LoginActivity::class.java)
        }

        backBtn.setOnClickListener {
            finish()
        }

        // QQ客服
        go_qq_tv.setOnClickListener {

            // Until the service info has arrived there is nothing to open or copy.
            if (!::serviceInfo.isInitialized) return@setOnClickListener
            // A value of 1 opens qqLink with ACTION_VIEW; any other value copies the number that
            // loadServiceInfo put into qq_num.
            if (serviceInfo.is_qq == 1) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(serviceInfo.qqLink))
                // Catching ActivityNotFoundException keeps the activity alive when no installed
                // app handles the link, and shows a toast instead.
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { AppConfig.showToast("未找到能打开的应用") }

            } else {
                AppConfig.copyToClipboard(qq_num?.text.toString())
                AppConfig.showToast("已复制")
            }

        }

        //微信客服
        go_wx_tv.setOnClickListener {

            if (!::serviceInfo.isInitialized) return@setOnClickListener
            // Same rule as QQ: is_vx of 1 opens vxLink, otherwise the WeChat number shown in
            // vx_num is copied.
            if (serviceInfo.is_vx == 1) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(serviceInfo.vxLink))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { AppConfig.showToast("未找到能打开的应用") }
            } else {
                AppConfig.copyToClipboard(vx_num?.text.toString())
                AppConfig.showToast("已复制")
            }

        }

        // The forwarded click is wired only when the layout contains qq_drag_view.
        if (null != qq_drag_view) {
            qq_drag_view.setOnClickListener {
                val downTime = SystemClock.uptimeMillis()
                // Builds a tap at (1,1) in the WebView: a DOWN, then an UP one millisecond later
                // that shares the same downTime. The WebView sees a complete click at its top-left
                // corner. Each pooled event is recycled right after it is dispatched.
                var event = MotionEvent.obtain(
                        downTime,
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN, 1.0f, 1.0f, 0
                )
                //点击起始坐标
                go_qq_webview.dispatchTouchEvent(event)
                event.recycle()
                event = MotionEvent.obtain(
                        downTime + 1,
                        downTime + 1,
                        MotionEvent.ACTION_UP, 1.0f, 1.0f, 0
                )
                //点击结束位置，模拟点击动作
                go_qq_webview.dispatchTouchEvent(event)
                event.recycle()
            }
        }

        val setting = go_qq_webview.settings

        setting.allowFileAccess = true
        setting.setSupportZoom(true)
        setting.builtInZoomControls = true

        // LOAD_NO_CACHE makes the page come from the network on every load instead of from the
        // HTTP cache.
        setting.cacheMode = WebSettings.LOAD_NO_CACHE
        setting.domStorageEnabled = true
        setting.databaseEnabled = true
        setting.mediaPlaybackRequiresUserGesture = false
        setting.javaScriptEnabled = true
        // Returning true for every request keeps the WebView on its first page. Each link target
        // goes to whatever external app handles ACTION_VIEW for it.
        go_qq_webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { AppConfig.showToast("未找到能打开的应用") }


                return true
            }
        }

        // Loaded once per activity creation; onResume does not reload it.
        go_qq_webview.loadUrl("https://m.portal.example/qidian")

    }

    // Runs on every return to the screen, for example after LoginActivity closes. That refreshes
    // the contact info and switches between the account list and the login prompt.
    override fun onResume() {
        super.onResume()
        loadServiceInfo()
        if (!AppConfig.isLoggedIn()) {
            accountRv.visibility = View.GONE
            tips.visibility = View.VISIBLE
            loginBtn.visibility = View.VISIBLE
        } else {
            initData()
            accountRv.visibility = View.VISIBLE
            tips.visibility = View.GONE
            loginBtn.visibility = View.GONE
        }

    }


    //加载服务信息，如果开关后开启展示微信qq
    private fun loadServiceInfo() {
        // The callback's receiver is the service info bean, so the unqualified on_qq, qq, vxText
        // and similar names are its properties.
        ApiService.instance.getServiceInfo {
            // serviceInfo is set only when this callback runs; the QQ and WeChat taps do nothing before it.
            serviceInfo = this
            if (on_qq == 1) {
                qq_service_ll?.visibility = View.VISIBLE
                go_qq_tv?.visibility = View.VISIBLE
                qq_kefu_txt.text = qqText
                qq_num.text = qq
                go_qq_tv.text = qqAccount
            } else {
                qq_service_ll?.visibility = View.GONE
                go_qq_tv?.visibility = View.GONE
            }
            if (on_vx == 1) {
                wx_service_ll?.visibility = View.VISIBLE
                go_wx_tv?.visibility = View.VISIBLE
                vx_kefu_txt.text = vxText
                vx_num.text = vx
                go_wx_tv.text = vxAccount
            } else {
                wx_service_ll?.visibility = View.GONE
                go_wx_tv?.visibility = View.GONE
            }
        }


    }

    // 获取清单中，渠道

    @Suppress("SameParameterValue")
    private fun getApplicationMetaValue(name: String): String {
        // A failed package lookup returns an empty string. Otherwise a key that is missing from
        // the meta-data becomes the text "null" through toString.
        val info: ApplicationInfo = try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }
        return info.metaData.getString(name).toString()

    }

    private fun initData() {

        val channel = getApplicationMetaValue("UMENG_CHANNEL")

        // The callback's receiver exposes the list as data. An empty list shows tipstwo and skips
        // initView. A non-empty list hides tipstwo and builds a new layout manager and adapter on
        // each response.
        ApiService.instance.getAccountList {
            dataList = data
            if (dataList.size == 0) {
                tipstwo.visibility = View.VISIBLE

            } else {
                tipstwo.visibility = View.GONE
                initView()
            }

        }
    }

    private fun initView() {
        // A vertical, non-reversed list with one row per DataList entry.
        accountRv.layoutManager = LinearLayoutManager(this@NewsShouYouAccountZkActivity, LinearLayoutManager.VERTICAL, false)
        accountRv.adapter = AccountAdapter(R.layout.item_game_account_item, dataList)
    }

    // Binds each DataList entry to one item_game_account_item row, with clipboard buttons for the
    // link, name and password.
    class AccountAdapter(layoutResId: Int, beans: ArrayList<DataList>) : BaseQuickAdapter<DataList, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: DataList) {

            // Fills the time, name, password and description text views directly from the entry's
            // fields.
            holder.setText(R.id.accTime, item.time)
                    .setText(R.id.gamename, item.uname)
                    .setText(R.id.adminname, item.pwd)
                    .setText(R.id.msg, item.explain)

            // Copies the row's aurl under the clip label "data" so it can be pasted into a
            // browser.
            holder.getView<LinearLayout>(R.id.copyurl).setOnClickListener {
                val cmb: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 参数一：普通文本“Label” 是随便隐藏的复制标签，给谁看啊，参数二：要复制粘贴的东西
                val clip: ClipData = ClipData.newPlainText("data", item.aurl)
                cmb.setPrimaryClip(clip)

                AppConfig.showToast("已复制请到浏览器下载游戏")
            }

            // fuzhi1 copies the username, and fuzhi2 below copies the password, in the same way.
            holder.getView<TextView>(R.id.fuzhi1).setOnClickListener {
                val cmb: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 参数一：普通文本“Label” 是随便隐藏的复制标签，给谁看啊，参数二：要复制粘贴的东西
                val clip: ClipData = ClipData.newPlainText("data", item.uname)
                cmb.setPrimaryClip(clip)

                AppConfig.showToast("已复制到粘贴板")
            }

            holder.getView<TextView>(R.id.fuzhi2).setOnClickListener {
                val cmb: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 参数一：普通文本“Label” 是随便隐藏的复制标签，给谁看啊，参数二：要复制粘贴的东西
                val clip: ClipData = ClipData.newPlainText("data", item.pwd)
                cmb.setPrimaryClip(clip)

                AppConfig.showToast("已复制到粘贴板")
            }
            Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.gameIcon))
            holder.setText(R.id.gameBq, item.biaoqian)
            val gamename = item.game

            // buyOr is read on every bind. When it is true the buyll block is shown, and when it
            // is false the block is removed from layout.
            var b = PurchaseConfig.instance.buyOr
            if (b) {
                holder.setGone(R.id.buyll, false)
            } else {
                holder.setGone(R.id.buyll, true)

            }

            // Cuts the displayed name at the first full-width "（", or failing that at the first
            // "-". For example, "Name（Android）" and "Name-S1" both show "Name". The parenthesis is
            // checked first, so "A-B（C）" shows "A-B". A name that starts with either mark shows as
            // empty.
            if (gamename.indexOf("（") == -1 && gamename.indexOf("-") == -1) {
                holder.setText(R.id.gameName, item.game)
            } else {
                if (gamename.indexOf("（") != -1) {
                    var index = gamename.indexOf("（") // 获取到字符的索引值
                    var shortName = gamename.substring(0, index)
                    holder.setText(R.id.gameName, shortName)
                } else if (gamename.indexOf("-") != -1) {
                    var index = gamename.indexOf("-") // 获取到字符的索引值
                    var shortName = gamename.substring(0, index)
                    holder.setText(R.id.gameName, shortName)
                }
            }
        }
    }
}
