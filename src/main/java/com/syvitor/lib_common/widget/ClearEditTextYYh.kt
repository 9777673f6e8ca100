package com.syvitor.lib_common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

/**
 * 带清除按钮的输入框：获得焦点且有内容时在末尾显示清除图标，点击清空
 */
class ClearEditTextYYh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearIcon: Drawable? = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
        ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    private var isClearIconVisible = false

    init {
        setClearIconVisiblePublic(false)
        // 外部设置焦点监听时，可先取出此监听再一并调用
        setOnFocusChangeListener { _, hasFocus -> setClearIconVisiblePublic(hasFocus && !text.isNullOrEmpty()) }
        doAfterTextChanged { setClearIconVisiblePublic(hasFocus() && !it.isNullOrEmpty()) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = clearIcon
        if (event.action == MotionEvent.ACTION_UP && isClearIconVisible && icon != null
            && event.x >= width - paddingEnd - icon.intrinsicWidth
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * 显示/隐藏清除图标
     */
    fun setClearIconVisiblePublic(visible: Boolean) {
        isClearIconVisible = visible
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (visible) clearIcon else null, drawables[3])
    }
}
