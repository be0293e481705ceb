package com.tellerel.core.api.service

import com.tellerel.core.api.ApiPaths
import com.tellerel.core.api.createAltApi
import com.tellerel.core.api.createApi
import com.tellerel.core.api.requests.callback
import com.tellerel.core.api.requests.dataCallback
import com.tellerel.core.http.bean.AccountListBean
import com.tellerel.core.http.bean.ServiceInfoBean
import com.tellerel.core.utils.AppConfig

/**
 * 客服与账号列表的请求。
 */
class ApiService {

    fun getServiceInfo(listener: ServiceInfoBean.() -> Unit) {
        createAltApi().getServiceInfo(ApiPaths.kefuPath).enqueue(dataCallback(listener))
    }

    fun getAccountList(listener: AccountListBean.() -> Unit) {
        createApi().getAccountList(ApiPaths.accountUrl, AppConfig.uid).enqueue(callback(listener))
    }

    companion object {
        val instance = ApiService()
    }
}
