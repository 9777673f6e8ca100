// Stand-in for the uni-app mini-program SDK's start settings (io.dcloud, a host program; not served by
// Maven Central), as io.dcloud.feature.sdk.DCUniMPSDK.initialize takes them.
package io.dcloud.feature.sdk

/** One item of the capsule menu that the host shows over a mini program. */
class MenuActionSheetItem(val title: String, val id: String)

class DCSDKInitConfig {
    var menuDefFontSize: String? = null
    var menuDefFontColor: String? = null
    var menuDefFontWeight: String? = null
    var menuActionSheetItems: List<MenuActionSheetItem> = emptyList()
    var enableBackground = false
    var uniMPFromRecents = false

    class Builder {
        private val config = DCSDKInitConfig()

        fun setMenuDefFontSize(size: String) = apply { config.menuDefFontSize = size }
        fun setMenuDefFontColor(color: String) = apply { config.menuDefFontColor = color }
        fun setMenuDefFontWeight(weight: String) = apply { config.menuDefFontWeight = weight }
        fun setMenuActionSheetItems(items: List<MenuActionSheetItem>) = apply { config.menuActionSheetItems = items }
        fun setEnableBackground(enable: Boolean) = apply { config.enableBackground = enable }
        fun setUniMPFromRecents(fromRecents: Boolean) = apply { config.uniMPFromRecents = fromRecents }
        fun build() = config
    }
}
