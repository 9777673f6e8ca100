/*
 * Profile update request; @Parcelize generates the Parcelable code so it can be carried in an
 * Intent or Bundle.
 */
package com.syvitor.lib_common.bean.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateUserInfoReqBean(
    var nickName: String = "",
    var headImg: String = "",
    // 0:男  1:女
    var gender: String = ""
) : Parcelable
