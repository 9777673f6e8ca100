/*
 * Fetches the search-history string list through the default Retrofit API service and returns
 * every handled outcome as an ApiResult instead of throwing. A body marked successful becomes
 * Success with its data, while a failed body or a caught exception becomes Error holding a
 * ServerException. When isShowLoading is set, the loading dialog is shown on the main thread
 * before the request and hidden on each exit path. needToastError decides whether the error text
 * is also toasted.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.response.HttpResponseBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 获取搜索历史的列表
 * isShowLoading 是否展示加载框
 * needToastError 是否吐司异常接口信息
 */
suspend fun searchHistoryListRequest(
    isShowLoading: Boolean = false,
    needToastError: Boolean = false
): ApiResult<List<String>?> {
    try {
        if (isShowLoading) {
            // Loading UI is touched on Dispatchers.Main, and withContext returns to the caller's
            // dispatcher afterwards.
            withContext(Dispatchers.Main){
                showLoading()
            }
        }
        val responseBean: HttpResponseBean<List<String>> = RetrofitHelper.defaultApiService.getSearchHistoryList()
        // This is reached only when the call returns. A thrown request skips it, and the catch
        // branches hide the loading instead.
        if (isShowLoading) {
            withContext(Dispatchers.Main){
                hideLoading()
            }
        }
        return if (responseBean.success) {
            ApiResult.Success(responseBean.data)
        } else {
            // The numeric server error code is turned into a string, and the response data is
            // carried inside the exception.
            val serverException = ServerException(
                responseBean.errCode.toString(),
                responseBean.message,
                responseBean.message,
                "error_type_api",
                responseBean.data)
            // When errCode equals ErrorCode.FORCE_UPDATE_APP, no toast is shown even with
            // needToastError set, but the Error is still returned.
            if (needToastError){
                //错误码12000不吐司
                if (responseBean.errCode == ErrorCode.FORCE_UPDATE_APP){
                }else{
                    ToastUtils.show(serverException.message)
                }
            }
            ApiResult.Error(serverException)
        }
    } catch (e: JsonSyntaxException) {
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main){
                hideLoading()
            }
        }
        val serverException = ServerException("error_type_unknown", e.message ?: "","【数据解析异常】：${e.message}")
        if (needToastError){
            ToastUtils.show(serverException.showMsg)
        }
        return ApiResult.Error(serverException)
    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // The coroutine is already cancelled here, so a plain withContext would throw at once
            // and leave the dialog visible. NonCancellable lets hideLoading still run.
            withContext(NonCancellable + Dispatchers.Main){
                hideLoading()
            }
        }
        // Cancellation is returned as an Error value instead of being rethrown to the caller.
        return ApiResult.Error(ServerException("error_type_unknown", e.message ?: "",e.message ?: ""))
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main){
                hideLoading()
            }
        }
        val serverException = ServerException("error_type_net", e.message ?: "",e.message ?: "")
        // IOException, HttpException and IllegalStateException get the network-error hint as
        // showMsg. Other exceptions keep their raw message unless it contains "closed" in any
        // case, e.g. "Socket closed".
        if (e is IOException || e is HttpException || e is IllegalStateException){
            serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }else{
            //连接被关闭的异常也按网络错误提示
            if (e.message != null && e.message!!.contains("closed",true)){
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }
        }
        // The toast uses showMsg, so it shows the network hint when one was set above.
        if (needToastError){
            ToastUtils.show(serverException.showMsg)
        }
        return ApiResult.Error(serverException)
    }
}
