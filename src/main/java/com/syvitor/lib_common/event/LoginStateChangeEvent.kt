package com.syvitor.lib_common.event

/**
 * 登录状态变化
 */
data class LoginStateChangeEvent(
    val isLogin: Boolean
) : BaseMsgEvent()
