/*
 * Reads each response body as JSON before returning it and acts on two global error codes. A
 * forced-update code opens the update dialog with the server message. A token-expired code clears
 * the stored token and posts LoginTokenOutEvent. Since reading the text consumes the body, the
 * response is rebuilt with a new body made from that text.
 */
package com.syvitor.lib_common.net.interceptor

import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_common.bean.response.HttpResponseBean
import com.syvitor.lib_common.event.LoginTokenOutEvent
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.showUpdateAppForceDialogOnly
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.util.EventBusUtil
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 响应拦截
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Taken before proceed, so the logged duration covers the whole downstream chain, network
        // included.
        val startTime = System.currentTimeMillis()
        val request: Request = chain.request()
        var respone: Response = chain.proceed(request)
        val responeBody: ResponseBody?
        /**
         * 主要用于处理全局请求错误，如token失效、强制更新
         * 根据接口和status返回不同的结果，进行统一处理
         */
        //--------------------响应--------------------
        val log = " 请求时长: ${System.currentTimeMillis() - startTime} ms"
        LogUtil.v(msg = log)
        // 解析respone.body
        if (respone.body != null) {
            var json: String? = null
            try {
                responeBody = respone.body
                // string() reads and closes the original body, which is why the response is
                // rebuilt further down.
                json = responeBody?.string()
                // A body that Gson cannot map to HttpResponseBean throws and is handled by the
                // catch below.
                val errResponse = Gson().fromJson(json, HttpResponseBean::class.java)
                val errCode = errResponse.errCode
                // 解析json，拦截请求，进行一些预处理操作
                when {

                    errCode == ErrorCode.FORCE_UPDATE_APP -> {
                        // 强制更新
                        logPrintE("强制更新-errCode：${errResponse.errCode}, 新版本-message：${errResponse.message}, 弹窗更新app(点击跳转应用市场)-------")
                        showUpdateAppForceDialogOnly(errResponse.message)
                    }
                    errCode == ErrorCode.LOGIN_TOKEN_OUT_ERROR -> {
                        // token失效
                        logPrintE("登录失效-errCode：${errResponse.errCode},发送事件处理(清理token,返回主页)-------")
                        MySpHelper.setToken(null)
                        EventBusUtil.postEvent(LoginTokenOutEvent("登录token失效"))
                    }
                }
                // The new body is built from the text alone and carries no content type.
                val body = if (json != null) json.toResponseBody() else null
                respone = respone.newBuilder().body(body).build()
            }catch (e: Exception) {
                // The body is replaced only if its text was read before the failure; otherwise the
                // response is returned as it came back from proceed.
                if (json != null) respone = respone.newBuilder().body(json.toResponseBody()).build()
            }
        }
        return respone
    }
}
