/*
 * When invoked, sets the LoginViewModel SMS button to disabled and emits nothing to the collector.
 */
package com.syvitor.yyh.model_main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private class SmsButtonDisableAction(private val model: LoginViewModel) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        model.smsButtonEnabled.value = false

    }

}
