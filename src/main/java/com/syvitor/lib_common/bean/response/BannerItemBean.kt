/*
 * Describes one banner entry: picture, position, order and skip target.
 */
package com.syvitor.lib_common.bean.response

import com.syvitor.lib_common.ext.toCompleteHttpUrl

data class BannerItemBean(
    var id: String = "",
    var projectName: String = "",
    var bannerPosition: String = "",
    var orderNo: Int = 0,
    var pic: String = "",
    var skipDesc: String = "",
    var skipType: String = "",
) {
    /**
     * Computed from pic on every read, and left out of equals and copy.
     */
    val picUrl
        get() = this.pic.toCompleteHttpUrl()

}
