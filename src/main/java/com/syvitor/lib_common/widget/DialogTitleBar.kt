/*
 * Shows a dialog title bar that inflates its layout into itself, then applies title text, size and
 * color from XML attributes. The close icon always forwards clicks to the clickBtnCloseListener
 * field, so setOnCloseClickListener can be called any time after construction and replaces the
 * previous listener. The setters write straight to the title TextView.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syvitor.lib_common.R
import com.syvitor.lib_common.databinding.LayoutDialogTitleBarBinding

/**
 * 弹窗标题栏
 */
class DialogTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Field initializers run before init, so the binding already exists when applyAttributes
     * reaches the close icon and the title.
     */
    private val binding: LayoutDialogTitleBarBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_dialog_title_bar, this, true
        )

    // 关闭按钮点击事件
    private var clickBtnCloseListener: OnClickListener? = null

    /**
     * In the layout editor, tv_title gets placeholder text, black color and 16sp so the preview
     * has content. The styled attributes applied next can still override these.
     */
    init {
        // 在 Layout 编辑器中编辑时显示布局
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_dialog_title_bar, this, true)
            findViewById<TextView>(R.id.tv_title).apply {
                text = "标题"
                setTextColor(Color.BLACK)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }

        // Default style attribute and resource are both 0, so only values from the XML tag or its
        // style attribute are read. The TypedArray is recycled once they are applied.
        context.obtainStyledAttributes(attrs, R.styleable.DialogTitleBar, 0, 0).let {
            // 应用属性
            applyAttributes(it)
            // 释放typedArray
            it.recycle()
        }
    }

    private fun applyAttributes(typedArray: TypedArray) {
        typedArray.apply {
            getString(R.styleable.DialogTitleBar_dtb_titleText)?.let { setTitle(it) }
            // -1 stands for "not given", which leaves the size from the layout in place. A
            // dimension of exactly -1px would be ignored the same way.
            getDimension(R.styleable.DialogTitleBar_dtb_titleTextSize, -1f).let {
                if (it != -1f) setTitleTextSize(it)
            }
            // Color is always applied, falling back to color_main_text_yyh when the attribute is
            // absent.
            setTitleTextColor(
                getColor(
                    R.styleable.DialogTitleBar_dtb_titleTextColor,
                    ContextCompat.getColor(context, R.color.color_main_text_yyh)
                )
            )
        }

        binding.apply {
            // Installed once and reads the field on each click, so a tap does nothing until a
            // listener is set.
            ivClose.setOnClickListener {
                clickBtnCloseListener?.onClick(it)
            }
        }
    }

    // 设置标题文本
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    // 设置标题文本大小（单位：像素）
    fun setTitleTextSize(size: Float) {
        // Uses pixel units because getDimension in applyAttributes already returns pixels.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    // 设置标题文本大小（单位：sp）
    fun setTitleTextSizeSp(sizeSp: Float) {
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    // 设置标题文本颜色
    fun setTitleTextColor(color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    // 通过颜色资源设置标题文本颜色
    fun setTitleTextColorRes(@ColorRes colorRes: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    // 设置关闭按钮点击事件
    fun setOnCloseClickListener(listener: OnClickListener) {
        clickBtnCloseListener = listener
    }
}
