package com.syvitor.lib_common.bean.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 订单列表
 */
@Parcelize
data class OrderListReqBean(
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var key: String? = null,//搜索关键字
    var dateConditionEnum: String? = null,//订单日期条件
    var startDate: String? = null,//订单起始日期
    var endDate: String? = null,//订单结束日期
    var docNo: String? = null,//订单号
    var statusList: MutableList<Int>? = null,//订单状态列表
    var type: String? = null//订单类型,可不传
    ) : Parcelable
