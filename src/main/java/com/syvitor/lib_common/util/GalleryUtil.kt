/*
 * Picks one image from the device for a FragmentActivity in two ways. openGallery stores a
 * callback, asks for READ_EXTERNAL_STORAGE below Android 13 if it is missing, then launches a
 * GetContent picker whose Uri goes to that callback. startGalleryForResult sends an ACTION_PICK
 * intent instead, and the activity must forward its result to handleActivityResult, which delivers
 * to the same stored callback. Both launchers are registered in the constructor, so the instance
 * has to be created before the activity is started, as registerForActivityResult requires.
 */
package com.syvitor.lib_common.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * 相册工具类
 * 函数式处理相册选择功能
 */
class GalleryUtil(private val activity: FragmentActivity) {

    /**
     * One shared slot for both paths: each openGallery call overwrites it, and while it is null,
     * results are dropped.
     */
    private var callback: ((Uri) -> Unit)? = null

    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openGalleryInternal()
            }
        }

    private val pickImageLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { callback?.invoke(it) }
        }

    /**
     * 打开相册
     * @param resultCallback 返回相册图片Uri的回调
     */
    fun openGallery(resultCallback: (Uri) -> Unit) {
        // Stored before the permission check so that a pick made after the permission grant still
        // reaches this callback.
        this.callback = resultCallback

        // 检查是否已授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // From Android 13 the storage check is skipped entirely; below it, the picker opens at
            // once only when permission is already granted.
            openGalleryInternal()
        } else {
            // 请求权限
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * 创建相册意图
     * @return 相册意图
     */
    fun createGalleryIntent(): Intent {
        return Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            // 可选：限制图片类型
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        }
    }

    /**
     * 内部方法：直接启动相册
     */
    private fun openGalleryInternal() {
        // 使用GetContent方式启动相册
        pickImageLauncher.launch("image/*")
    }

    /**
     * 启动相册Activity获取结果
     * @param requestCode 请求码
     */
    fun startGalleryForResult(requestCode: Int) {
        val intent = createGalleryIntent()
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 处理相册选择结果
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的Intent
     * @return 是否处理了相册结果
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // requestCode is not compared, so any RESULT_OK result carrying a data Uri is treated as a
        // pick; true is returned even when no callback is stored.
        return if (resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) {
                callback?.invoke(uri)
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
