/*
 * Sends the loginWithWX request through the shared Retrofit service and turns every outcome into
 * an ApiResult instead of throwing. When isShowLoading is true, the shared loading manager is
 * shown on the main thread before the call and hidden on each path afterwards. A response whose
 * success flag is false, a JSON parse failure, a cancellation and any other exception all become
 * ApiResult.Error carrying a ServerException. A toast is shown when needToastError is true.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.WXLoginReqBean
import com.syvitor.lib_common.bean.response.WXLoginRespBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.hjq.toast.ToastUtils
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * 登录 API Request
 * 功能: API Request
 */
suspend fun loginWithWxRequest(
    isShowLoading: Boolean = true,
    needToastError: Boolean = true, // 是否需要错误吐司提示
    bean: WXLoginReqBean
): ApiResult<WXLoginRespBean?> {
    // The try is an expression whose last value is the result, while the server-failure and
    // cancellation branches return early.
    return try {
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.showNetworkLoading()
            }
        }

        // 请求服务器
        val response = RetrofitHelper.defaultApiService.loginWithWX(bean)
        // 网络请求: 正常(成功)
        if (isShowLoading) {
            // The loading is hidden before success is checked, so it disappears for both server
            // outcomes.
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }

        if (!response.success) {

            val serverException = ServerException(response.errCode.toString(), response.message, response.message, "error_type_api", response.data)

            if (needToastError) {
                // The force-update code still yields an Error; only the toast is skipped.
                if (response.errCode != ErrorCode.FORCE_UPDATE_APP) { // 错误码 12000 不吐司提示
                    ToastUtils.show(serverException.message)
                }
            }
            return ApiResult.Error(serverException)
        }
        ApiResult.Success(response.data)
    } catch (e: JsonSyntaxException) { // Json解析异常
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        val showMsg: String = "【数据解析异常】：${e.message}"
        val eMsg: String = if (e.message.isNullOrEmpty()) {
            ""
        } else {
            e.message!!
        }
        val serverException = ServerException("error_type_unknown", eMsg, showMsg)
        if (needToastError) {
            ToastUtils.show(serverException.showMsg)
        }
        ApiResult.Error(serverException)
    } catch (e: CancellationException) { // 协程被取消
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable lets this switch run even though the coroutine is already cancelled.
            withContext(NonCancellable + Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        return ApiResult.Error(ServerException("error_type_unknown", e.message ?: "", e.message ?: ""))
    } catch (e: Exception) { // 其它异常
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        val serverException = ServerException("error_type_net", e.message ?: "", e.message ?: "")

        // For I/O, HTTP, illegal-state or "closed" failures, the shown text becomes a generic
        // string resource, while the raw message stays in the exception.
        if (e is IOException || e is HttpException || e is IllegalStateException ||
            e.message?.contains("closed", true) == true
        ) {
            serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }
        if (needToastError) {
            ToastUtils.show(serverException.showMsg)
        }
        ApiResult.Error(serverException)
    }
}
