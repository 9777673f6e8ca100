// Stand-in for the uni-app mini-program SDK (io.dcloud), a host program that runs mini programs and is not
// served by Maven Central. It runs none and shows no capsule menu: it keeps the event and close call-backs
// and the opened app id and its configuration, and offers the mini program's side to a caller:
// sendEventFromUniMP.
package io.dcloud.feature.sdk

import android.content.Context
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import java.io.File

class DCUniMPSDK private constructor() {
    private var eventCallBack: Interface.IOnUniMPEventCallBack? = null
    private var closeCallBack: Interface.IUniMPOnCloseCallBack? = null

    /** The app id and configuration of the last mini program opened. */
    var lastOpenedAppId: String? = null
        private set
    var lastOpenConfiguration: UniMPOpenConfiguration? = null
        private set

    /** The mini program now open, null once it is closed. */
    var runningAppId: String? = null
        private set

    fun initialize(context: Context, config: DCSDKInitConfig, callback: Interface.IDCUniMPPreInitCallback) {
        callback.onInitFinished(true)
    }

    fun setOnUniMPEventCallBack(callBack: Interface.IOnUniMPEventCallBack) {
        eventCallBack = callBack
    }

    /** No capsule menu is shown, so no menu item is ever clicked. */
    fun setDefMenuButtonClickCallBack(callBack: Interface.IMenuButtonClickCallBack) {}

    fun setUniMPOnCloseCallBack(callBack: Interface.IUniMPOnCloseCallBack) {
        closeCallBack = callBack
    }

    /** Code 1 with the package's path when the wgt file exists, else -1. */
    fun releaseWgtToRunPath(appId: String, configuration: UniMPReleaseConfiguration, callBack: Interface.ICallBack) {
        val wgt = File(configuration.wgtPath.orEmpty())
        if (wgt.isFile) callBack.onCallBack(1, wgt.path) else callBack.onCallBack(-1, "no wgt file for $appId")
    }

    fun openUniMP(context: Context, appId: String, configuration: UniMPOpenConfiguration): IUniMP {
        lastOpenedAppId = appId
        lastOpenConfiguration = configuration
        runningAppId = appId
        return object : IUniMP {
            /** True while this mini program is open; nothing runs in it to hear the event. */
            override fun sendUniMPEvent(event: String, data: Any?): Boolean = runningAppId == appId

            override fun closeUniMP(): Boolean {
                if (runningAppId != appId) return false
                runningAppId = null
                closeCallBack?.onClose(appId)
                return true
            }
        }
    }

    /** The mini program's side: sends an event to the app's handler and returns the app's answer. */
    fun sendEventFromUniMP(appId: String, eventName: String, data: Any?): Any? {
        var answer: Any? = null
        eventCallBack?.onUniMPEventReceive(appId, eventName, data) { answer = it }
        return answer
    }

    companion object {
        private val instance = DCUniMPSDK()

        @JvmStatic
        fun getInstance() = instance
    }
}
