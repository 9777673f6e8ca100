/*
 * Runs the recommended-product request as a suspend call and wraps the outcome in an ApiResult
 * instead of throwing exceptions. When isShowLoading is set, the shared loading dialog on
 * RetrofitHelper is shown on the main dispatcher before the call and hidden again before
 * returning. Server-reported failures, JSON parse errors, cancellation and other exceptions each
 * become a ServerException with its own errorCode. needToastError decides whether that error's
 * message is toasted.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.ProductListReqBean
import com.syvitor.lib_common.bean.response.ProductPageListRespBean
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
     * 获取推荐商品列表
     */
    suspend fun recommendProductListRequest(
        isShowLoading: Boolean,
        needToastError: Boolean,
        paramBean: ProductListReqBean
    ): ApiResult<ProductPageListRespBean?> {
        try {
            if (isShowLoading) {
                // The dialog is UI, so only the show and hide steps switch to Main; the request
                // itself runs in the caller's context.
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.showNetworkLoading() // 显示LoadingDialog
                }
            }
            // If this call throws, the hide step below is skipped, so the error catches hide the
            // loading dialog instead.
            val res = RetrofitHelper.defaultApiService.getRecommendProduct(paramBean)

            if (isShowLoading) withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading() // 隐藏LoadingDialog
            }

            if (res.success) {
                return ApiResult.Success(res.data)
            } else {
                // errorType marks this as a server-reported failure, unlike the
                // "error_type_unknown" and "error_type_net" codes set in the catches; the response
                // data is kept for the caller.
                val serviceError = ServerException(
                    errorCode = res.errCode.toString(),
                    message = res.message,
                    showMsg = res.message,
                    errorType = "error_type_api",
                    data = res.data
                )

                if(needToastError) {
                    if (res.errCode != ErrorCode.FORCE_UPDATE_APP) {
                        // 错误码为12000时不toast，错误数据直接返回给调用方处理
                        ToastUtils.show(serviceError.message)
                    }
                }
                // Returned for every non-success response, including the force-update code, so the
                // caller handles that code itself.
                return ApiResult.Error(serviceError)
            }
        } catch (e: JsonSyntaxException) {
            // This catch must come before the generic Exception catch, or parse errors would be
            // labelled "error_type_net".
            logPrintE("【Json解析异常】 - e : ${e.message}")
            if(isShowLoading) {
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            val showMsg = "【数据解析异常】：${e.message}"
            val serverException = ServerException(
                errorCode = "error_type_unknown",
                message = e.message ?: "",
                showMsg = showMsg
            )
            if(needToastError) {
                ToastUtils.show(serverException.showMsg)
            }
            return ApiResult.Error(serverException)
        } catch (e : CancellationException) {
            // Placed before the Exception catch so cancellation gets its own branch, which never
            // toasts.
            logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
            if(isShowLoading) {
                // NonCancellable is needed because the job is already cancelled; a plain
                // withContext would throw before hiding, leaving the dialog open.
                withContext(NonCancellable + Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            // Cancellation is returned as an ApiResult.Error rather than rethrown.
            return ApiResult.Error(
                ServerException(
                    errorCode = "error_type_unknown",
                    message = e.message ?: "",
                    showMsg = e.message ?: ""
                )
            )
        }  catch (e: Exception) {
            e.printStackTrace()
            logPrintE("请求异常 - e : ${e.message}")
            if(isShowLoading) {
                // 主动隐藏loadingDialog
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }

            // showMsg starts as the raw exception message and is replaced below for network-like
            // failures.
            val serverException = ServerException(
                errorCode = "error_type_net",
                message = e.message ?: "",
                showMsg = e.message ?: ""
            )
            // For example, an IOException with message "timeout" gets the string-resource hint as
            // showMsg instead of "timeout".
            if(e is IOException || e is HttpException || e is IllegalStateException) {
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            } else {
                // Other exception types get the same hint only if their message contains "closed"
                // in any case, such as "Socket Closed".
                e.message?.let {
                    if (it.contains(
                            "closed",
                            true
                        )
                    ) {
                        serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                    }
                }
            }
            if(needToastError) {
                ToastUtils.show(serverException.showMsg)
            }
            return ApiResult.Error(serverException)
        }
    }
