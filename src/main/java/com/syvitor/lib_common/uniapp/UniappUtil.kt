/*
 * Manages the embedded uni-app mini program. init configures the uni-app SDK with one custom menu
 * item, then registers a menu-click handler and an event handler. openUniApp releases the package
 * to its run path and opens it with the login token and API version as arguments. The opened
 * instance is kept in unimp, which the two handlers and closeUniApp use to close it or send it
 * events. Until openUniApp succeeds, those calls do nothing. Events from the mini program can show
 * a forced update dialog, log the user out through MySpHelper, or request storage permissions
 * through EventBusUtil.
 */
package com.syvitor.lib_common.uniapp

import android.app.Application
import android.os.Build

import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.app.getCurrentActivity
import com.syvitor.lib_common.event.RequestPermissionEvent
import com.syvitor.lib_common.ext.showUpdateAppForceDialogOnly
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.util.EventBusUtil

import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.sdk.MenuActionSheetItem
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration

import org.json.JSONObject

/**
 * uni-app小程序管理类
 */
object UniappUtil {
    /**
     * Set only by openUniApp; the safe calls on it make closing and sending events no-ops before
     * that.
     */
    private var unimp: IUniMP? = null

    //初始化uni-app SDK
    fun init(context: Application) {

        LogUtil.i("uniapp", "---UniappUtil init----")
        // "contact" must stay equal to the id checked in setButtonClickListener, or tapping this
        // menu item sends nothing.
        val item = MenuActionSheetItem("V2.0.0", "contact")
        val menuActionSheetItems: MutableList<MenuActionSheetItem> = ArrayList()
        menuActionSheetItems.add(item)

        LogUtil.i("uniapp", "开始初始化 uni小程序SDK----DCUniMPSDK.initialize")
        val config = DCSDKInitConfig.Builder()
            .setMenuDefFontSize("16px")
            .setMenuDefFontColor("#000000")
            .setMenuDefFontWeight("normal")
            .setMenuActionSheetItems(menuActionSheetItems) // 客服添加
            .setEnableBackground(true)
            .setUniMPFromRecents(true)
            .build()
        // The init result is only logged; the listeners below are registered whether it succeeds
        // or fails.
        DCUniMPSDK.getInstance()
            .initialize(
                context,
                config
            ) { isSuccess -> LogUtil.i("uniapp", if (isSuccess) "DCUniMPSDK-初始化-->true" else "DCUniMPSDK-初始化-->false") }

        setButtonClickListener()
        setEventListener()
    }


    /**
     * uni-app事件监听
     */
    private fun setEventListener() {
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack { appId, eventName, data, callback ->
            logPrint("uniapp-event: $eventName")
            when (eventName) {
                "appUpdate" -> { //更新
                    // The dialog is shown first, then the mini program is closed, so the user ends
                    // up on the native screen with the update prompt.
                    showUpdateAppForceDialogOnly(data.toString())
                    unimp?.closeUniMP()
                }

                "logout" -> {//退出登录
                    // Clearing the token posts the logged-out event before the mini program
                    // closes.
                    MySpHelper.setToken(null)
                    unimp?.closeUniMP()
                }

                "saveImage" -> {
                    LogUtil.i("uniapp", "saveImage--->申请权限")
                    //保存图片
                    val permissions: MutableList<String> = mutableListOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // On API 33 and above, READ_MEDIA_IMAGES is added; the two older storage
                    // permissions are requested on every version.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
                    }
                    // This only posts the list; the actual request is made by whichever subscriber
                    // handles RequestPermissionEvent.
                    EventBusUtil.postEvent(RequestPermissionEvent(permissions))
                }
            }
            // Runs for every event, including names not matched above, and always answers with
            // "data".
            val invokeResult = callback.invoke("data")
            LogUtil.i("uniapp", "$eventName----$data---$invokeResult")
        }
    }

    /**
     * uni-app自定义按钮点击监听
     */
    private fun setButtonClickListener() {
        DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack(object : IMenuButtonClickCallBack {
            override fun onClick(appid: String?, id: String) {
                // Only the "contact" item forwards to the mini program, as an onContactCS event
                // with a small JSON payload.
                if (id == "contact") {
                    val jsonObject = JSONObject()
                    jsonObject.put(
                        "contact", "点击了"
                    )
                    unimp?.sendUniMPEvent("onContactCS", jsonObject)
                }
            }
        })
    }


    /**
     * 打开uni-app
     */
    fun openUniApp(uniAppId: String = "__UNI__PLACEHOLDER") {
        try {
            // Returns quietly when there is no current activity to open from.
            val activity = getCurrentActivity() ?: return
            //启动uni-app小程序
            DCUniMPSDK.getInstance().run {
                val releaseConfig = UniMPReleaseConfiguration()
                releaseConfig.wgtPath = ""
                // The release callback only logs; its code is not checked before the open below.
                this.releaseWgtToRunPath(uniAppId, releaseConfig) { code, result ->
                    //释放过程回调
                    LogUtil.i("uniapp", "result-->$result")
                }
                //构造json参数
                val jsonObject = JSONObject()
                // The token is "" when logged out, so the mini program also receives the
                // logged-out state.
                jsonObject.put("token", MySpHelper.getToken())
                jsonObject.put("versionName", Common.apiVersion())
                // UniMP打开配置
                val openConfig = UniMPOpenConfiguration()
                openConfig.arguments = jsonObject
                openConfig.extraData.put("darkmode", "light")
                //打开 UniMP 混合应用
                unimp = openUniMP(activity, uniAppId, openConfig)
                //关闭uni-app回调
                DCUniMPSDK.getInstance().setUniMPOnCloseCallBack { appId ->
                    LogUtil.e("uniapp", "[UniApp]被关闭了----> appId: $appId")
                }
            }

        } catch (e: Exception) {
            // Any failure is printed and swallowed, and unimp keeps its previous value.
            e.printStackTrace()
        }
    }

    /**
     * 关闭uni-app
     */
    fun closeUniApp() {
        LogUtil.i("uniapp", "closeUniApp")
        // Does nothing if no mini program was opened.
        unimp?.closeUniMP()
    }
}
