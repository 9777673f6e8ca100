/*
 * Splits a jump string into a route path and query map and, for a recognised path, opens the
 * matching page through JumpUtil. jumpInnerPageByUrl relies on parseJumpUrl and logs any exception
 * instead of throwing it.
 */
package com.syvitor.lib_common.util

import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE

/**
 * 跳转url工具
 */
object JumpUrlUtil {

    /**
     * 通过url跳转内部页面
     * @param url 跳转路径
     */
    fun jumpInnerPageByUrl(url: String) {
        logPrintD("跳转内部页面-jumpPageByUrl: $url")
        try {
            // Only the product detail path is handled. Any other path, or a missing id, does
            // nothing.
            url.parseJumpUrl().let { (path, params) ->
                when (path) {
                    //商品详情页
                    "/model_main/activity/ProductDetailActivity" -> {
                        params["id"]?.let { JumpUtil.jumpToProductDetail(it) }
                    }
                }
            }
        } catch (e: Exception) {
            logPrintE("jumpInnerPageByUrl-内部跳转解析异常 error: $e")
            e.printStackTrace()
        }
    }


    /**
     * url扩展解析方法,获取url路径和参数集合
     * @receiver String
     */
    fun String.parseJumpUrl(): Pair<String, Map<String, String>> {
        //空数据直接返回
        if (this.isBlank()) return Pair("", emptyMap())

        //取出最后的path数据、如果为空直接返回
        val path = this.split(",").lastOrNull()?.trim() ?: return Pair("", emptyMap())

        //根据'?'解析得到的集合，如果没有表示没有参数
        val parts = path.split("?")
        // Example: "a,/p?id=12&x" gives path "/p" and {id=12}. "x" has no '=' and is dropped, and
        // text after a second '?' is ignored.
        val url = parts[0]
        if (parts.size < 2) return Pair(url, emptyMap())

        //解析参数
        val paramsPart = parts[1]
        val params = mutableMapOf<String, String>()
        paramsPart.split("&").forEach {
            // limit = 2 keeps later '=' in the value, so "a=b=c" maps a to "b=c". A repeated key
            // keeps its last value, and nothing is URL-decoded.
            val keyValue = it.split("=", limit = 2)
            if (keyValue.size == 2) params[keyValue[0]] = keyValue[1]
        }
        return Pair(url, params)
    }
}
