/*
 * Fetches the logged-in user's detail from the default API service and returns every outcome as an
 * ApiResult instead of throwing. With isShowLoading, the indicator is shown on the main thread
 * first, then hidden either after the call or in whichever catch handles the failure. A response
 * with success false, a parse error, a cancellation and any other exception each become
 * ApiResult.Error holding a ServerException. Toasts show only when needToastError is true, and
 * never for cancellation.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.bean.response.UserInfoDetailRespBean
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
 * 协程风格网络请求 - 请求当前登录用户信息
 */
suspend fun requestUserInfoDetail(
    isShowLoading: Boolean = true,
    needToastError: Boolean = true
): ApiResult<UserInfoDetailRespBean?> {
    return try {
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                showLogoutLoading()
            }
        }
        // If this throws, the hide below is skipped and the matching catch hides the indicator
        // instead.
        val resultBean = RetrofitHelper.defaultApiService.getUserInfoDetail()
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideLogoutLoading()
            }
        }
        // A parsed body can still report failure; errCode becomes the code text, e.g. 404 gives
        // "404", and data is kept on the exception.
        if (resultBean.success) {
            ApiResult.Success(resultBean.data)
        } else {
            val serverError = ServerException(
                resultBean.errCode.toString(),
                resultBean.message,
                resultBean.message,
                "error_type_api",
                resultBean.data
            )
            if (needToastError) {
                // 错误码 12000 不弹出提示
                if (resultBean.errCode != ErrorCode.FORCE_UPDATE_APP) {
                    ToastUtils.show(serverError.message)
                }
            }
            ApiResult.Error(serverError)
        }
    } catch (jsonError: JsonSyntaxException) {
        // Caught before the generic Exception handler, which would otherwise take these parse
        // errors as well.
        logPrintE("【Json解析异常】 - e : ${jsonError.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideLogoutLoadingOnError()
            }
        }
        val serverError = ServerException(
            "error_type_unknown",
            jsonError.message ?: "",
            "【数据解析异常】：${jsonError.message}"
        )
        if (needToastError) ToastUtils.show(serverError.showMsg)
        ApiResult.Error(serverError)
    } catch (cancelledException: CancellationException) {
        // Must precede the Exception catch: CancellationException extends IllegalStateException,
        // so it would otherwise get the network-error hint.
        logPrintW("协程被取消（页面被关闭了） - e : ${cancelledException.message}")
        if (isShowLoading) {
            // NonCancellable lets the hide run, since a cancelled coroutine would otherwise fail
            // on entering withContext.
            withContext(NonCancellable + Dispatchers.Main) {
                hideLogoutLoadingOnError()
            }
        }
        ApiResult.Error(
            ServerException(
                "error_type_unknown",
                cancelledException.message ?: "",
                cancelledException.message ?: ""
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideLogoutLoadingOnError()
            }
        }

        //服务器访问异常
        val serverException =
            ServerException(
                "error_type_net",
                e.message ?: "",
                e.message ?: ""
            )

        //网络连接错误之类的错误
        if (e is IOException || e is HttpException || e is IllegalStateException ||
            e.message?.contains("closed", true) == true
        ) {
            // Reached for IOException, HttpException or IllegalStateException, or any message
            // containing "closed" ignoring case, e.g. "Socket closed"; for other errors showMsg
            // stays the exception message.
            serverException.showMsg = getStringApp(com.syvitor.lib_common.R.string.net_error_hint2_yyh)
        }


        if (needToastError) {
            ToastUtils.show(serverException.showMsg)
        }
        ApiResult.Error(serverException)
    }
}
