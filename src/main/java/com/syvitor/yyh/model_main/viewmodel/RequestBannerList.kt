/*
 * Fetches the banner list through the default API service and wraps every outcome caught here in
 * an ApiResult instead of letting the exception escape. When isShowLoading is set, a loading
 * indicator is shown on Main before the call, and each branch hides it again on Main.
 * needToastError decides whether a failure is toasted. Server-side failures, JSON parse errors,
 * cancellation and other exceptions each become ApiResult.Error carrying a ServerException.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.BannerReqBean
import com.syvitor.lib_common.bean.response.BannerListRespBean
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
 * @description: [BannerReqBean] 这个对象其实在外面已经创建了的，作为一个参数传入进来即可
 */
suspend fun requestBannerList(isShowLoading: Boolean, needToastError: Boolean, bean: BannerReqBean): ApiResult<BannerListRespBean?> {
    // A failure while showing the loading indicator also lands in the catches below, so it is
    // reported as an Error too.
    return try {
        if (isShowLoading) {
            withContext(Dispatchers.Main) { showNetworkLoading() }
        }
        // The request runs on the caller's dispatcher; only the loading calls switch to Main.
        val result: HttpResponseBean<BannerListRespBean> = RetrofitHelper.defaultApiService.getBannerList(bean)
        if (isShowLoading) {
            // The indicator is hidden before result.success is checked, so a server-side failure
            // also clears it.
            withContext(Dispatchers.Main) { hideBannerListLoadingOnSuccess() }
        }
        if (result.success){
            ApiResult.Success(result.data)
        }else{
            // On a business failure, the numeric errCode becomes a string code and the response
            // data travels with the exception.
            val throwable = ServerException(
                result.errCode.toString(),
                result.message,
                result.message,
                "error_type_api",
                result.data
            )
			//错误码12000不提示
            if (needToastError && (result.errCode != ErrorCode.FORCE_UPDATE_APP)) ToastUtils.show(throwable.message)
            // This branch toasts throwable.message, while the catch branches below toast showMsg.
            ApiResult.Error(throwable)
        }
    } catch (jsonSyntaxException: JsonSyntaxException) {
        // This catch sits ahead of the generic Exception branch, so parse errors keep their own
        // code and a prefixed display message.
        logPrintE("【Json解析异常】 - e : ${jsonSyntaxException.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) { hideBannerListLoadingOnError() }
        }
        val throwable = ServerException(
            "error_type_unknown",
            jsonSyntaxException.message ?: "",
            "【数据解析异常】：${jsonSyntaxException.message}"
        )
        if (needToastError) ToastUtils.show(throwable.showMsg)
        ApiResult.Error(throwable)
    } catch (e: CancellationException) {
        // This catch sits ahead of Exception, so cancellation is not treated as a network error,
        // and no toast is shown.
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable lets the hide run in an already cancelled coroutine; without it,
            // withContext would throw at once and the indicator would stay visible.
            withContext(NonCancellable + Dispatchers.Main) { hideBannerListLoadingOnError() }
        }
        ApiResult.Error(
            ServerException(
                "error_type_unknown",
                e.message ?: "",
                e.message ?: ""
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        if (isShowLoading) {
            withContext(Dispatchers.Main) { hideBannerListLoadingOnError() }
        }
        val throwable = ServerException(
            "error_type_net",
            e.message ?: "",
            e.message ?: ""
        )
        // For example, an IOException, or any other exception whose message contains "Closed" in
        // any case, gets the network hint. Everything else keeps its raw message as showMsg.
        if (e is IOException || e is HttpException || e is IllegalStateException) {
            throwable.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else {
            if (e.message != null && e.message!!.contains("closed", true)) {
                throwable.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }
        }
        if (needToastError) ToastUtils.show(throwable.showMsg)
        ApiResult.Error(throwable)
    }
}
