/*
 * Requests runtime and special permissions for one Activity and routes the results back to
 * callers. checkPermissionsWithCallback requests only when some permission is missing, and stores
 * the callback in a shared map under the single request code. The Activity must forward its
 * onRequestPermissionsResult to the companion function, which removes that callback, reports
 * whether every permission was granted, dismisses the hint bar and records the outcome.
 * requestPermissions also shows a hint bar once, controlled by a flag in MySpHelper. Special
 * permissions for writing settings and drawing overlays go through settings screens instead.
 */
package com.syvitor.lib_common.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.util.bar.CookieBarUtil

class PermissionsChecker(private val context: Activity) {


    fun checkPermissions(vararg permissions: String) {
        // If any one permission is missing, the whole set is requested again, including those
        // already granted.
        if (lacksPermissions(*permissions)) {
            requestPermissions(*permissions)
        }
    }

    fun checkPermissionsWithCallback(permissions: Array<String>, callback: PermissionCallback) {
        if (lacksPermissions(*permissions)) {
            requestPermissions(*permissions)
            // Every request uses the same code, so a second pending request replaces the earlier
            // callback. When nothing is missing, the callback fires immediately with all
            // permissions.
            permissionCallbacks.put(
                PERMISSION_REQUEST_CODE,
                callback
            )
        } else {
            callback.onPermissionsResult(true, permissions.toList())
        }
    }

    fun checkMPermissions() {
        try {
            // The settings screen opens only while writing system settings is not allowed. Any
            // exception on this path falls back to the app details screen.
            if (!Settings.System.canWrite(context)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:${context.packageName}")
                )
                context.startActivityForResult(intent, 30)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            startAppSettings()
        }
    }

    fun checkOverlayPermission() {
        //检查悬浮窗权限
        if (!Settings.canDrawOverlays(context)) {
            try {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${context.packageName}")
                )
                // This screen reports through onActivityResult, not onRequestPermissionsResult, so
                // its result never reaches permissionCallbacks even though it uses the same code.
                context.startActivityForResult(intent, PERMISSION_REQUEST_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断是否缺少某些必要的权限
     */
    private fun lacksPermissions(vararg permissions: String): Boolean {
        // Returns true at the first denied permission; an empty list counts as nothing missing.
        for (permission in permissions) {
            if (lacksPermission(permission)) {
                return true
            }
        }
        return false
    }

    /**
     * 判断是否缺少权限
     */
    private fun lacksPermission(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED

    /**
     * 请求权限
     */
    private fun requestPermissions(vararg permissions: String) {
        // 请求权限
        ActivityCompat.requestPermissions(context, permissions, PERMISSION_REQUEST_CODE)
        // 是否询问
        val isShouldShowRequestPermissionRationale = permissions.any {
            /**
             * 指示应用是否应该显示某个权限的UI。
             * 如果以前请求过该权限并且用户拒绝了它，则返回true。
             */
            ActivityCompat.shouldShowRequestPermissionRationale(context, it)
        }
        // Evaluated right after the asynchronous request is launched, so it still reflects the
        // state before the user answers.
        val lacksPermissions = lacksPermissions(*permissions)
        logPrintD("requestPermissions--请求权限---> hasPermissions: ${lacksPermissions
            .not()}, 不在询问: ${isShouldShowRequestPermissionRationale} , isHandledAllow-手动允许: ${permissionsSelectResultMap.getOrDefault(
                permissions.toList(),false)}")
        //权限未允许(首次)
        if (MySpHelper.getPermissionHintShowOnce() && lacksPermissions) {
            // The hint shows only while the stored flag is true and something is missing. Clearing
            // the flag at once limits it to a single showing across requests, for as long as the
            // stored value persists.
            showPermissionHintBar()
            MySpHelper.setPermissionHintShowOnce(false)
        }
    }

    /**
     * 跳转到设置界面
     */
    fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    fun showPermissionHintBar() {
        var text = context.getString(R.string.permission_safe_hint_yyh)
        val title = context.getString(R.string.permission_safe_title_yyh)
        CookieBarUtil.show(text,title, duration = 10000)
    }


    companion object {
        /**
         * 权限请求选择结果
         */
        val permissionsSelectResultMap: MutableMap<List<String>, Boolean> = mutableMapOf()

        /**
         * 是否首次
         */
        var isNeedShowPermissionHint = true

        // 权限回调列表
        val permissionCallbacks =
            mutableMapOf<Int, PermissionCallback>()

        const val PERMISSION_REQUEST_CODE = 701

        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        ) {
            // remove returns a callback only for a registered code, so results for other codes or
            // repeat deliveries are ignored, and each callback fires at most once.
            permissionCallbacks.remove(requestCode)?.let { callback ->
                // 检查是否授予了所有权限
                val isAllGranted = grantResults.isNotEmpty() && grantResults.all {
                    // A request that comes back with no results was interrupted, so it reports
                    // not granted.
                    it == PackageManager.PERMISSION_GRANTED
                }
                // The full requested list is passed as the second argument, whatever the
                // individual results were.
                callback.onPermissionsResult(isAllGranted, permissions.toList())
                // The result is stored with the requested list as its key, and list keys compare
                // by content. Requesting the same permissions in the same order overwrites the
                // earlier entry.
                CookieBarUtil.dismiss()
                // 保存权限选择结果
                permissionsSelectResultMap[permissions.toList()] = isAllGranted
            }
        }


    }
}
