package com.syvitor.lib_common.event

import com.syvitor.lib_common.bean.response.WXLoginAuthRespBean

/**
 * 微信授权登录成功
 */
data class WXLoginAuthSuccessEvent(
    val bean: WXLoginAuthRespBean?
) : BaseMsgEvent()
