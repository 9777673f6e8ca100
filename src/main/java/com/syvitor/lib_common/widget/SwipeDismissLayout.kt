/*
 * Lets the user drag this container in one configured direction, reporting progress and dismissal
 * to a listener, and acts only once a listener is set. onInterceptTouchEvent records the start
 * point on each down and takes the gesture once it passes the touch slop in the allowed direction
 * while no scrollable child under the finger can still scroll that way. onTouchEvent can also
 * start the swipe when no child consumed the touch. While swiping, the translation follows the
 * finger, clamped to the allowed direction, with progress as a fraction of width or height. On
 * release, a drag past a quarter of that size dismisses; otherwise the view animates back.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import kotlin.math.abs

/**
 * SwipeDismissLayout - 单向滑动关闭容器
 * 支持方向：LEFT/RIGHT/TOP/BOTTOM
 * 核心功能：方向滑动检测、可滚动View冲突处理、滑动进度回调
 */
class SwipeDismissLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Direction {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /**
     * Configured dismiss direction; it decides the sign checks, the clamping of the translation,
     * which child scroll is checked and the axis of the progress ratio.
     */
    private var direction = Direction.BOTTOM
    private var onSwipeDismissListener: OnSwipeDismissListener? = null
    /**
     * True from the moment a swipe is recognised until ACTION_UP or ACTION_CANCEL; onTouchEvent
     * uses it to skip start detection.
     */
    private var isSwiping = false
    private var downX = 0f
    private var downY = 0f
    /**
     * Minimum finger travel, in pixels, before a drag counts as a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Raw screen coordinates of the last ACTION_DOWN; every delta in both touch methods is
     * measured from here, and screen coordinates keep those deltas stable while this view itself
     * is being translated.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var initialTranslationX = 0f
    private var initialTranslationY = 0f

    // 滑动方向状态
    private var swipedDirection: Direction? = null

    /**
     * onSwiping gets progress clamped to 0–1 while dragging and 0 when the view springs back;
     * onDismiss is called on a release past the threshold, with the configured direction.
     */
    interface OnSwipeDismissListener {
        fun onDismiss(direction: Direction)

        fun onSwiping(ratio: Float)
    }

    /**
     * Defaults to BOTTOM when never called.
     */
    fun setDirection(direction: Direction) {
        this.direction = direction
    }

    fun setOnDismissListener(listener: OnSwipeDismissListener) {
        this.onSwipeDismissListener = listener
    }

    private var canChildScrollUp = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        logPrint("onInterceptTouchEvent---,action : ${ev.actionMasked}")
        // Without a listener both touch methods defer to FrameLayout, so swiping is off.
        if (onSwipeDismissListener == null) return super.onInterceptTouchEvent(ev)

        when (ev.actionMasked) {
            // A down event starts a fresh gesture: the start point is recorded and the swipe flag
            // is cleared.
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // 记录初始触摸坐标
                initialTouchX = ev.rawX
                initialTouchY = ev.rawY

                // 记录初始平移值
                initialTranslationX = this.translationX
                initialTranslationY = this.translationY
                isSwiping = false
            }

            MotionEvent.ACTION_MOVE -> {
                // 计算滑动相对初始值的偏移
                val deltaX = ev.rawX - initialTouchX
                // Deltas are measured from the down point, not from the previous move, so a slow
                // drag still reaches the slop.
                val deltaY = ev.rawY - initialTouchY

                // 计算绝对滑动距离
                val absDeltaX = abs(deltaX)
                // Either axis may pass the slop while only the sign of the swipe axis is checked:
                // with BOTTOM and a slop of 16, a drag of dx=30, dy=2 qualifies.
                val absDeltaY = abs(deltaY)

                // 检查是否沿正确方向滑动
                if (!isSwiping && isValidSwipeDirection(deltaX, deltaY)) {
                    // 任一方向的滑动距离超过触摸阈值
                    if (absDeltaX > touchSlop || absDeltaY > touchSlop) {

                        // 检查可滚动子视图是否能接管滑动
                        val canChildScroll = canChildScrollInDirection(deltaX, deltaY, ev.rawX, ev.rawY)

                        // If a child under the finger can still scroll toward the gesture, nothing
                        // is intercepted and the child keeps the events; the check repeats on
                        // later moves while no swipe has started.
                        if (!canChildScroll) {
                            isSwiping = true

                            // 确定滑动方向
                            swipedDirection = direction

                            // 当检测到滑动时，禁止父容器拦截触摸事件
                            parent.requestDisallowInterceptTouchEvent(true)
                            // Returning true steals the stream: the child gets ACTION_CANCEL and
                            // later events go to onTouchEvent, which finds isSwiping already set.
                            return true
                        }
                    }
                }
            }

