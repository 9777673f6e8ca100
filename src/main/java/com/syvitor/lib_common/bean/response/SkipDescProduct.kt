/*
 * Holds a product's id and name, both defaulting to empty.
 */
package com.syvitor.lib_common.bean.response

data class SkipDescProduct(
    var id: String = "",
    var name: String = "",
)
