package com.syvitor.yyh.model_main.viewmodel

/**
 * 登录方式
 */
enum class LoginSelectType {
    // 验证码登录
    SMS,

    // 密码登录
    PASSWORD
}
