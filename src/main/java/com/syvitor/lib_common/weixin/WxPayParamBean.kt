package com.syvitor.lib_common.weixin

/**
 * Fields are copied one-to-one into PayReq by WXSDKHelper.pay. Only appId has no default.
 */
data class WxPayParamBean(
    val appId: String, // 必填
    var partnerId: String = "", // 商户id
    var prepayId: String = "", // 预支付单号
    var packageValue: String = "",
    var nonceStr: String = "", // 随机字符串
    var timeStamp: String = "", // 当前时间戳
    var sign: String = "" // 签名
)
