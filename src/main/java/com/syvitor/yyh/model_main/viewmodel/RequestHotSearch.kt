/*
 * Wraps the dictionary query behind the hot-search call into an ApiResult, so callers never see an
 * exception. When isShowLoading is set, the loading indicator is shown on the main dispatcher
 * before the request and hidden on the main dispatcher on every exit path. A response with success
 * set becomes Success carrying its data. A failed response, a JSON parse error, a cancellation or
 * any other exception becomes Error carrying a ServerException. needToastError only decides
 * whether that error is also toasted.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.DataDictionaryReqBean
import com.syvitor.lib_common.bean.response.DataDictionaryRespBean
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

// ------------------------------------------------- 请求通用函数 -------------------------------------------------

/**
 * 获取热门搜索异步请求函数 [suspend]挂起函数
 * ApiResult<DataDictionaryRespBean>内置的Success. []返回成功
 *                                  Error. []返回失败, 失败内容为ServerException
 *
 * @param isShowLoading 是否展示转圈
 * @param needToastError TRUE为通用错误报警, false不显示Toast, 让其它地方显示错误
 */
suspend fun requestHotSearch(
    isShowLoading: Boolean = false,
    needToastError: Boolean = true, bean: DataDictionaryReqBean
): ApiResult<DataDictionaryRespBean?> {
    return try {
        // 展示转圈
        if (isShowLoading) withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.showNetworkLoading() }

        // 请求结果
        val httpBean = RetrofitHelper.defaultApiService.queryDataDictionary(bean)

        // 隐藏转圈
        if (isShowLoading) withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }

        // 请求结果判断
        if (httpBean.success) {

            //访问成功
            ApiResult.Success(httpBean.data)

        } else {
            //服务器错误
            val seErr = ServerException(httpBean.errCode.toString(), httpBean.message, httpBean.message, "error_type_api", httpBean.data)

            // 弹错误消息, 错误码12000不弹
            if (needToastError) {
                // The toast text is the server's message, because the ServerException was built
                // from httpBean.message.
                if (httpBean.errCode != ErrorCode.FORCE_UPDATE_APP) ToastUtils.show(seErr.message)
            }
            ApiResult.Error(exception = seErr)
        }
    } catch (json: JsonSyntaxException) {
        // JSON解析异常
        logPrintE("【Json解析异常】 - e : ${json.message}")
        // 隐藏转圈
        if (isShowLoading) withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        // "error_type_unknown" marks a parse failure rather than a server or network error, and
        // the prefixed text is what the toast below shows.
        val seErr = ServerException("error_type_unknown", json.message ?: "", "【数据解析异常】：${json.message}")

        // 弹错误消息
        if (needToastError) ToastUtils.show(seErr.showMsg)
        ApiResult.Error(exception = seErr)
    } catch (e: CancellationException) {
        // 协程被取消, 不弹错误消息
        logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
        // NonCancellable is required here: in an already-cancelled coroutine, a plain withContext
        // would throw at once and leave the loading indicator on screen.
        if (isShowLoading) withContext(NonCancellable + Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        // Cancellation is returned as an Error with no toast, not rethrown, so callers must still
        // handle the result.
        ApiResult.Error(exception = ServerException("error_type_unknown", e.message ?: "", e.message ?: ""))
    } catch (e: Exception) {
        e.printStackTrace()
        logPrintE("请求异常 - e : ${e.message}")
        // 隐藏转圈
        if (isShowLoading) withContext(Dispatchers.Main) { RetrofitHelper.loadingManager?.hideNetworkLoading() }
        // "error_type_net" covers every remaining exception, and showMsg starts out as the raw
        // exception message.
        val seErr = ServerException("error_type_net", e.message ?: "", e.message ?: "")
        // 常见错误集合判断
        if (e is IOException || e is HttpException || e is IllegalStateException) {
            // For example, an IOException with message "timeout" has its showMsg replaced by this
            // localized network hint. An unrelated exception keeps its raw message unless that
            // message contains "closed", in any case.
            seErr.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        } else if (e.message?.contains("closed", ignoreCase = true) == true) {
            // 错误消息包含closed
            seErr.showMsg = getStringApp(R.string.net_error_hint2_yyh)
        }
        // 输出错误消息
        if (needToastError) ToastUtils.show(seErr.showMsg)
        // If needToastError is false, this Error is the only place the failure is reported.
        ApiResult.Error(exception = seErr)
    }
}
