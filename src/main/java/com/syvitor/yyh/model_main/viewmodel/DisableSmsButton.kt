/*
 * Builds a flow-collector block that only disables the SMS button and ignores emitted values.
 */
package com.syvitor.yyh.model_main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal fun ResetPwdViewModel.disableSmsButton(): suspend FlowCollector<Int>.() -> Unit = {
    // 验证码按钮 - 不可点击状态
    smsButtonEnabled.value = false
}
