/*
 * Login modes whose value strings match their names; VCODE's value is LoginReqBean's default
 * loginType.
 */
package com.syvitor.lib_common.bean.request

enum class LoginType(val value: String) {
    WECHAT("WECHAT"),
    PWD("PWD"),
    VCODE("VCODE");
}
