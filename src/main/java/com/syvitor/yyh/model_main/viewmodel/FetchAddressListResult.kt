/*
 * Runs the address-list request as a suspend call and turns each outcome into an ApiResult. A
 * successful response yields Success with its data, while a server-side failure or any caught
 * exception yields Error wrapping a ServerException. When isShowLoading is set, the loading hooks
 * run on the main dispatcher before the request and again on every return path, so each show is
 * paired with a hide. needToastError only decides whether a message is toasted; the returned
 * result is the same either way.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.AddressListReqBean
import com.syvitor.lib_common.bean.response.AddressListRespBean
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

suspend fun fetchAddressListResult(
    isShowLoading: Boolean,
    needToastError: Boolean,
    paramBean: AddressListReqBean
): ApiResult<AddressListRespBean?> {
    return try {
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                AddressListShowLoading()()
            }
        }
        val bean = RetrofitHelper.defaultApiService.getAddressList(paramBean)
        //成功的时候
        if (isShowLoading) {
            // Loading is hidden as soon as a body arrives, before success is checked, so a
            // server-side failure also closes it here rather than in a catch block.
            withContext(Dispatchers.Main) {
                AddressListHideLoading()()
            }
        }
        if (!bean.success) {
            val e = ServerException(
                bean.errCode.toString(), bean.message, bean.message,
                "error_type_api", bean.data
            )
            // FORCE_UPDATE_APP still returns Error but never shows a toast; any other code shows
            // one only when needToastError is set.
            when (bean.errCode) {
                ErrorCode.FORCE_UPDATE_APP -> {
                    // no toast for this error code
                }
                else -> if (needToastError) {
                    ToastUtils.show(e.message)
                }
            }
            ApiResult.Error(e)
        } else {
            ApiResult.Success(bean.data)
        }
    } catch (e: JsonSyntaxException) {
        // This handler comes before the generic Exception handler, so a malformed body gets the
        // parse-error prefix instead of the network hint.
        logPrintE("【Json解析异常】 - e : " + e.message)
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                AddressListHideLoadingOnError()()
            }
        }
        val errmsg: String = "【数据解析异常】：" + e.message
        val error = ServerException(
            "error_type_unknown", e.message ?: "", errmsg
        )
        if (needToastError) {
            ToastUtils.show(error.showMsg)
        }
        ApiResult.Error(error)
    } catch (e: CancellationException) {
        // Cancellation is caught before Exception so it is not reported as a network failure, and
        // no toast is shown for it.
        logPrintW("协程被取消（页面被关闭了） - e : " + e.message)
        if (isShowLoading) {
            // NonCancellable lets this main-thread hop run even though the coroutine is already
            // cancelled; without it, withContext would throw before the loading is hidden.
            withContext(NonCancellable + Dispatchers.Main) {
                AddressListHideLoadingOnError()()
            }
        }
        ApiResult.Error(
            ServerException(
                "error_type_unknown", e.message
                    ?: "", e.message ?: ""
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : " + e.message)
        if (isShowLoading) {
            withContext(Dispatchers.Main) {
                AddressListHideLoadingOnError()()
            }
        }
        //失败的时候
        val error = ServerException(
            "error_type_net", e.message
                ?: "", e.message ?: ""
        )
        //这里对一下几种异常认为是网络异常，如果有其他需求可以靠message区分下后续进行判断下处理
        val eMsg = e.message
        // showMsg starts as the raw message; these exception types, or a message containing
        // "closed" in any case (e.g. "Socket closed"), replace it with the shared network hint.
        if (e is IOException || e is HttpException || e is IllegalStateException) {
            error.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else if (eMsg != null && eMsg.contains("closed", true)) {
            error.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }
        if (needToastError) {
            ToastUtils.show(error.showMsg)
        }
        ApiResult.Error(error)
    }
}
