/*
 * Wraps the delete-search-history API call with optional loading-indicator handling and error
 * toasts. The indicator is shown on the main thread before the call and hidden again on every exit
 * path (success, server error, parse error, other exceptions and cancellation), so each branch has
 * its own hide step. A response with success false becomes ApiResult.Error; otherwise its data
 * becomes ApiResult.Success. needToastError only decides whether a toast appears and never changes
 * the returned result.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.DeleteSearchHistoryReqBean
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
 * Runs one delete-search-history request and returns every outcome, failures included, as an
 * ApiResult instead of throwing; only coroutine cancellation is rethrown.
 */
class SearchProductViewModelDeleteSearchHistoryRequest(private val isShowLoading:Boolean,private val needToastError:Boolean,private val bean:DeleteSearchHistoryReqBean) {

    /**
     * Operator invoke lets callers run the request as request(), and it must be called from a
     * coroutine because the API call and the dispatcher switches suspend.
     */
    suspend operator fun invoke():ApiResult<Any?> {
        return try {
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    showLoading()
                }
            }

            //协程执行网络请求
            val networkBaseBean:HttpResponseBean<Any> = RetrofitHelper.defaultApiService.deleteSearchHistory(bean)
            //请求结束 关闭加载框
            if (isShowLoading) {
                // This step is skipped when the API call throws, which is why every catch branch
                // repeats the hide step.
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }

            if (!networkBaseBean.success) {
                val error = ServerException(networkBaseBean.errCode.toString(), networkBaseBean.message, networkBaseBean.message,"error_type_api", networkBaseBean.data)

                if (needToastError) {
                    when (networkBaseBean.errCode) {
                        // This code still yields ApiResult.Error; only the toast is suppressed.
                        ErrorCode.FORCE_UPDATE_APP -> { //此错误码不弹出提示
                        }
                        else -> {
                            ToastUtils.show(error.message)
                        }
                    }
                }
                ApiResult.Error(error)
            } else {
                ApiResult.Success(networkBaseBean.data)
            }

        } catch (e: JsonSyntaxException) {
            // This branch comes before the generic Exception catch so that malformed JSON gets its
            // own log text and a parse-specific display message.
            logPrintE("【Json解析异常】 - e : ${e.message}")
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }
            val serverException = ServerException("error_type_unknown", e.message ?: "", "【数据解析异常】：${e.message}")

            if (needToastError) {
                ToastUtils.show(serverException.showMsg)
            }
            ApiResult.Error(serverException)
        } catch (e: CancellationException) {
            // This catch must come before the generic Exception catch, otherwise cancellation
            // would be turned into an ApiResult.Error and would not reach the caller.
            logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
            if (isShowLoading) {
                // NonCancellable is needed because withContext in an already-cancelled coroutine
                // throws before running its block, which would leave the indicator on screen.
                withContext(NonCancellable + Dispatchers.Main) {
                    hideLoading()
                }
            }
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            logPrintE("请求异常 - e : ${e.message}")

            //关闭加载框
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }

            val serverException = ServerException("error_type_net", e.message ?: "", e.message ?: "")
            // Network-level failures, and any message containing "closed" in any case (such as
            // "Socket Closed"), get the shared network hint. Other exceptions keep their raw
            // message, or an empty string when it is null.
            if (e is IOException || e is HttpException || e is IllegalStateException) {
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            } else if (e.message?.contains("closed", true) == true) {
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }

            if (needToastError) {
                ToastUtils.show(serverException.showMsg)
            }
            ApiResult.Error(serverException)
        }
    }

    //显示访问网络加载动画
    protected fun showLoading() {
        RetrofitHelper.loadingManager?.showNetworkLoading()
    }

    //隐藏访问网络加载动画
    protected fun hideLoading() {
        RetrofitHelper.loadingManager?.hideNetworkLoading()
    }
}
