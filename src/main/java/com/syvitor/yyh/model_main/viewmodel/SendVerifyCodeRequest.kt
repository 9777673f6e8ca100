/*
 * Sends the verify-code request for a phone and type and returns an ApiResult instead of throwing
 * for handled failures: Success with the data, or Error wrapping a ServerException. When
 * isShowLoading is set, it shows loading on the main thread before the call and hides it after the
 * call or in whichever catch handles the failure. Errors may be toasted, network-type failures get
 * a shared hint text, and cancellation is never toasted.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.bean.request.SendVerifyCodeRequestBean
import com.syvitor.lib_common.bean.request.SendVerifyCodeType
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

suspend fun ResetPwdViewModel.sendVerifyCodeRequest(
    isShowLoading: Boolean = false,
    needToastError: Boolean = true,
    phone: String,
    type: SendVerifyCodeType
) = try {
    if (isShowLoading) {
        // 在主线程显示Loading
        withContext(Dispatchers.Main) {
            // 显示加载中
            showLoading()
        }
    }
    val apiResult = RetrofitHelper.defaultApiService.sendVerifyCode(
        SendVerifyCodeRequestBean(phone, type.value)
    )
    // Only reached when the call returns. If it throws, the catches below hide the loading
    // instead.
    if (isShowLoading) {
        // 在主线程隐藏Loading
        withContext(Dispatchers.Main) {
            // 隐藏加载中
            hideLoading()
        }
    }
    // The response's success flag decides the result; a server-side failure becomes error_type_api
    // and keeps the response data.
    if (apiResult.success) {
        ApiResult.Success(apiResult.data)
    } else {
        // 服务接口调用成功，但是服务内容返回错误
        ServerException(
            errorCode = apiResult.errCode.toString(),
            showMsg = apiResult.message,
            message = apiResult.message,
            errorType = "error_type_api",
            data = apiResult.data
        ).let {
            if (needToastError) {
                // 错误码 12000 不弹出提示
                if (apiResult.errCode != ErrorCode.FORCE_UPDATE_APP) {
                    ToastUtils.show(it.message)
                }
            }
            ApiResult.Error(it)
        }
    }
} catch (e: JsonSyntaxException) {
    // Json解析异常
    logPrintE("【Json解析异常】 - e : ${e.message}")
    if (isShowLoading) {
        // 在主线程隐藏Loading
        withContext(Dispatchers.Main) {
            // 隐藏加载中
            hideLoading()
        }
    }
    ServerException(
        errorCode = "error_type_unknown",
        message = "【数据解析异常】：${e.message}",
        showMsg = e.message ?: ""
    ).let {
        // The toast shows the raw parser message here, or an empty string when it is null.
        if (needToastError) {
            ToastUtils.show(it.showMsg)
        }
        ApiResult.Error(it)
    }
} catch (e: CancellationException) {
    logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
    // The coroutine is already cancelled, so a plain withContext would throw at once and leave
    // loading visible; NonCancellable lets the hide run.
    if (isShowLoading) {
        // 在主线程隐藏Loading
        withContext(NonCancellable + Dispatchers.Main) {
            // 隐藏加载中
            hideLoading()
        }
    }
    ServerException(
        errorCode = "error_type_unknown",
        message = e.message ?: "",
        showMsg = e.message ?: ""
    ).let {
        // Cancellation is not rethrown; callers get an Error result without a toast, so code after
        // the call keeps running.
        ApiResult.Error(it)
    }
} catch (e: Exception) {
    e.printStackTrace()
    // 网络异常
    logPrintE("请求异常 - e : ${e.message}")
    if (isShowLoading) {
        // 在主线程隐藏Loading
        withContext(Dispatchers.Main) {
            // 隐藏加载中
            hideLoading()
        }
    }
    ServerException(
        errorCode = "error_type_net",
        message = e.message ?: "",
        showMsg = e.message ?: ""
    ).let {
        // IOException, HttpException and IllegalStateException always get the shared network hint.
        // Any other exception keeps its own message unless that message contains "closed" in any
        // letter case, so "Socket Closed" also gets the hint.
        when (e) {
            is IOException, is HttpException, is IllegalStateException -> {
                it.showMsg = getStringApp(com.syvitor.lib_common.R.string.net_error_hint2_yyh)
            }
            else -> {
                if (e.message?.contains("closed", ignoreCase = true) == true) {
                    it.showMsg = getStringApp(com.syvitor.lib_common.R.string.net_error_hint2_yyh)
                }
            }
        }
        // needToastError only controls the toast; the Error result is returned either way.
        if (needToastError) {
            ToastUtils.show(it.showMsg)
        }
        ApiResult.Error(it)
    }
}
