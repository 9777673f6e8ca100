/*
 * Parcelable pair of logistics company and number, both defaulting to empty.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogisticsInfoBean(
    val logisticsCompany: String = "",
    val logisticsNo: String = ""
) : Parcelable
