/*
 * Launcher item with a title and an icon resource, tagged by a type that defaults to
 * CONTACT_SERVICE.
 */
package com.syvitor.lib_common.bean

data class AppItemBean(
    val type: Type = Type.CONTACT_SERVICE,
    var title: String = "",
    var iconResId: Int = 0,
) {
    enum class Type {
        CO_CREATE_LIFE,
        CO_CREATE_BETTER,
        DISCOVER_BRAND,
        CONTACT_SERVICE,
    }
}
