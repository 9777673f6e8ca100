package com.syvitor.lib_common.bean.request

/**
 * 描述：添加商品到购物车请求bean
 */
data class AddShoppingCartReqBean(
    var mallSkuId: String = "",
    var num: Int = 0
)
