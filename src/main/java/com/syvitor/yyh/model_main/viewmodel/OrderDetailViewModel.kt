/*
 * Fetches one order's details and publishes them through orderDetailBean, posting null on failure.
 * requestOrderDetail launches a coroutine in viewModelScope and makes the network call on the IO
 * dispatcher. It switches to Main only to show or hide the global loading dialog held by
 * RetrofitHelper. The success, API-error and caught-exception paths each end in an ApiResult,
 * which the coroutine then maps onto the LiveData. Failures are reported as toasts, except API
 * errors with the force-update code and coroutine cancellation.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.OrderDetailReqBean
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.ext.getStringApp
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

class OrderDetailViewModel : CommonViewModel() {

    /**
     * Observers get the order detail on success and null after a failed request, so null is the
     * error signal; each call overwrites the previous value.
     */
    val orderDetailBean : MutableLiveData<OrderDetailRespBean> = MutableLiveData<OrderDetailRespBean>()

     fun requestOrderDetail(orderId : String) {
          logPrintD("请求-获取订单详情-requestOrderDetail----> 订单ID: $orderId")
          viewModelScope.launch {
              // Read once before the IO switch, so the show and hide calls below use the same flag
              // even if the default changes mid-request.
              val reqLoading = RetrofitHelper.isShowLoadingDefault
              val apiDataResult = withContext(Dispatchers.IO) {
                  try {
                      if (reqLoading) {
                          //显示全局网络请求加载框
                          withContext(Dispatchers.Main) {
                              RetrofitHelper.loadingManager?.showNetworkLoading()
                          }
                      }
                      val result = RetrofitHelper.defaultApiService.getOrderDetail(OrderDetailReqBean(orderId))
                      if (reqLoading) {
                          //隐藏全局网络请求加载框
                          withContext(Dispatchers.Main) {
                              RetrofitHelper.loadingManager?.hideNetworkLoading()
                          }
                      }
                      // A response that arrives normally can still report success = false, which
                      // is handled here as an API-level error rather than as an exception.
                      if (!result.success) {
                          val exception =  ServerException(
                              result.errCode.toString(),
                              result.message,
                              result.message,
                              "error_type_api",
                              result.data
                          )
                          // The force-update code gets no toast here; every other API error code
                          // is toasted with the server message.
                          if (result.errCode == ErrorCode.FORCE_UPDATE_APP){
                          }else{
                              ToastUtils.show(exception.message)
                          }

                          ApiResult.Error(exception)
                      } else {
                          ApiResult.Success(result.data)
                      }
                  } catch (e: Exception) {

                      // When getOrderDetail throws, the hide call in the try block is skipped, so
                      // each branch below hides the dialog itself.
                      when (e) {
                          is JsonSyntaxException -> {
                              //Json解析异常
                              logPrintE("【Json解析异常】 - e : ${e.message}")
                              if (reqLoading) {
                                  //隐藏全局网络请求加载框
                                  withContext(Dispatchers.Main) {
                                      RetrofitHelper.loadingManager?.hideNetworkLoading()
                                  }
                              }
                              val exception = ServerException(
                                  errorCode = "error_type_unknown",
                                  message = e.message ?: "",
                                  showMsg = "【数据解析异常】：${e.message}"
                              )
                              ToastUtils.show(exception.showMsg)
                              ApiResult.Error(exception)
                          }
                          is CancellationException -> {
                              //协程被取消，通常是因为页面被关闭了
                              logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
                              if (reqLoading) {
                                  // The coroutine is already cancelled here, so a plain
                                  // withContext would throw at once and leave the dialog on
                                  // screen; NonCancellable lets the hide still run on Main.
                                  withContext(NonCancellable + Dispatchers.Main) {
                                      RetrofitHelper.loadingManager?.hideNetworkLoading()
                                  }
                              }
                              // Cancellation shows no toast; the label returns the Error from
                              // withContext rather than from the launch block.
                              return@withContext ApiResult.Error(ServerException(errorCode = "error_type_unknown", message = e.message ?: "", showMsg = e.message ?: ""))
                          }
                          else -> {
                              //请求异常
                              e.printStackTrace()
                              logPrintE("请求异常 - e : ${e.message}")
                              if (reqLoading) {
                                  //隐藏全局网络请求加载框
                                  withContext(Dispatchers.Main) {
                                      RetrofitHelper.loadingManager?.hideNetworkLoading()
                                  }
                              }
                              val exception = ServerException(
                                  errorCode = "error_type_net",
                                  message = e.message ?: "",
                                  showMsg = e.message ?: ""
                              )
                              // Network-like failures show a generic localized hint instead of the
                              // raw text; for example, an IOException with message "timeout"
                              // toasts net_error_hint2_yyh, not "timeout".
                              when (e) {
                                  is IOException, is HttpException, is IllegalStateException -> {
                                      exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                                  }
                                  else -> {
                                      // For other exception types, a case-insensitive text check
                                      // applies, so "Stream Closed" also gets the hint. Any other
                                      // message is toasted as is, or empty if null.
                                      if (e.message?.contains("closed", true) == true) {
                                          //检测到是协程被关闭了
                                          exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                                      }
                                  }
                              }
                              ToastUtils.show(exception.showMsg)
                              ApiResult.Error(exception)
                          }
                      }

                  }
              }

            // postValue hands the result to observers on the main thread; an Error drops its
            // exception details, and observers see only null.
            when (apiDataResult) {
                is ApiResult.Success -> {
                 orderDetailBean.postValue(apiDataResult.data)
                }
                is ApiResult.Error -> {
                    orderDetailBean.postValue(null)
                }
            }

        }
    }

}
