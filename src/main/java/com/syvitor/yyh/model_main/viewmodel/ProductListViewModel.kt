/*
 * Fetches a mall's product categories, product SKUs and banners, and publishes them as LiveData.
 * It also builds and indexes a flat mixed list in which each category header is followed by its
 * products. requestGetProductSkuList builds that mixed list from whatever categoryList holds when
 * the response arrives, so the categories must already be loaded or the mixed list comes out
 * empty. findFirstProductPositionByCategory and findFirstCategoryPosition convert positions
 * between the mixed list and categoryList in both directions. selectedCategoryPositionLD stores
 * the chosen category index that getCategorySelectedBean reads.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.bean.MallType
import com.syvitor.lib_common.bean.request.BannerReqBean
import com.syvitor.lib_common.bean.request.ProductCategoryListReqBean
import com.syvitor.lib_common.bean.request.ProductListReqBean
import com.syvitor.lib_common.bean.response.BannerItemBean
import com.syvitor.lib_common.bean.response.CategoryRespBean
import com.syvitor.lib_common.bean.response.FooterBean
import com.syvitor.lib_common.bean.response.FooterSpaceItem
import com.syvitor.lib_common.bean.response.MultiItemBean
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.bean.response.SkeletonBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.viewmodel.CommonViewModel
import kotlinx.coroutines.launch

class ProductListViewModel : CommonViewModel() {
    /**
     * Reset to false after every product request finishes, on success or error; nothing in this
     * class sets it to true.
     */
    var isClearedProductList: Boolean = false
    val getProductListSuccess = MutableLiveData<Boolean>()

    //商品种类列表
    val categoryList = MutableLiveData<List<CategoryRespBean>>()

    //商品列表
    val productListOnce = MutableLiveData<List<ProductSkuBean>>()

    //轮播图
    val bannerMallList = MutableLiveData<List<BannerItemBean>>()

    //商品多类型
    val productMultiListOnce = MutableLiveData<List<MultiItemBean>>()

    // 选中的类型临时位置缓存
    val selectedCategoryPositionLD = MutableLiveData<Int>()
    /**
     * With no stored position it uses index 0; it returns null when categories are not loaded or
     * the index is out of range, e.g. position 5 with 3 categories gives null.
     */
    fun getCategorySelectedBean(): CategoryRespBean? {
        val catList = categoryList.value ?: arrayListOf()
        val index = selectedCategoryPositionLD.value ?: 0
        return catList.getOrNull(index)
    }

    // 找到商品列表中某个分类id的第一个商品位置
    fun findFirstProductPositionByCategory(
        categoryId: Long,
        list: List<MultiItemBean>
    ): Int {
        var result = list.indexOfFirst {
            it is ProductSkuBean && it.classBCategoryId == categoryId
        }
        // A missing category falls back to 0, so callers always get a non-negative index, even for
        // an empty list.
        if (result == -1) result = 0
        return result
    }

    /**
     * Returns true only when currentList already holds a product in the same category as
     * checkList's first item; only that first item is checked, and if it is not a ProductSkuBean
     * the result is false.
     */
    fun checkOneTypeProductExist(checkList: List<MultiItemBean>, currentList: List<MultiItemBean>): Boolean {
        if (checkList.isEmpty() || currentList.isEmpty()) {
            return false
        } else {
            val target = checkList[0]
            if (target is ProductSkuBean) {
                val categoryId = target.classBCategoryId
                // Scans from the end, so a match among the most recently appended items is found
                // first; the result is the same in either direction.
                for (index in currentList.indices.reversed()) {
                    val item = currentList[index]
                    if (item is ProductSkuBean && item.classBCategoryId == categoryId){
                        return true
                    }
                }
                return false
            } else {
                return false
            }
        }
    }

    /**
     * Maps an index in the mixed list to the matching index in categoryList. Headers and products
     * both resolve through classBCategoryId, and the result is -1 when the index is out of range,
     * the item is a skeleton or footer, categories are not loaded, or no category matches.
     */
    fun findFirstCategoryPosition(
        productPosition: Int,
        productList: List<MultiItemBean>
    ): Int {
        val bean = productList.getOrNull(productPosition)
        logPrint(
            "查找类型bean------->productPosition: $productPosition, " +
                    "size:${productList.size}, class:${bean?.javaClass?.simpleName}, " +
                    "bean:${bean?.toJsonString()}"
        )
        val categoryPosition = when (bean) {
            is CategoryRespBean -> {
                categoryList.value?.indexOfFirst { it.classBCategoryId == bean.classBCategoryId } ?: -1
            }

            is ProductSkuBean -> {
                categoryList.value?.indexOfFirst { it.classBCategoryId == bean.classBCategoryId } ?: -1
            }

            is SkeletonBean,
            is FooterBean,
            is FooterSpaceItem,
            null -> -1
        }
        logPrint("类型位置-查找结果---CategoryPosition:$categoryPosition")
        return categoryPosition
    }

    /**
     * Keeps the order of the categories and the order of products within each group. Categories
     * without products are dropped, as are products whose category is not listed, e.g. categories
     * A,B,C with products a1,c1,a2 give [A,a1,a2,C,c1].
     */
    fun generateProductMultiItemList(
        categoryList: List<CategoryRespBean>?,
        products: List<ProductSkuBean>?
    ): List<MultiItemBean> {
        val result: MutableList<MultiItemBean> = ArrayList()
        if (categoryList.isNullOrEmpty() || products.isNullOrEmpty()) {
            return result

        }
        val productsMapByCategory: Map<Long, List<ProductSkuBean>> =
            products.groupBy { it.classBCategoryId }

        for (bean in categoryList) {
            when (bean) {
                is CategoryRespBean -> {
                    val productList = productsMapByCategory[bean.classBCategoryId]
                    if (!productList.isNullOrEmpty()) {
                        result.add(bean)
                        result.addAll(productList)
                    }
                }
            }
        }
        return result
    }

    fun requestGetProductCategoryList(type: MallType = MallType.PLATFORM_RETAIL_MALL) {
        logPrintD("请求-商品种类列表-requestGetProductCategoryList")
        // The enum constant's name is sent as the category type.
        val params = ProductCategoryListReqBean(
            type.name
        )
        viewModelScope.launch {
            val apiResult = RetrofitHelper.request {
                getProductCategoryList(params)
            }
            when (apiResult) {
                is ApiResult.Success -> {
                    val list = apiResult.data
                    logPrint("请求-商品种类列表-成功 ：size: ${list?.size}")
                    // A success with null data posts an empty list while an error posts null, so
                    // observers can tell a failed load from an empty one.
                    categoryList.postValue(list ?: arrayListOf())
                }

                is ApiResult.Error -> {
                    logPrintE("请求-商品种类列表-失败 ：${apiResult.exception.message}")
                    categoryList.postValue(null)
                }
            }
        }
    }

    fun requestGetProductSkuList(bean: ProductListReqBean) {
        logPrintD("请求-商品列表-requestGetProductSkuList , currentPage: ${bean.toJsonString()}")
        viewModelScope.launch {
            val apiResult = RetrofitHelper.request {
                getProductList(bean)
            }
            when (apiResult) {
                is ApiResult.Success -> {
                    // Set directly while the lists below use postValue, so an observer of this
                    // flag can run before productListOnce and productMultiListOnce have new
                    // values.
                    getProductListSuccess.value = true
                    // This local shadows the property and reads the categories loaded so far.
                    val categoryList: List<CategoryRespBean> =  this@ProductListViewModel.categoryList.value?: arrayListOf()
                    val list = apiResult.data?.records ?: arrayListOf()
                    productListOnce.postValue(list)
                    val multiList = generateProductMultiItemList(categoryList, list)
                    productMultiListOnce.postValue(multiList)
                }

                is ApiResult.Error -> {
                    getProductListSuccess.value = false
                }
            }
            isClearedProductList = false
        }
    }

    fun requestGetBannerList(bean: BannerReqBean) {
        logPrintD("请求-轮播图列表-requestGetBannerList")
        viewModelScope.launch {
            val apiResult = RetrofitHelper.request {
                getBannerList(bean)
            }
            when (apiResult) {
                is ApiResult.Success -> {
                    val list = apiResult.data?.records ?: arrayListOf()
                    // Assigned directly, so it must be set on the main thread, which
                    // viewModelScope's dispatcher provides.
                    bannerMallList.value = list
                }

                is ApiResult.Error -> {
                    // An error posts null, whereas a success with no records posts an empty list.
                    bannerMallList.value = null
                }
            }
        }
    }
}
