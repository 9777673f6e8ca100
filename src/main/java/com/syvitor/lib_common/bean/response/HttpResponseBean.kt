package com.syvitor.lib_common.bean.response

/**
 * description ： 后台接口返回
 */
data class HttpResponseBean<T>(
    @JvmField var success: Boolean = false,
    @JvmField var message: String = "",
    @JvmField var errCode: Int? = null,
    @JvmField var data: T? = null
)
