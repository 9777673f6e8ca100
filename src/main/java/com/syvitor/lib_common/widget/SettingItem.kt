/*
 * Models settings-list rows as a sealed set of three immutable variants, so a `when` over them can
 * be exhaustive; each exposes a nullable icon resource, a title and a nullable callback.
 */
package com.syvitor.lib_common.widget

sealed class SettingItem {
    abstract val iconRes: Int?
    abstract val title: String
    abstract val action: (() -> Unit)?

    data class ArrowItem(
        override val iconRes: Int?,
        override val title: String,
        val rightText: String = "", // Optional text shown on the right
        override val action: (() -> Unit)? = null
    ) : SettingItem()

    /**
     * Holds two separate nullable callbacks, one taking the new checked state and one without
     * arguments.
     */
    data class SwitchItem(
        override val iconRes: Int?,
        override val title: String,
        val isChecked: Boolean = false,
        val onCheckedChange: ((Boolean) -> Unit)? = null,
        override val action: (() -> Unit)? = null
    ) : SettingItem()

    /**
     * Gives iconRes a null default and puts it last, so it can be omitted here, while the other
     * variants require it.
     */
    data class TextOnlyItem(
        override val title: String,
        override val action: (() -> Unit)? = null,
        override val iconRes: Int? = null, // Optional icon
    ) : SettingItem()
}
