/*
 * Request carrying mall SKU ids to delete, an empty list by default.
 */
package com.syvitor.lib_common.bean.request

data class DeleteSkuReqBean(
    var mallSkuIdList: MutableList<String> = mutableListOf()
)
