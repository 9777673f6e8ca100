/*
 * Runs the product SKU name query on the default API service and wraps the outcome in an
 * ApiResult: Success with the response data when the server reports success, otherwise Error
 * carrying a ServerException. When isShowLoading is set, the loader is shown on the main thread
 * before the call and hidden on every path. needToastError decides whether failures are also
 * toasted.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.ProductSkuNameListReqBean
import com.syvitor.lib_common.bean.response.ProductSkuNameRespBean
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

suspend fun productSkuNameRequest(
        isShowLoading: Boolean,
        needToastError: Boolean,
        bean: ProductSkuNameListReqBean
): ApiResult<List<ProductSkuNameRespBean>?> {
    return try {
        if (isShowLoading) {
            // Loader calls switch to Dispatchers.Main, so the request can be started from any
            // dispatcher.
            withContext(Dispatchers.Main) {
                showNetworkLoading()
            }
        }
        val response = RetrofitHelper.defaultApiService.queryProductNameList(bean)
        // Reached only when the call returns; the error catches hide the loader when it throws.
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideNetworkLoading()
            }
        }

        if (response.success) {
            ApiResult.Success(response.data)
        } else {
            // A server-side failure becomes a ServerException built from the error code as text,
            // the message passed twice, the "error_type_api" tag and the response data.
            val e = ServerException(
                    response.errCode.toString(),
                    response.message,
                    response.message,
                    "error_type_api",
                    response.data
            )

            if (needToastError) {
                // error code 12000 is never shown as a toast
                if (response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                    ToastUtils.show(e.message)
                }
            }

            ApiResult.Error(e)
        }
    } catch (e: JsonSyntaxException) {
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideNetworkLoadingAfterError()
            }
        }
        val str = "【数据解析异常】：${e.message}"
        val jsonSyntaxException = ServerException(
                "error_type_unknown",
                e.message ?: "",
                str
        )
        if (needToastError) {
            ToastUtils.show(jsonSyntaxException.showMsg)
        }
        ApiResult.Error(jsonSyntaxException)
    } catch (e: CancellationException) {
        // Cancellation is turned into an Error result instead of propagating. No toast is shown,
        // even when needToastError is set.
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable is needed because withContext in an already cancelled coroutine would
            // throw at once and leave the loader visible.
            withContext(NonCancellable + Dispatchers.Main) {
                hideNetworkLoadingAfterError()
            }
        }
        ApiResult.Error(ServerException("error_type_unknown", e.message ?: "", e.message ?: ""))
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideNetworkLoadingAfterError()
            }
        }
        val networkException = ServerException("error_type_net", e.message ?: "", e.message ?: "")

        val contentMessage: String? = e.message
        // IOException, HttpException and IllegalStateException always replace the display text
        // with the generic network hint. Other exceptions get that hint only through the "closed"
        // check below.
        when (e) {
            is IOException,
            is HttpException,
            is IllegalStateException,
            -> {
                networkException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }

            else -> {
                // The match ignores case, so a message such as "Socket Closed" also maps to the
                // network hint.
                if (contentMessage != null && contentMessage.contains("closed", true)) {
                    networkException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                }
            }
        }

        if (needToastError) {
            ToastUtils.show(networkException.showMsg)
        }


        // Every path through this catch returns an Error tagged "error_type_net".
        ApiResult.Error(networkException)
    }
}
