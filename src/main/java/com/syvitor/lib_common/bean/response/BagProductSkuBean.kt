/*
 * Holds one SKU's name, spec, prices, quantity, selected state and cover image, with a temporary
 * input count.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling from all constructor properties.
 */
@Parcelize
data class BagProductSkuBean(
    var mallSkuId: String = "",
    var skuName: String = "",
    var skuSpec: String = "",
    var skuPrice: Double = 0.0,
    var skuCrossedPrice: Double = 0.0,
    var num: Int = 0,
    var selected: Int = 0,
    var coverPic: String = "",
    var orderNo: String = "",
    var inputCount: Int = 0,//临时数据
) : Parcelable {
}
