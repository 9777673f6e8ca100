/*
 * Fills BindPhoneActivity.appOpenId from the intent extra "key_yyh_app_wx_open_id". If there are
 * no extras or that key is absent, the field keeps its current value.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing anything other than a BindPhoneActivity throws ClassCastException here.
        val targetContext = `object` as BindPhoneActivity
        targetContext.appOpenId = (if (null == targetContext.intent.extras) targetContext.appOpenId else targetContext.intent.extras!!.getString("key_yyh_app_wx_open_id", targetContext.appOpenId))
    }
}
