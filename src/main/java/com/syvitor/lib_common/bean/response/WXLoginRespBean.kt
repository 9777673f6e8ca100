/*
 * Holds the token and WX open ID from a WX login, both empty by default.
 */
package com.syvitor.lib_common.bean.response

data class WXLoginRespBean(
    var token: String = "",
    var yyhAppWxOpenId: String = ""
)
