/*
 * Supplies fixed network settings: a base URL, the app version name and code as strings, and a
 * debug flag that is always false.
 */
package com.syvitor.lib_common.net

/**
 * 类描述：NetworkRequiredInfo
 */
class NetworkRequiredInfo()  {
    fun getBaseUrl():String{
        return "https://api.example"
    }
    fun getAppVersionName(): String {
        return "2.0.0"
    }
    fun getAppVersionCode(): String {
        return "200001"
    }
    fun isDebug(): Boolean {
        return false
    }
}
