// Stand-in for the uni-app mini-program SDK's start settings (io.dcloud, a host program; not served by
// Maven Central), as io.dcloud.feature.sdk.DCUniMPSDK.initialize takes them. That stand-in shows no capsule
// menu and runs nothing in the background, so the settings are taken and not kept.
package io.dcloud.feature.sdk

/** One item of the capsule menu that the host shows over a mini program. */
class MenuActionSheetItem(title: String, id: String)

class DCSDKInitConfig {
    class Builder {
        fun setMenuDefFontSize(size: String) = this
        fun setMenuDefFontColor(color: String) = this
        fun setMenuDefFontWeight(weight: String) = this
        fun setMenuActionSheetItems(items: List<MenuActionSheetItem>) = this
        fun setEnableBackground(enable: Boolean) = this
        fun setUniMPFromRecents(fromRecents: Boolean) = this
        fun build() = DCSDKInitConfig()
    }
}
