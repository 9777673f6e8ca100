/*
 * Fetches the shopping bag item count on the IO dispatcher and reports failures as ApiResult.Error
 * values. When isShowLoading is true, the loading indicator is shown before the call. It is hidden
 * on the main dispatcher after the call returns, or in whichever catch block runs. A reply with
 * success false becomes an Error built from the server code and message. Parse failures,
 * cancellation and other exceptions each become an Error with their own code. Toasts appear only
 * when needToastError is true, and a cancelled call never toasts.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.R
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * 获取购物车添加商品个数
 *
 * @param isShowLoading 是否显示loading动画
 * @param needToastError 是否需要 Toast 提示错误信息
 * @return ApiResult<Int?>
 */
suspend fun requestShoppingBagSkuNumber(
    isShowLoading: Boolean,
    needToastError: Boolean
) = withContext(Dispatchers.IO) {
    try {
        if (isShowLoading) withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.showNetworkLoading() }
        val bean: HttpResponseBean<Int> = RetrofitHelper.defaultApiService.getShoppingBagSkuNumber()
        // This runs only when the call returns. If it throws, the catches below hide the loading instead.
        if (isShowLoading) withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        if (bean.success) {
            ApiResult.Success(bean.data)
        } else {
            // errCode is stored as a string so server codes share this field with the fixed string
            // codes used in the catch blocks.
            val cause = ServerException(
                errorCode = bean.errCode.toString(),
                message = bean.message,
                showMsg = bean.message,
                errorType = "error_type_api",
                data = bean.data
            )
            // 错误码 12000 不弹 Toast
            if (needToastError && bean.errCode != ErrorCode.FORCE_UPDATE_APP) {
                ToastUtils.show(cause.message)
            }
            ApiResult.Error(cause)
        }
    } catch (e: JsonSyntaxException) {
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        // The user-facing text puts a fixed label before the parser message, and a null message
        // appends the text null.
        val exMsg = StringBuilder("【数据解析异常】：").append(e.message).toString()
        val cause =
            ServerException(errorCode = "error_type_unknown", message = e.message ?: "", showMsg = exMsg)
        if (needToastError) {
            ToastUtils.show(cause.showMsg)
        }
        ApiResult.Error(cause)
    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        // The coroutine is already cancelled here, so without NonCancellable this withContext
        // would throw again at once and the indicator would stay visible.
        if (isShowLoading) withContext(NonCancellable + Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        ApiResult.Error(
            ServerException(
                errorCode = "error_type_unknown",
                message = e.message ?: "",
                showMsg = e.message ?: ""
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        // 如果使用Loading控件，需要在遇到异常时，关闭Loading
        if (isShowLoading) withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        // 请求失败，判断是什么原因失败的
        val cause = ServerException(
            errorCode = "error_type_net",
            message = e.message ?: "",
            showMsg = e.message ?: ""
        )
        // IO, HTTP and illegal-state failures swap the raw message for the app's network error
        // string, as does any message containing closed in any letter case. Other exceptions keep
        // e.message as showMsg.
        if (
            e is IOException ||
            e is HttpException ||
            e is IllegalStateException ||
            e.message?.contains("closed", true) == true
        ) {
            cause.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }
        if (needToastError) {
            ToastUtils.show(cause.showMsg)
        }
        // 如果是需要知道详细的异常，catch这个Error，取出Error对象
        ApiResult.Error(cause)
    }
}
