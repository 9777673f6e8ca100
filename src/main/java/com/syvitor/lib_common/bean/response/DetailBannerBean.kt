/*
 * Holds one banner entry; its getters pass pic through toCompleteHttpUrl and reduce the loosely
 * typed jump target to a string.
 */
package com.syvitor.lib_common.bean.response

import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.google.gson.internal.LinkedTreeMap

/**
 * description：轮播图实体类
 */
data class DetailBannerBean(
    var coverImg: String = "",
    var pic: String = "",
    var skipType: String = "",
    var skipDesc: Any? = "",
    var title: String = "",
    var type: String = ""
){
    fun getPicUrl():String{
        return pic.toCompleteHttpUrl()
    }

    /**
     * skipDesc may arrive as a String or a Gson map: a map yields its "id" entry, anything else
     * gives empty.
     */
    fun getSkipDescString(): String {
        return when(skipDesc){
            is String -> skipDesc as String
            is LinkedTreeMap<*, *> -> (skipDesc as LinkedTreeMap<*, *>)["id"]?.toString()?:""
            else -> ""
        }
    }
}
