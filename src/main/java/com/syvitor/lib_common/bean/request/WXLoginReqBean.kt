/*
 * Login request body that holds a single code string, empty by default.
 */
package com.syvitor.lib_common.bean.request

data class WXLoginReqBean(
    var code: String = ""
)
