/*
 * Thickens text by drawing glyphs with FILL_AND_STROKE and a stroke width, rather than switching
 * to a bold typeface. Width and on/off come from XML attributes in init and from the setters
 * later. Each setter invalidates, so onDraw applies the new values to the paint.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syvitor.lib_common.R

/**
 * 可以设置是否显示粗应的TextView(可在xml中设置或者直接通过成员方法设置)
 */
open class MediumBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 加粗边界
     */
    private var mStrokeWidth = 1f

    /**
     * 是否加粗
     */
    private var isBold = true

    init {
        // Defaults of 1 and true mean text is stroked even when no attributes are given.
        context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, 0, 0).apply {
            // 加粗边界宽度
            mStrokeWidth = getFloat(R.styleable.MediumBoldTextView_mbtv_bold_stroke_width, 1f)
            // 是否加粗
            isBold = getBoolean(R.styleable.MediumBoldTextView_mbtv_is_bold, true)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint.apply {
            // The paint is reset on every draw, so it always matches the fields. Turning bold off
            // sets the width to 0 while keeping FILL_AND_STROKE.
            strokeWidth = if (isBold) mStrokeWidth else 0f
            style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

    /**
     * 设置加粗边界
     */
    fun setBoldStrokeWidth(width: Float) {
        mStrokeWidth = width
        invalidate()
    }

    /**
     * 是否加粗
     */
    fun setBold(isBold: Boolean) {
        this.isBold = isBold
        invalidate()
    }
}
