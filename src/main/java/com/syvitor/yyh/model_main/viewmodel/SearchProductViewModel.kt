/*
 * Runs the search screen's backend calls: the search history list, deleting history, the hot
 * search list and product SKU name suggestions. Each request method logs its input, launches a
 * coroutine in viewModelScope and runs the call through RetrofitHelper.request. It then branches
 * on ApiResult Success or Error and publishes the outcome to one LiveData that the UI observes.
 * Failures never throw to the caller; they post false, a failed ResultStateBean or null. The
 * methods share no state, so they can be called in any order.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.ResultStateBean
import com.syvitor.lib_common.bean.SearchKeyBean
import com.syvitor.lib_common.bean.request.DataDictionaryReqBean
import com.syvitor.lib_common.bean.request.DataDictionaryType
import com.syvitor.lib_common.bean.request.DeleteSearchHistoryReqBean
import com.syvitor.lib_common.bean.request.ProductSkuNameListReqBean
import com.syvitor.lib_common.bean.response.DictionaryRecordBean
import com.syvitor.lib_common.bean.response.ProductSkuNameRespBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.launch

/**
 *  description : Search Product ViewModel.
 */
class SearchProductViewModel : BaseViewModel() {

    //搜索历史-----请求结果livedata
    val searchHistoryList = MutableLiveData<ResultStateBean<List<SearchKeyBean>?>>()

    //搜索历史-----删除搜索历史请求结果livedata
    val deleteSearchHistorySuccess = MutableLiveData<Boolean>()

    //热门搜索----请求结果livedata
    val hotSearchListResult = MutableLiveData<List<SearchKeyBean>?>()

    //模糊查询商品SKU名称列表（搜索建议商品列表）---请求结果livedata
    val productSkuNameList = MutableLiveData<List<ProductSkuNameRespBean>?>()

    //搜索输入关键字livedata
    val searchInputKey = MutableLiveData<String>()


    ///////////////////////////////////////////////////////////////////////////
    // 请求发送
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 搜索历史 ---获取搜索历史列表接口
     * 接口描述：获取搜索历史列表接口
     */
    fun requestSearchHistoryList() {
        logPrintD("请求搜索历史列表")
        // Launching in viewModelScope cancels the request when the ViewModel is cleared, so no
        // result is posted after that.
        viewModelScope.launch {
            val apiResult = RetrofitHelper.request {
                getSearchHistoryList()
            }
            when (apiResult) {
                is ApiResult.Success -> {
                    val list = apiResult.data
                    logPrint("请求搜索历史列表--成功：$list")
                    // Each raw history entry is wrapped with the one-argument SearchKeyBean
                    // constructor. A null payload stays null, so a success can still carry null
                    // data.
                    val convertList = list?.map { SearchKeyBean(it) }?.toMutableList()
                    // postValue is used because it is safe to call from any thread. Observers
                    // receive the value later on the main thread.
                    searchHistoryList.postValue(ResultStateBean(true, convertList))
                }
                is ApiResult.Error -> {
                    logPrintE("请求搜索历史列表失败：${apiResult.exception.message}")
                    // The false flag lets the observer tell a failed request from a successful one
                    // that returned an empty or null list.
                    searchHistoryList.postValue(ResultStateBean(false, null))
                }
            }
        }
    }


    /**
     * 搜索历史 ---删除搜索历史接口
     * 接口描述：删除搜索历史接口
     */
    fun requestDeleteSearchHistory(bean: DeleteSearchHistoryReqBean) {
        logPrintD("请求删除搜索历史--传参bean：${bean.toJsonString()}")
        viewModelScope.launch {
            val apiResult = RetrofitHelper.request {
                deleteSearchHistory(bean)
            }
            when (apiResult) {
                is ApiResult.Success -> {
                    logPrint("请求删除搜索历史成功")
                    // LiveData dispatches every post, even a repeated true. Each successful delete
                    // therefore reaches the observer.
                    deleteSearchHistorySuccess.postValue(true)
                }
                is ApiResult.Error -> {
                    logPrintE("请求删除搜索历史失败：${apiResult.exception.message}")
                    deleteSearchHistorySuccess.postValue(false)
                }
            }
        }
    }


    /**
     * 热门搜索 ---热门搜索接口
     * 接口描述：热门搜索接口
     */
    fun requestHotSearchList(currentPage: Int = 1, pageSize: Int = 30) {
        // The defaults request page 1 with 30 items. The HOT_SEARCH type value selects which
        // dictionary category the backend returns.
        val bean = DataDictionaryReqBean(currentPage, pageSize, DataDictionaryType.HOT_SEARCH.value)
        logPrintD("请求热门搜索-列表---> bean：$bean")
        viewModelScope.launch {
            val apiResult = RetrofitHelper.request {
                queryDataDictionary(bean)
            }
            when (apiResult) {
                is ApiResult.Success -> {
                    // Only the records of the paged response are used. A null response or null
                    // records both yield null.
                    val list = apiResult.data?.records
                    logPrint("请求热门搜索--请求成功--> list：$list")
                    // 第一条标记为首个热门关键字
                    val convertList = list?.mapIndexed { index: Int, it: DictionaryRecordBean ->
                        SearchKeyBean(it.value, false, index == 0)
                    }?.toMutableList()
                    // For records [a, b, c], a gets true as its third SearchKeyBean argument and b
                    // and c get false. The second argument is false for all of them.
                    hotSearchListResult.postValue(convertList)
                }
                is ApiResult.Error -> {
                    logPrintE("请求热门搜索--失败：${apiResult.exception.message}")
                    // A failure posts null, so the observer sees it the same way as a success with
                    // no records.
                    hotSearchListResult.postValue(null)
                }
            }
        }
    }


    /**
     * 模糊查询商品SKU名称列表（搜索建议商品列表）
     * 接口描述：模糊查询商品SKU名称列表（搜索建议商品列表）
     */
    fun requestProductSkuNameList(bean: ProductSkuNameListReqBean) {
        logPrintD("请求-模糊查询商品SKU名称列表（搜索建议列表）---> bean：${bean.toJsonString()}")
        viewModelScope.launch {
            val apiResult = RetrofitHelper.request {
                queryProductNameList(bean)
            }
            when (apiResult) {
                is ApiResult.Success -> {
                    val list = apiResult.data
                    logPrint("请求-模糊查询商品SKU名称列表成功：$list")
                    // The suggestion list is posted unchanged and may be null.
                    productSkuNameList.postValue(list)
                }
                is ApiResult.Error -> {
                    logPrintE("请求-模糊查询商品SKU名称列表失败：${apiResult.exception.message}")
                    // A failed request also posts null, so the observer cannot tell it apart from
                    // an empty result.
                    productSkuNameList.postValue(null)
                }
            }
        }
    }
}
