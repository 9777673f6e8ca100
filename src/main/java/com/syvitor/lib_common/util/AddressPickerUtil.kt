/*
 * Opens a three-wheel province, city and district picker preset to the given place names. It hands
 * the final pick to the caller's listener and keeps the title showing the current selection.
 */
package com.syvitor.lib_common.util

import androidx.fragment.app.FragmentActivity
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener

/**
 * Describe:地址选择器工具类
 */
object AddressPickerUtil {

    fun openPicker(activity: FragmentActivity, listener: OnAddressPickedListener) {
        val picker = AddressPicker(activity).apply {
            setAddressMode(0)
            setDefaultValue("贵州省", "贵阳市", "观山湖区")

            setOnAddressPickedListener(listener)

            // Runs whenever the linked wheels change selection, so the title joins the three
            // formatted items with no separator.
            wheelLayout.setOnLinkageSelectedListener { first: Any?, second: Any?, third: Any? ->
                titleView.text = String.format(
                    "%s%s%s",
                    firstWheelView.formatItem(first),
                    secondWheelView.formatItem(second),
                    thirdWheelView.formatItem(third)
                )
            }
        }
        picker.show()
    }
}
