/*
 * Parcelable order detail response whose derived properties turn the stored payType string into an
 * icon resource and compute the remaining pay window from createDate, clamped at zero.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcelable
import com.syvitor.lib_common.bean.OrderStatus
import com.syvitor.lib_common.bean.PayType
import com.syvitor.lib_common.util.DateUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailRespBean(
    val id: String = "",
    val docNo: String = "", // 订单编号
    var type: String = "",
    val status: Int = OrderStatus.WAIT_PAY.statusCode,
    val receiverName: String = "", // 收货人
    val receiverPhone: String = "", // 收货电话
    val receiverAddress: String = "", // 收货地址
    var createDate: String = "",
    val payAmount: Double = 0.0,
    val payType: String = "",
    val payChannel: String = "WECHAT_APP", // 支付渠道
    val remark: String = "", // 备注
    var skuList: List<OrderSkuBean>? = null,
    var canRefundAmount: Double = 0.0, //可退款金额
) : Parcelable {

    /**
     * 支付方式图标
     */
    val pointIconResId: Int?
        get() {
            // Matches payType against PayType enum names exactly, so an unknown or empty string
            // yields null.
            val payType = PayType.entries.firstOrNull { it.name == payType }
            return payType?.iconResId
        }

    /**
     * 待支付订单支付截止倒计时时长, 毫秒值
     */
    val waitPayDeadlineDuration: Long
        get() {
            // Recomputed on every read from the current clock; an order placed 10 minutes ago
            // leaves 900000 - 600000 = 300000 ms.
            val countDownDuration = DateUtil.parseTimeMillisByDate(createDate) +
                    ORDER_WAIT_PAY_DURATION - System.currentTimeMillis()
            // Once the window has passed, this returns 0 instead of a negative duration.
            return if (countDownDuration > 0) countDownDuration else 0
        }

    companion object {
        //每个待支付订单自下单时间起15分钟倒计时，倒计时结束后订单不支持支付
        const val ORDER_WAIT_PAY_DURATION: Long = 15 * 60 * 1000
    }

}
