/*
 * Runs the product page-list request and turns every outcome into an ApiResult instead of
 * throwing. An optional loading indicator is shown and hidden on the Main dispatcher around the
 * call. A failed business response, a JSON parse failure, a cancellation and any other exception
 * are each wrapped in a ServerException with its own type string. An optional toast shows the
 * error text.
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
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun baseRequestProductPageList(isShowLoading: Boolean, needToastError: Boolean, bean: ProductListReqBean): ApiResult<ProductPageListRespBean?> {
    return try {
        if (isShowLoading){
            // The loading UI must be touched on Main, so each show or hide switches context.
            withContext(Dispatchers.Main){
                showLoading()
            }
        }
        // If this call throws, the hide below is skipped, which is why each catch branch hides
        // loading itself.
        val response = RetrofitHelper.defaultApiService.getProductList(bean)
        if (isShowLoading){
            withContext(Dispatchers.Main){
                hideLoading()
            }
        }
        // The returned data may be null even on success. On failure, errCode is passed as a string
        // and message fills both text fields.
        return if (response.success) {
            ApiResult.Success(response.data)
        } else {
            val exception = ServerException(
                response.errCode.toString(),
                response.message,
                response.message,
                "error_type_api",
                response.data

            )
            if (needToastError) {
                // error code 12000 is not toasted
                if (response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                    ToastUtils.show(exception.message)
                }
            }
            ApiResult.Error(exception)
        }

    } catch (e: JsonSyntaxException) {
        logPrintE("【Json解析异常】 - e : " + e.message)
        if (isShowLoading){
            withContext(Dispatchers.Main){
                hideLoading()
            }
        }
        val exception = ServerException(
            "error_type_unknown",
            e.message ?: "",
            "【数据解析异常】：${e.message}"
        )

        if (needToastError) {
            ToastUtils.show(exception.showMsg)
        }
        ApiResult.Error(exception)

    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : " + e.message)
        if (isShowLoading){
            // NonCancellable lets this withContext run inside the cancelled coroutine, which would
            // otherwise throw again before hiding. The cancellation is then returned as an Error
            // without a toast.
            withContext(NonCancellable + Dispatchers.Main){
                hideLoading()
            }
        }
        ApiResult.Error(ServerException("error_type_unknown", e.message ?: "", e.message ?: ""))
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : " + e.message)
        if (isShowLoading){
            withContext(Dispatchers.Main){
                hideLoading()
            }
        }
        val exception = ServerException(
            "error_type_net",
            e.message ?: "",
            e.message ?: ""
        )

        val msg = e.message

        // For example, "Socket closed" from a non-IO exception still gets the network hint, while
        // other messages are shown raw.
        if (e is IOException || e is HttpException || e is IllegalStateException) {
            exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else if (msg?.contains("closed", true) == true) {
            exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }

        if (needToastError) {
            ToastUtils.show(exception.showMsg)
        }
        ApiResult.Error(exception)
    }

}
