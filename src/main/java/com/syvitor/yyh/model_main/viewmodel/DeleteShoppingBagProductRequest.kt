/*
 * Sends a delete-from-shopping-bag request through the shared API service and turns every outcome
 * into an ApiResult instead of throwing. When isShowLoading is set, it shows the shared loading
 * indicator on the main thread before the call and hides it again before returning. A reply with
 * success false becomes a ServerException carrying the server error code and message. Thrown
 * failures are sorted into JSON parse, cancellation and other errors. Toasts appear only when
 * needToastError is set, and never for cancellation.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.DeleteSkuReqBean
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

//删除购物袋商品
suspend fun deleteShoppingBagProductRequest(
    isShowLoading: Boolean,
    needToastError: Boolean,
    deleteSkuReqBean: DeleteSkuReqBean
): ApiResult<Any?> {
    // Each failure below is caught and returned as ApiResult.Error, so callers inspect the result
    // rather than handle exceptions.
    try {
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.showNetworkLoading()
            }
        }
        val bean: HttpResponseBean<Any> = RetrofitHelper.defaultApiService.deleteShoppingBagProduct(
            deleteSkuReqBean
        )
        if (isShowLoading){
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // The success flag alone picks the branch; data is passed through even when null, which
        // ApiResult<Any?> allows.
        return if (bean.success) {
            ApiResult.Success(bean.data)
        } else {
            // The server message fills both message and showMsg, so the toast shows the server
            // text; data is kept for callers.
            val exception = ServerException(
                bean.errCode.toString(),
                bean.message,
                bean.message,
                "error_type_api",
                bean.data
            )
            // error code 12000 is not toasted
            if (needToastError && bean.errCode != ErrorCode.FORCE_UPDATE_APP) {
                ToastUtils.show(exception.message)
            }
            ApiResult.Error(exception)
        }

    } catch (e: JsonSyntaxException) {
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        }
        // The shown text prefixes the parser message, and the type is error_type_unknown.
        val showMsg = "【数据解析异常】：${e.message}"
        val exception =
            ServerException("error_type_unknown", e.message ?: "", showMsg)
        if (needToastError) ToastUtils.show(exception.showMsg)
        return ApiResult.Error(exception)
    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable lets the hide call run in an already cancelled coroutine, where a
            // plain withContext would throw again and leave the indicator visible.
            withContext(NonCancellable + Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        }
        // No toast is shown here, whatever needToastError says.
        return ApiResult.Error(
            ServerException(
                "error_type_unknown",
                e.message ?: "",
                e.message ?: ""
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        }
        val exception = ServerException(
            "error_type_net",
            e.message ?: "",
            e.message ?: ""
        )

        // IO, HTTP status and IllegalStateException failures get the generic network hint; other
        // exceptions keep their raw message as showMsg unless it contains "closed" in any case,
        // such as "Socket closed".
        if (e is IOException || e is HttpException || e is IllegalStateException) {
            exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else {
            val msg = e.message
            if (msg != null) {
                if (msg.contains("closed", true)) {
                    exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                }
            }
        }

        if (needToastError) ToastUtils.show(exception.showMsg)
        return ApiResult.Error(exception)
    }
}
