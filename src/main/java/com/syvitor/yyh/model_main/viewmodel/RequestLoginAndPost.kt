/*
 * Runs the login request on the IO dispatcher and turns every outcome into an ApiResult. On
 * success it stores the token and posts true to loginResult; on failure it posts false. The
 * optional loading indicator is shown on Main before the call and hidden on Main after a response
 * or in whichever catch runs. Server failures and thrown exceptions each become a ServerException
 * and are toasted, except a server failure carrying the force-update code.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.LoginReqBean
import com.syvitor.lib_common.bean.request.LoginType
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.syvitor.lib_common.sp.MySpHelper
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * 联网请求 + 登录结果处理。
 *
 * 拿到 [ApiResult] 后把登录结果写入 loginResult。
 */
internal suspend fun LoginViewModel.requestLoginAndPost(
    isShowLoading: Boolean,
    loginType: LoginType,
    password: String?,
    phone: String?,
    code: String?,
) = when (val result = withContext(Dispatchers.IO) {
    // The try-catch is an expression, so whichever branch finishes yields the ApiResult the outer
    // when dispatches on.
    return@withContext try {
        if (isShowLoading) {
            // Loading calls switch to Main because this block runs on the IO dispatcher.
            withContext(Dispatchers.Main) {
                showLoginLoading()
            }
        }

        // Null arguments become empty strings, so a call with password null sends an empty
        // password.
        val body = LoginReqBean(
            loginType = loginType.value,
            password = password ?: "",
            phone = phone ?: "",
            vCode = code ?: "",
        )
        // Network, HTTP and JSON failures surface as exceptions from this call and go to the
        // catches below.
        val response = RetrofitHelper.defaultApiService.login(body)

        // Reached only when login returned a response. If login throws, the catches hide the
        // loading instead.
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideLoginLoadingAfterResponse()
            }
        }

        if (response.success) {
            ApiResult.Success(response.data)
        } else {
            // The server's numeric errCode is turned into a string, and its message serves as both
            // the technical and the displayed text.
            val exception = ServerException(
                errorCode = "${response.errCode}",
                message = response.message,
                showMsg = response.message,
                errorType = "error_type_api",
                data = response.data,
            )

            // 错误码 12000 不弹 Toast
            if (response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                ToastUtils.show(exception.message)
            }

            ApiResult.Error(exception)
        }
    } catch (e: JsonSyntaxException) {
        // Kept before the generic Exception catch, so parse failures get their own toast text and
        // error code.
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideLoginLoadingAfterError()
            }
        }
        val exception = ServerException(
            errorCode = "error_type_unknown",
            message = e.message ?: "",
            showMsg = "【数据解析异常】：${e.message}",
        )

        ToastUtils.show(exception.showMsg)

        ApiResult.Error(exception)
    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable lets this switch to Main run in an already cancelled coroutine;
            // without it, withContext would throw before the indicator is hidden.
            withContext(NonCancellable + Dispatchers.Main) {
                hideLoginLoadingAfterError()
            }
        }
        val exception = ServerException(
            errorCode = "error_type_unknown",
            message = e.message ?: "",
            showMsg = e.message ?: "",
        )
        // Unlike the other catches, this one shows no toast, yet the result still posts false
        // below.
        ApiResult.Error(exception)
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                hideLoginLoadingAfterError()
            }
        }

        val exception = ServerException(
            errorCode = "error_type_net",
            message = e.message ?: "",
            showMsg = e.message ?: "",
        )

        // Transport-like failures replace the raw text with the app's network hint, so an
        // IOException with message "timeout" toasts the hint. The "closed" check ignores case.
        if (e is IOException || e is HttpException ||
            e is IllegalStateException || e.message?.contains("closed", true) == true
        ) {
            exception.showMsg =
                getStringApp(R.string.net_error_hint2_yyh)
        }

        ToastUtils.show(exception.showMsg)

        ApiResult.Error(exception)
    }
}) {
    is ApiResult.Success -> {
        logPrintD("login-登录成功 : ${result.data?.toJsonString()}")
        // result.data may be null, as the ?. in the log above allows.
        MySpHelper.setToken(result.data)
        loginResult.postValue(true)
    }

    is ApiResult.Error -> {
        // Every failure, including cancellation, ends here and posts false.
        logPrintE("login-登录失败 : ${result.exception.toJsonString()}")
        loginResult.postValue(false)
    }
}

/** 显示登录圈圈 */
private fun LoginViewModel.showLoginLoading() {
    // Does nothing when loadingManager is null, and the same holds for both hide helpers below.
    RetrofitHelper.loadingManager?.showNetworkLoading()
}

/** 隐藏登录圈圈（网络请求成功以后） */
private fun LoginViewModel.hideLoginLoadingAfterResponse() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}

/** 隐藏登录圈圈（网络请求失败以后） */
private fun LoginViewModel.hideLoginLoadingAfterError() {
    // Makes the same call as the response variant; only the path taken decides which helper runs.
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
