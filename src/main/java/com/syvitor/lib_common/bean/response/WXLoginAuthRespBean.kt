/*
 * Carries the result fields of a WX login authorization, each defaulting to zero, an empty string
 * or false.
 */
package com.syvitor.lib_common.bean.response

data class WXLoginAuthRespBean(
    var errCode: Int = 0,
    var code: String = "",
    var state: String = "",
    var authResult: Boolean = false,
    var country: String = "",
    var lang: String = "",
    var url: String = ""
)
