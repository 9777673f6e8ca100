package com.syvitor.lib_common.event

/**
 * 登录Token过期
 */
data class LoginTokenOutEvent(
    val msg: String
) : BaseMsgEvent()
