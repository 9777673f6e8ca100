/*
 * Reads device and OS details from Locale.getDefault() and android.os.Build, and getFullDeviceInfo
 * gathers them with the app's package name into one map keyed by Chinese labels.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.os.Build
import java.util.Locale

object SystemUtil {
    /**
     * 获取系统语言代码（如"zh"=中文，"en"=英文）
     * 语言代码为ISO 639-1标准（如zh=中文，en=英文，ja=日文）
     */
    fun getSystemLanguage(): String {
        // Follows the default locale in effect at call time, so a language change shows up on the
        // next call.
        return Locale.getDefault().language // 返回示例："zh"（中文）/"en"（英文）
    }



    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE // 示例："13"（Android 13）
    }

    fun getSystemModel(): String {
        return Build.MODEL // 示例："Pixel 7"、"华为 Mate60"
    }

    fun getDeviceBrand(): String {
        return Build.BRAND // 示例："Samsung"、"OPPO"（可能与MANUFACTURER相同）
    }

    fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER // 示例："Samsung"、"OnePlus"（生产厂商）
    }

    /**
     * 封装：一键获取所有系统信息（适合日志或调试）
     */
    fun getFullDeviceInfo(context: Context): Map<String, String> {
        return mapOf(
            "品牌" to getDeviceBrand(),
            "型号" to getSystemModel(),
            "制造商" to getDeviceManufacturer(),
            "系统版本" to getSystemVersion(),
            "系统语言" to getSystemLanguage(),
            "包名" to context.packageName
        )
    }
}
