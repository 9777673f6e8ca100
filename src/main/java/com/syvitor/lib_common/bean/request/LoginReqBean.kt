/*
 * Login request shared by every login mode; loginType defaults to LoginType.VCODE's value,
 * loginApplication to APP, other fields empty or zero.
 */
package com.syvitor.lib_common.bean.request

data class LoginReqBean(
    var code: String = "",
    var inviterId: Int = 0,
    var inviterRole: String = "",
    var loginApplication: String = "APP",
    var loginType: String = LoginType.VCODE.value,
    var yyhAppWxOpenId: String = "",
    var password: String = "",
    var phone: String = "",
    var vCode: String = ""
)