            // Only clears the flag; releases after a real swipe are handled in onTouchEvent.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isSwiping = false
            }
        }

        return super.onInterceptTouchEvent(ev)
    }


    // 在onTouchEvent中也做类似处理
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // isSwiping is set by interception, or here when no child took the touch; other touches
        // fall through to the default handling.
        if (onSwipeDismissListener == null) return super.onTouchEvent(event)
        // Start detection here covers touches no child consumed, so the events came straight to
        // this view.
        if (!isSwiping) {
            val startDeltaX = event.rawX - initialTouchX
            val startDeltaY = event.rawY - initialTouchY
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning true on the down claims the gesture so the following moves reach
                    // this method.
                    super.onTouchEvent(event)
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Same direction and slop test as interception but without the child scroll
                    // check, since no child holds these events.
                    if (!isValidSwipeDirection(startDeltaX, startDeltaY) ||
                        (abs(startDeltaX) <= touchSlop && abs(startDeltaY) <= touchSlop)
                    ) return super.onTouchEvent(event)
                    isSwiping = true
                    swipedDirection = direction
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                else -> return super.onTouchEvent(event)
            }
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The delta is clamped to the allowed side: for LEFT a move of +40 becomes 0 and
                // -120 stays -120, so the view never moves against the direction.
                val deltaX = (event.rawX - initialTouchX).let { if (direction == Direction.LEFT) minOf(it, 0f) else maxOf(it, 0f) }
                val deltaY = (event.rawY - initialTouchY).let { if (direction == Direction.TOP) minOf(it, 0f) else maxOf(it, 0f) }

                // 根据方向更新平移值
                when (direction) {
                    Direction.LEFT, Direction.RIGHT -> {
                        translationX = deltaX
                    }

                    Direction.TOP, Direction.BOTTOM -> {
                        translationY = deltaY
                    }
                }

                // 计算滑动比例 (0-1)
                val ratio = calculateSwipeRatio(deltaX, deltaY)
                // The listener is told the progress on every move, bounded to 0–1.
                onSwipeDismissListener?.onSwiping(ratio.coerceIn(0f, 1f))
                return true
            }

            // handleSwipeEnd decides between dismissal and spring-back from the translation left
            // by the last move.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 处理松手逻辑
                handleSwipeEnd()
                isSwiping = false
                return true
            }
        }

        // Other actions, such as extra pointers, get default handling.
        return super.onTouchEvent(event)
    }

    /**
     * Only the sign of the axis matching the direction is checked; a zero delta never passes.
     */
    private fun isValidSwipeDirection(deltaX: Float, deltaY: Float): Boolean {
        return when (direction) {
            Direction.LEFT -> deltaX < 0 // 左滑
            Direction.RIGHT -> deltaX > 0 // 右滑
            Direction.TOP -> deltaY < 0 // 上滑
            Direction.BOTTOM -> deltaY > 0 // 下滑
        }
    }

    /**
     * 检查可滚动子视图是否能在指定方向上滚动
     */
    private fun canChildScrollInDirection(deltaX: Float, deltaY: Float, screenX: Float, screenY: Float): Boolean {
        // deltaX and deltaY are only passed along and logged; the decision rests on the touch
        // point and the configured direction.
        return findAndCheckScrollableViewUnder(this, screenX, screenY, deltaX, deltaY)
    }

    /**
     * Walks the views under the screen point depth-first, last child first, and returns true at
     * the first scrollable view that can still scroll against the swipe. A scrollable view that
     * cannot ends that branch without looking inside it; other view groups are searched
     * recursively.
     */
    private fun findAndCheckScrollableViewUnder(
        viewGroup: ViewGroup, screenX: Float, screenY: Float, deltaX: Float, deltaY: Float
    ): Boolean {
        logPrintD("findAndCheckScrollableViewUnder---, screenX : $screenX, screenY : $screenY, deltaX : $deltaX, deltaY : $deltaY")
        val location = IntArray(2)
        viewGroup.getLocationOnScreen(location)
        // 遍历所有子视图 (从后往前，因为用户通常与覆盖在上层的视图交互)
        for (i in viewGroup.childCount - 1 downTo 0) {
            val child = viewGroup.getChildAt(i)
            val hitRect = Rect()
            // The screen point is converted into this group's local coordinates plus its scroll
            // offset to match the hit rect, which is in the parent's coordinates.
            child.getHitRect(hitRect)

            // 检查点是否在子视图内
            if (hitRect.contains(
                    (screenX - location[0] + viewGroup.scrollX).toInt(),
                    (screenY - location[1] + viewGroup.scrollY).toInt()
                )
            ) {
                // 如果子视图是可滚动视图
                if (isScrollableView(child)) {
                    val canScroll = canViewScroll(child)
                    logPrint("canScroll: $canScroll  , child: $child")
                    if (canScroll) {
                        return true
                    }
                } else if (child is ViewGroup) {
                    // 如果子视图是ViewGroup，递归检查
                    if (findAndCheckScrollableViewUnder(child, screenX, screenY, deltaX, deltaY)) {
                        return true
                    }
                }
            }
        }

        return false // 没有找到可滚动视图
    }

    // 判断是否是可滚动视图类型
    private fun isScrollableView(view: View): Boolean {
        // Known scroll containers count even when at rest; any other view counts only if it can
        // scroll in some direction right now.
        return when (view) {
            is androidx.core.widget.NestedScrollView,
            is android.widget.ScrollView,
            is androidx.recyclerview.widget.RecyclerView,
            is android.widget.ListView,
            is android.widget.GridView,
            is androidx.viewpager.widget.ViewPager,
            is androidx.viewpager2.widget.ViewPager2
                -> true

            else -> {
                view.canScrollVertically(-1) || view.canScrollVertically(1) || view.canScrollHorizontally(-1) || view.canScrollHorizontally(
                    1
                )
            }
        }
    }

    /**
     * Maps the swipe to the opposite content scroll: a BOTTOM swipe asks whether content can still
     * move toward its top, so a list keeps the drag until its top is reached; LEFT asks about
     * scrolling right.
     */
    private fun canViewScroll(view: View): Boolean {
        val canScroll = when (direction) {
            Direction.LEFT -> view.canScrollHorizontally(1)  // 检查右侧滚动
            Direction.RIGHT -> view.canScrollHorizontally(-1) // 检查左侧滚动
            Direction.TOP -> view.canScrollVertically(1)   // 检查下方滚动
            Direction.BOTTOM -> view.canScrollVertically(-1) // 检查上方滚动
        }

        logPrintD("[canViewScroll]---, direction: ${direction}, canScroll: $canScroll")

        return canScroll
    }

    private fun canChildScrollInDirection2(targetView: View): Boolean {
        logPrint("canChildScrollInDirection2---")
        // 检查是否可以继续向目标手势方向滚动

        // 检查顶部方向滚动
        if (targetView.canScrollVertically(-1)) { //尝试向上滚动
            return true
        }

        // 检查内容是否超出顶部
        if (targetView is ViewGroup && targetView.childCount > 0) {
            //检查视图内容是否到顶
            val firstChild = targetView.getChildAt(0)
            if (firstChild.top < targetView.paddingTop) {
                return true
            }

            // 如果是 RecyclerView，检查列表是否滚动到顶部
            if (targetView is RecyclerView) {
                val layoutManager = targetView.layoutManager as LinearLayoutManager?
                // 完全可见项位置
                if ((layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0) > 0) {
                    return true
                }

                if (layoutManager != null) {
                    // 列表是否滚动到顶部
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisiblePosition > 0) {
                        return true
                    }

                    // 第一项可见，但其顶部已超出上内边距
                    if (firstVisiblePosition == 0) {
                        val firstView = layoutManager.findViewByPosition(0)
                        if (firstView != null && firstView.top < targetView.paddingTop) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * 计算当前滑动进度比例
     */
    private fun calculateSwipeRatio(deltaX: Float, deltaY: Float): Float {
        return when (direction) {
            // Progress is the distance along the swipe axis over this view's size: 270 px on a
            // 1080 px wide view gives 0.25.
            Direction.LEFT, Direction.RIGHT -> abs(deltaX) / width.toFloat()
            Direction.TOP, Direction.BOTTOM -> abs(deltaY) / height.toFloat()
        }
    }

    /**
     * 处理滑动结束逻辑
     */
    private fun handleSwipeEnd() {
        val threshold = 0.25f // 触发关闭的滑动阈值

        // Distance moved the allowed way, positive when the view moved in that direction, read
        // from the translation set by the last move.
        val currentPosition = when (direction) {
            Direction.LEFT -> -translationX
            Direction.RIGHT -> translationX
            Direction.TOP -> -translationY
            Direction.BOTTOM -> translationY
        }
        val totalSize = when (direction) {
            Direction.LEFT, Direction.RIGHT -> width.toFloat()
            Direction.TOP, Direction.BOTTOM -> height.toFloat()
        }

        val ratio = currentPosition / totalSize

        // On a 2000 px tall view with BOTTOM, a translationY of 600 gives 0.3 and dismisses, 400
        // gives 0.2 and springs back, and exactly 0.25 also springs back.
        if (ratio > threshold) {
            // 滑动超过阈值，通知关闭
            onSwipeDismissListener?.onDismiss(direction)
        } else {
            // 滑动未达阈值，恢复原位
            animate().translationX(0f).translationY(0f).setDuration(250).start()
            // Dismissal leaves the view at its dragged position; only the spring-back resets
            // progress, reported at once while the 250 ms animation runs.
            onSwipeDismissListener?.onSwiping(0f)
        }
    }
}
