/*
 * Runs the password-reset verification-code check as one suspend call and turns every outcome into
 * an ApiResult. It can show a shared loading dialog on the main thread, call the API, and hide the
 * dialog again on each exit path. A response with success false becomes an Error built from its
 * errCode, message and data. JSON parse failures and other exceptions become Errors tagged with
 * fixed type strings, and a toast is shown when asked. Cancellation hides the dialog and is
 * rethrown so the coroutine still ends as cancelled.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.CheckVCodeReqBean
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

/**
 * 重置密码：校验验证码
 * @param isShowLoading 是否显示加载框
 * @param needToastError 是否需要主动弹出网络异常提示Toast
 * @param reqBean 请求体
 * @return 封装的请求结果
 */
suspend fun ResetPwdViewModel.requestCheckVCodeRequest(
    isShowLoading: Boolean,
    needToastError: Boolean,
    reqBean: CheckVCodeReqBean
): ApiResult<*> {
    // Failures other than cancellation are returned as ApiResult.Error instead of propagating, so
    // callers branch on the result.
    try {
        // 显示加载框
        if (isShowLoading) {
            // Dialog calls switch to Dispatchers.Main because this function may run on any
            // dispatcher and Android views must be touched on the main thread; a null
            // loadingManager skips them.
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.showNetworkLoading()
            }
        }
        // 网络请求
        val response = RetrofitHelper.defaultApiService.checkVerifyCode(reqBean)
        // 关闭加载框
        if (isShowLoading) {
            // Reached only when the call returns; thrown errors hide the dialog in the catches
            // below.
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // 判断请求结果
        return if (response.success) {
            // 请求成功返回数据
            ApiResult.Success(response.data)
        } else {
            // 服务器返回的错误
            val serverException = ServerException(response.errCode.toString(), response.message,  response.message, "error_type_api", response.data)
            // With needToastError false the caller gets the same Error and must show any message
            // itself.
            if (needToastError) {
                // errCode为12000时不弹出提示
                if(response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                    ToastUtils.show(serverException.message)
                }
            }
            // 返回错误结果
            ApiResult.Error(serverException)
        }
    } catch (e: JsonSyntaxException) {
        // Json解析异常
        logPrintE("【Json解析异常】 - e : ${e.message}")
        // JsonSyntaxException is caught before the general Exception branch, so parse failures are
        // not reported as network errors.
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // Tagged error_type_unknown, unlike the error_type_net used below; the third argument puts
        // a data-parse label in front of the parser message.
        val serverException = ServerException("error_type_unknown", e.message?:"", "【数据解析异常】：${e.message}")
        // 主动弹出toast提示
        if (needToastError) {
            ToastUtils.show(serverException.showMsg)
        }
        // 返回错误结果
        return ApiResult.Error(serverException)
    } catch (e: CancellationException) {
        // 协程被取消异常，如页面被关闭了，协程会被取消
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable is needed because the coroutine is already cancelled; a plain
            // withContext would throw again at once and leave the dialog on screen.
            withContext(NonCancellable + Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // 继续向上抛出取消异常
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // 请求失败，拼接错误信息
        val serverException = ServerException("error_type_net", e.message?:"", e.message?:"")
        // 判断错误信息是否需要修改
        if (e is IOException || e is HttpException || e is IllegalStateException) {
            // 错误信息修改为请求失败
            serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else if(e.message != null && e.message!!.contains("closed", true)) {
            // Any other exception whose message contains "closed", in any letter case, also gets
            // the generic hint; otherwise showMsg keeps the raw message, or empty text if it is
            // null.
            serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }
        // 主动弹出toast提示
        if (needToastError) {
            // The toast shows showMsg, so users see the generic hint rather than raw exception
            // text for I/O, HTTP and illegal-state errors.
            ToastUtils.show(serverException.showMsg)
        }
        // 返回错误结果
        return ApiResult.Error(serverException)
    }
}
