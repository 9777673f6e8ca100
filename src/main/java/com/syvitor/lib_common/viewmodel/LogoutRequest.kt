/*
 * Sends the logout call through the default API service and turns the outcome into an ApiResult.
 * It can also show the loading indicator on the main dispatcher around the call and toast errors.
 * A response flagged successful yields Success with its data. An unsuccessful one becomes an Error
 * wrapping a ServerException built from its code and message. Thrown failures are split into JSON
 * parsing, cancellation and everything else, and each branch hides the indicator before returning
 * Error.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.R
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
 * 功能描述：退出登录请求 + 显示错误信息
 */
suspend fun logoutRequest(isShowLoading: Boolean, needToastError: Boolean): ApiResult<Any?>{
    return try {
        //显示等待框
        if (isShowLoading){
            withContext(Dispatchers.Main){
                showNetworkLoadingIndicator()
            }
        }
        // If this throws, the hide below is skipped, and the catches hide the indicator.
        val bean = RetrofitHelper.defaultApiService.logout()
        //关闭等待框
        if (isShowLoading){
            withContext(Dispatchers.Main){
                hideNetworkLoadingIndicator()
            }
        }
        //显示请求结果
        if (!bean.success){
            // errCode is turned into a string so API errors fit the same String errorCode field as
            // the catches' error_type_* codes, and the response data travels with the exception.
            val exception = ServerException(
                errorCode = bean.errCode.toString(),
                message = bean.message,
                showMsg = bean.message,
                errorType = "error_type_api",
                data = bean.data
            )
            if (needToastError){
                // Only the toast is suppressed for FORCE_UPDATE_APP; the Error result is still
                // returned.
                if (bean.errCode != ErrorCode.FORCE_UPDATE_APP){//如果errCode==12000,不提示
                    ToastUtils.show(exception.message)
                }
            }
            ApiResult.Error(exception)
        }else{
            ApiResult.Success(bean.data)
        }
    }catch (e: JsonSyntaxException){//*2JSON 解析失败
        logPrintE("【Json解析异常】 - e : ${e.message}")
        //关闭等待框
        if (isShowLoading){
            withContext(Dispatchers.Main){
                hideNetworkLoadingIndicatorAfterError()
            }
        }
        val showMsg = "【数据解析异常】："+ (e.message).toString()
        // When e.message is null, showMsg ends with the literal text "null", while message falls
        // back to an empty string.
        val exception = ServerException(errorCode ="error_type_unknown", message =e.message ?: "", showMsg = showMsg)
        if (needToastError){
            ToastUtils.show(exception.showMsg)
        }
        ApiResult.Error(exception)
    }catch (e: CancellationException){//*3协程取消 页面无了才会取消这里 - 不用通知用户
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        // No toast here, but the indicator is hidden and the caller still gets an Error result.
        if (isShowLoading){
            // NonCancellable lets this withContext run although the coroutine is already
            // cancelled; without it the switch would throw at once and the indicator would stay
            // up.
            withContext(NonCancellable + Dispatchers.Main){
                hideNetworkLoadingIndicatorAfterError()
            }
        }
        ApiResult.Error(ServerException(errorCode ="error_type_unknown", message = e.message?:"", showMsg = e.message?:""))
    }catch (e: Exception){//*1请求异常
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        //关闭等待框
        if (isShowLoading){
            withContext(Dispatchers.Main){
                hideNetworkLoadingIndicatorAfterError()
            }
        }
        val exception = ServerException(errorCode ="error_type_net", message = e.message?:"", showMsg = e.message?:"")
        // 断网(IOException) 或 服务器挂了(HttpException) 等情况统一给出网络错误提示
        when(e){
            is IOException, is HttpException, is IllegalStateException -> {
                exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }
            else ->{
                // Other exceptions get the network hint only if their message contains "closed" in
                // any case, such as "Socket Closed"; otherwise showMsg keeps the raw message,
                // possibly empty.
                if (e.message?.contains("closed", ignoreCase = true) == true){
                    exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                }
            }
        }
        //显示错误信息
        if (needToastError){
            ToastUtils.show(exception.showMsg)
        }
        ApiResult.Error(exception)
    }
}
