/*
 * Holds the app instance and debug flag that CommonApp sets at startup, and derives login state
 * from whether the stored token is non-empty.
 */
package com.syvitor.lib_common.app

import com.syvitor.lib_common.sp.MySpHelper

object Common {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var app: CommonApp //需要在使用前赋值

    var debug: Boolean? = null //Application Variant 是 debug 还是 release

    fun init(application: CommonApp, isDebug: Boolean) {
        app = application
        debug = isDebug
        application.registerActivityLifecycleCallbacks(KtxActivityLifecycleCallbacks())
    }

    /**
     * 判断是否登录
     */
    fun isLogin(): Boolean {
        return MySpHelper.getToken().isNotEmpty()
    }

    /**
     * 获取接口版本号
     */
    fun apiVersion(): String {
        return "2.0.0"
    }
}
