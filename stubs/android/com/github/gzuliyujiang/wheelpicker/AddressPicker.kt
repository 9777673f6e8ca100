// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker, not served by Maven
// Central). Plain: it holds no address data, so its one choice is the default value that the caller sets.
// show() opens a dialog with that choice and reports it to the listener when the user confirms.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.AlertDialog
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener

class AddressPicker(private val activity: Activity) {
    private var selected = arrayOfNulls<String>(3)
    private var onAddressPickedListener: OnAddressPickedListener? = null
    val wheelLayout = LinkageWheelLayout()
    val titleView = TextView(activity)
    val firstWheelView = WheelView()
    val secondWheelView = WheelView()
    val thirdWheelView = WheelView()

    /** With no address data every mode shows the default value. */
    fun setAddressMode(addressMode: Int) {}

    fun setDefaultValue(province: String?, city: String?, county: String?) {
        selected = arrayOf(province, city, county)
    }

    fun setOnAddressPickedListener(listener: OnAddressPickedListener) {
        onAddressPickedListener = listener
    }

    fun show() {
        wheelLayout.listener?.onLinkageSelected(selected[0], selected[1], selected[2])
        AlertDialog.Builder(activity)
            .setCustomTitle(titleView)
            .setMessage(selected.filterNotNull().joinToString(" "))
            .setPositiveButton("确定") { _, _ ->
                onAddressPickedListener?.onAddressPicked(selected[0], selected[1], selected[2])
            }
            .setNegativeButton("取消", null)
            .show()
    }

    class LinkageWheelLayout {
        internal var listener: OnLinkageSelectedListener? = null

        fun setOnLinkageSelectedListener(listener: OnLinkageSelectedListener) {
            this.listener = listener
        }
    }

    class WheelView {
        /** The text that the wheel shows for an item. */
        fun formatItem(item: Any?): String = item?.toString() ?: ""
    }
}
