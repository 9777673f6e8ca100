/*
 * Requests payment for an order from the backend, then passes the returned data to Alipay or
 * WeChat according to the channel string. requestApiPay posts the raw response to apiPayResult, or
 * null on failure. On success it calls openThirdPartyPay, which routes to aliPay or weiXinPay.
 * payResult relays WeChat SDK results, while the Alipay path sets payResult itself using
 * orderIdOnce from the latest request.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.activity.WebViewActivity
import com.syvitor.lib_common.app.finishIndexActivity
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.PaymentState
import com.syvitor.lib_common.bean.request.PayReqBean
import com.syvitor.lib_common.bean.response.PayRespBean
import com.syvitor.lib_common.event.MyOrderListChangeEvent
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.util.EventBusUtil
import com.syvitor.lib_common.util.GsonUtil
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.weixin.WXSDKHelper
import com.syvitor.lib_common.weixin.WxPayParamBean
import com.syvitor.yyh.model_main.activity.ConfirmOrderActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayViewModel : BaseViewModel() {
    val apiPayResult = MutableLiveData<String?>()
    /**
     * Written by requestApiPay and read by aliPay, so a success state carries the id of the most
     * recent request, or an empty string if none was made.
     */
    var orderIdOnce = ""

    /**
     * 转发微信SDK的支付结果
     */
    val payResult = MediatorLiveData<PaymentState>().apply {
        // MediatorLiveData forwards from its sources only while it has an active observer, so
        // WeChat results reach payResult observers only when someone is watching.
        addSource(WXSDKHelper.getPaymentResult()) { newValue ->
            postValue(newValue)
        }
    }

    fun requestApiPay(orderId: String, payChannel: String?) {
        orderIdOnce = orderId
        val reqBean = PayReqBean().also {
            it.orderId = orderId
            // Only "WECHAT_APP" fills openId; "ALIPAY_NATIVE" and any other channel send just the
            // order id.
            if (payChannel == "ALIPAY_NATIVE") {
            } else if (payChannel == "WECHAT_APP") {
                it.openId = "88888888"
            }
        }
        logPrintD("请求支付-requestApiPay--> reqBean: $reqBean")
        viewModelScope.launch {
            // 默认显示加载框并提示错误
            when (val result = RetrofitHelper.request { pay(reqBean) }) {
                is ApiResult.Success -> {
                    val data = result.data
                    logPrint("请求支付成功--> data: $data")
                    // Posted before the third-party step, so observers get the raw response even
                    // if parsing it for WeChat later throws.
                    apiPayResult.postValue(data)
                    openThirdPartyPay(data, payChannel)
                }
                is ApiResult.Error -> {
                    logPrintE("请求支付失败--> error: ${result.exception.message}")
                    apiPayResult.postValue(null)
                }
            }
        }
    }

    private fun openThirdPartyPay(apiPayData: String?, payChannel: String?) {
        logPrintD("调用-第三方支付--> payData: $apiPayData")
        viewModelScope.launch {
            if (payChannel == "ALIPAY_NATIVE") {
                // toString turns a null payload into the text "null".
                aliPay(apiPayData.toString())
            } else if (payChannel == "WECHAT_APP") {
                // The response is parsed as PayRespBean JSON and converted to WeChat SDK
                // parameters; channels other than these two do nothing.
                weiXinPay(GsonUtil.gson.fromJson(apiPayData, PayRespBean::class.java).toWxPayParamBean())
            }
        }
    }

    fun aliPay(qrCodeUrl: String) {
        logPrintD("调用-支付宝支付--> aliPay")
        viewModelScope.launch {
            JumpUtil.jumpToAlipay(qrCodeUrl)
            // After opening Alipay it waits three seconds and closes WebViewActivity and
            // ConfirmOrderActivity. It then reports success with no result read back from Alipay
            // and tells order lists to refresh.
            delay(3000)
            finishIndexActivity(WebViewActivity::class.java)
            finishIndexActivity(ConfirmOrderActivity::class.java)
            payResult.value = PaymentState.Success(orderIdOnce)
            EventBusUtil.postEvent(MyOrderListChangeEvent())
        }
    }

    fun weiXinPay(bean: WxPayParamBean) {
        logPrintD("调用-微信支付--> weiXinPay")
        viewModelScope.launch {
            // The outcome arrives later through WXSDKHelper.getPaymentResult, which payResult
            // forwards.
            WXSDKHelper.pay(bean)
        }
    }

}
