/*
 * Shows an SMS countdown on LoginViewModel: each emitted value appears in parentheses after the
 * send label, followed by a one-second wait.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getStringApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class SmsCountdownCollector(private val model: LoginViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.smsButtonText.value =
            getStringApp(R.string.send_verify_code_yyh) + "($value)"
        delay(1000)
        // Value 1 ends it: after 3, 2, 1 the label returns to plain text, the button re-enables
        // and the countdown flag clears.
        if (value == 1) {
            model.smsButtonText.value =
                getStringApp(R.string.send_verify_code_yyh)
            model.smsButtonEnabled.value = true
            model.isSendSmsCountdownActive = false

        }
    }
}
