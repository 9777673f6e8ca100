package com.syvitor.lib_common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintE

object MarketJumpUtils {

    //常见的应用市场包名
    private val MARKET_PACKAGE_MAP = mapOf(
        "huawei" to listOf("com.huawei.appmarket"),
        "honor" to listOf("com.hihonor.appmarket", "com.huawei.appmarket"),
        "xiaomi" to listOf("com.xiaomi.market"),
        "oppo" to listOf("com.oppo.market", "com.heytap.market"),
        "vivo" to listOf("com.bbk.appstore"),
        "samsung" to listOf("com.sec.android.app.samsungapps"),
        "meizu" to listOf("com.meizu.mstore"),
        "tencent" to listOf("com.tencent.android.qqdownloader")
    )

    //设备品牌/制造商对应的优先应用市场
    private val BRAND_PRIORITY_MAP = mapOf(
        "xiaomi" to "xiaomi",
        "redmi" to "xiaomi",
        "huawei" to "huawei"
    )

    /**
     * 根据设备品牌自动选择市场跳转
     */
    fun forceUpdateJumpMarket(context: Context) {
        val brand = SystemUtil.getDeviceBrand().lowercase()
        val manufacturer = SystemUtil.getDeviceManufacturer().lowercase()
        logPrint("检测到设备品牌: $brand, 制造商: $manufacturer")
        // 品牌市场优先
        val brandMarkets = BRAND_PRIORITY_MAP[brand] ?: BRAND_PRIORITY_MAP[manufacturer]
        if (brandMarkets != null && tryJumpToBrandMarket(context, brandMarkets)) {
            return
        }
        //备选-->应用宝
        if (tryJumpToTencentMarket(context)) {
            return
        }
        //浏览器
        openWebMarket(context)
    }


    /**
     * 尝试品牌市场
     */
    private fun tryJumpToBrandMarket(context: Context, marketKey: String): Boolean {
        // An unknown key returns false so the caller falls through to the next stage.
        val packages = MARKET_PACKAGE_MAP[marketKey] ?: return false

        for (packageName in packages) {
            // A package that is installed but whose intent throws is logged in jumpToMarket, and
            // the loop moves on to the next package.
            if (isAppAvailable(context, packageName)) {
                if (jumpToMarket(context, packageName)) {
                    logPrint("成功跳转到 $marketKey 应用市场")
                    return true
                }
            }
        }
        return false
    }

    /**
     * 尝试应用宝市场
     */
    private fun tryJumpToTencentMarket(context: Context): Boolean {
        val tencentPackage = "com.tencent.android.qqdownloader"
        if (isAppAvailable(context, tencentPackage)) {
            if (jumpToMarket(context, tencentPackage)) {
                logPrint("成功跳转到应用宝")
                return true
            }
        }
        return false
    }

    /**
     * 通过Intent跳转到应用市场
     */
    private fun jumpToMarket(context: Context, marketPackage: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            // 使用当前应用包名
            intent.data = Uri.parse("market://details?id=${context.packageName}")
            intent.setPackage(marketPackage)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If startActivity throws, for example ActivityNotFoundException when the store cannot
            // handle the URI, the exception becomes a false result.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            logPrint("跳转到市场 $marketPackage 失败: ${e.message}")
            false
        }
    }


    /**
     * 打开网页版应用市场，应用宝网页版
     */
    private fun openWebMarket(context: Context) {
        try {
            val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
            val packageName = context.packageName

            // The page is addressed by package name only.
            val webUrl = "https://sj.qq.com/appdetail/${packageName}?&from_wxz=1"

            logPrint("尝试打开网页版-应用宝市场--> openWebMarket ，webUrl: ${webUrl}")
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(webUrl)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            logPrintE("打开网页版-应用宝市场--> openWebMarket 失败: ${e.message}")
            // 如果网页也打不开，提示用户手动搜索
            showManualUpdateDialog(context, "您的应用")
        }
    }


    /**
     * 显示手动更新提示
     */
    private fun showManualUpdateDialog(context: Context, appName: String) {
        Toast.makeText(
            context, "请前往应用商店搜索\"$appName\"进行更新", Toast.LENGTH_LONG
        ).show()
    }

    /**
     * 检测应用是否安装
     */
    private fun isAppAvailable(context: Context, packageName: String): Boolean {
        return try {
            // On API 33 and above the overload taking ApplicationInfoFlags is used, because the
            // int-flags overload is deprecated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ 使用新API
                context.packageManager.getApplicationInfo(
                    packageName, PackageManager.ApplicationInfoFlags.of(0)
                )
            } else {
                // 旧版本API
                @Suppress("DEPRECATION") context.packageManager.getApplicationInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            logPrintE("应用 $packageName 未安装 , e: ${e.message}")
            false
        } catch (e: Exception) {
            logPrintE("检测应用 $packageName 出现异常 , e: ${e.message}")
            // 作为最后的fallback，使用旧API
            try {
                @Suppress("DEPRECATION") context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: Exception) {
                logPrintE("fallback检测应用 $packageName 也失败了 , e: ${e.message}")
                false
            }
        }
    }

    /**
     * 通过Intent检测应用是否安装
     */
    private fun isAppAvailableWithIntent(context: Context, packageName: String): Boolean {
        return try {
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            intent != null
        } catch (e: Exception) {
            logPrintE("通过Intent检测应用 $packageName 失败 , e: ${e.message}")
            false
        }
    }

    /**
     * 获取可跳转的应用市场列表
     */
    fun getAvailableMarkets(context: Context): List<String> {
        // Returns every installed package from every key, in map order; a package listed under two
        // keys appears twice when installed.
        return MARKET_PACKAGE_MAP.values.flatten().filter { isAppAvailable(context, it) }
    }
}
