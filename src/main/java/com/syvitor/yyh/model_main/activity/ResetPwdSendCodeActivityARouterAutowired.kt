/*
 * Reads the "key_reset_sms_is_from_settings" boolean extra from the launch intent into
 * isFromSetting, keeping its current value when the extra is missing.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ResetPwdSendCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ResetPwdSendCodeActivity
        // The !! throws if isFromSetting is null at this point.
        substitute.isFromSetting = substitute.intent.getBooleanExtra(
            "key_reset_sms_is_from_settings", substitute.isFromSetting!!
        )
    }
}
