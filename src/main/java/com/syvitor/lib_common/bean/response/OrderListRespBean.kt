/*
 * Holds a list response whose records carry OrderBean entries and whose orders carry
 * SortOrderRespBean entries, beside counters named current, size, pages and total.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcelable
import com.syvitor.lib_common.bean.SortOrderRespBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderListRespBean(var countId: String = "",
                             var current: Int = 0,
                             var records: MutableList<OrderBean>? = null,
                             var maxLimit: Int = 0,
                             var optimizeCountSql: Boolean = false,
                             var optimizeJoinOfCountSql: Boolean = false,
                             var orders: MutableList<SortOrderRespBean>? = null,
                             var pages: Int = 0,
                             var searchCount: Boolean = false,
                             var size: Int = 0,
                             var total: Int = 0) : Parcelable
