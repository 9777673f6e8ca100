// Stand-in for the uni-app mini-program SDK (io.dcloud), a host program that runs mini programs and is not
// served by Maven Central. It runs none: it keeps what the app hands it (start settings, call-backs, the
// opened app id and its configuration, the events sent to the mini program) and offers the mini program's
// and the host's side to a caller: sendEventFromUniMP and clickMenuItem.
package io.dcloud.feature.sdk

import android.content.Context
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import java.io.File

class DCUniMPSDK private constructor() {
    private var config: DCSDKInitConfig? = null
    private var eventCallBack: Interface.IOnUniMPEventCallBack? = null
    private var menuButtonClickCallBack: Interface.IMenuButtonClickCallBack? = null
    private var closeCallBack: Interface.IUniMPOnCloseCallBack? = null
    private val events = mutableListOf<Pair<String, Any?>>()

    /** The app id and configuration of the last mini program opened. */
    var lastOpenedAppId: String? = null
        private set
    var lastOpenConfiguration: UniMPOpenConfiguration? = null
        private set

    /** The mini program now open, null once it is closed. */
    var runningAppId: String? = null
        private set

    /** The events that the app sent to the open mini program, name and data, oldest first. */
    val sentEvents: List<Pair<String, Any?>> get() = events

    fun initialize(context: Context, config: DCSDKInitConfig, callback: Interface.IDCUniMPPreInitCallback) {
        this.config = config
        callback.onInitFinished(true)
    }

    fun setOnUniMPEventCallBack(callBack: Interface.IOnUniMPEventCallBack) {
        eventCallBack = callBack
    }

    fun setDefMenuButtonClickCallBack(callBack: Interface.IMenuButtonClickCallBack) {
        menuButtonClickCallBack = callBack
    }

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
            override fun sendUniMPEvent(event: String, data: Any?): Boolean {
                if (runningAppId != appId) return false
                events.add(event to data)
                return true
            }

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

    /** The host's side: a click on an item of the capsule menu that initialize was given. */
    fun clickMenuItem(appId: String, itemId: String) {
        if (config?.menuActionSheetItems?.any { it.id == itemId } == true) {
            menuButtonClickCallBack?.onClick(appId, itemId)
        }
    }

    companion object {
        private val instance = DCUniMPSDK()

        @JvmStatic
        fun getInstance() = instance
    }
}
