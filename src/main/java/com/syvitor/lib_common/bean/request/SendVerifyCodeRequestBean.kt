package com.syvitor.lib_common.bean.request

/**
 * phone	手机号	string	必须	–
type	类型	string	必须	LOGIN->登录验证码；REGISTER->新用户注册验证码；PWD_UPDATE->密码修改验证码
 */

data class SendVerifyCodeRequestBean(val phone: String = "", val type: String = SendVerifyCodeType.LOGIN.value)
