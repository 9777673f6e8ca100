/*
 * Runs the delete-address call on the IO dispatcher and returns an ApiResult from whichever branch
 * ends the try or catch, so caught failures come back as ApiResult.Error values rather than thrown
 * exceptions. isShowLoading brackets the call with the loading indicator, hiding it on the success
 * path and in each catch; needToastError controls whether the failure text is toasted.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.DeleteAddressReqBean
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

suspend fun deleteAddressRequest(
    isShowLoading: Boolean,
    needToastError: Boolean,
    paramBean: DeleteAddressReqBean,
) = withContext(Dispatchers.IO) {
    try {
        if (isShowLoading) {
            showNetworkLoading()
        }
        // Any exception thrown here skips the hide below, so each catch hides the indicator
        // itself.
        val response = RetrofitHelper.defaultApiService.deleteAddress(paramBean)
        if (isShowLoading) {
            hideNetworkLoading()
        }
        // A reply that arrives with success false is still a failure: errCode goes in as text for
        // the first ServerException argument and message fills the next two.
        if (response.success) {
            ApiResult.Success(response.data,)
        } else {
            val exception = ServerException(
                response.errCode.toString(),
                response.message,
                response.message,
                "error_type_api",
                response.data
            )
            // Error code 12000 is never toasted
            if (needToastError && response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                ToastUtils.show(exception.message)
            }
            ApiResult.Error(exception, )
        }
    } catch (e: JsonSyntaxException) {
        logPrintE("【Json解析异常】 - e : ${e.message}")
        if (isShowLoading) {
            hideNetworkLoadingOnError()
        }
        val exception = ServerException(
            "error_type_unknown",
            e.message ?: "",
            "【数据解析异常】：${e.message}"
        )
        if (needToastError) {
            ToastUtils.show(exception.showMsg)
        }
        ApiResult.Error(
            exception,
        )
    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // A cancelled coroutine would throw again on entering withContext(Dispatchers.Main),
            // so NonCancellable is needed for the hide to run at all.
            withContext(NonCancellable) { hideNetworkLoadingOnError() }
        }
        ApiResult.Error(
            ServerException(
                "error_type_unknown",
                e.message ?: "",
                e.message ?: ""
            ),

        )
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            hideNetworkLoadingOnError()
        }
        val exception = ServerException(
            "error_type_net",
            e.message ?: "",
            e.message ?: ""
        )
        // Network, HTTP and IllegalStateException failures, or any message containing closed in
        // any letter case (for example Stream Closed), get the generic network hint as showMsg;
        // other exceptions keep their raw message.
        if (e is IOException || e is HttpException || e is IllegalStateException) {
            exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else if (e.message?.contains("closed", true) == true) {
            exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }
        if (needToastError) {
            ToastUtils.show(exception.showMsg)
        }
        ApiResult.Error(
            exception
        )
    }
}
