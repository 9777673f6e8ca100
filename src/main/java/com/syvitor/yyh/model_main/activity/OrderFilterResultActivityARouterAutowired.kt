/*
 * Fills OrderFilterResultActivity.orderReqBean from its launching intent when ARouter runs
 * injection on that activity.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderFilterResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as OrderFilterResultActivity
        // The target must be an OrderFilterResultActivity, or the cast throws; a missing extra
        // leaves the field null.
        activity.orderReqBean = activity.intent.getParcelableExtra("key_order_filter_result_order_req_bean")
    }

}
