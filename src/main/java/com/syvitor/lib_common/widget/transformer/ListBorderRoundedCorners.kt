/*
 * Rounds a list item's image by its place in the list, as a Glide bitmap transformation. The first
 * item gets both top corners rounded, the last item gets both bottom corners, a one-item list gets
 * all four, and middle items get none. The drawing is done by
 * SelectiveRoundedCorners.roundCorners.
 */
package com.syvitor.lib_common.widget.transformer

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

// 根据条件应用圆角（如列表中的第一项或最后一项）
class ListBorderRoundedCorners(
    private val radius: Float,
    private val position: Int,
    private val totalCount: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // With totalCount 1, position 0 is both first and last, so all four corners are rounded.
        val isFirst = position == 0
        val isLast = position == totalCount - 1

        // 根据条件应用圆角
        return SelectiveRoundedCorners.roundCorners(pool, toTransform, radius,
            isFirst, isFirst, isLast, isLast)
    }

    override fun equals(other: Any?): Boolean {
        return other is ListBorderRoundedCorners &&
                other.radius == radius &&
                other.position == position &&
                other.totalCount == totalCount
    }

    override fun hashCode(): Int {
        // Example: radius 8f, position 2, totalCount 5 gives 80 + 32 + 160 = 272; different inputs
        // can share a hash, and equals tells them apart.
        return (radius * 10).toInt() + (position * 16) + (totalCount * 32)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The ID comes first, then radius, position and totalCount as decimal text in that order,
        // so every combination gets its own disk cache entry.
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        messageDigest.update(radius.toString().toByteArray(Key.CHARSET))
        messageDigest.update(position.toString().toByteArray(Key.CHARSET))
        messageDigest.update(totalCount.toString().toByteArray(Key.CHARSET))
    }

    companion object {
        private const val ID = "com.syvitor.lib_common.util.ConditionalRoundedCorners"
    }
}
