/*
 * Builds a title bar from a fixed layout holding a title text, a back icon and a background
 * container. It applies the XML attributes once at construction through the same public setters
 * callers use later, and forwards back-icon clicks to a listener kept in a field.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvitor.lib_common.R

class CommonTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvTitle: MediumBoldTextView
    private val ivBack: AppCompatImageView
    private val clParent: ConstraintLayout

    private var onBackClickListener: (() -> Unit)? = null

    init {
        // Inflating with attachToRoot true adds the layout's views to this FrameLayout, which lets
        // the following findViewById calls find them; the three ids must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.layout_common_title_bar, this, true)
        tvTitle = findViewById(R.id.tv_title)
        ivBack = findViewById(R.id.iv_back)
        clParent = findViewById(R.id.cl_parent_title)

        // 读取属性
        context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar).apply {
            // Unset attributes fall back to defaults: title "标题", black title and icon tint, size
            // 18 applied as sp, back button shown, white bar background.
            val title = getString(R.styleable.CommonTitleBar_ctb_titleText) ?: "标题"
            val titleColor = getColor(R.styleable.CommonTitleBar_ctb_titleTextColor, Color.BLACK)
            val titleSize = getFloat(R.styleable.CommonTitleBar_ctb_titleTextSize, 18f)
            val backVisible = getBoolean(R.styleable.CommonTitleBar_ctb_showBackButton, true)
            val backIcon = getResourceId(
                R.styleable.CommonTitleBar_ctb_backButtonIcon,
                R.mipmap.icon_back_yyh
            )
            val backTint = getColor(R.styleable.CommonTitleBar_ctb_backButtonIconTintColor,Color.BLACK)
            val barBg = getColor(R.styleable.CommonTitleBar_ctb_backgroundColor, Color.WHITE)

            setTitle(title)
            setTitleColor(titleColor)
            setTitleTextSize(titleSize)
            setBackButtonIcon(backIcon)
            setBackButtonVisible(backVisible)
            setBackButtonIconTintColor(backTint)
            setBarBackgroundColor(barBg)
            // recycle releases the typed array, so it has to come after the last attribute read.
            recycle()
        }

        // 点击事件
        ivBack.setOnClickListener {
            // The field is read at click time, so a listener set after construction takes effect;
            // with none set, a click does nothing.
            onBackClickListener?.invoke()
        }
    }

    fun setTitle(text: String) {
        tvTitle.text = text
    }

    fun setTitleColor(color: Int) {
        tvTitle.setTextColor(color)
    }

    fun setTitleTextSize(size: Float) {
        // The value is taken as sp, so 18 scales with the user's font size setting.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setBackButtonIcon(iconResId: Int) {
        ivBack.setImageResource(iconResId)
    }

    fun setBackButtonIconTintColor(color: Int) {
        ivBack.setColorFilter(color)
    }

    fun setBackButtonVisible(visible: Boolean) {
        // GONE also removes the icon's space from the layout, unlike INVISIBLE.
        ivBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBarBackgroundColor(color: Int) {
        clParent.setBackgroundColor(color)
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        onBackClickListener = listener
    }
}
