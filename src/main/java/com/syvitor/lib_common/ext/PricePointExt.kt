/*
 * Decides whether an amount shows as money or as points, then fills the given icon and text views
 * to match. A mall-type or pay-type string is looked up with findMallType or findPayType. No
 * match, or one of two listed types, means money: the value is formatted with toMoney and the
 * points icon and unit are hidden. Any other type shows the icon and unit, takes the icon from the
 * type's iconResId and formats the value with SizeUtil.formatPointTwo. checkMallTypeIsMoney and
 * checkPayTypeIsMoney return the same money decision as a Boolean.
 */
package com.syvitor.lib_common.ext

import android.widget.ImageView
import android.widget.TextView
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.MallType
import com.syvitor.lib_common.bean.PayType
import com.syvitor.lib_common.bean.findMallType
import com.syvitor.lib_common.bean.findPayType
import com.syvitor.lib_common.util.SizeUtil

/**
 * 统一的价格/积分更新逻辑
 * @param skuPrice 价格或积分值
 * @param orderMallType 商城类型字符串（用于判断是积分还是金额）
 * @param tvProductPrice 价格显示的TextView
 * @param ivPointsIcon 积分图标的ImageView
 * @param tvPointsUnit 积分单位的TextView
 */
fun updateProductPricePoint(
    skuPrice: Double,
    orderMallType: String?,
    ivPointsIcon: ImageView,
    tvProductPrice: TextView,
    tvPointsUnit: TextView
) {
    logPrintD("更新商品价格/积分--> skuPrice: $skuPrice， orderMallType: $orderMallType")
    val moneySign = getStringApp(R.string.money_sign_cn)
    val mallTypeEnum = findMallType(orderMallType)
    
    // Same rule as checkMallTypeIsMoney, so an unrecognised or null orderMallType string falls
    // back to money.
    when {
        // 未知类型、平台零售商城、CO_LIFE购买商城：显示金额
        mallTypeEnum == null || 
        mallTypeEnum == MallType.PLATFORM_RETAIL_MALL || 
        mallTypeEnum == MallType.CO_LIFE_PURCHASE_MALL -> {
            // 显示金额：不显示积分图标，显示价格
            ivPointsIcon.gone()
            tvPointsUnit.gone()
            tvProductPrice.text = skuPrice.toMoney()
        }
        
        // 其他商城类型：显示积分
        else -> {
            // 显示积分：显示积分图标，显示积分值
            ivPointsIcon.visible()
            tvPointsUnit.visible()
            
            // 根据商城类型设置对应的积分图标资源
            val iconResId = mallTypeEnum?.iconResId
            // A type without an icon clears the image rather than leaving the one shown before.
            if (iconResId != null) {
                ivPointsIcon.setImageResource(iconResId)
            } else {
                // 兜底方案：如果没有找到对应的图标，清空图标
                ivPointsIcon.setImageDrawable(null)
            }
            
            tvProductPrice.text = SizeUtil.formatPointTwo(skuPrice)
        }
    }
}

/**
 * 更新支付价格显示
 * @param payPrice 支付金额或积分值
 * @param payType 支付类型
 * @param ivPointsIcon 积分图标
 * @param tvPayPrice 金额显示文本框
 * @param tvPointsUnit 积分单位文本框
 */
fun updatePayPricePoint(
    payPrice: Double,
    payType: String?,
    ivPointsIcon : ImageView,
    tvPayPrice: TextView,
    tvPointsUnit: TextView
) {
    val payTypeEnum = findPayType(payType)
    val payTypeResId = payTypeEnum?.iconResId
    val moneySign = getStringApp(R.string.money_sign_cn)

    // Resets to the money state before choosing, so a view reused for a different pay type starts
    // with no icon.
    ivPointsIcon.setImageDrawable(null)
    ivPointsIcon.gone()
    tvPointsUnit.gone()
    // Matches checkPayTypeIsMoney: a null or unmatched payType counts as money.
    if (payTypeEnum == null || payTypeEnum == PayType.BHT || payTypeEnum == PayType.OFFLINE) {
        logPrintD("--------显示金额---> payType: ${payTypeEnum?.name} ，ivPointsIcon: ${ivPointsIcon}")
        ivPointsIcon.gone()
        tvPointsUnit.gone()
        ivPointsIcon.setImageDrawable(null)
        tvPayPrice.text = payPrice.toMoney()
    }else {
        logPrintD("--------显示积分---> payType: ${payTypeEnum?.name} , iconResId: ${payTypeResId}")
        ivPointsIcon.visible()
        tvPointsUnit.visible()
        
        // 根据支付类型映射积分图标
        val iconResId = payTypeEnum?.iconResId
        if (iconResId != null) {
            ivPointsIcon.setImageResource(iconResId)
        } else {
            // 没有对应图标时清空图标
            ivPointsIcon.setImageDrawable(null)
        }
        
        tvPayPrice.text =SizeUtil.formatPointTwo(payPrice)
    }
}


/**
 * 判断支付类型是否为货币
 */
fun checkPayTypeIsMoney(payTypeValue: String?): Boolean {
        val payType = findPayType(payTypeValue)
        return payType == null || payType == PayType.BHT || payType == PayType.OFFLINE
    }
    
    /**
     * 判断商城类型是否为货币
     */
    fun checkMallTypeIsMoney(mallTypeValue: String?): Boolean {
        val mallType = findMallType(mallTypeValue)
        // An unrecognised string returns true here, the same fallback to money used by
        // updateProductPricePoint.
        return mallType == null || mallType == MallType.PLATFORM_RETAIL_MALL || mallType == MallType.CO_LIFE_PURCHASE_MALL
    }

object PricePointExt
