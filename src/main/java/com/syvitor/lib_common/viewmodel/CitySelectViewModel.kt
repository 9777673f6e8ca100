/*
 * Backs a three-level province, city and district picker. requestCityList loads the children of a
 * parent id on the IO dispatcher through getCityListById and publishes a successful result to
 * cityList; a failure ends as ApiResult.Error after any toast has already been shown inside the
 * fetch. The chosen entries live in province, city and district. selectType moves the active level
 * and can clear the levels beneath it, and updateCitySelect works the active level back out from
 * which selections are filled.
 */
package com.syvitor.lib_common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.response.CityRespBean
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CitySelectViewModel : BaseViewModel() {

    /**
     * Holds only the last successful fetch, so a failed request leaves the previous list in place.
     */
    val cityList = MutableLiveData<List<CityRespBean>>()

    /**
     * Nullable so that choosing a higher level can reset the lower selections to null.
     */
    val province = MutableLiveData<CityRespBean?>()
    val city = MutableLiveData<CityRespBean?>()
    val district = MutableLiveData<CityRespBean?>()
    val citySelectType = MutableLiveData<CitySelectType>()


    fun requestCityList(cityId: Int = 0) {
        viewModelScope.launch {
            // Only the fetch runs on IO; the when block resumes on viewModelScope's main-thread
            // context, so setting value here is allowed. Errors are dropped on purpose because
            // getCityListById has already reported them.
            when (val result = withContext(Dispatchers.IO) {
                getCityListById(cityId)
            }) {
                is ApiResult.Success -> cityList.value = result.data
                is ApiResult.Error -> Unit
            }
        }
    }

    //根据父类Id获取城市列表
    private suspend fun getCityListById(
        parentId: Int,
        isShowLoading: Boolean = false,
        needToastError: Boolean = true,
    ): ApiResult<List<CityRespBean>?> {
        // Every path hides the loading dialog it may have shown and returns a result instead of
        // throwing. Catch order matters: without the earlier branches, JsonSyntaxException and
        // CancellationException would fall into the general Exception branch and be reported as
        // network errors.
        return try {
            //显示网络加载中Dialog
            if (isShowLoading) {
                // The dialog calls are switched to Main because the caller runs this on IO.
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.showNetworkLoading()
                }
            }
            val httpResponseBean = RetrofitHelper.defaultApiService.getCityListById(parentId)
            //隐藏网络加载中Dialog
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            if (httpResponseBean.success) {
                ApiResult.Success(httpResponseBean.data)
            } else {
                // The code is errCode as text, the server message fills both message slots, and
                // the response data is kept on the exception.
                val exception = ServerException(
                    httpResponseBean.errCode.toString(),
                    httpResponseBean.message,
                    httpResponseBean.message,
                    "error_type_api",
                    httpResponseBean.data
                )
                // 错误码12000不弹出提示
                if (needToastError && httpResponseBean.errCode != ErrorCode.FORCE_UPDATE_APP) {
                    ToastUtils.show(exception.message)
                }
                ApiResult.Error(exception)
            }
        } catch (e: JsonSyntaxException) {
            logPrintE("【Json解析异常】 - e : ${e.message}")
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            val msg = "【数据解析异常】：${e.message}"
            val exception = ServerException(
                "error_type_unknown",
                e.message ?: "",
                msg
            )
            if (needToastError) {
                ToastUtils.show(exception.showMsg)
            }
            ApiResult.Error(exception)
        } catch (e: CancellationException) { //页面关闭的时候，协程被取消
            logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
            if (isShowLoading) {
                // NonCancellable is needed because withContext in an already cancelled coroutine
                // throws at once, which would leave the dialog visible.
                withContext(NonCancellable + Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            // No toast here, since the page is already closing.
            ApiResult.Error(ServerException("error_type_unknown", e.message ?: "", e.message ?: ""))
        } catch (e: Exception) {
            e.printStackTrace()
            logPrintE("请求异常 - e : ${e.message}")
            //隐藏网络加载中Dialog
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    RetrofitHelper.loadingManager?.hideNetworkLoading()
                }
            }
            val exception = ServerException(
                "error_type_net",
                e.message ?: "",
                e.message ?: ""
            )
            // For example, an exception that is none of these types but has the message "Socket
            // closed" still reaches the second branch and gets the generic network hint. Any other
            // error keeps its raw message as showMsg.
            if (e is IOException || e is HttpException || e is java.lang.IllegalStateException) {
                exception.showMsg =
                    getStringApp(com.syvitor.lib_common.R.string.net_error_hint2_yyh)
            } else if (e.message?.contains("closed", true) == true) {
                exception.showMsg =
                    getStringApp(com.syvitor.lib_common.R.string.net_error_hint2_yyh)
            }
            if (needToastError) {
                ToastUtils.show(exception.showMsg)
            }
            ApiResult.Error(exception)
        }
    }

    /**
     * Always records the type. With isClear, choosing PROVINCE drops city and district, CITY drops
     * district only, and DISTRICT clears nothing. province itself is never cleared here.
     */
    fun selectType(type: CitySelectType, isClear: Boolean) {
        citySelectType.value = type
        if (isClear) {
            when (type) {
                CitySelectType.PROVINCE -> {
                    city.value = null
                    district.value = null
                }

                CitySelectType.CITY -> {
                    district.value = null
                }

                else -> {}
            }
        }
    }

    /**
     * @Description: 根据已选的省市区更新当前选择的级别
     */
    fun updateCitySelect() {
        // province is not checked. For example, city set with district null gives CITY, and both
        // null gives PROVINCE even when no province is chosen. Each combination matches exactly
        // one branch.
        if (district.value != null) {
            citySelectType.value = CitySelectType.DISTRICT
        } else if (city.value != null && district.value == null) {
            citySelectType.value = CitySelectType.CITY
        } else if (city.value == null && district.value == null) {
            citySelectType.value = CitySelectType.PROVINCE
        }
    }

    enum class CitySelectType {
        PROVINCE, CITY, DISTRICT
    }
}
