// Stand-in for the uni-app mini-program SDK's call-back types (io.dcloud, a host program; not served by
// Maven Central), as the app hands them to io.dcloud.feature.sdk.DCUniMPSDK.
package io.dcloud.feature.sdk

interface Interface {
    /** An opened mini program. */
    interface IUniMP {
        fun sendUniMPEvent(event: String, data: Any?): Boolean
        fun closeUniMP(): Boolean
    }

    fun interface IMenuButtonClickCallBack {
        fun onClick(appid: String?, id: String)
    }

    fun interface IDCUniMPPreInitCallback {
        fun onInitFinished(isSuccess: Boolean)
    }

    fun interface ICallBack {
        fun onCallBack(code: Int, result: Any?)
    }

    fun interface IUniMPOnCloseCallBack {
        fun onClose(appid: String)
    }

    /** An event from a mini program; the app answers it through the callback. */
    fun interface IOnUniMPEventCallBack {
        fun onUniMPEventReceive(appid: String, event: String, data: Any?, callback: DCUniMPJSCallback)
    }

    fun interface DCUniMPJSCallback {
        fun invoke(data: Any?)
    }
}
