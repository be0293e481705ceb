package com.gushenge.core.listeners

interface ResultListener {

    fun success(bean: Any) {}
}
