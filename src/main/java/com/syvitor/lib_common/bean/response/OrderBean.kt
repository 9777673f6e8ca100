/*
 * Parcelable, mutable order record whose status defaults to the OrderStatus.WAIT_PAY code and
 * whose payType string is matched against PayType entry names to find an icon.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcelable

import com.syvitor.lib_common.bean.OrderStatus
import com.syvitor.lib_common.bean.PayType

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderBean(
    var id: String = "",
    var createDate: String = "",
    var docNo: String = "",
    var payAmount: Double = 0.0,
    var status: Int = OrderStatus.WAIT_PAY.statusCode,
    var payChannel: String = "",
    var payType: String = "",
    var skuList: List<OrderSkuBean>? = null,
    var skuType: Int = 0,
    var type: String = ""
) : Parcelable {

    /**
     * Recomputed on each read; null when no PayType entry's name equals payType exactly, as with
     * the empty default.
     */
    val pointIconResId: Int?
        /**获取支付方式icon*/
        get() = PayType.entries.find { it.name == payType }?.iconResId
}
