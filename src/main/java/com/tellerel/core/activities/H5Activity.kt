package com.tellerel.core.activities

import android.os.Bundle
import android.webkit.WebViewClient
import com.tellerel.core.R
import com.tellerel.core.api.ApiPaths
import com.tellerel.core.utils.AppConfig
import hosts.ApiHosts
import kotlinx.android.synthetic.main.activity_h5.*

/**
 * 游戏的 H5 页面，extra gid 为游戏 id。
 */
class H5Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)
        backBtn.setOnClickListener { finish() }
        h5Web.settings.javaScriptEnabled = true
        h5Web.webViewClient = WebViewClient()
        h5Web.loadUrl(
            ApiHosts.apiBaseUrl() + ApiPaths.flUserH5Url +
                    "&gid=" + intent.getStringExtra("gid") + "&uid=" + AppConfig.uid
        )
    }
}
