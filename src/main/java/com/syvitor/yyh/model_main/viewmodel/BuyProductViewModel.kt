/*
 * Keeps the chosen purchase quantity, derives from it whether the minus and plus buttons are
 * enabled, and sends the add-to-bag request. Both mediators observe buyProductCount, and each
 * one's callback updates both flags.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.request.AddShoppingCartReqBean
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.launch

class BuyProductViewModel : BaseViewModel() {

    val buyProductCount = MutableLiveData<Int>()//商品购买数量

    val btnMinusEnable = MediatorLiveData<Boolean>()

    val btnPlusEnable = MediatorLiveData<Boolean>()


    val addProductToBagSuccess = MutableLiveData<Boolean>()//加入购物袋成功

    init {
        btnMinusEnable.addSource(buyProductCount) {
            updateBtnEnable()
        }
        btnPlusEnable.addSource(buyProductCount) {
            updateBtnEnable()
        }
    }

    //请求添加购物袋商品
    fun requestAddProductToBag(bean: AddShoppingCartReqBean) {
        viewModelScope.launch {
            RetrofitHelper.request(needToastError = true) {
                addShoppingBagProduct(bean)
            }.let {
                // The outcome goes to addProductToBagSuccess: true on Success and false on Error,
                // so observers get a result either way.
                when (it) {
                    is ApiResult.Success -> {
                        addProductToBagSuccess.postValue(true)
                    }

                    is ApiResult.Error -> {
                        addProductToBagSuccess.postValue(false)
                    }
                }
            }
        }
    }


    private fun updateBtnEnable() {
        // An unset count is treated as 1, so minus starts disabled.
        val currentCount = buyProductCount.value ?: 1
        btnMinusEnable.value = currentCount > 1
        // Count 1 disables minus, and a count equal to ADD_PRODUCT_MAX_COUNT disables plus, which
        // keeps the buttons within 1 to that maximum.
        btnPlusEnable.value = currentCount < Constant.ADD_PRODUCT_MAX_COUNT
    }
}
