/*
 * A ConstraintLayout row for settings screens that inflates one shared layout and fills it from
 * styled attributes: left icon, title, right text, a right-side widget type, the switch state and
 * the underline. In the layout editor preview it skips data binding and finds children by id; at
 * runtime initAttrs creates the binding and caches the underline view. Every public method reads
 * those two lateinit fields, so they may only be called after initAttrs has run. updateUIRightType
 * first hides all four right-side views and then shows the set named by one RIGHT_TYPE constant.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.syvitor.lib_common.R
import com.syvitor.lib_common.databinding.LayoutSettingItemBinding
import com.syvitor.lib_common.ext.logPrintE
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton

/**
 * @description 通用设置项
 *
 */
class SettingItemView @JvmOverloads constructor(
     context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initAttrs, so it stays uninitialised in preview mode, and any read there
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutSettingItemBinding
    /**
     * Cached from the binding so the underline methods do not go through the binding each time.
     */
    private lateinit var underlineView: View

    init {
        // True only when the view is drawn by the layout editor, not in a running app.
        if (isInEditMode) {
            // 预览模式下不使用DataBinding，直接查找控件
            LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this, true)
            attrs?.let { //attrs不为空
                // The constructor's defStyleAttr is not passed on here; both style arguments are
                // 0.
                val typedArray = context.obtainStyledAttributes(it, R.styleable.SettingItemView, 0, 0)
                try {
                    val leftIconResId = typedArray.getResourceId(R.styleable.SettingItemView_settingItemLeftIcon_siv, 0)
                    if (leftIconResId != 0) {
                        // A resource id of 0 means the attribute was absent, so the layout's own
                        // image is kept.
                        findViewById<ImageView>(R.id.iv_icon_left)?.setImageResource(leftIconResId)
                    }
                    val title: String? = typedArray.getString(R.styleable.SettingItemView_settingItemLeftText_siv)
                    findViewById<TextView>(R.id.tv_title)?.text = title
                    val rightText: String? = typedArray.getString(R.styleable.SettingItemView_settingItemRightText_siv)
                    findViewById<TextView>(R.id.tv_right_text)?.let { rightTextView ->
                        if (!rightText.isNullOrEmpty()) {
                            rightTextView.text = rightText
                            rightTextView.visibility = View.VISIBLE
                        }
                    }
                    val switchChecked =
                        typedArray.getBoolean(R.styleable.SettingItemView_settingSwitchBtnChecked_siv, false)
                    // Unlike the other lookups this one uses no safe call, so a missing switch id
                    // throws, and the empty catch hides it.
                    findViewById<SwitchButton>(R.id.switch_btn_right).isChecked = switchChecked
                    // Runs after the right text is set and hides that text unless the type is TEXT
                    // or TEXT_ARROW. For example, right text "v1" with no type gives 0 (NONE), so
                    // the text ends up hidden.
                    updateUIRightTypeInEditMode(
                        typedArray.getInt(
                            R.styleable.SettingItemView_settingRightType_siv, RIGHT_TYPE_NONE
                        )
                    )
                    val showUnderline = typedArray.getBoolean(R.styleable.SettingItemView_settingItemShowUnderline_siv, true)
                    findViewById<View>(R.id.view_underline)?.visibility = if (showUnderline) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                }
                // Sits after the try, so the array is recycled even when the catch has swallowed
                // an error.
                typedArray.recycle() // 回收TypedArray
            }
        } else {
            initAttrs(context, attrs)
        }
    }

    fun initAttrs(context: Context, attrs: AttributeSet?) {
        // The last argument attaches the inflated layout to this view, so it becomes this view's
        // child content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_setting_item, this, true)
        underlineView = binding.viewUnderline
        attrs?.let { //attrs不为空
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SettingItemView, 0, 0)
            try {
                if (typedArray.getResourceId(R.styleable.SettingItemView_settingItemLeftIcon_siv, 0) != 0) {
                    binding.ivIconLeft.setImageResource(
                        typedArray.getResourceId(
                            R.styleable.SettingItemView_settingItemLeftIcon_siv, 0
                        )
                    )
                    // Needed because the left icon is only forced visible when an icon resource
                    // was given.
                    binding.ivIconLeft.visibility = View.VISIBLE
                }
                val title: String? = typedArray.getString(R.styleable.SettingItemView_settingItemLeftText_siv)
                binding.tvTitle.text = title
                val rightText: String? = typedArray.getString(R.styleable.SettingItemView_settingItemRightText_siv)
                if (!rightText.isNullOrEmpty()) {
                    binding.tvRightText.text = rightText
                    binding.tvRightText.visibility = View.VISIBLE
                }
                // Same order as in preview mode: a right text without a text type is set but then
                // hidden.
                updateUIRightType(
                    typedArray.getInt(
                        R.styleable.SettingItemView_settingRightType_siv, RIGHT_TYPE_NONE
                    )
                )
                val switchChecked =
                    typedArray.getBoolean(R.styleable.SettingItemView_settingSwitchBtnChecked_siv, false)
                // Applied even when the switch is hidden, so a later switch to RIGHT_TYPE_SWITCH
                // shows the stored state.
                binding.switchBtnRight.isChecked = switchChecked
                // Defaults to true, so rows show an underline unless the attribute is set to
                // false.
                val showUnderline = typedArray.getBoolean(R.styleable.SettingItemView_settingItemShowUnderline_siv, true)
                setUnderlineVisible(showUnderline)
            } catch (e: Exception) {
                // Attributes after the one that failed are skipped; the rest of init goes on.
                e.printStackTrace()
                logPrintE("SettingItemView--异常：${e.message}")
            }
            typedArray.recycle() // 回收TypedArray
        }
    }

    fun setLeftIcon(resId: Int) {
        binding.ivIconLeft.setImageResource(resId)
        // Shown whatever its visibility was, including when no icon was set in XML.
        binding.ivIconLeft.visibility = View.VISIBLE
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    fun setRightText(text: String) {
        binding.tvRightText.text = text
        // Shows the text whatever the current right type is; a later updateUIRightType call can
        // hide it again.
        binding.tvRightText.visibility = VISIBLE
    }

    fun setRightIcon(resId: Int) {
        binding.ivAvatarRight.setImageResource(resId)
        // Not tied to RIGHT_TYPE_ICON_ARROW; the avatar shows without the arrow unless the type is
        // set too.
        binding.ivAvatarRight.visibility = VISIBLE
    }

    /**
     * Gives callers the view itself, for example to load an image into it.
     */
    fun getRightIcon(): ImageView {
        return binding.ivAvatarRight
    }

    fun updateUIRightType(type: Int) {
        // Resetting all four views first means each type shows only its own views, and an unknown
        // value behaves like RIGHT_TYPE_NONE.
        binding.ivArrowRight.visibility = View.GONE
        binding.switchBtnRight.visibility = View.GONE
        binding.tvRightText.visibility = View.GONE
        binding.ivAvatarRight.visibility = View.GONE
        when (type) {
            RIGHT_TYPE_NONE -> {
            }
            RIGHT_TYPE_ARROW -> binding.ivArrowRight.visibility = View.VISIBLE
            RIGHT_TYPE_TEXT -> {
                binding.tvRightText.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the arrow's space reserved in the layout, so
                // the text sits where it would sit beside an arrow.
                binding.ivArrowRight.visibility = View.INVISIBLE
            }
            RIGHT_TYPE_SWITCH -> binding.switchBtnRight.visibility = View.VISIBLE
            RIGHT_TYPE_TEXT_ARROW -> {
                binding.tvRightText.visibility = View.VISIBLE
                binding.ivArrowRight.visibility = View.VISIBLE
            }
            RIGHT_TYPE_ICON_ARROW -> {
                binding.ivArrowRight.visibility = View.VISIBLE
                binding.ivAvatarRight.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Preview counterpart with nullable lookups; in the TEXT case the arrow stays GONE, so the
     * preview spacing can differ from runtime.
     */
    private fun updateUIRightTypeInEditMode(type: Int) {
        val arrowView: View? = findViewById(R.id.iv_arrow_right)
        val switchView: View? = findViewById(R.id.switch_btn_right)
        val rightTextView: View? = findViewById(R.id.tv_right_text)
        val avatarView: View? = findViewById(R.id.iv_avatar_right)
        arrowView?.visibility = View.GONE
        switchView?.visibility = View.GONE
        rightTextView?.visibility = View.GONE
        avatarView?.visibility = View.GONE
        when (type) {
            RIGHT_TYPE_ARROW -> arrowView?.visibility = View.VISIBLE
            RIGHT_TYPE_TEXT -> rightTextView?.visibility = View.VISIBLE
            RIGHT_TYPE_SWITCH -> switchView?.visibility = View.VISIBLE
            RIGHT_TYPE_TEXT_ARROW -> {
                rightTextView?.visibility = View.VISIBLE
                arrowView?.visibility = View.VISIBLE
            }
            RIGHT_TYPE_ICON_ARROW -> {
                arrowView?.visibility = View.VISIBLE
                avatarView?.visibility = View.VISIBLE
            }
        }
    }

    fun setSwitchChecked(checked: Boolean) {
        binding.switchBtnRight.isChecked = checked
    }

    fun getSwitchChecked(): Boolean {
        return binding.switchBtnRight.isChecked
    }

    fun getRightSwitchButton(): SwitchButton {
        return binding.switchBtnRight
    }

    fun setOnSwitchChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.switchBtnRight.setOnCheckedChangeListener(listener)
    }

    /**
     * GONE also removes the line's space from the layout.
     */
    fun setUnderlineVisible(visible: Boolean) {
        underlineView.visibility = if (visible) View.VISIBLE else View.GONE
    }
    fun isUnderlineVisible(): Boolean {
        // An INVISIBLE underline also counts as not visible here.
        return underlineView.visibility == VISIBLE
    }

    companion object {
        /**
         * These ints are what settingRightType_siv is read as; 0 is also the default when the
         * attribute is absent.
         */
        const val RIGHT_TYPE_NONE: Int = 0
        const val RIGHT_TYPE_ARROW: Int = 1
        const val RIGHT_TYPE_TEXT: Int = 2
        const val RIGHT_TYPE_SWITCH: Int = 3
        const val RIGHT_TYPE_TEXT_ARROW: Int = 4
        const val RIGHT_TYPE_ICON_ARROW: Int = 5
    }
}
