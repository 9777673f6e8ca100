/*
 * Order states, each pairing a numeric status code with a label, a hint and a color. The label,
 * hint and color come from app resources and are read once, when the enum is first initialized.
 * EVALUATED, REFUNDING, REFUND_REJECT and REFUNDED carry an empty hint.
 */
package com.syvitor.lib_common.bean

import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.getStringApp

/**
 * 文件描述：我的交易订单状态
 *
 */
enum class OrderStatus(val statusCode: Int, //订单状态
                       val statusName: String, //文本显示
                       val statusHint: String, //文本提示
                       val statusColor: Int) {
    /**
     * Declaration order is not code order: EVALUATED (620), REFUNDING (650) and REFUND_REJECT
     * (750) come after COMPLETED (700). Ordinals or entry order therefore cannot replace comparing
     * statusCode.
     */
    WAIT_PAY(200,
        getStringApp(R.string.order_state_wait_pay_yyh),
        getStringApp(R.string.order_state_wait_pay_hint_yyh),
        getColorApp(R.color.red_yyh)),

    CANCEL(250,
        getStringApp(R.string.order_state_cancel_yyh),
        getStringApp(R.string.order_state_cancel_hint_yyh),
        getColorApp(R.color.color_text_999)),

    WAIT_DELIVERY(400,
        getStringApp(R.string.order_state_wait_send_product_yyh),
        getStringApp(R.string.order_state_wait_send_product_hint_yyh),
        getColorApp(R.color.color_00B8B4)),

    WAIT_RECEIVE(500,
        getStringApp(R.string.order_state_wait_receive_product_yyh),
        getStringApp(R.string.order_state_wait_receive_product_hint_yyh),
        getColorApp(R.color.color_FF5013)),

    RECEIVED(600,
        getStringApp(R.string.order_state_received_yyh),
        getStringApp(R.string.order_state_received_hint_yyh),
        getColorApp(R.color.black)),

    COMPLETED(700,
        getStringApp(R.string.order_state_completed_yyh),
        getStringApp(R.string.order_state_completed_hint_yyh),
        getColorApp(R.color.black)),

    /**
     * The hint is empty here and in the next three states, so callers that show the hint get blank
     * text.
     */
    EVALUATED(620,
        getStringApp(R.string.order_state_evaluated_yyh),
        "",
        getColorApp(R.color.black)),

    REFUNDING(650,
        getStringApp(R.string.order_state_refunding_yyh),
        "",
        getColorApp(R.color.red_yyh)),

    REFUND_REJECT(750,
        getStringApp(R.string.order_state_refund_rejected_yyh),
        "",
        getColorApp(R.color.red_yyh)),

    REFUNDED(800,
        getStringApp(R.string.order_state_refunded_yyh),
        "",
        getColorApp(R.color.red_yyh)),
}
