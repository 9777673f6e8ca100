// Stand-in for AndroidPicker's listeners (com.github.gzuliyujiang.wheelpicker, not served by Maven
// Central), as com.github.gzuliyujiang.wheelpicker.AddressPicker calls them.
package com.github.gzuliyujiang.wheelpicker.contract

/** The confirmed province, city and district. */
fun interface OnAddressPickedListener {
    fun onAddressPicked(province: String?, city: String?, county: String?)
}

/** The items that the three wheels show now. */
fun interface OnLinkageSelectedListener {
    fun onLinkageSelected(first: Any?, second: Any?, third: Any?)
}
