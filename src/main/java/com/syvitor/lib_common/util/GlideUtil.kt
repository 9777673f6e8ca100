/*
 * Glide helpers that load a URL into an ImageView with a gray placeholder and error drawable plus
 * a circle or rounded-corner transform, and a callback-based loader for a raw Bitmap. Each request
 * is tied to the lifecycle of the context it is started with.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.dp

object GlideUtil {
    fun loadCircleImage(imageView: ImageView, url: String?,
                        placeholder: Int = R.drawable.shape_btn_gray_circle_4,
                        error: Int = R.drawable.shape_btn_gray_circle_4) {
        // url goes to Glide as-is, null included, so a null URL is left to Glide's own null-model
        // handling rather than returning early as loadBitmap does.
        Glide.with(imageView.context)
            .load(url)
            .placeholder(placeholder)
            .transform(GlideCircleTransform())
            .error(error)
            .into(imageView)
    }

    /**
     * 统一处理圆角图片加载
     */
    fun loadRoundImage(imageView: ImageView, url: String?, roundingRadius: Int = 4.dp(),
                       placeholder: Int = R.drawable.shape_btn_gray_circle_4,
                       error: Int = R.drawable.shape_btn_gray_circle_4) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(placeholder)
            .transform(CenterCrop(), RoundedCorners(roundingRadius))
            .error(error)
            .into(imageView)
    }

    /** 函数异步加载图片 */
    fun loadBitmap(context: Context, url: String?, callBack: (Bitmap?) -> Unit) {
        // A null URL returns without ever calling callBack, whereas a failed load calls it with
        // null.
        if (url == null) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 图片加载成功后的回调
                    callBack.invoke(resource)
                }

                // Failure reaches the caller as a null bitmap.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callBack.invoke(null)
                }

            })
    }
}
