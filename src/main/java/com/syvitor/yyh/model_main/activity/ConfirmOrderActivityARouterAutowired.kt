/*
 * Copies the launch extras onto a ConfirmOrderActivity: the parcelable pre-order and the
 * shopping-bag flag. The flag keeps the field's current value when its extra is absent.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_common.bean.response.PreOrderRespBean

public class `ConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {
    private  var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the object is not a ConfirmOrderActivity.
        val target:ConfirmOrderActivity= `object` as ConfirmOrderActivity
        target.preOrderReqBean= target.intent.getParcelableExtra<PreOrderRespBean>("key_confirm_order_preorder")
        target.isFromShoppingBag= target.intent.getBooleanExtra("key_confirm_order_is_from_shopping_bag", target.isFromShoppingBag)
    }

}
