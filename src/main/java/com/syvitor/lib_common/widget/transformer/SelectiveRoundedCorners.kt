/*
 * Redraws a bitmap with any chosen subset of its four corners rounded to one radius, as a Glide
 * transformation. transform passes its flags to the shared roundCorners routine, which
 * ListBorderRoundedCorners also calls, so both give the same shapes. equals, hashCode and
 * updateDiskCacheKey all cover radius and the four flags, so Glide keeps each setup apart in its
 * memory and disk caches.
 */
package com.syvitor.lib_common.widget.transformer

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

// 自定义圆角转换器，支持选择性圆角
class SelectiveRoundedCorners(
    private val radius: Float,
    private val topLeft: Boolean = false,
    private val topRight: Boolean = false,
    private val bottomLeft: Boolean = false,
    private val bottomRight: Boolean = false
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // outWidth and outHeight are not used; the result keeps the source bitmap's own size.
        return roundCorners(pool, toTransform, radius, topLeft, topRight, bottomLeft, bottomRight)
    }

    override fun equals(other: Any?): Boolean {
        return other is SelectiveRoundedCorners &&
                other.radius == radius &&
                other.topLeft == topLeft &&
                other.topRight == topRight &&
                other.bottomLeft == bottomLeft &&
                other.bottomRight == bottomRight
    }

    override fun hashCode(): Int {
        // The flags act as bits 1, 2, 4 and 8 added to radius*10 cut to an Int; e.g. radius 12.5f
        // with topLeft and bottomRight gives 125 + 1 + 8 = 134.
        return (radius * 10).toInt() + (if (topLeft) 1 else 0) +
                (if (topRight) 1 else 0) * 2 +
                (if (bottomLeft) 1 else 0) * 4 +
                (if (bottomRight) 1 else 0) * 8
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        messageDigest.update(radius.toString().toByteArray(Key.CHARSET))
        // Flags are written as the text "true" or "false", in a fixed order after the ID and
        // radius.
        messageDigest.update(topLeft.toString().toByteArray(Key.CHARSET))
        messageDigest.update(topRight.toString().toByteArray(Key.CHARSET))
        messageDigest.update(bottomLeft.toString().toByteArray(Key.CHARSET))
        messageDigest.update(bottomRight.toString().toByteArray(Key.CHARSET))
    }

    companion object {
        private const val ID = "com.syvitor.lib_common.util.CornerRoundedCorners"
        // 创建带有选择性圆角的Bitmap
        internal fun roundCorners(
            pool: BitmapPool,
            bitmap: Bitmap,
            radius: Float,
            topLeft: Boolean,
            topRight: Boolean,
            bottomLeft: Boolean,
            bottomRight: Boolean,
        ): Bitmap {
            val width = bitmap.width
            val height = bitmap.height

            // An ARGB_8888 bitmap from the pool, the same size as the source; setHasAlpha(true)
            // lets the cut-away corners stay transparent.
            val result = pool[width, height, Bitmap.Config.ARGB_8888]
            result.setHasAlpha(true)

            val canvas = Canvas(result)
            val paint = Paint()
            // The shader paints the source pixels at their own positions; CLAMP would only matter
            // outside the source bounds, which the path never reaches because it spans exactly the
            // bitmap.
            paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true

            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // Holds an x and a y radius per corner in clockwise order: top-left, top-right,
            // bottom-right, bottom-left; a pair left at 0 gives a square corner.
            val radii = FloatArray(8)

            if (topLeft) {
                radii[0] = radius
                radii[1] = radius
            }
            if (topRight) {
                radii[2] = radius
                radii[3] = radius
            }
            // bottomRight fills slots 4 and 5 before bottomLeft fills 6 and 7, following the
            // clockwise path order rather than the parameter order.
            if (bottomRight) {
                radii[4] = radius
                radii[5] = radius
            }
            if (bottomLeft) {
                radii[6] = radius
                radii[7] = radius
            }

            val path = Path()
            path.addRoundRect(rect, radii, Path.Direction.CW)
            // Only pixels inside the rounded path are painted; the cut corners keep whatever the
            // pooled bitmap already held.
            canvas.drawPath(path, paint)

            return result
        }
    }
}
