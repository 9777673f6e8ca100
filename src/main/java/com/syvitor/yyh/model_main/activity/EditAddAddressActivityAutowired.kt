/*
 * Fills EditAddAddressActivity's isEdit and detailBean from its launching intent's extras when
 * ARouter calls inject on that activity; passing any other type fails the cast.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_common.bean.response.AddressDetailBean

class `EditAddAddressActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService : SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java
    )
    val substitute : EditAddAddressActivity = target as EditAddAddressActivity
    // If the extra is absent, the field keeps its current value, which starts as false.
    substitute.isEdit = substitute.intent.getBooleanExtra("key_is_edit", substitute.isEdit)
    substitute.detailBean = substitute.intent.getParcelableExtra<AddressDetailBean>("key_address_detail")
  }
}
