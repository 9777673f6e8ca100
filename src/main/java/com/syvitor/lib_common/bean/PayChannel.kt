/*
 * Payment channels, each with a display label read from string resources once, when the enum is
 * initialized.
 */
package com.syvitor.lib_common.bean

import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getStringApp

/**
 * 支付渠道
 */
enum class PayChannel(val text: String) {
    WECHAT_APP(getStringApp(R.string.pay_channel_wechat2_yyh)),
    ALIPAY_NATIVE(getStringApp(R.string.pay_channel_alipay2_yyh)),
    BANK_CARD(getStringApp(R.string.pay_channel_bank_card_yyh))
}
