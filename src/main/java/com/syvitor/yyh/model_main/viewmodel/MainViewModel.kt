/*
 * Loads the home banner list and hands it to observers through LiveData. requestGetHomeBannerList
 * launches on viewModelScope and runs request on the IO dispatcher. It then clears the shared
 * detailBannerList and, on success, refills it through handleBannerData. request wraps the
 * page-config API call, shows and hides the network loading indicator on the main thread, and
 * turns both server-side failures and thrown exceptions into ApiResult.Error, with an optional
 * toast.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.response.DetailBannerBean
import com.syvitor.lib_common.bean.response.PageConfigRespBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.syvitor.lib_common.viewmodel.CommonViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MainViewModel : CommonViewModel() {

    private val TAG = "MainViewModel"

    val unreadCount = MutableLiveData<Int>()

    /**
     * 首页数据
     */
    val homeBannerListLiveData = MutableLiveData<List<DetailBannerBean>?>()

    /**
     * 首页开始轮播的位置 0、1、2、3...n
     */
    val homeBannerSelectPosition = MutableLiveData<Int>()

    /**
     * Banner数据，用于组装成页面需要的数据内容
     */
    private val detailBannerList = mutableListOf<DetailBannerBean>()

    /**
     * Observers get a fresh list copy on success and null on any failure, so null is the error
     * signal rather than an empty result.
     */
    fun requestGetHomeBannerList() {
        LogUtil.d(TAG, "[请求-首页Banner数据]--requestGetHomeBannerList")
        viewModelScope.launch {
            val apiResult = withContext(Dispatchers.IO) {
                request(
                    isShowLoading = RetrofitHelper.isShowLoadingDefault,
                    needToastError = true,
                )
            }
            // The clear runs on every call, before the branch. A failure therefore leaves the list
            // empty, and a success holds only this response's banners instead of piling onto the
            // previous ones.
            detailBannerList.clear()

            when (apiResult) {
                is ApiResult.Success -> {
                    handleBannerData(apiResult.data)
                    logPrint("请求requestGetHomeBannerList---首页Banner数据--成功---> size: ${detailBannerList.size}")
                    // toList() posts a snapshot, so the next call's clear() cannot change the list
                    // observers already hold.
                    homeBannerListLiveData.postValue(detailBannerList.toList())
                }

                is ApiResult.Error -> {
                    logPrintE("请求requestGetHomeBannerList---首页Banner数据--失败---> ${apiResult.exception.message}")
                    homeBannerListLiveData.postValue(null)
                }
            }

        }

    }

    private suspend fun request(
        isShowLoading: Boolean,
        needToastError: Boolean,
    ): ApiResult<PageConfigRespBean?> {
        // Each exit path, normal or caught, hides the loading indicator again whenever it was
        // shown.
        return try {
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.showNetworkLoading()
                }

            }
            // The request body is an empty JSON object.
            val response = RetrofitHelper.defaultApiService
                .getPageConfigDetail(JsonObject())
            // The indicator is hidden before response.success is checked, so it closes for both
            // server success and server error.
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            when {
                response.success -> {
                    ApiResult.Success(response.data)
                }

                else -> {
                    // response.message fills both the message and the display text, and
                    // response.data travels with the error.
                    val serverException = ServerException(
                        response.errCode.toString(),
                        response.message,
                        response.message,
                        "error_type_api",
                        response.data
                    )
                    if (needToastError) {
                        //错误码12000不弹出提示
                        if (response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                            ToastUtils.show(serverException.message)
                        }
                    }
                    ApiResult.Error(serverException)
                }

            }

        } catch (e: JsonSyntaxException) {
            logPrintE("【Json解析异常】 - e : ${e.message}")
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            val serverException = ServerException(
                "error_type_unknown",
                e.message ?: "",
                "【数据解析异常】：${e.message}"
            )
            if (needToastError) {
                ToastUtils.show(serverException.showMsg)
            }
            ApiResult.Error(serverException)
        } catch (e: CancellationException) {
            logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
            if (isShowLoading) {
                // NonCancellable is needed because withContext in an already-cancelled coroutine
                // would throw at once, leaving the loading indicator on screen.
                withContext(NonCancellable + Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            ApiResult.Error(
                ServerException(
                    "error_type_unknown",
                    e.message ?: "",
                    e.message ?: "",
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            logPrintE("请求异常 - e : ${e.message}")

            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            val serverException = ServerException(
                "error_type_net",
                e.message ?: "",
                e.message ?: "",
            )
            // The generic network hint replaces the raw message for I/O, HTTP and illegal-state
            // errors, and for any message containing "closed" in any case (for example "Socket
            // Closed"). Any other exception keeps e.message as its display text.
            if (e is IOException || e is HttpException || e is IllegalStateException) {
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            } else if (e.message?.contains("closed", ignoreCase = true) == true) {
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }
            if (needToastError) {
                ToastUtils.show(serverException.showMsg)
            }
            ApiResult.Error(serverException)

        }
    }

    /**
     * TOC_APP_NEW
     * ACTIVITY_POSTER_SLIDESHOW
     */
    private fun handleBannerData(data: PageConfigRespBean?) {
        // Only a response of type TOC_APP_NEW is read. Every nested entry with pageType
        // ACTIVITY_POSTER_SLIDESHOW appends its detailDtos in order. For example, two matching
        // entries with 3 and 2 items give 5 banners, while a null or empty detailDtos adds
        // nothing.
        if (data?.type == "TOC_APP_NEW") {
            data.configDetail?.forEach {
                when (it.pageType) {
                    "ACTIVITY_POSTER_SLIDESHOW" -> {
                        val detailDtos = it.configDetail?.detailDtos
                        if (detailDtos?.isNotEmpty() == true) {
                            detailBannerList.addAll(detailDtos)
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
