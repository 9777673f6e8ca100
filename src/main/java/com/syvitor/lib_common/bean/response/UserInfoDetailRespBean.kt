/*
 * Holds a user's profile, point balances, cart and pending-order counts and access flags. It is
 * parcelable, so it can travel between Android components. Two helpers turn the raw gender value
 * and avatar path into strings ready for display.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcelable
import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoDetailRespBean(
    var id: String? = "",                       // 用户ID
    var phone: String? = "",                    // 用户手机号
    var nickName: String? = "",                 // 昵称
    var headImg: String? = "",                  // 头像
    var gender: String? = "",                   // 性别
    var bindWechat: Boolean = false,            // 是否绑定微信
    var consumptionIntegral: Double = 0.0,      // 消费积分
    var equityIntegral: Double = 0.0,           // 权益积分
    var shoppingCartSkuCount: Int = 0,          // 购物车Sku数量
    var preSendOrderCount: Int = 0,             // 待发货订单数量
    var accessCoLife: Boolean = false,          // 是否允许点开SJ
    var accessCoBeauty: Boolean = false,        // 是否允许点开KM
    var accessDiscoverBrand: Boolean = false    // 是否允许点开BD
) : Parcelable {

    // 性别返回
    fun genderToString(): String {
        // Compares gender with the values of the Gender enum; any other value, null included,
        // gives an empty string instead of a label.
        return when (gender) {
            Gender.MALE.value -> getStringApp(R.string.gender_man_yyh)
            Gender.FEMALE.value -> getStringApp(R.string.gender_woman_yyh)
            else -> ""
        }
    }

    // 头像返回
    fun headImgToString(): String {
        // A null avatar path gives an empty string; otherwise the path goes through
        // toCompleteHttpUrl.
        return headImg?.toCompleteHttpUrl() ?: ""
    }

}
