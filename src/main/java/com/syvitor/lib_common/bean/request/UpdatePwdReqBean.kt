/*
 * Password update request made of phone, vCode and password, each an empty string by default.
 */
package com.syvitor.lib_common.bean.request

data class UpdatePwdReqBean (var phone: String = "",
                             var vCode: String = "",
                             var password: String = "")
