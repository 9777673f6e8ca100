/*
 * Fetches the product category list from the default API service and wraps every outcome in
 * ApiResult, so callers never receive a thrown exception. When isShowLoading is set, the shared
 * indicator is shown on the main thread before the call and hidden on each exit path, because a
 * throwing call skips the normal hide. Failures become ServerException errors, toasted when
 * needToastError allows.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.bean.request.ProductCategoryListReqBean
import com.syvitor.lib_common.bean.response.CategoryRespBean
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

suspend fun requestProductCategoryList(
    isShowLoading: Boolean = true,
    needToastError: Boolean = true,
    reqBean: ProductCategoryListReqBean
): ApiResult<List<CategoryRespBean>?> {
    try {
        if (isShowLoading) {
            withContext(Dispatchers.Main) { // 在主线程更新 UI
                RetrofitHelper.loadingManager?.showNetworkLoading()
            }
        }

        // A parse, network or cancellation failure here jumps straight to the matching catch
        // below.
        val resp = RetrofitHelper.defaultApiService.getProductCategoryList(reqBean)

        if (isShowLoading) {
            withContext(Dispatchers.Main) { // 在主线程更新 UI
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }

        // Only a true success flag yields Success, and the data inside may still be null.
        if (resp.success) {
            return ApiResult.Success(resp.data)
        }


        // The numeric error code becomes a string, and the response data is kept on the exception.
        val e = ServerException(
            resp.errCode.toString(),
            resp.message, resp.message, "error_type_api", resp.data
        )

        if (needToastError) {
            // 12000 is not toasted
            if (resp.errCode != ErrorCode.FORCE_UPDATE_APP) {
                ToastUtils.show(e.message)
            }
        }

        return ApiResult.Error(e)

    } catch (el: JsonSyntaxException) {
        logPrintE("【Json解析异常】 - e : ${el.message}")
        val showMsg = "【数据解析异常】：${el.message}"
        val errorMsg = el.message ?: ""
        val se = ServerException("error_type_unknown", errorMsg, showMsg)

        if (isShowLoading) {
            withContext(Dispatchers.Main) { // 在主线程更新 UI
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }

        if (needToastError) {
            ToastUtils.show(se.showMsg)
        }

        return ApiResult.Error(se)
    } catch (e: CancellationException) {
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        if (isShowLoading) {
            // NonCancellable lets the hide run in an already cancelled coroutine, where a plain
            // withContext would throw at once and leave the indicator showing.
            withContext(NonCancellable + Dispatchers.Main) { // 在主线程更新 UI
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }
        val serverException = ServerException("error_type_unknown", e.message ?: "", e.message ?: "")
        return ApiResult.Error(serverException)
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")

        if (isShowLoading) {
            withContext(Dispatchers.Main) { // 在主线程更新 UI
                RetrofitHelper.loadingManager?.hideNetworkLoading()
            }
        }

        val serverException = ServerException("error_type_net", e.message ?: "", e.message ?: "")

        // IO, HTTP and illegal-state failures replace showMsg with the generic network hint
        // string.
        when (e) {
            is IOException, is HttpException, is IllegalStateException -> {
                serverException.showMsg = getStringApp(com.syvitor.lib_common.R.string.net_error_hint2_yyh)
            }

            else -> {
                // For example, a message such as "Socket closed" also gets the hint, because the
                // match ignores case.
                if (e.message?.contains("closed", true) == true) {
                    serverException.showMsg = getStringApp(com.syvitor.lib_common.R.string.net_error_hint2_yyh)
                }
            }
        }

        if (needToastError) {
            ToastUtils.show(serverException.showMsg)
        }

        return ApiResult.Error(serverException)
    }

}
