/*
 * Copies the "key_is_from_confirm_order" intent extra into AddressListActivity.isFromConfirmOrder
 * when ARouter injects the activity's fields.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so it keeps the generated form
class `AddressListActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(
			SerializationService::class.java)
		val substitute = target as AddressListActivity
		// The field's current value is the fallback when the extra is missing, so it must be
		// non-null here or !! throws.
		substitute.isFromConfirmOrder = substitute.intent.getBooleanExtra("key_is_from_confirm_order", substitute.isFromConfirmOrder!!)
	}
	
}
