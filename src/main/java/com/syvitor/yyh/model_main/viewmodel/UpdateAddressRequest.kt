/*
 * Sends an address update through the default API service and turns the caught outcomes into an
 * ApiResult instead of throwing. When asked, it wraps the call in showLoading and hideLoading on
 * the main dispatcher, and each return path hides the loading again. Server-reported failures and
 * caught exceptions become ApiResult.Error carrying a ServerException, optionally shown as a
 * toast.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.AddUpdateAddressReqBean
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

suspend fun requestUpdateAddressResult(
    isShowLoading: Boolean,
    needToastError: Boolean,
    bean: AddUpdateAddressReqBean
): ApiResult<Any?> {
    try {
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                showLoading()
            }
        }
        val response = RetrofitHelper.defaultApiService
            .updateAddress(bean)
        // Loading is hidden before the success flag is examined, so both server outcomes leave it
        // closed.
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
        return if (response.success) {
            ApiResult.Success(response.data)
        } else {
            val serverExp = ServerException(
                response.errCode.toString(),
                response.message,
                response.message,
                "error_type_api",
                response.data
            )
            // Server errors are toasted only when requested, and never for
            // ErrorCode.FORCE_UPDATE_APP; the error is still returned either way.
            if (needToastError && response.errCode != ErrorCode.FORCE_UPDATE_APP) { // 不是12000的提示错误
                ToastUtils.show(serverExp.message)
            }
            ApiResult.Error(serverExp)
        }
    } catch (e: JsonSyntaxException) {
        // Malformed response bodies land here ahead of the generic Exception branch, since catch
        // clauses are tried in order.
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
        val showMsg = "【数据解析异常】：${e.message}"
        val exp = ServerException(
            "error_type_unknown",
            e.message ?: "",
            showMsg
        )
        if (needToastError) {
            ToastUtils.show(exp.showMsg)
        }
        return ApiResult.Error(exp)
    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable lets hideLoading run even though the calling coroutine is already
            // cancelled; a plain withContext would throw again.
            withContext(NonCancellable + Dispatchers.Main) {
                hideLoading()
            }
        }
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
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
        val exp = ServerException(
            "error_type_net",
            e.message ?: "",
            e.message ?: ""
        )
        // Network-like failures (I/O, HTTP status, IllegalStateException, or any message
        // containing "closed" in any case) swap the raw message for a generic network hint, so
        // "Socket closed" gets the hint while other exceptions keep e.message.
        if (e is IOException || e is HttpException || e is IllegalStateException || e.message?.contains(
                "closed",
                true
            ) == true
        ) {
            exp.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }
        if (needToastError) {
            ToastUtils.show(exp.showMsg)
        }
        return ApiResult.Error(exp)
    }
}
