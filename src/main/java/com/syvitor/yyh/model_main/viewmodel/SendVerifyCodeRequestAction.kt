/*
 * Sends an SMS verification code request for one phone number and code type, and turns every
 * outcome into an ApiResult. The network call runs on Dispatchers.IO, with the loading hooks
 * switched to Main around it when isShowLoading is set. A response with the success flag set
 * becomes Success carrying its data, and a failed response becomes an Error with an API-type
 * ServerException. Exceptions are split into JSON parse, cancellation and all others, and each
 * becomes an Error. Toasts appear only when needToastError is set.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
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
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 发送短信验证码（ApiResult<Any?>接口）
 * @param isShowLoading 是否显示接口等待动画
 * @param needToastError 是否需要弹窗显示错误
 */
class SendVerifyCodeRequestAction(
    private val isShowLoading: Boolean,
    private val needToastError: Boolean,
    private val phone: String,
    private val type: SendVerifyCodeType
) {

    /**
     * Each catch branch builds an ApiResult.Error rather than rethrowing, so callers only branch
     * on Success or Error.
     */
    suspend fun request(): ApiResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                // 显示等待动画
                if (isShowLoading) {
                    showLoadingStart()
                }

                // 构建请求参数
                val requestBean = SendVerifyCodeRequestBean(phone, type.value)

                // 请求接口获取数据
                val responseBean = RetrofitHelper.defaultApiService.sendVerifyCode(requestBean)
                // 隐藏等待动画，标记请求结束
                if (isShowLoading) {
                    // The loading view is hidden only once the call returns normally. Failures
                    // that reach the generic Exception catch call hideLoadingOnError instead.
                    hideLoadingEnd()
                }

                // The server's errCode is turned into a string and used as the ServerException
                // errorCode, and its message fills both message and showMsg.
                if (responseBean.success){
                    ApiResult.Success(data = responseBean.data)
                }else{
                    val serverException = ServerException(
                        errorCode = responseBean.errCode.toString(),
                        message = responseBean.message,
                        showMsg = responseBean.message,
                        errorType = "error_type_api",
                        data = responseBean.data
                    )
                    // A force-update code never raises a toast, even with needToastError set;
                    // every other server error code does.
                    if (needToastError && responseBean.errCode != ErrorCode.FORCE_UPDATE_APP){
                        ToastUtils.show(serverException.message)
                    }
                    return@withContext ApiResult.Error(serverException)
                }
            } catch (e: JsonSyntaxException) {
                logPrintE("【Json解析异常】 - e : ${e.message}")
                // 构造错误数据
                val serverException = ServerException(
                    errorCode = "error_type_unknown",
                    message = e.message ?: "",
                    showMsg = "【数据解析异常】：${e.message}"
                )
                if (needToastError) {
                    ToastUtils.show(serverException.showMsg)
                }
                return@withContext ApiResult.Error(serverException)
            } catch (e: CancellationException) {
                logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
                return@withContext ApiResult.Error(
                    ServerException(
                        errorCode = "error_type_unknown",
                        message = e.message ?: "",
                        showMsg = e.message ?: ""
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                logPrintE("请求异常 - e : ${e.message}")
                // 隐藏等待动画，标记请求失败
                if (isShowLoading) {
                    hideLoadingOnError()
                }

                // 构造错误数据
                val serverException = ServerException(
                    errorCode = "error_type_net",
                    message = e.message ?: "",
                    showMsg = e.message ?: ""
                )

                // Only these cases swap the raw message for the localized network hint, for
                // example an IOException or any message containing "Closed" in any case. For other
                // exceptions, showMsg stays as e.message, or empty when that is null.
                if (e is IOException || e is HttpException || e is IllegalStateException ||
                    e.message?.contains("closed", ignoreCase = true) == true
                ) {
                    serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)

                }

                if (needToastError) {
                    ToastUtils.show(serverException.showMsg)
                }
                ApiResult.Error(serverException)
            }
        }
    }

    /**
     * These three hooks run on Dispatchers.Main because loading UI work has to happen on the main
     * thread.
     */
    private suspend fun showLoadingStart(){
        withContext(Dispatchers.Main){ }
    }

    private suspend fun hideLoadingEnd(){
        withContext(Dispatchers.Main){ }
    }

    private suspend fun hideLoadingOnError(){
        withContext(Dispatchers.Main){ }
    }
}
