/*
 * Dictionary categories; value, not the enum name, fills DataDictionaryReqBean.type by default.
 */
package com.syvitor.lib_common.bean.request

enum class DataDictionaryType(val value: String) {
    SERVICE_QR_CODE("客服二维码"),
    HOT_SEARCH("热门搜索");
}
