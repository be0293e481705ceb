package com.tellerel.core.api.config.purchase

/**
 * 购买设置：buyOr 为 true 时账号列表显示购买入口。
 */
class PurchaseConfig {

    var buyOr = false

    companion object {
        val instance = PurchaseConfig()
    }
}
