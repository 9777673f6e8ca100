/*
 * Cancels one order over the API and turns every outcome into an ApiResult. A bean with success
 * set becomes Success carrying its data. An unsuccessful bean, a parse failure, a cancellation or
 * any other exception becomes Error wrapping a ServerException. Whenever loading was shown, each
 * path hides it.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.OrderCancelReqBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

internal suspend fun cancelOrderRequest(isShowLoading: Boolean, needToastError: Boolean, orderId: String): ApiResult<Any?> {
    return try {
        if (isShowLoading) showNetworkLoading()
        val bean = RetrofitHelper.defaultApiService.cancelOrder(OrderCancelReqBean(orderId))
        // Reached only when the call returns; if it throws, the catch branches hide the loading instead.
        if (isShowLoading) hideNetworkLoading()

        // Only the success flag picks the branch, and data may be null, hence ApiResult<Any?>.
        if (bean.success) {
            ApiResult.Success(bean.data)
        } else {
            // The server message fills both message and showMsg, so the toast shows the server's
            // own text.
            val serverException = ServerException(
                errorCode = bean.errCode.toString(),
                message = bean.message,
                showMsg = bean.message,
                errorType = "error_type_api",
                data = bean.data
            )
            if (needToastError) {
                // Error code 12000 is not toasted
                if (bean.errCode != ErrorCode.FORCE_UPDATE_APP) {
                    ToastUtils.show(serverException.message)
                }
            }

            ApiResult.Error(serverException)
        }
    } catch (e: JsonSyntaxException) {
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) hideNetworkLoading()
        val serverException = ServerException("error_type_unknown", e.message ?: "", "【数据解析异常】：${e.message}")
        if (needToastError) {
            ToastUtils.show(serverException.showMsg)
        }
        ApiResult.Error(serverException)
    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        // hideNetworkLoading uses withContext(Dispatchers.Main), which throws at once in a
        // cancelled coroutine; NonCancellable lets the indicator still be hidden.
        if (isShowLoading) withContext(NonCancellable) { hideNetworkLoading() }
        ApiResult.Error(ServerException("error_type_unknown", e.message ?: "", e.message ?: ""))
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) hideNetworkLoading()
        val serverException = ServerException("error_type_net", e.message ?: "", e.message ?: "")
        // IO, HTTP, illegal-state and "closed" failures get the generic network hint as showMsg;
        // any other exception keeps its raw message.
        if (e is IOException || e is HttpException || e is IllegalStateException || e.message?.contains("closed", ignoreCase = true) == true) {
            serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }
        if (needToastError) {
            ToastUtils.show(serverException.showMsg)
        }
        ApiResult.Error(serverException)
    }
}
