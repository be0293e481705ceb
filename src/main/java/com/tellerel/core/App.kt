package com.tellerel.core

import android.app.Application
import com.lzy.okgo.OkGo
import com.tellerel.core.api.fetchOaid
import com.tellerel.core.utils.AppConfig
import org.litepal.LitePal

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppConfig.context = this
        LitePal.initialize(this)
        OkGo.getInstance().init(this)
        fetchOaid()
    }
}
