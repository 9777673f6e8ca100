package com.syvitor.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.dp
import com.zhpan.bannerview.provider.ViewStyleSetter

/**
 * 自定义带圆角的ImageView
 */
class CornerImageView : AppCompatImageView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Property initializers run before this body, so the attribute value replaces the 10.dp()
        // default. Without attrs no corner is applied until setRadius is called.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CornerImageView)
            radius = ta.getDimension(R.styleable.CornerImageView_roundCornerRadius_civ, 10.dp().toFloat())
            ta.recycle()
            if (radius > 0) {
                ViewStyleSetter.applyRoundCorner(this, radius)
            }
        }
    }

    /**
     * Applies the corner even for a radius of 0.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
        ViewStyleSetter.applyRoundCorner(this, this.radius)
    }

    var radius: Float = 10.dp().toFloat()
        private set

}
