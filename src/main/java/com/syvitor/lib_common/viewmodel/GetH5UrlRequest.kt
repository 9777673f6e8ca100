/*
 * Runs the get-H5-URL request through RetrofitHelper.defaultApiService and turns every outcome
 * into an ApiResult. When isShowLoading is set, the shared loading indicator is shown on the main
 * thread before the call. It is hidden after the call or in each catch branch. Failures become
 * ServerException values. When needToastError is set, they are toasted, except for cancellation
 * and the ErrorCode.FORCE_UPDATE_APP server code.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.GetH5UrlReqBean
import com.syvitor.lib_common.bean.response.GetH5UrlRespBean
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

suspend fun getH5UrlRequest(
    isShowLoading: Boolean = false,
    needToastError: Boolean = true,
    bean: GetH5UrlReqBean
): ApiResult<GetH5UrlRespBean?> {
    try {
        val responseData: HttpResponseBean<GetH5UrlRespBean>
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                shoppingBagShowLoading()
            }
        }
        // If this call throws, the hide step below is skipped, so each catch branch hides the
        // loading itself.
        responseData = RetrofitHelper.defaultApiService.getH5Url(bean)
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                shoppingBagHideLoading()
            }
        }

        if (!responseData.success) {
            // A parsed reply with success false is a server failure. errCode becomes the code
            // string, message fills both text fields, and the response data is attached.
            val exception =
                ServerException(
                    responseData.errCode.toString(),
                    responseData.message,
                    responseData.message,
                    "error_type_api",
                    responseData.data
                )
            if (needToastError) {
                val errCode = responseData.errCode
                // error code 12000 is not toasted
                if (errCode != ErrorCode.FORCE_UPDATE_APP) {
                    ToastUtils.show(exception.message)
                }
            }
            return ApiResult.Error(exception)
        }
        return ApiResult.Success(responseData.data)
    } catch (e: JsonSyntaxException) {
        // Caught ahead of the generic Exception branch, so parse errors show the parser's message
        // instead of the network hint.
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                shoppingBagHideLoading()
            }
        }
        val showMsg = "【数据解析异常】：${e.message}"
        val exception = ServerException("error_type_unknown", e.message ?: "", showMsg)
        if (needToastError) {
            ToastUtils.show(exception.showMsg)
        }
        return ApiResult.Error(exception)
    } catch (e: CancellationException) {
        // 协程被取消，该异常会在任意的挂起函数（delay、await等）中抛出，抛出异常后中止当前方法的执行
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable lets the hide run inside an already cancelled coroutine; without it,
            // withContext would throw again and the loading would stay visible.
            withContext(NonCancellable + Dispatchers.Main) {
                shoppingBagHideLoading()
            }
        }
        return ApiResult.Error(ServerException("error_type_unknown", e.message ?: "", e.message ?: ""))
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        // 请求异常时关闭 loading弹窗
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }

        // showMsg starts as the raw exception text. Only the cases below replace it with the
        // generic network hint; for example, a timeout IOException shows that hint.
        val exception = ServerException("error_type_net", e.message ?: "", e.message ?: "")
        val message = e.message
        if (e is IOException) {
            // 连接超时等网络异常
            exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else if (e is HttpException) {
            // 非 2xx 状态码
            exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else if (e is IllegalStateException) {
            exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else if (message != null && message.contains("closed", true)) {
            exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }

        if (needToastError) {
            ToastUtils.show(exception.showMsg)
        }
        return ApiResult.Error(exception)
    }
}
