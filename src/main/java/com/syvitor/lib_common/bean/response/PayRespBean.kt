/*
 * Holds the signed payment fields of a pay response and copies them into a WxPayParamBean.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.syvitor.lib_common.weixin.WxPayParamBean

@Parcelize
data class PayRespBean(

    var appId: String = "",
    var nonceStr: String = "",
    var `package`: String = "",
    var paySign: String = "",
    var prepayId: String = "",
    var timeStamp: String = ""

): Parcelable {

    fun toWxPayParamBean(): WxPayParamBean {
        val wxPayParamBean = WxPayParamBean(appId)
        // The response has no partner id, so an empty one is set.
        wxPayParamBean.partnerId = ""
        wxPayParamBean.nonceStr = nonceStr
        wxPayParamBean.prepayId = prepayId
        // package is a Kotlin keyword, hence the backticks; it feeds packageValue.
        wxPayParamBean.packageValue = `package`
        wxPayParamBean.timeStamp = timeStamp
        wxPayParamBean.sign = paySign
        return wxPayParamBean
    }
}
