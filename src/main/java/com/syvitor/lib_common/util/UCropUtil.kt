/*
 * Launches the uCrop cropping screen for an image and writes a square JPEG at quality 90 into a
 * new temp file in the app's cache directory; the result comes back to the given activity under
 * requestCode.
 */
package com.syvitor.lib_common.util

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import com.syvitor.lib_common.app.Common
import com.yalantis.ucrop.UCrop
import java.io.File

object UCropUtil {

    fun startUCrop(sourceUri: Uri , activity: Activity , requestCode: Int , suffix: String = "" ,width: Int = 400 , height: Int = 400 , isCircleCrop: Boolean = false) {
        // Every call creates a new file whose name adds a random part after the prefix and suffix,
        // so repeated crops do not overwrite each other.
        val tempFile = File.createTempFile("cropped_image_yyh_$suffix", ".jpg", Common.app.cacheDir)
        val destinationUri = Uri.fromFile(tempFile)

        val options = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(90)
            withAspectRatio(1f, 1f)
            // Caps the output at width by height pixels, 400 by 400 by default.
            withMaxResultSize(width, height) // 最大输出尺寸
            setCircleDimmedLayer(isCircleCrop) // 圆形遮罩
            setShowCropGrid(false) // 取消九宫格
            setHideBottomControls(true) // 直接开始裁剪
        }

        UCrop.of(sourceUri, destinationUri)
            .withOptions(options)
            .start(activity , requestCode)
    }
}
