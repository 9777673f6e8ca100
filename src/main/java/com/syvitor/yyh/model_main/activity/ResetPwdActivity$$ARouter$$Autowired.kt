/*
 * Copies two String extras from a ResetPwdActivity's launch intent into its phoneNumber and
 * verifyCode fields when ARouter calls inject.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the name "<activity class>$$ARouter$$Autowired"
public class `ResetPwdActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        (target as ResetPwdActivity).phoneNumber = if (null == target.intent.extras) target.phoneNumber else target.intent.extras!!.getString("key_reset_pwd_phone", target.phoneNumber)

        (target as ResetPwdActivity).verifyCode = if (null == target.intent.extras) target.verifyCode else target.intent.extras!!.getString("key_reset_pwd_verify_code", target.verifyCode)
    }
}
