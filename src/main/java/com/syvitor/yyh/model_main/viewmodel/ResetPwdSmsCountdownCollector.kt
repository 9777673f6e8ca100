/*
 * Builds the SMS countdown collector, which shows each emitted number on the button and then
 * pauses one second.
 */
package com.syvitor.yyh.model_main.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 验证码倒计时
 */
internal fun ResetPwdViewModel.smsCountdownCollector(): FlowCollector<Int> =
    FlowCollector<Int> { value ->
        // 更新倒计时文字
        smsButtonText.value = "$SEND_VERIFY_CODE(${value})"
        delay(1000L)
        // Only value 1 restores the button, so the emitted countdown must end at 1.
        if (value == 1) {
            // 倒计时结束，恢复可点击状态
            smsButtonText.value = SEND_VERIFY_CODE
            smsButtonEnabled.value = true
            isSendSmsCountdownActive = false
        }
    }
