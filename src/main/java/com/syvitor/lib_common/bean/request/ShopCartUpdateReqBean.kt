/*
 * Cart update request that pairs a list of SKU entries with one shared selection flag.
 */
package com.syvitor.lib_common.bean.request

import java.util.ArrayList

data class ShopCartUpdateReqBean(
    var mallSkuList: ArrayList<SkuBean> = ArrayList(),
    //0未选中1选中
    var selected: Int = 0
)
