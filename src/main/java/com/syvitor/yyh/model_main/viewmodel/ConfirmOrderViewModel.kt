/*
 * Backs an order confirmation screen with LiveData fields and two network calls. requestPreOrder
 * and requestAddOrder each launch a coroutine in viewModelScope, run a call through
 * RetrofitHelper.request and post the outcome to their LiveData. On ApiResult.Error both post
 * null, so observers must handle a null value. payResult forwards every payment state from
 * WXSDKHelper.getPaymentResult().
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.PayChannel
import com.syvitor.lib_common.bean.PaymentState
import com.syvitor.lib_common.bean.request.OrderAddReqBean
import com.syvitor.lib_common.bean.request.PreOrderReqBean
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.bean.response.PreOrderRespBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.weixin.WXSDKHelper
import kotlinx.coroutines.launch

class ConfirmOrderViewModel: BaseViewModel() {
    val preOrderRespBean = MutableLiveData<PreOrderRespBean>()
    val selectAddress = MutableLiveData<AddressDetailBean>()
    val selectPayChannel = MutableLiveData<PayChannel>()
    val inputRemarkText = MutableLiveData<String>()
    val addOrderResult = MutableLiveData<String>()
    val apiPayResult = MutableLiveData<String>()
    /**
     * MediatorLiveData observes its source only while it has an active observer, so payment
     * results are relayed only while the screen observes payResult.
     */
    val payResult = MediatorLiveData<PaymentState>().apply {
        addSource(WXSDKHelper.getPaymentResult(), Observer { postValue(it) })
    }
    /**
     * Set before the request starts, so it keeps the last submitted order even when that request
     * fails.
     */
    var addOrderReqBean: OrderAddReqBean? = null


    fun requestPreOrder(bean: PreOrderReqBean) {
        viewModelScope.launch {
            val result = RetrofitHelper.request {
                preOrder(bean)
            }
            when(result) {
                is ApiResult.Success -> {
                    preOrderRespBean.postValue(result.data)
                }
                is ApiResult.Error -> {
                    // Posting null lets observers tell a failed pre-order from a loaded one.
                    preOrderRespBean.postValue(null)
                }
            }
        }
    }

    fun requestAddOrder(bean: OrderAddReqBean) {
        addOrderReqBean = bean
        logPrint("请求-添加订单--> bean: $bean")
        viewModelScope.launch {
            val result = RetrofitHelper.request(isShowLoading = true) {
                addOrder(bean)
            }
            when(result) {
                is ApiResult.Success -> {
                    logPrint("添加订单成功--> result: ${result.data}")
                    // Success with null data posts an empty string, while failure posts null, so
                    // observers can tell the two apart.
                    addOrderResult.postValue(result.data?.toString() ?: "")
                }
                is ApiResult.Error -> {
                    logPrint("添加订单失败--> result: ${result.exception.message}")
                    addOrderResult.postValue(null)
                }
            }
        }
    }

}
