/*
 * Holds a banner picture's id and URL; picUrlToString runs toCompleteHttpUrl on each call without
 * changing picUrl.
 */
package com.syvitor.lib_common.bean

import com.syvitor.lib_common.ext.toCompleteHttpUrl

data class ProductDetailBannerBean(
    var id: Int = 0,
    var picUrl: String = ""
){
    fun picUrlToString(): String{
        return picUrl.toCompleteHttpUrl()
    }
}
