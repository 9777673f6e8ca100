package com.syvitor.lib_common.bean.request

/**
 * 生成订单
 */
data class OrderAddReqBean(
    var mallSkuList: MutableList<SkuReqBean>? = null,//商品列表
    var receiverName: String = "",//收件人
    var receiverPhone: String = "",//联系电话
    var receiverAddress: String = "",//收货地址
    var shoppingCartSettle: Boolean = false,
    var type: String = "PLATFORM_RETAIL_MALL",
    var payType: String = "BHT",//支付方式
    var payChannel: String = "WECHAT_APP",//支付渠道
    var remark: String = "",
    var optPwd: String = ""//支付密码
)
