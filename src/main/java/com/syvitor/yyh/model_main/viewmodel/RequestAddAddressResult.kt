/*
 * Sends the add/update address request and turns the response, or any caught exception, into an
 * ApiResult. The result is Success with the response data, or Error wrapping a ServerException.
 * When isShowLoading is set, the shared loading indicator is shown on the main thread before the
 * call. It is hidden on one path afterwards: right after the call returns, or inside whichever
 * catch runs. Toasts appear only when needToastError is true.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.AddUpdateAddressReqBean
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
 * 新增/更新收货地址请求（带统一异常处理）
 *
 * @param isShowLoading 是否显示 Loading
 * @param needToastError 是否需要Toast错误
 * @param bean 新增/更新地址请求参数
 * @return 新增/更新结果 ApiResult<*>
 */
suspend fun requestAddAddressResult(
  isShowLoading: Boolean,
  needToastError: Boolean,
  bean: AddUpdateAddressReqBean
): ApiResult<*> {
  try {
    if (isShowLoading) {
      // Loading UI is touched on the main thread, while the request itself runs in the caller's
      // context.
      withContext(Dispatchers.Main) {
        RetrofitHelper.loadingManager?.showNetworkLoading()
      }
    }

    //请求接口
    val response = RetrofitHelper.defaultApiService.addAddress(bean)

    // Reached only when the call returns; on a thrown error the error catches hide loading
    // instead.
    if (isShowLoading) {
      withContext(Dispatchers.Main) {
        RetrofitHelper.loadingManager?.hideNetworkLoading()
      }
    }

    //判断返回结果
    if (response.success) {
      return ApiResult.Success(response.data)
    } else {
      // The server errCode becomes the exception code, its message fills both message slots, and
      // the response data is kept for the caller.
      val serverException = ServerException(
        response.errCode.toString(),
        response.message,
        response.message,
        "error_type_api",
        response.data,
      )
      // 先获取 errCode 判断是否显示 Toast
      val shouldShowToast = when (response.errCode) {
        // A force-update code suppresses the toast even with needToastError true, but Error is
        // still returned.
        ErrorCode.FORCE_UPDATE_APP -> false
        else -> true
      }
      //先判断是否需要Toast错误
      if (needToastError && shouldShowToast) {
        //统一处理Toast
        ToastUtils.show(serverException.message)
      }
      return ApiResult.Error(serverException)
    }
  } catch (e: JsonSyntaxException) {
    // A malformed JSON body lands here, and loading is hidden before the error is built.
    logPrintE("【Json解析异常】 - e : ${e.message}")
    if (isShowLoading) {
      withContext(Dispatchers.Main) {
        RetrofitHelper.loadingManager?.hideNetworkLoading()
      }
    }
    val errorMsg = "【数据解析异常】：${e.message}"
    val serverException = ServerException(
      "error_type_unknown",
      e.message ?: "",
      errorMsg
    )
    //先判断是否需要Toast错误
    if (needToastError) {
      ToastUtils.show(serverException.showMsg)
    }
    return ApiResult.Error(serverException)

  } catch (e: CancellationException) {
    // 协程被取消 → 页面关闭 → 不弹窗 / 不 toast
    logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
    if (isShowLoading) {
      // The coroutine is already cancelled, so withContext would throw at once without
      // NonCancellable. With it, the hide still runs on the main thread. No toast is shown on this
      // path.
      withContext(NonCancellable + Dispatchers.Main) {
        RetrofitHelper.loadingManager?.hideNetworkLoading()
      }
    }
    return ApiResult.Error(ServerException("error_type_unknown", e.message ?: "", e.message ?: ""))
  } catch (e: Exception) {
    e.printStackTrace()
    logPrintE("请求异常 - e : ${e.message}")
    // The hide step after the call was skipped by the throw, so it is repeated here on the main
    // thread.
    if (isShowLoading) {
      withContext(Dispatchers.Main) {
        hideAddAddressLoadingOnError()
      }
    }
    // 网络异常
    val serverException = ServerException("error_type_net", e.message ?: "", e.message ?: "")
    // Connection-type failures get the localized network hint. Otherwise a message containing
    // "closed" in any letter case, such as "Stream Closed", also gets it. Anything else keeps the
    // text the exception was built with.
    if (e is IOException || e is HttpException || e is IllegalStateException) {
      //显示网络异常提示
      serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
    } else if (e.message?.contains("closed", ignoreCase = true) == true) {
      //显示网络异常提示
      serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
    }
    //先判断是否需要Toast错误
    if (needToastError) {
      ToastUtils.show(serverException.showMsg)
    }
    return ApiResult.Error(serverException)
  }
}
