/*
 * Injects OrderDetailActivity's orderId from its intent extras under key_order_detail_order_id.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OrderDetailActivity
    // The current orderId is the default both when the key is absent and when the intent has no
    // extras.
    substitute.orderId =
        substitute.intent.extras?.getString("key_order_detail_order_id", substitute.orderId) ?:
        substitute.orderId
  }
}
