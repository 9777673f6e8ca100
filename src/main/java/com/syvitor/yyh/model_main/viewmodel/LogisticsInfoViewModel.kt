/*
 * Fetches the logistics record for one waybill and publishes it through logisticsInfoResult for
 * observers to read. Each call launches a coroutine in viewModelScope, so the request is cancelled
 * when the view model is cleared.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.response.OrderLogisticsRespBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.launch

class LogisticsInfoViewModel : BaseViewModel() {

    val logisticsInfoResult = MutableLiveData<OrderLogisticsRespBean>()

    fun requestLogisticsInfo(logisticsNo: String, phone: String) {
        logPrintD("请求物流信息-requestLogisticsInfo---> 物流单号 : $logisticsNo , phone : $phone")
        // The query only sends the last four digits of the phone number
        val phoneLast4 = phone.substring(phone.length - 4)
        viewModelScope.launch {
            val result = RetrofitHelper.request {
                getOrderLogisticsInfo(logisticsNo, phoneLast4)
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrint("请求物流信息-成功--> result : ${result.data}")
                    logisticsInfoResult.postValue(result.data)
                }

                is ApiResult.Error -> {
                    logPrintE("请求物流信息-失败--> result : ${result.exception.message}")
                    // A failure is published as null, so observers must treat null as an error
                    // rather than as empty data.
                    logisticsInfoResult.postValue(null)
                }
            }
        }
    }
}
