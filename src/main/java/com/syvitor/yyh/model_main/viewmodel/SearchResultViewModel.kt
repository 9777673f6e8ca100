/*
 * Fetches a page of product SKUs for search results on the view model's coroutine scope and
 * publishes it through two LiveData streams. One stream carries only the latest page, or null on
 * failure; the other carries every page accumulated so far. Callers set isClearedProductList
 * before requesting to choose whether accumulation restarts.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.TabSortBean
import com.syvitor.lib_common.bean.request.ProductListReqBean
import com.syvitor.lib_common.bean.response.MultiItemBean
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.launch

class SearchResultViewModel : BaseViewModel() {

    /*** 商品接口请求 ***/

    // 单次
    val productListOnce = MutableLiveData<List<MultiItemBean>?>()

    // 全部数据
    val productListAllLiveData = MutableLiveData<List<MultiItemBean>>()
    /**
     * Backing list for productListAllLiveData; the same instance is posted on every success.
     */
    private val productListAll = mutableListOf<MultiItemBean>()

    var currentPageIndex = 1L
    var currentSearchSkuName = ""
    var currentSortBean: TabSortBean? = null
    /**
     * Checked on each success; while true, earlier pages are dropped before the new page is added.
     * Nothing here resets it.
     */
    var isClearedProductList = false// 是否清空全部商品数据

    /**
     * 请求商品列表接口
     */
    fun requestGetProductSkuList(bean: ProductListReqBean) {
        logPrintD("请求-商品列表-requestGetProductSkuList , currentPage: ${bean.toJsonString()}")
        viewModelScope.launch {
            RetrofitHelper.request {
                RetrofitHelper.defaultApiService.getProductList(bean)
            }.let {
                when (it) {
                    is ApiResult.Success -> {
                        // Null data or null records becomes an empty page, so productListOnce
                        // still receives an empty list.
                        val items: List<ProductSkuBean> = it.data?.records ?: mutableListOf()

                        if (isClearedProductList) {
                            productListAll.clear()
                        }

                        // 全部商品，包含之前请求结果
                        productListAll.addAll(items)

                        // 仅当前页请求结果
                        val productListOnceList = mutableListOf<MultiItemBean>()
                        productListOnceList.addAll(items)
                        productListOnce.postValue(productListOnceList)

                        productListAllLiveData.postValue(productListAll)
                    }

                    is ApiResult.Error -> {
                        // On error the accumulated list and its LiveData are left unchanged.
                        productListOnce.postValue(null)
                    }
                }
            }
        }
    }
}
