/*
 * Holds one ordered SKU line, with its price, quantity, pictures, points value and logistics
 * records, as a Parcelable whose fields all default to empty, zero or null.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSkuBean(

    val orderId: String = "", // 订单编号
    val mallSkuId: String = "",
    val skuId: String = "",
    val skuName: String = "", // 商品名称
    val skuSpec: String = "", // 商品规格拼接
    val skuPrice: Double = 0.0,
    var skuCoverPic: String = "", // 商品封面图
    var skuMainPics: String = "", // 商品主图
    val num: Int = 0,
    var logisticsInfoList: List<LogisticsInfoBean>? = null,
    var skuConsumptionIntegralValue: Double = 0.0,

    ): Parcelable
