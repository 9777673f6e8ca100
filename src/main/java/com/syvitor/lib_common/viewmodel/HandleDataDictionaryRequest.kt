/*
 * Runs a data-dictionary query on the IO dispatcher and wraps the outcome in ApiResult, then
 * publishes it. Successful records are posted to dataDictionaryResult, may be saved as the
 * customer-service image URL, and are passed to onResult on Main. Failures post null instead. When
 * isShowLoading is set, the loading view is shown before the call and hidden again on each path,
 * and most failure paths also show a toast.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.DataDictionaryReqBean
import com.syvitor.lib_common.bean.request.DataDictionaryType
import com.syvitor.lib_common.bean.response.DictionaryRecordBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.syvitor.lib_common.sp.MySpHelper
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 封装处理数据字典请求
 */
internal suspend fun CommonViewModel.handleDataDictionaryRequest(
    isShowLoading: Boolean,
    bean: DataDictionaryReqBean,
    onResult: (List<DictionaryRecordBean>?) -> Unit
) {
    // Each catch branch returns an ApiResult.Error rather than rethrowing, so the when below
    // covers every outcome of the request.
    val result = withContext(Dispatchers.IO){
        try {
            // 显示loading视图
            if(isShowLoading){
                withContext(Dispatchers.Main){
                    RetrofitHelper.loadingManager?.showNetworkLoading()
                }
            }

            // The loading view is hidden after this only when the call returns; if the call
            // throws, the matching catch hides it instead.
            val httpResponse = RetrofitHelper.defaultApiService.queryDataDictionary(bean)
            // 隐藏loading视图
            if(isShowLoading){
                withContext(Dispatchers.Main){
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            if (httpResponse.success) { // 业务处理成功返回
                ApiResult.Success(httpResponse.data)
            } else {  // 业务返回了错误码
                val exception = ServerException(
                    httpResponse.errCode.toString(),
                    httpResponse.message,
                    httpResponse.message,
                    "error_type_api",
                    httpResponse.data
                )
                var needToastError = true
                // needToastError is set to true just above, so only the error code decides here:
                // FORCE_UPDATE_APP gets no toast, while a null errCode is still toasted.
                if(needToastError && (httpResponse.errCode == null || httpResponse.errCode != ErrorCode.FORCE_UPDATE_APP)){
                    ToastUtils.show(exception.message )
                }
                ApiResult.Error(exception)
            }

        }catch (jsonE: JsonSyntaxException){ // 服务端返回的json数据解析异常
            logPrintE("【Json解析异常】 - e : ${jsonE.message}")
            // 隐藏loading视图
            if(isShowLoading){
                withContext(Dispatchers.Main){
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            val showMsg: String = "【数据解析异常】：${jsonE.message}"
            val exception = ServerException(
                "error_type_unknown",
                jsonE.message ?: "",
                showMsg
            )
            var needToastError = true
            if (needToastError) {
                ToastUtils.show(exception.showMsg)
            }
            ApiResult.Error(exception)
        } catch (e: CancellationException){ // 协程被取消
            logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
            // 隐藏loading视图
            if(isShowLoading){
                // NonCancellable is needed because the job is already cancelled. A plain
                // withContext would throw at once and leave the loading view on screen.
                withContext(NonCancellable + Dispatchers.Main){
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            // No toast is shown on cancellation; only a warning is logged.
            ApiResult.Error(ServerException("error_type_unknown", e.message ?: "",e.message ?: "",))
        }
        catch (e: Exception) {
            // 打印异常信息
            e.printStackTrace()
            logPrintE("请求异常 - e : ${e.message}")
            // 隐藏loading视图
            if(isShowLoading){
                withContext(Dispatchers.Main){
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            // 封装异常信息
            val exception = ServerException("error_type_net", e.message?:"",e.message?:"",)
            var needToastError = true
            // IOException, HttpException and IllegalStateException, plus any other exception whose
            // message contains "closed" (any case), swap showMsg for the generic network hint.
            // Otherwise the raw message is shown.
            when (e) {
                is IOException,
                is HttpException,
                is IllegalStateException -> {
                    exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                }
                else -> {
                    if(e.message?.contains("closed", true) == true){
                        exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                    }
                }
            }

            if(needToastError){
                ToastUtils.show(exception.showMsg)
            }
            ApiResult.Error(exception)
        }
    }

    when (result) {
        is ApiResult.Success -> {
            // If the result succeeds but data or records is null, nothing is posted and onResult
            // is not called.
            result.data?.records?.let{ records ->
                logPrint("请求数据字典成功：${records}")
                // LiveData 通知数据变化，监听方自行处理
                dataDictionaryResult.postValue(records)
                if((bean.type == DataDictionaryType.SERVICE_QR_CODE.value)){ // 客服码
                    // Only the first record's img is stored. An empty list stores an empty string.
                    var cusotmerServiceImageUrl = records.getOrNull(0)?.img?.toCompleteHttpUrl() ?: ""
                    // 保存网络链接：客服二维码图片
                    MySpHelper.setCustomerServiceImageUrl(cusotmerServiceImageUrl)
                }
                // onResult runs on Main after the LiveData post and only on success.
                withContext(Dispatchers.Main){
                    onResult.invoke(records)
                }
            }

        }
        is ApiResult.Error -> {
            logPrintE("请求数据字典失败：${result.exception.message}")
            // LiveData 通知数据变化，监听方自行处理
            dataDictionaryResult.postValue(null)
        }
    }
}
