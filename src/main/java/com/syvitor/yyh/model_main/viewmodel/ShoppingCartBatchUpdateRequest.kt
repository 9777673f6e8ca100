/*
 * Sends a shopping-cart update through the default Retrofit service and turns the outcome into an
 * ApiResult, optionally showing a loading indicator and toasting errors. A true success flag
 * yields Success with the response data; a false flag yields Error wrapping a ServerException
 * built from the response code and message. Thrown exceptions are split into JSON parse failures,
 * coroutine cancellation and all others. Each of these branches hides the loading indicator on the
 * main thread before returning Error.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.ShopCartUpdateReqBean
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
 *   @ClassName: ShoppingCartBatchUpdateRequest
 *   @Description: 添加或修改购物车 - 请求
 */
suspend fun shoppingCartBatchUpdateRequest(
    isShowLoading: Boolean,
    needToastError: Boolean,
    shopCartUpdateReqBean: ShopCartUpdateReqBean,
): ApiResult<*> {

    try {
        // UI calls switch to the main dispatcher; the request below runs in the caller's context.
        if (isShowLoading) withContext(Dispatchers.Main) { showLoading() }

        val httpResponseBean: HttpResponseBean<*> =
            RetrofitHelper.defaultApiService.updateShoppingBagProduct(shopCartUpdateReqBean)

        if (isShowLoading) withContext(Dispatchers.Main) {
            hideLoading()
        }

        return if (httpResponseBean.success) {
            ApiResult.Success(
                data = httpResponseBean.data
            )
        } else {
            //  其他错误
            val serverException = ServerException(
                errorCode = httpResponseBean.errCode.toString(),
                message = httpResponseBean.message,
                showMsg = httpResponseBean.message,
                errorType = "error_type_api",
                data = httpResponseBean.data
            )
            // Force-update errors are never toasted here, even when needToastError is true.
            if (needToastError && httpResponseBean.errCode != ErrorCode.FORCE_UPDATE_APP) {
                ToastUtils.show(serverException.message)
            }
            ApiResult.Error(
                exception = serverException
            )
        }
    } catch (e: Exception) {
        // A failure in the request skips the success-path hideLoading above, so each branch hides
        // the indicator itself.
        val serverException: ServerException = if (e is JsonSyntaxException) {
            logPrintE("【Json解析异常】 - e : ${e.message}")
            if (isShowLoading) withContext(Dispatchers.Main) {
                hideLoading()
            }
            ServerException(
                "error_type_unknown",
                message = e.message ?: "",
                showMsg = "【数据解析异常】：${e.message}"
            )
        } else if (e is CancellationException) {
            logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
            // NonCancellable lets this context switch run in an already-cancelled coroutine;
            // without it the switch would throw again and the indicator would stay visible.
            if (isShowLoading) withContext(NonCancellable + Dispatchers.Main) {
                hideLoading()
            }
            //  取消时不弹出提示
            return ApiResult.Error(
                exception = ServerException("error_type_unknown", message = e.message ?: "", showMsg = e.message ?: "")
            )
        } else {
            e.printStackTrace()
            logPrintE("请求异常 - e : ${e.message}")
            if (isShowLoading) withContext(Dispatchers.Main) {
                hideLoading()
            }
            ServerException(
                "error_type_net",
                message = e.message ?: "",
                showMsg = e.message ?: ""
            ).apply {
                // IO, HTTP and illegal-state failures, and any message containing "closed" in any
                // letter case, replace the raw message with a generic network hint string.
                if (e is IOException || e is HttpException || e is IllegalStateException
                    || e.message?.contains("closed", true) == true
                ) {
                    this.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                }
            }
        }
        // Only the parse and general branches reach this toast; cancellation has already returned
        // without one.
        if (needToastError) ToastUtils.show(serverException.showMsg)
        return ApiResult.Error(
            exception = serverException
        )
    }
}
