/*
 * Runs the address-book network calls for a screen and reports each outcome through its own
 * LiveData. Every request method starts a coroutine in viewModelScope, awaits a suspend call that
 * returns an ApiResult and posts to the matching field, on Success or on Error. List results
 * arrive wrapped in ResultStateBean with a success flag, add, delete and update arrive as
 * Booleans, and a detail result arrives as a nullable bean. The methods share no state and need no
 * call order, so overlapping calls of one kind post in whatever order they finish.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.ResultStateBean
import com.syvitor.lib_common.bean.request.AddUpdateAddressReqBean
import com.syvitor.lib_common.bean.request.AddressListReqBean
import com.syvitor.lib_common.bean.request.DeleteAddressReqBean
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.bean.response.AddressListRespBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.launch

open class AddressViewModel : BaseViewModel() {

    // 地址列表
    val addressList = MutableLiveData<ResultStateBean<AddressListRespBean>>()

    // 添加地址是否成功
    val addAddressSuccess = MutableLiveData<Boolean>()

    // 删除地址是否成功
    val deleteAddressSuccess = MutableLiveData<Boolean>()

    // 更新地址是否成功
    val updateAddressSuccess = MutableLiveData<Boolean>()

    // 获取地址详情
    val getAddressDetailBean = MutableLiveData<AddressDetailBean?>()

    /**
     * 请求地址列表
     */
    fun requestGetAddressList(currentPage: Int = 1, pageSize: Int) {
        // currentPage defaults to 1 but pageSize has no default, so a caller that skips the page
        // must name the argument, as in requestGetAddressList(pageSize = 20).
        val reqBean = AddressListReqBean(currentPage, pageSize)
        logPrintD("[请求地址列表]---${reqBean.toJsonString()}")
        viewModelScope.launch {
            when (val response = fetchAddressListResult(RetrofitHelper.isShowLoadingDefault, true, reqBean)) {
                is ApiResult.Success -> {
                    logPrint("[请求地址列表]---成功")
                    // postValue hands the value to the main thread; if two posts land before it
                    // runs, observers see only the later one.
                    addressList.postValue(ResultStateBean(true, response.data))
                }

                is ApiResult.Error -> {
                    logPrint("[请求地址列表]---失败")
                    // The failure state carries no data, so observers must check the flag before
                    // reading the list.
                    addressList.postValue(ResultStateBean(false))
                }
            }
        }
    }

    /**
     * 添加地址
     */
    fun requestAddAddress(bean: AddUpdateAddressReqBean) {
        viewModelScope.launch {
            when (val response = requestAddAddressResult(RetrofitHelper.isShowLoadingDefault, true, bean)) {
                is ApiResult.Success -> {
                    // The returned address id is only logged; observers receive just true and must
                    // fetch the list again to see the new entry.
                    logPrint("[添加地址]---成功  ，data(地址id): ${response.data}")
                    addAddressSuccess.postValue(true)
                }

                is ApiResult.Error -> {
                    logPrintE("[添加地址]---失败, e: ${response.exception.message}")
                    addAddressSuccess.postValue(false)
                }
            }
        }
    }

    /**
     * 删除地址
     */
    fun requestDeleteAddress(addressId: Long) {
        val reqBean = DeleteAddressReqBean(addressId)
        viewModelScope.launch {
            when (val response = deleteAddressRequest(RetrofitHelper.isShowLoadingDefault, true, reqBean)) {
                is ApiResult.Success -> {
                    logPrint("[删除地址]---成功")
                    deleteAddressSuccess.postValue(true)
                }

                is ApiResult.Error -> {
                    logPrintE("[删除地址]---失败")
                    // false covers every Error case, so observers cannot tell a network failure
                    // from a server refusal.
                    deleteAddressSuccess.postValue(false)
                }
            }
        }
    }

    /**
     * 更新地址
     */
    fun requestUpdateAddress(bean: AddUpdateAddressReqBean) {
        viewModelScope.launch {
            when (val response = requestUpdateAddressResult(RetrofitHelper.isShowLoadingDefault, true, bean)) {
                is ApiResult.Success -> {
                    logPrint("[更新地址]---成功")
                    updateAddressSuccess.postValue(true)
                }

                is ApiResult.Error -> {
                    logPrintE("[更新地址]---失败")
                    updateAddressSuccess.postValue(false)
                }
            }
        }
    }

    /**
     * 获取地址详情
     */
    fun requestGetAddressDetail(addressId: Long) {
        viewModelScope.launch {
            when (val response = requestAddressDetail(RetrofitHelper.isShowLoadingDefault, true, addressId)) {
                is ApiResult.Success -> {
                    logPrint("[获取地址详情]---成功")
                    getAddressDetailBean.postValue(response.data)
                }

                is ApiResult.Error -> {
                    logPrintE("[获取地址详情]---失败")
                    // Null is the failure signal here, so observers treat a missing bean as a
                    // failed lookup.
                    getAddressDetailBean.postValue(null)
                }
            }
        }
    }

    /**
     * Clearing the view model cancels viewModelScope, so requests still in flight stop and post
     * nothing.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
