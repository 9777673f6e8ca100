/*
 * Mall categories, each with a display label and an optional icon resource; only the last three
 * entries set an icon, and the others leave it null.
 */
package com.syvitor.lib_common.bean

import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getStringApp

enum class MallType(val text: String, val iconResId: Int? = null) {
    /**
     * Labels are looked up once, when the enum is initialized, so they keep the language that was
     * active at that time.
     */
    ALL(getStringApp(R.string.all_yyh)),

    PLATFORM_RETAIL_MALL(getStringApp(R.string.type_PLATFORM_RETAIL_MALL)),                 //零售商城

    CO_LIFE_PURCHASE_MALL(getStringApp(R.string.type_CO_LIFE_PURCHASE_MALL)),

    CO_LIFE_PRODUCT_INTEGRAL_MALL(getStringApp(R.string.type_CO_LIFE_PRODUCT_INTEGRAL_MALL), R.mipmap.icon_points_c_yyh),           //积分商城

    CO_LIFE_LIFE_INTEGRAL_MALL(getStringApp(R.string.type_CO_LIFE_LIFE_INTEGRAL_MALL), R.mipmap.icon_points_s_yyh),

    CO_LIFE_EQUITY_INTEGRAL_MALL(getStringApp(R.string.type_CO_LIFE_EQUITY_INTEGRAL_MALL), R.mipmap.icon_points_q_yyh),
}
