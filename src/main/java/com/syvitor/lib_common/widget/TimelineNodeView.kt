/*
 * Shows a timeline node as an inflated layout with two icons and a line above and below, switched
 * between a normal and a checked look by the state property. The initial state comes from the
 * tnv_state attribute and can be changed later; the line and icon setters adjust single parts
 * directly.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.syvitor.lib_common.R

class TimelineNodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        NORMAL, CHECKED
    }

    private var mState: State = State.NORMAL

    /**
     * Setting the state always refreshes the child visibility, even when the value is unchanged.
     */
    var state: State
        get() = mState
        set(value) {
            mState = value
            updateNodeState()
        }

    var ivNodeIconChecked: AppCompatImageView? = null
    var ivNodeIconNormal: AppCompatImageView? = null
    var lineCenterUp: View? = null
    var lineCenterDown: View? = null

    init {
        // Inflating with this view as parent but not attached gives the root layout params, which
        // are changed below before it is added.
        val view = LayoutInflater.from(context).inflate(R.layout.view_timeline_node, this, false)

        // 获取子控件引用
        ivNodeIconChecked = view.findViewById<AppCompatImageView>(R.id.iv_node_icon_checked)
        ivNodeIconNormal = view.findViewById<AppCompatImageView>(R.id.iv_node_icon_normal)
        lineCenterUp = view.findViewById<View>(R.id.line_center_up)
        lineCenterDown = view.findViewById<View>(R.id.line_center_down)

        // 处理属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.TimelineNodeView, 0, 0)
        // The attribute is read as an ordinal into State, so 0 means NORMAL and 1 CHECKED; NORMAL
        // applies when it is absent.
        val stateOrdinal = a.getInt(R.styleable.TimelineNodeView_tnv_state, State.NORMAL.ordinal)
        // Runs after the child lookups so that the setter's visibility update reaches the views.
        state = State.values()[stateOrdinal]
        a.recycle()

        // 添加到自身中
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        addView(view, layoutParams)
    }

    /**
     * CHECKED shows the checked icon and only the lower line; NORMAL shows the normal icon and
     * both lines. Changes made through the line setters are overwritten on the next state change.
     */
    private fun updateNodeState() {
        when (mState) {
            State.CHECKED -> {
                ivNodeIconChecked?.visibility = View.VISIBLE
                lineCenterUp?.visibility = View.GONE
                lineCenterDown?.visibility = View.VISIBLE

                ivNodeIconNormal?.visibility = View.GONE
            }
            State.NORMAL -> {
                ivNodeIconChecked?.visibility = View.GONE
                lineCenterUp?.visibility = View.VISIBLE
                lineCenterDown?.visibility = View.VISIBLE

                ivNodeIconNormal?.visibility = View.VISIBLE
            }
        }
    }

    fun setLineUpVisible(visible: Boolean) {
        lineCenterUp?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLineDownVisible(visible: Boolean) {
        lineCenterDown?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sizes are in pixels or LayoutParams constants; assigning the params back makes the icon
     * apply them.
     */
    fun setNodeNormalIconSize(width: Int, height: Int) {
        val layoutParams = ivNodeIconNormal?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        ivNodeIconNormal?.layoutParams = layoutParams
    }

    fun setNodeCheckedIconSize(width: Int, height: Int) {
        val layoutParams = ivNodeIconChecked?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        ivNodeIconChecked?.layoutParams = layoutParams
    }
}
