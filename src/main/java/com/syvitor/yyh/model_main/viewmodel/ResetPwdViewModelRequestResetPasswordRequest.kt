/*
 * Runs the reset-password request for ResetPwdViewModel and turns every outcome into an ApiResult
 * rather than throwing. The one exception is coroutine cancellation, which is rethrown. The
 * optional loading indicator is shown on the main thread first and hidden again on each exit path.
 * Server rejections, JSON parse errors and other exceptions each become a ServerException, whose
 * display text is toasted when needToastError is set.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.UpdatePwdReqBean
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
 * 【实现扩展方法】
 * 重置密码
 * [isShowLoading] 是否显示加载状态（小菊花）
 * [needToastError] 是否在请求错误（异常、业务逻辑错误）时自动弹出显示Toast错误信息提示
 */
internal suspend fun ResetPwdViewModel.requestResetPassword(
    isShowLoading: Boolean, needToastError: Boolean,phone: String, code: String, password: String
): ApiResult<Any?> {
    return try {
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.showNetworkLoading()
            }
        }
        // If updatePwd throws, the hide step below is skipped, so each catch branch has to hide
        // the indicator itself.
        val response = RetrofitHelper.defaultApiService.updatePwd(
            UpdatePwdReqBean(phone, code, password)
        )
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // A reply with success false keeps its errCode, as a string code, and its data on the
        // error, so callers can inspect both.
        if (response.success) {
            ApiResult.Success(response.data)
        } else {
            val error = ServerException(
                "${response.errCode}",
                response.message,
                response.message,
                "error_type_api",
                response.data
            )
            // 错误码 12000 不弹出提示
            if (needToastError && response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                ToastUtils.show(error.message)
            }
            ApiResult.Error(error)
        }
    } catch (e: JsonSyntaxException) {
        // This catch must come before the generic Exception one, because JsonSyntaxException is
        // itself an Exception and would otherwise be treated as a network error.
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        val msg = "【数据解析异常】：${e.message}"
        val msgReason = e.message ?: ""
        val error = ServerException(
            "error_type_unknown",
            msgReason,
            msg
        )
        if (needToastError) {
            ToastUtils.show(error.showMsg)
        }
        ApiResult.Error(error)
    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // The coroutine is already cancelled here, so without NonCancellable the withContext
            // switch would fail at once and leave the indicator on screen.
            withContext(NonCancellable + Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        // Rethrowing lets cancellation reach the caller instead of being reported as a request
        // error.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        val error = ServerException(
            "error_type_net",
            e.message ?: "",
            e.message ?: ""
        )
        // IOException, HttpException and IllegalStateException get the generic network hint. Any
        // other exception keeps its raw message, unless that message contains "closed" in any
        // case; for example, "Socket closed" also becomes the hint.
        when (e) {
            is IOException, is HttpException, is IllegalStateException -> {
                // 网络错误
                error.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }
            else -> {
                // 其他错误
                if (e.message?.contains("closed", true) == true) {
                    error.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                }
            }
        }
        if (needToastError) {
            ToastUtils.show(error.showMsg)
        }
        ApiResult.Error(error)
    }
}
