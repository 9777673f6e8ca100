// Stand-in for the uni-app mini-program SDK's configurations (io.dcloud, a host program; not served by
// Maven Central): what io.dcloud.feature.sdk.DCUniMPSDK is handed when it opens or releases a mini program.
package io.dcloud.feature.unimp.config

import org.json.JSONObject

/** The arguments handed to the mini program, and the host's extra settings for it. */
class UniMPOpenConfiguration {
    var arguments: JSONObject? = null
    val extraData = JSONObject()
}

/** Where the mini program's wgt package lies. */
class UniMPReleaseConfiguration {
    var wgtPath: String? = null
}
