/*
 * Holds one observable Int for the current banner position, initially unset.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.syvitor.lib_common.viewmodel.CommonViewModel

class ProductDetailViewModel: CommonViewModel() {

    val bannerCurrentPosition : MutableLiveData<Int> = MutableLiveData()

}
