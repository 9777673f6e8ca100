/*
 * Adds a timestamp, a signature built from that timestamp, an API version and the stored C-Token
 * to each request, then passes it on.
 */
package com.syvitor.lib_common.net.interceptor

import com.syvitor.lib_common.net.NetworkRequiredInfo
import com.syvitor.lib_common.net.api.ApiSignUtils
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.util.DateUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求拦截
 */
class RequestInterceptor() : Interceptor {

    private val info = NetworkRequiredInfo()

    override fun intercept(chain: Interceptor.Chain): Response {
        // 在请求服务器之前可以拿到request,做一些操作
        val timestamp = DateUtil.getCurrentTimestamp()
        // The sign comes from the same timestamp value sent in the header below.
        val sign = ApiSignUtils.generateRequestSign(timestamp)
        val oldRequest = chain.request()
        // 添加新的参数 通过request信息
        val builder =
            oldRequest.newBuilder()
                .addHeader("timestamp", "$timestamp")
                .addHeader("API_VERSION", "2.0.0")
                .addHeader("sign", sign)
        // addHeader appends, so a request that already carries any of these names sends both
        // values.
        builder.addHeader("C-Token", MySpHelper.getToken())

        // 新的请求
        val newRequest = builder.build()
        // 最后通过chain.proceed()拦截器返回
        return chain.proceed(newRequest)
    }

}
