/*
 * Fetches a page of orders for a caller-supplied request bean and publishes the records through
 * orderList. requestGetOrderList runs in viewModelScope, does the network call on Dispatchers.IO,
 * and switches to Main to show and hide the loading indicator held by RetrofitHelper. Every
 * outcome becomes an ApiResult: server-reported failures and thrown exceptions are wrapped in
 * ServerException and usually toasted. The result is then posted, with null on any error. The
 * mutable fields hold the current filter selections beside the list.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.OrderTimeBean
import com.syvitor.lib_common.bean.request.OrderListReqBean
import com.syvitor.lib_common.bean.response.HttpResponseBean
import com.syvitor.lib_common.bean.response.OrderBean
import com.syvitor.lib_common.bean.response.OrderListRespBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.syvitor.lib_common.viewmodel.CommonViewModel
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class OrderListViewModel : CommonViewModel(){

    /**
     * Written with postValue, so several quick requests may be merged and observers then see only
     * the latest value.
     */
    val orderList : MutableLiveData<List<OrderBean>> = MutableLiveData()

    // 选择状态
    var orderStatusList : List<Int>? = null
    // 搜索关键词
    var searchInputKey : String? = null
    // 输入的订单号
    var inputOrderNumber : String? = null
    // 选择订单类型
    var selectOrderType : String? = null
    // 选择的时间段，订单时间筛选
    var selectOrderTimeBean : OrderTimeBean? = null
    // 选择的订单开始时间
    var startDate : String? = null
    // 选择的订单结束时间
    var endDate : String? = null
    // 订单请求实体
    var orderListReqBean : OrderListReqBean? = null

    // 获取订单列表
    fun requestGetOrderList(bean: OrderListReqBean){
        logPrintD("请求订单列表--->  参数bean：${bean}")
        viewModelScope.launch {
            // 获取是否展示等待框默认设置
            val isShowLoading = RetrofitHelper.isShowLoadingDefault
            // 是否需要自动提示错误msg
            val needToastError = true
            // Every try and catch branch ends in an ApiResult, so result always holds a value once
            // the IO block returns.
            val result = withContext(Dispatchers.IO){
                try {
                    // isShowLoading is read once before the thread switch, so showing and every
                    // later hide follow the same decision.
                    if (isShowLoading){
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.showNetworkLoading()
                        }
                    }
                    // 请求接口
                    val resp : HttpResponseBean<OrderListRespBean> = RetrofitHelper.defaultApiService.getOrderList(bean)
                    // 隐藏加载框
                    if (isShowLoading){
                        // Hidden before resp.success is checked, so it closes on server success
                        // and on server failure alike. If getOrderList throws, this is skipped and
                        // each catch block hides it instead.
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }
                    if (resp.success){
                        ApiResult.Success(resp.data)
                    }else{
                        // errCode is converted with toString, so a null errCode becomes the code
                        // string "null".
                        val exceptions = ServerException(resp.errCode.toString(), resp.message, resp.message, "error_type_api", resp.data)
                        // 是否需要自动提示错误msg
                        if (needToastError){
                            // 错误码12000时不提示
                            if (resp.errCode == null || resp.errCode != ErrorCode.FORCE_UPDATE_APP){
                                ToastUtils.show(exceptions.message)
                            }
                        }
                        ApiResult.Error(exceptions)
                    }
                }catch (e: JsonSyntaxException){
                    logPrintE("【Json解析异常】 - e : ${e.message}")
                    // 隐藏加载框
                    if (isShowLoading){
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }
                    // The toast shows showMsg, which carries the parse-error label, not just the
                    // raw exception text.
                    var exceptions = ServerException("error_type_unknown", e.message?: "", "【数据解析异常】：${e.message}")
                    // 是否需要自动提示错误msg
                    if (needToastError) ToastUtils.show(exceptions.showMsg)
                    ApiResult.Error(exceptions)
                }catch (e: CancellationException){
                    // Caught before the general Exception handler so a cancelled page is not
                    // reported as a network error. This branch shows no toast.
                    logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
                    if (isShowLoading){
                        // NonCancellable is needed because in a cancelled coroutine a plain
                        // withContext would throw at once and leave the indicator on screen.
                        withContext(NonCancellable + Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }
                    var exceptions = ServerException("error_type_unknown", e.message?: "", e.message?: "")
                    ApiResult.Error(exceptions)
                }catch (e: Exception){
                    e.printStackTrace()
                    logPrintE("请求异常 - e : ${e.message}")
                    // 隐藏加载框
                    if (isShowLoading){
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }
                    var exceptions = ServerException("error_type_net", e.message?: "", e.message?: "")
                    val message = e.message
                    // IOException, HttpException and IllegalStateException always get the
                    // localized network hint. Other exceptions keep their raw message unless it
                    // contains "closed" in any case; for example "Socket Closed" also gets the
                    // hint.
                    if (e is IOException || e is HttpException || e is IllegalStateException){
                        exceptions.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                    }else if (message != null && message.contains("closed", true)){
                        // 连接被关闭
                        exceptions.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                    }
                    // 是否需要自动提示错误msg
                    if (needToastError) ToastUtils.show(exceptions.showMsg)
                    ApiResult.Error(exceptions)
                }
            }
            // Runs back on the launch dispatcher after the IO block, so posting here does not
            // block the IO thread.
            when (result) {
                is ApiResult.Success -> {
                    logPrintD("请求订单列表成功--->  订单数-size：${result.data?.records?.size}")
                    // 更新订单列表
                    orderList.postValue(result.data?.records)
                }
                is ApiResult.Error -> {
                    logPrint("请求订单列表失败--->  exception：${result.exception}")
                    // Posts null rather than an empty list. A success whose data or records is
                    // null also posts null, so null does not by itself mean the request failed.
                    orderList.postValue(null)
                }
            }
        }
    }
}
