package com.syvitor.lib_common.event

/**
 * 购物袋数量变化
 */
data class ShoppingBagCountChangeEvent(
    val count: Int? = null // 传递过来的 购物袋数量
) : BaseMsgEvent()
