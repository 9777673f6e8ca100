/*
 * Sends one shopping-cart update through the shared API service and turns its outcome into an
 * ApiResult instead of letting the caught exceptions escape. When isShowLoading is set, the
 * loading indicator is shown on the main thread before the call and hidden after the call returns
 * or in whichever catch branch runs. A server-reported failure, a JSON parse failure, coroutine
 * cancellation and any other exception each become an ApiResult.Error wrapping a ServerException
 * with its own error code. Toasts follow needToastError, but cancellation never toasts.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.ShopCartUpdateReqBean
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
 * 购物车更新请求 - Api结果处理,注意:需挂在协程块中
 *
 * @param isShowLoading    是否显示loading
 * @param needToastError    是否需要在请求错误的时候直接弹出Toast提示
 * @param shopCartUpdateReqBean    接口请求参数
 * @return ApiResult<Any?> - Any?为接口返回的数据类型
 */
suspend fun shoppingCartUpdateRequest(
    isShowLoading: Boolean,
    needToastError: Boolean,
    shopCartUpdateReqBean: ShopCartUpdateReqBean
): ApiResult<Any?> {

    try {
        //显示加载中布局
        if (isShowLoading) {
            // Loading UI calls are switched to the main thread because this suspend function may
            // run on any dispatcher.
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.showNetworkLoading()
            }
        }
        //开始执行耗时任务(网络请求)
        val response = RetrofitHelper.defaultApiService.updateShoppingBagProduct(shopCartUpdateReqBean)

        //关闭加载中布局
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }

        //接口返回错误(错误码12000时不弹Toast)
        if (!response.success) {
            // The server's message fills both message and showMsg, and response.data is kept so
            // callers can still read any payload sent with the failure.
            return ApiResult.Error(
                ServerException(
                    errorCode = "${response.errCode}",
                    message = response.message,
                    showMsg = response.message,
                    "error_type_api",
                    response.data
                ).apply {
                    // Failures carrying the force-update code never toast, even when
                    // needToastError is true.
                    if (needToastError && response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                        ToastUtils.show(this.message)
                    }
                })
        }

        //可能存在data为空，但success为true的情况
        return ApiResult.Success(response.data)

    } catch (e: JsonSyntaxException) {
        //Json解析异常时产生
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // showMsg prefixes the parser's own message, so a null message appears as the text "null"
        // in the toast.
        val showMsg = "【数据解析异常】：${e.message}"
        return ApiResult.Error(
            ServerException(
                errorCode = "error_type_unknown",
                message = e.message ?: "",
                showMsg = showMsg
            ).apply {
                if (needToastError) ToastUtils.show(this.showMsg)
            })

    } catch (e: CancellationException) {
        //协程被取消时产生(例如:页面被退出)
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable is required here: in an already cancelled coroutine a plain
            // withContext would throw again at once and the indicator would never be hidden.
            withContext(NonCancellable + Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // The cancellation is returned as an error result rather than rethrown, and no toast is
        // shown.
        return ApiResult.Error(
            ServerException(
                errorCode = "error_type_unknown",
                message = e.message ?: "",
                showMsg = e.message ?: ""
            )
        )

    } catch (e: Exception) {
        //Api接口调用时产生，如：网络异常、接口错误等其它非业务错误
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // The raw exception message is the default showMsg; the branches below may replace it with
        // a localized hint.
        val serverException = ServerException(
            errorCode = "error_type_net",
            message = e.message ?: "",
            showMsg = e.message ?: ""
        )
        // JsonSyntaxException and CancellationException never reach here because their catch
        // blocks come first; IOException, HttpException and IllegalStateException all map to the
        // same hint.
        when (e) {
            is IOException -> {
                //网络错误
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }
            is HttpException -> {
                //Http相关请求错误
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }
            is IllegalStateException -> {
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }
            else -> {
                // For any other exception, a message containing "closed" in any letter case also
                // gets the hint; otherwise the raw message is kept.
                if (e.message?.contains("closed", true) == true) {
                    serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                }
            }
        }
        if (needToastError) ToastUtils.show(serverException.showMsg)
        return ApiResult.Error(serverException)

    }

}
