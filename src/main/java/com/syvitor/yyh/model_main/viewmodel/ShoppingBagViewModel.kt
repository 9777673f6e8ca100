/*
 * Holds the shopping bag screen's state as LiveData fields and runs its network calls. Each public
 * method builds a request bean, sends it with the shared request helpers on Dispatchers.IO, then
 * returns to viewModelScope's main-thread context to publish the result. List loads are wrapped in
 * ResultStateBean with a success flag, while update and delete calls publish plain booleans.
 * Loading the bag also works out selectAllState from the returned SKUs, so observers get the list
 * first and the select-all flag second.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.ResultStateBean
import com.syvitor.lib_common.bean.request.DeleteSkuReqBean
import com.syvitor.lib_common.bean.request.ProductListReqBean
import com.syvitor.lib_common.bean.request.ShopCartUpdateReqBean
import com.syvitor.lib_common.bean.request.SkuBean
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.bean.response.BagProductSkuBean
import com.syvitor.lib_common.bean.response.ProductPageListRespBean
import com.syvitor.lib_common.bean.response.ShoppingBagProductListRespBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingBagViewModel : BaseViewModel() {

    //购物车 商品列表结果数据
    val shoppingBagProductResult = MutableLiveData<ResultStateBean<ShoppingBagProductListRespBean>>()

    //购物车 商品更新成功 失败
    val shoppingBagProductUpdateSuccess = MutableLiveData<Boolean>()

    //购物车 商品删除成功 失败
    val shoppingBagDeleteSuccess = MutableLiveData<Boolean>()

    //选择全部 状态
    val selectAllState = MutableLiveData<Boolean>()

    //商品推荐列表
    val recordProductList = MutableLiveData<ResultStateBean<ProductPageListRespBean>>()

    //当前选中地址
    val selectAddress = MutableLiveData<AddressDetailBean>()

    //判断是否全选
    private fun updateSelectAllState(data: ShoppingBagProductListRespBean?) {
        // A null response posts nothing, so selectAllState keeps its last value. A null
        // mallSkuList posts false, but an empty list posts true, because all() on an empty list
        // returns true.
        data?.let {
            selectAllState.postValue(it.mallSkuList?.all { item ->
                item.selected == 1
            } ?: false)
        }
    }

    /**
     * 请求购物车 商品列表
     */
    fun requestShoppingBagProductList(callBack: (() -> Unit)? = null) {
        // Any observer must already be registered. The results are only published through LiveData
        // and are not returned to the caller.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                shoppingBagProductListRequest(
                    isShowLoading = RetrofitHelper.isShowLoadingDefault,
                    needToastError = true
                )
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrint("[请求地址列表]---成功")
                    shoppingBagProductResult.postValue(ResultStateBean(true, result.data))
                    // This is only reached on success, so a failed load leaves the select-all flag
                    // as it was.
                    updateSelectAllState(result.data)
                    // The callback runs on both branches and after the posts are queued, so it may
                    // run before observers have seen the new list.
                    callBack?.invoke()
                }
                else -> {
                    logPrint("[请求地址列表]---失败")
                    shoppingBagProductResult.postValue(ResultStateBean(false))
                    callBack?.invoke()
                }
            }
        }
    }

    /**
     * 请求购物车 某个商品更新状态
     */
    fun shoppingCartUpdate(productRespBean: BagProductSkuBean, num: Int) {
        // This sends a single SKU. The count comes from num rather than from the bean's own num,
        // while selected is copied from the bean unchanged.
        val bean = ShopCartUpdateReqBean()
        val bean1 = SkuBean(productRespBean.mallSkuId, num, productRespBean.orderNo)
        bean.mallSkuList.add(bean1)
        bean.selected = productRespBean.selected
        // The single and batch updates report through the same shoppingBagProductUpdateSuccess
        // field, so an observer cannot tell which call produced a result.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                shoppingCartUpdateRequest(
                    isShowLoading = RetrofitHelper.isShowLoadingDefault,
                    needToastError = true,
                    shopCartUpdateReqBean = bean
                )
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrintD("[更新购物车]---成功")
                    shoppingBagProductUpdateSuccess.postValue(true)
                }
                else -> {
                    logPrintD("[更新购物车]---失败")
                    shoppingBagProductUpdateSuccess.postValue(false)
                }
            }
        }
    }

    /**
     * 请求购物车 全部商品更新状态
     */
    fun shoppingCartUpdate(productRespBeanList: List<BagProductSkuBean>, isSelected: Int) {
        // Each SKU keeps its own num and orderNo, but all of them share one selected value. For
        // example, two SKUs with isSelected = 1 are both sent as selected. An empty list still
        // sends a request with no SKUs.
        val bean = ShopCartUpdateReqBean()
        productRespBeanList.forEach { productRespBean ->
            val bean1 = SkuBean(productRespBean.mallSkuId, productRespBean.num, productRespBean.orderNo)
            bean.mallSkuList.add(bean1)
        }
        bean.selected = isSelected
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                shoppingCartBatchUpdateRequest(
                    isShowLoading = RetrofitHelper.isShowLoadingDefault,
                    needToastError = true,
                    shopCartUpdateReqBean = bean
                )
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrintD("[批量更新购物车]---成功")
                    // setValue is allowed here because the code after withContext runs back on the
                    // main thread. Observers are notified right away instead of through a queued
                    // post.
                    shoppingBagProductUpdateSuccess.value = true
                }
                else -> {
                    logPrintD("[批量更新购物车]---失败")
                    shoppingBagProductUpdateSuccess.value = false
                }
            }
        }
    }

    /**
     * 删除购物车 商品
     */
    fun requestDeleteShoppingBagProduct(vararg productSkuIds: String) {
        logPrintD("请求--删除购物袋商品---> ")
        viewModelScope.launch {
            // The bean is built inside the coroutine from the vararg IDs. Calling with no IDs
            // sends an empty mallSkuList.
            val bean = DeleteSkuReqBean()
            bean.mallSkuIdList = productSkuIds.toMutableList()
            val result = withContext(Dispatchers.IO) {
                deleteShoppingBagProductRequest(
                    isShowLoading = RetrofitHelper.isShowLoadingDefault,
                    needToastError = true,
                    deleteSkuReqBean = bean
                )
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrintD("[删除购物车]---成功")
                    // Delete reports only a boolean, so to see the change the screen has to reload
                    // the list with requestShoppingBagProductList.
                    shoppingBagDeleteSuccess.value = true
                }
                else -> {
                    logPrintD("[删除购物车]---失败")
                    shoppingBagDeleteSuccess.value = false
                }
            }
        }
    }

    /**
     * 请求商品列表 推荐商品
     */
    fun requestRecommendProductList(currentPage: Int = 1, pageSize: Int = 10) {
        // With no arguments this asks for page 1 with 10 items. The page values are passed through
        // unchecked.
        val bean = ProductListReqBean()
        bean.currentPage = currentPage
        bean.pageSize = pageSize
        // The request is logged as JSON before the coroutine starts, so it is logged even if the
        // call never finishes.
        logPrintD("[请求推荐列表]---${bean.toJsonString()}")
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                recommendProductListRequest(
                    isShowLoading = RetrofitHelper.isShowLoadingDefault,
                    needToastError = true,
                    paramBean = bean
                )
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrint("[请求推荐列表]---成功")
                    // Each page replaces the previous value in recordProductList, so any adding of
                    // pages to earlier results has to happen in the observer.
                    recordProductList.postValue(ResultStateBean(true, result.data))
                }
                else -> {
                    logPrint("[请求推荐列表]---失败")
                    recordProductList.postValue(ResultStateBean(false))
                }
            }
        }
    }

}
