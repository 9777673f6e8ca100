package com.syvitor.lib_common.event

/**
 * 我的订单的数量变化
 */
data class MyOrderListChangeEvent(
    val count: Int? = null // 传递过来的具体数量
) : BaseMsgEvent()
