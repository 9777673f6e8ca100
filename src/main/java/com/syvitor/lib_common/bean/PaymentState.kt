/*
 * Models a payment's outcome as one of four states: idle, succeeded, failed or cancelled.
 */
package com.syvitor.lib_common.bean

sealed class PaymentState {
    object Idle : PaymentState()
    // 成功的状态中携带订单号
    data class Success(val orderId: String? = null) : PaymentState()
    data class Error(val message: String) : PaymentState()
    object Cancelled : PaymentState()
}
