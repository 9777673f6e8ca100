/*
 * Copies the "key_search_product_keyword" string extra from the launching intent into
 * SearchProductResultActivity.searchKeyword when ARouter injects the activity.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchProductResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as SearchProductResultActivity
        // With no extras or no such key, the field keeps its current value.
        substitute.searchKeyword = substitute.intent.extras?.getString("key_search_product_keyword", substitute.searchKeyword) ?: substitute.searchKeyword

    }
}
