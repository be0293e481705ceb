package com.tellerel.core.http.bean

import java.util.ArrayList

data class AccountListBean(
    val code: Int = 0,
    val data: ArrayList<DataList> = ArrayList()
)
