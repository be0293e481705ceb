package com.tellerel.core.api.requests

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.gushenge.core.beans.Safety
import com.gushenge.core.consts.AppConsts
import com.gushenge.core.listeners.ResultListener
import com.tellerel.core.api.ApiPaths
import com.tellerel.core.api.createApi
import com.tellerel.core.api.signRequest
import com.tellerel.core.http.bean.BtGameBean
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.Codes3
import com.tellerel.core.http.bean.DaiJinQuanBean
import com.tellerel.core.http.bean.GameAccountBean
import com.tellerel.core.http.bean.GameDetailMiddle
import com.tellerel.core.http.bean.LbBean
import com.tellerel.core.utils.AppConfig
import com.tellerel.core.utils.showToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private val mainHandler = Handler(Looper.getMainLooper())

// 解析后的返回在主线程交给 onBody，请求失败时提示
fun <T> callback(onBody: T.() -> Unit): Callback<T> = object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        mainHandler.post { if (body == null) showToast("服务器异常") else body.onBody() }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        mainHandler.post { showToast("网络异常，请稍后再试") }
    }
}

// Code 包装的返回：code 为 1 时把 data 交给 listener，否则提示服务器信息
fun <T> dataCallback(listener: T.() -> Unit): Callback<Code<T>> = callback {
    if (code == 1) data.listener() else showToast(message)
}

/**
 * 游戏详情页用到的请求。id 为空时取 AppConsts.gid。
 */
object ApiService {

    fun getGameDetail(id: String, listener: BtGameBean.() -> Unit) {
        createApi().getBtGameDetail(ApiPaths.gameInfoUrl, id.ifEmpty { AppConsts.gid })
            .enqueue(dataCallback(listener))
    }

    fun getGameDetailMiddle(context: Context, listener: GameDetailMiddle.() -> Unit) {
        createApi().getGameDetailMiddle(ApiPaths.gameInfo1Url, AppConfig.uid, AppConsts.gid)
            .enqueue(dataCallback(listener))
    }

    fun getSafety(packageName: String, listener: ResultListener) {
        val t = System.currentTimeMillis() / 1000
        createApi().getSafetyInfo(
            ApiPaths.anquanUrl, AppConfig.uid, t, signRequest(AppConfig.uid, t.toString()), packageName
        ).enqueue(dataCallback<Safety> { listener.success(this) })
    }

    fun getGameAccount(context: Context, listener: GameAccountBean.() -> Unit) {
        createApi().getGameAccount(ApiPaths.flUserFuliNoUrl, AppConfig.uid, AppConsts.gid, context.packageName, "1")
            .enqueue(callback(listener))
    }

    fun loginByName(name: String, pwd: String, listener: Code<String>.() -> Unit) {
        val t = (System.currentTimeMillis() / 1000).toString()
        createApi().loginByName(ApiPaths.loginUrl, name, pwd, t, signRequest(name, pwd, t), AppConfig.context.packageName)
            .enqueue(callback(listener))
    }

    fun verifyRealName(name: String, idcard: String, listener: Codes3.() -> Unit) {
        createApi().verifyRealName(ApiPaths.flPayIdcardUrl, AppConfig.uid, name, idcard)
            .enqueue(callback(listener))
    }

    fun getGiftBag(listener: LbBean.() -> Unit) {
        createApi().getGiftBag(ApiPaths.gameLbUrl, AppConsts.gid).enqueue(dataCallback(listener))
    }

    // gid 为空时返回全部代金券
    fun getVouchers(gid: String, listener: DaiJinQuanBean.() -> Unit) {
        createApi().getVoucherCoupon(ApiPaths.couponUrl, AppConfig.uid, gid).enqueue(callback(listener))
    }

    fun getCoupon(id: String, listener: DaiJinQuanBean.() -> Unit) {
        createApi().getVoucherCoupon(ApiPaths.getCouponUrl, AppConfig.uid, id).enqueue(callback(listener))
    }
}
