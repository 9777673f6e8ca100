/*
 * Fetches the shopping bag product list through the shared API service and wraps every outcome in
 * an ApiResult, so no exception reaches the caller. When isShowLoading is true, the loading dialog
 * is shown on the main thread before the call and hidden on each exit path, including every catch
 * block. Server failures, parse failures, cancellation and other exceptions each become an
 * ApiResult.Error carrying a ServerException. needToastError decides whether its message is
 * toasted.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.response.ShoppingBagProductListRespBean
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

suspend fun shoppingBagProductListRequest(
    isShowLoading: Boolean,
    needToastError: Boolean
): ApiResult<ShoppingBagProductListRespBean?> {
    return try {
        if (isShowLoading) {
            //在正式提交请求前，先在主线程显示加载状态框
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.showNetworkLoading()
            }
        }
        val apiResp =
            RetrofitHelper.defaultApiService
                .getShoppingBagProductList()
        // The dialog is hidden before success is checked, so it closes for both good and failed
        // server responses; if the call throws, the catch blocks close it instead.
        if (isShowLoading) {
            //请求结束后，隐藏加载框
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        if (apiResp.success) {
            ApiResult.Success(apiResp.data)
        } else {
            // The server's message fills both message and showMsg, and the response data travels
            // with the error.
            val serverException = ServerException(
                errorCode = apiResp.errCode.toString(),
                message = apiResp.message,
                showMsg = apiResp.message,
                errorType = "error_type_api",
                data = apiResp.data
            )
            //错误消息提示，根据项目需要修改此处代码
            if (needToastError && apiResp.errCode != ErrorCode.FORCE_UPDATE_APP) {
                ToastUtils.show(serverException.message)
            }

            ApiResult.Error(serverException)
        }
    } catch (e: JsonSyntaxException) {//数据解析异常
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // The toast shows the parser's own text behind a fixed prefix.
        val errorMessage = "【数据解析异常】：${e.message}"
        val serverException = ServerException(
            errorCode = "error_type_unknown",
            message = e.message ?: "",
            showMsg = errorMessage
        )
        //错误消息提示，根据项目需要修改此处代码
        if (needToastError) {
            ToastUtils.show(serverException.showMsg)
        }
        ApiResult.Error(serverException)
    } catch (e: CancellationException) {
        // This block must stay ahead of the generic Exception block: CancellationException is an
        // IllegalStateException, so it would otherwise be reported as a network error.
        // Cancellation never toasts.
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // A cancelled coroutine cannot normally enter withContext, so NonCancellable is needed
            // for the dialog to still be hidden.
            withContext(NonCancellable + Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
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
        //请求出错后，隐藏加载框
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        val serverException = ServerException(
            errorCode = "error_type_net",
            message = e.message ?: "",
            showMsg = e.message ?: ""
        )
        // These types get the generic network hint instead of their raw message. For example, an
        // unrelated exception with message "Stream closed" matches the second branch because case
        // is ignored, and gets the same hint. Any other exception keeps its raw message, or an
        // empty string when message is null.
        if (e is IOException || e is HttpException || e is IllegalStateException) { //网络连接异常或服务器错误
            serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else if (e.message?.contains("closed", ignoreCase = true) == true) {
            serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }
        //错误消息提示，根据项目需要修改此处代码
        if (needToastError) {
            ToastUtils.show(serverException.showMsg)
        }

        ApiResult.Error(serverException)
    }
}
