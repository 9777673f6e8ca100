/*
 * Fetches one address's details through the shared Retrofit API service and wraps the outcome in
 * ApiResult. When isShowLoading is set, the shared loading manager is shown on the main thread
 * before the call. It is hidden again on every exit path: after the response arrives, or in
 * whichever catch block handles a thrown failure. A business failure (success false) becomes a
 * ServerException built from the response fields. JSON parse errors and other exceptions get their
 * own error codes and display messages.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R as CR
import com.syvitor.lib_common.bean.response.AddressDetailBean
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
 * Returns an ApiResult: every failure except coroutine cancellation (rethrown) becomes
 * ApiResult.Error, and a toast appears only when needToastError is set.
 */
suspend fun requestAddressDetail(isShowLoading: Boolean,needToastError: Boolean,addressId: Long): ApiResult<AddressDetailBean?> {
    return try {
        if (isShowLoading) {
            withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.showNetworkLoading() }
        }
        // If this call throws, the hide below is skipped, so each catch block repeats it.
        val response = RetrofitHelper.defaultApiService.getAddressDetail(addressId)
        if (isShowLoading) {
            withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        }

        // Success wraps response.data as is, so a successful response can still carry null data.
        if (response.success) {
            //请求成功不显示loading,不打印日志
            ApiResult.Success(response.data)
        } else {
            //出现业务异常，返回错误信息并响应toast弹窗（错误码12000除外）
            val error = ServerException(
                errorCode = response.errCode.toString(),
                errorType = "error_type_api",
                message = response.message,
                showMsg = response.message,
                data = response.data)

            // Errors whose code equals ErrorCode.FORCE_UPDATE_APP are returned but never toasted,
            // even when needToastError is set.
            if (needToastError && response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                ToastUtils.show(error.message)
            }
            ApiResult.Error(error)
        }
    } catch (e: JsonSyntaxException) {
        //出现Json语法异常，返回错误信息并响应toast弹窗，打印异常日志
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        }
        val error = ServerException(
            errorCode = "error_type_unknown",
            message = e.message ?: "",
            showMsg = "【数据解析异常】：${e.message}"
        )
        if (needToastError) {
            ToastUtils.show(error.showMsg)
        }
        ApiResult.Error(error)
    } catch (e: CancellationException) {
        // 协程被取消时的处理（比如页面被关闭了，请求会被自动取消）
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // The coroutine is already cancelled here, so NonCancellable lets this withContext run
            // the hide instead of throwing at once.
            withContext(NonCancellable + Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        }
        // Rethrowing keeps cancellation propagating; this clause must stay ahead of the generic
        // Exception catch, or cancellation would become an ApiResult.Error.
        throw e
    } catch (e: Exception) {
        // 请求过程中出现异常的处理
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        }
        val error = ServerException(
            errorCode = "error_type_net",
            message = e.message ?: "",
            showMsg = e.message ?: "",
        )

        // 根据异常类型设置显示信息
        when (e) {
            is IOException,
            is HttpException,
            is IllegalStateException -> {
                // For these types the raw exception message is replaced by the localized network
                // hint.
                error.showMsg = getStringApp(CR.string.net_error_hint2_yyh)
            }
            else -> {
                // Other exceptions keep their raw message unless it contains closed in any letter
                // case, such as Stream Closed, which also gets the hint.
                if (e.message?.contains("closed", ignoreCase = true) == true) {
                    error.showMsg = getStringApp(CR.string.net_error_hint2_yyh)
                }
            }
        }
        if (needToastError) {
            ToastUtils.show(error.showMsg)
        }
        ApiResult.Error(error)
    }
}
