package com.syvitor.lib_common.net

/**
 * 类描述：ErrorCode
 */
object ErrorCode {
    //token失效
    const val LOGIN_TOKEN_OUT_ERROR = 11000

    /** 强制更新码，定义 12000 **/
    const val FORCE_UPDATE_APP = 12000
}
