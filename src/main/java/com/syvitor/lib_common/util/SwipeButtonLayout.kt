/*
 * Turns a horizontal scroll view into a swipe-to-reveal row: its single child group holds a
 * content view first and a button container second, and scrolling right by the container's width
 * uncovers the buttons. onLayout measures that width and resets the row to closed. onTouchEvent
 * tells taps from swipes, and on release handleSwipe snaps the row to fully shown or fully hidden
 * through a ValueAnimator. onScrollChanged clamps every scroll, whether from a drag or an
 * animation, to between 0 and the container width. The public show, hide and toggle methods share
 * isButtonsShown and the listeners with this gesture path.
 */
package com.syvitor.lib_common.util

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.HorizontalScrollView
import com.syvitor.lib_common.ext.logPrint
import kotlin.math.abs

/**
 * 滑动按钮布局 - 内容区域 + 隐藏按钮区域
 * 使用HorizontalScrollView实现平滑的滑动效果
 *
 * 子布局结构：唯一子 View 为 ViewGroup，其第 0 个子 View 为内容区域，第 1 个子 View 为按钮区域（容器）
 */
class SwipeButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "SwipeButtonLayout"
    }

    // 内容区域
    private var contentView: View? = null

    // 按钮区域（容器）
    private var buttonContainer: View? = null

    // 按钮宽度
    private var buttonContainerWidth: Int = 0

    // 按钮点击回调
    var onButtonClickListener: ((View, Int) -> Unit)? = null
        set(value) {
            field = value
            // Rewires the buttons each time a listener is set; before inflation the container is
            // still null, so this returns early and onFinishInflate wires them later.
            setupButtonClicks()
        }

    // 内容点击回调（按钮未显示时点击内容区域）
    var onContentClickListener: (() -> Unit)? = null

    // 滑动状态回调（按钮显示或隐藏时）
    var onSwipeStateChange: ((isShowingButtons: Boolean) -> Unit)? = null

    // 是否已显示按钮
    private var isButtonsShown = false

    // 上次滚动位置
    private var lastScrollX = 0

    // 当前是否正在滚动
    private var isScrolling = false

    /**
     * X position of the last ACTION_DOWN, the start point the touch slop check measures from.
     */
    private var downX = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // 触发滑动显示的阈值（按钮宽度的 %）
    private var threshold = 0.5f

    // 滑动动画时长
    private val animationDuration = 300

    // 滑动插值器
    private val interpolator = DecelerateInterpolator()


    init {
        // No edge glow or stretch is drawn at either end of the scroll range.
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 从 ScrollView 的子view（应为 LinearLayout）获取内容和按钮
        val innerLayout = getChildAt(0) as? ViewGroup
        contentView = innerLayout?.getChildAt(0)
        buttonContainer = innerLayout?.getChildAt(1)


        // 等待 buttonContainer 布局完成后，设置 contentView 的宽度为屏幕宽度减去按钮宽度
        buttonContainer?.post {
            contentView?.let { content ->
                val buttonWidth = buttonContainer?.width ?: 0
                logPrint("buttonWidth: $buttonWidth   , buttonContainerWidth :$buttonContainerWidth")
                val layoutParams = content.layoutParams as MarginLayoutParams
                // Example: on a 1080 px screen with a 240 px container, the content is set to 840
                // px; a container that has not laid out yet reads as 0, and the content then gets
                // the full screen width.
                layoutParams.width = DisplayUtil.getScreenWidth() - buttonWidth
                content.layoutParams = layoutParams
            }
        }

        // 设置按钮点击事件
        onButtonClickListener?.let { setupButtonClicks() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // 在布局完成后计算按钮总宽度（包含 margin）
        // 注意：必须在布局完成后才能获取到准确的值
        // 获取按钮容器的有效宽度（包括自身宽度 + 左右 margin）
        val contentWidth = buttonContainer?.width ?: 0
        val leftMargin = (buttonContainer?.layoutParams as? MarginLayoutParams)?.let { it.marginEnd } ?: 0
        val rightMargin = (buttonContainer?.layoutParams as? MarginLayoutParams)?.let { it.marginStart } ?: 0
        // Example: a 240 px container with 8 px margins on each side gives 256. This is both the
        // scroll limit and the "shown" position. Each layout pass then hides the buttons, state
        // included, so a row rebound for another item starts closed.
        buttonContainerWidth = contentWidth + leftMargin + rightMargin

        // 确保初始状态为隐藏
        if (isButtonsShown) hideButtons(false) else scrollTo(0, 0)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Starts a gesture by clearing the swipe flag and saving the scroll offset, which
            // handleSwipe later compares against to judge direction and distance.
            MotionEvent.ACTION_DOWN -> {
                isScrolling = false
                downX = ev.x
                lastScrollX = scrollX
            }

            MotionEvent.ACTION_MOVE -> {
                // A move beyond the touch slop turns the release into a swipe instead of a tap.
                if (abs(ev.x - downX) > touchSlop) isScrolling = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isScrolling) {
                    handleSwipe()
                    // Returning here skips the superclass release handling, so its fling does not
                    // run and the snap animation alone settles the row.
                    return true
                } else {
                    // 单击：按钮未显示时执行内容点击回调（子项跳转）
                    if (scrollX == 0 && ev.action == MotionEvent.ACTION_UP) {
                        // A tap counts as a content click only when the row is fully closed and
                        // the touch ended with ACTION_UP; a cancelled touch, or a tap on a partly
                        // open row, falls through without it.
                        onContentClickListener?.invoke()
                    }
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Calling scrollTo below triggers onScrollChanged again with the clamped value, which is
        // in range and ends the chain; while buttonContainerWidth is still 0 before the first
        // layout, every offset is pulled back to 0.
        super.onScrollChanged(l, t, oldl, oldt)

        // 严格限制滚动范围（防止超出边界）
        val maxScroll = buttonContainerWidth

        // 限制左边界 - 禁止向左滑动（不能显示内容区域之前的空间）
        if (l < 0) {
            scrollTo(0, t)
        }

        // 限制右边界 - 滑到按钮后就限制在那里，禁止滑到内容区域之后
        if (l > maxScroll) {
            scrollTo(maxScroll, t)
        }
    }

    /**
     * 设置按钮点击事件
     */
    private fun setupButtonClicks() {
        // Wires the buttons present in the container when called.
        onButtonClickListener ?: return
        // Only a ViewGroup container has buttons to wire; any other view returns here.
        val container = buttonContainer as? ViewGroup ?: return
        for (i in 0 until container.childCount) {
            val button = container.getChildAt(i)
            button.setOnClickListener {
                // The index is fixed at wiring time as the button's position at that moment.
                onButtonClickListener?.invoke(button, i)
            }
        }
    }

    /**
     * 处理滑动手势
     */
    private fun handleSwipe() {
        val currentScrollX = scrollX
        // Example with a 256 px container: a scroll from 0 to 100 gives a delta of 100, which
        // exceeds 76.8, so direction decides and the buttons show; a scroll from 0 to 60 is a
        // small delta, and 60 is under 256 × 0.5 = 128, so they hide.
        val scrollDelta = abs(currentScrollX - lastScrollX)

        // 判断滑动方向和距离
        val shouldShowButtons = if (scrollDelta > buttonContainerWidth * 0.3) {
            // 快速滑动：根据方向判断
            currentScrollX > lastScrollX
        } else {
            // 常规滑动：根据距离判断
            currentScrollX > buttonContainerWidth * threshold
        }

        if (shouldShowButtons) {
            showButtons()
        } else {
            hideButtons()
        }
    }

    /**
     * 平滑滚动到指定位置
     */
    private fun setSmoothScrollTo(targetX: Int, duration: Int = animationDuration) {
        // Starts from the current offset, so a snap begins wherever the finger left the row; each
        // frame goes through scrollTo and therefore through the clamp in onScrollChanged.
        val animator = ValueAnimator.ofInt(scrollX, targetX)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            scrollTo(value, 0)
        }
        animator.interpolator = interpolator
        animator.duration = duration.toLong()
        animator.start()
    }

    /**
     * 显示按钮
     */
    fun showButtons(animate: Boolean = true) {
        if (animate) {
            setSmoothScrollTo(buttonContainerWidth, animationDuration)
        } else {
            scrollTo(buttonContainerWidth, 0)
        }
        // State and callback change at once, before any animation reaches its target.
        isButtonsShown = true
        onSwipeStateChange?.invoke(true)
        Log.d(TAG, "Buttons shown")
    }

    /**
     * 隐藏按钮
     */
    fun hideButtons(animate: Boolean = true) {
        if (animate) {
            setSmoothScrollTo(0, animationDuration)
        } else {
            scrollTo(0, 0)
        }
        isButtonsShown = false
        onSwipeStateChange?.invoke(false)
        Log.d(TAG, "Buttons hidden")
    }

    /**
     * 切换按钮显示状态
     */
    fun toggleButtons(animate: Boolean = true) {
        // Decides from the stored flag rather than from the current scroll offset.
        if (isButtonsShown) {
            hideButtons(animate)
        } else {
            showButtons(animate)
        }
    }

    /**
     * 获取按钮显示状态
     */
    fun isButtonsVisible(): Boolean = isButtonsShown

    /**
     * 设置触发滑动的阈值（0.1-0.9）
     */
    fun setSwipeThreshold(newThreshold: Float) {
        // Example: 1.5 is stored as 0.9 and 0.05 as 0.1; the value affects only slow swipes in
        // handleSwipe.
        threshold = newThreshold.coerceIn(0.1f, 0.9f)
    }

    /**
     * 动态添加按钮到按钮容器
     * @param button 要添加的按钮 View
     */
    fun addButton(button: View) {
        (buttonContainer as? ViewGroup)?.addView(button)
        button.setOnClickListener {
            // The index is looked up on each click, so it follows the button's position after
            // other buttons are added or removed.
            val index = (buttonContainer as ViewGroup).indexOfChild(button)
            onButtonClickListener?.invoke(button, index)
        }
        // The relayout makes onLayout recompute the container width and close the row.
        requestLayout()
    }

    /**
     * 移除指定位置的按钮
     * @param index 要移除的按钮索引
     */
    fun removeButtonAt(index: Int) {
        (buttonContainer as? ViewGroup)?.removeViewAt(index)
        requestLayout()
    }

    /**
     * 获取按钮总数
     */
    fun getButtonCount(): Int {
        return (buttonContainer as? ViewGroup)?.childCount ?: 0
    }
}
