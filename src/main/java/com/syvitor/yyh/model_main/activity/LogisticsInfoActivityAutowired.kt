/*
 * Copies three Parcelable extras from the target LogisticsInfoActivity's intent into its
 * orderDetailBean, productSkuBean and logisticsInfoBean fields. A key that is missing from the
 * intent leaves the matching field null.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_common.bean.response.LogisticsInfoBean
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.bean.response.OrderSkuBean

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
public open class `LogisticsInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target, including null, makes this cast throw.
    val substitute = target as LogisticsInfoActivity
    substitute.orderDetailBean =
      substitute.intent.getParcelableExtra<OrderDetailRespBean>("key_logistics_order_detail_bean")
    substitute.productSkuBean =
      substitute.intent.getParcelableExtra<OrderSkuBean>("key_logistics_product_sku_bean")
    substitute.logisticsInfoBean =
      substitute.intent.getParcelableExtra<LogisticsInfoBean>("key_logistics_info_bean")
  }
}
