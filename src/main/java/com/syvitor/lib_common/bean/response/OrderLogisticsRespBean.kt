/*
 * Carries a logistics response whose list field holds JSON text, parsed into LogisticsTrackBean
 * items on each getTrackList call.
 */
package com.syvitor.lib_common.bean.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class OrderLogisticsRespBean(
    val message: String = "",
    val no: String = "",
    val com: String = "",
    val cname: String = "",
    val status: String = "",
    val state: String = "",
    val list: String = "",
) {
    fun getTrackList(): List<LogisticsTrackBean> {
        try {
            // The anonymous TypeToken keeps the generic List type, so Gson builds
            // LogisticsTrackBean elements.
            return Gson().fromJson<List<LogisticsTrackBean>>(list, object :TypeToken<List<LogisticsTrackBean>>(){}.type)!!
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            // Any parse failure, or a null result from an empty string reaching the !!, returns an
            // empty list.
            return arrayListOf()
        }
    }
}
