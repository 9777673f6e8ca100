/*
 * Fills the activity's productId from the launching intent when ARouter injects it, leaving the
 * current value in place when there are no extras or no "key_product_id" entry.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter自动装配的东西
 */
class `ProductDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if the target is not a ProductDetailActivity.
        val substitute = target as ProductDetailActivity

        // The current productId is the fallback in both branches, so a missing extra keeps its
        // default of "".
        substitute.productId =
            if (substitute.intent.extras == null) substitute.productId else substitute.intent.extras!!.getString(
                "key_product_id",
                substitute.productId
            )

    }

}
