/*
 * Lists the payment kinds; the five points kinds carry an icon resource and a label, and each
 * label is resolved once, when the enum is first loaded.
 */
package com.syvitor.lib_common.bean

import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getStringApp

enum class PayType(val iconResId: Int? = null, val pointText: String? = null) {
    CO_LIFE_PRODUCT_INTEGRAL(R.mipmap.icon_points_c_yyh, getStringApp(R.string.point_type_c_yyh)),
    CO_LIFE_SERVICE_PRODUCT_INTEGRAL(R.mipmap.icon_points_fc_yyh, getStringApp(R.string.point_type_fc_yyh)),
    CO_LIFE_LIFE_INTEGRAL(R.mipmap.icon_points_s_yyh, getStringApp(R.string.point_type_sh_yyh)),
    CO_LIFE_CONSUMPTION_INTEGRAL(R.mipmap.icon_points_consume_yyh, getStringApp(R.string.point_type_xf_yyh)),
    CO_LIFE_EQUITY_INTEGRAL(R.mipmap.icon_points_q_yyh, getStringApp(R.string.point_type_qy_yyh)),
    /**
     * BHT and OFFLINE keep both defaults, so their iconResId and pointText are null.
     */
    BHT,
    OFFLINE,
}
