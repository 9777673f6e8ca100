/*
 * Extension functions on View that slide it in or out from any of the four edges with
 * ViewPropertyAnimator, and that grow or shrink its height with a frame-by-frame Animation. Each
 * show function makes the view visible, moves it off its resting place by translation, then
 * animates back to zero. Each hide function animates away, and its end action sets GONE and resets
 * translation and alpha, so the next show starts from the resting position. Only the top and
 * bottom variants return their animator, which AnimSwitchHelper stores to cancel when it toggles
 * between showing and hiding.
 */
package com.syvitor.lib_common.util.anim

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.Transformation
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.visible

object ViewAnimationUtils {

    /**
     * View显示
     * @param onEnd 显示动画结束回调
     */
    fun View.slideInFromTop(duration: Long = 500, withAlpha: Boolean = false, onEnd: () -> Unit = {}):ViewPropertyAnimator {
        logPrint("slideInFromTop...")
        // The offset is the view's own height, so a view 120 px tall starts at translationY -120,
        // just above its laid-out spot; at height 0 there is no visible slide.
        val translationY: Float = -height.toFloat()
        visible()
        this.translationY = translationY
        if (withAlpha) this.alpha = 0f
        val animate = this.animate()
            .translationY(0f)
            .setDuration(duration)
            .withEndAction {
                logPrint("显示-onEnd...")
                onEnd.invoke()
            }
        // The fade is added to the same animator, so it shares the duration and end action with
        // the slide.
        if (withAlpha) animate.alpha(1f)
        animate.start()
        return animate
    }

    /**
     * View 隐藏
     * @param onEnd 隐藏动画结束回调
     */
    fun View.slideOutToTop(duration: Long = 500, withAlpha: Boolean = false, onEnd: () -> Unit = {}):ViewPropertyAnimator {
        logPrint("slideOutToTop...")
        // Forcing visibility and zero translation means a hide always runs the full distance from
        // the resting position, even if a show was still in progress.
        visible()
        this.translationY = 0f
        if (withAlpha) this.alpha = 1f
        val animate = this.animate()
            .translationY(-height.toFloat())
            .setDuration(duration)
            .withEndAction {
                // Translation and alpha are restored only after GONE, so the view never flashes
                // back at its resting place, and a later show without withAlpha is not left
                // transparent.
                visibility = View.GONE
                this.translationY = 0f
                if (withAlpha) this.alpha = 1f
                logPrint("隐藏-onEnd....")
                onEnd.invoke()
            }
        if (withAlpha) animate.alpha(0f)
        animate.start()
        return animate
    }

    /**
     * View 自底部显示
     */
    fun View.slideInFromBottom(duration: Long = 400, withAlpha: Boolean = false, onEnd: () -> Unit = {}): ViewPropertyAnimator {
        // This is the distance from the view's top to the parent's bottom: parent height 800 and y
        // 600 give 200. The cast throws if the parent is missing or not a ViewGroup.
        val translationY = (parent as ViewGroup).height - this.y
        visibility = View.VISIBLE
        this.translationY = translationY
        if (withAlpha) this.alpha = 0f
        val animate = this.animate()
            .translationY(0f)
            .setDuration(duration)
            .withEndAction {
                onEnd.invoke()
            }
        if (withAlpha) animate.alpha(1f)
        animate.start()
        return animate
    }

    /**
     * View 隐藏到底部
     */
    fun View.slideOutToBottom(duration: Long = 400, withAlpha: Boolean = false, onEnd: () -> Unit = {}): ViewPropertyAnimator {
        // There is no visibility guard here, so the slide starts from wherever the view currently
        // sits.
        val translationY = (parent as ViewGroup).height - this.y
        val animate = this.animate()
            .translationY(translationY)
            .setDuration(duration)
            .withEndAction {
                visibility = View.GONE
                this.translationY = 0f
                if (withAlpha) this.alpha = 1f
                onEnd.invoke()
            }
        if (withAlpha) animate.alpha(0f)
        animate.start()
        return animate
    }

    /**
     * View 自左侧显示
     */
    fun View.slideInFromLeft(duration: Long = 400, withAlpha: Boolean = false, onEnd: () -> Unit = {}) {
        // Because of this guard, a view that is VISIBLE but shifted away by translation is not
        // brought back.
        if (visibility == View.VISIBLE) return
        visibility = View.VISIBLE
        translationX = -width.toFloat()
        if (withAlpha) this.alpha = 0f
        val animate = this.animate()
            .translationX(0f)
            .setDuration(duration)
            .withEndAction {
                onEnd.invoke()
            }
        if (withAlpha) animate.alpha(1f)
        animate.start()
    }

    /**
     * View 向左侧隐藏
     */
    fun View.slideOutToLeft(duration: Long = 400, withAlpha: Boolean = false, onEnd: () -> Unit = {}) {
        if (visibility != View.VISIBLE) return
        val animate = this.animate()
            .translationX(-width.toFloat())
            .setDuration(duration)
            .withEndAction {
                visibility = View.GONE
                this.translationX = 0f
                if (withAlpha) this.alpha = 1f
                onEnd.invoke()
            }
        if (withAlpha) animate.alpha(0f)
        animate.start()
    }

    /**
     * View 自右侧显示
     */
    fun View.slideInFromRight(duration: Long = 400, withAlpha: Boolean = false, onEnd: () -> Unit = {}) {
        if (visibility == View.VISIBLE) return
        // With a parent width of 1080 and x of 980, the offset is 100, which places the view's
        // left edge at the parent's right edge.
        val translationX = (parent as ViewGroup).width - this.x
        visibility = View.VISIBLE
        this.translationX = translationX
        if (withAlpha) this.alpha = 0f
        val animate = this.animate()
            .translationX(0f)
            .setDuration(duration)
            .withEndAction {
                onEnd.invoke()
            }
        if (withAlpha) animate.alpha(1f)
        animate.start()
    }

    /**
     * View 向右侧隐藏
     */
    fun View.slideOutToRight(duration: Long = 400, withAlpha: Boolean = false, onEnd: () -> Unit = {}) {
        if (visibility != View.VISIBLE) return
        val translationX = (parent as ViewGroup).width - this.x
        val animate = this.animate()
            .translationX(translationX)
            .setDuration(duration)
            .withEndAction {
                visibility = View.GONE
                this.translationX = 0f
                if (withAlpha) this.alpha = 1f
                onEnd.invoke()
            }
        if (withAlpha) animate.alpha(0f)
        animate.start()
    }

    /**
     * View 竖直方向展开
     */
    fun View.expandVertical(duration: Long = 400, withAlpha: Boolean = false, onEnd: () -> Unit = {}) {
        if (visibility == View.VISIBLE) return
        visibility = View.VISIBLE
        // This is the height from the last layout. It becomes the starting layout height, while
        // the animated frames grow from 0 up to the measured height.
        val originalHeight = height
        // Measuring with the parent's width exactly and an unbounded height gives the full height
        // the content asks for.
        measure(
            View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredHeight = measuredHeight
        // Pinning the layout height before the animation keeps the view from jumping to full size
        // on the first layout pass.
        layoutParams.height = originalHeight
        requestLayout()
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The final frame switches to WRAP_CONTENT instead of the measured number, so
                // later content changes can still resize the view; onEnd runs from inside this
                // frame callback.
                if (interpolatedTime == 1f) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    onEnd.invoke()
                } else {
                    // For example, a measuredHeight of 300 at interpolatedTime 0.5 gives 150.
                    layoutParams.height = (measuredHeight * interpolatedTime).toInt()
                }
                if (withAlpha) alpha = interpolatedTime
                requestLayout()
            }

            // Returning true tells the framework that each frame changes the view's layout bounds.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = duration
        startAnimation(animation)
    }

    /**
     * View 垂直方向收缩
     */
    fun View.collapseVertical(duration: Long = 400, withAlpha: Boolean = false, onEnd: () -> Unit = {}) {
        if (visibility != View.VISIBLE) return
        // The pixel height drives the shrink. The declared layout value, which may be
        // WRAP_CONTENT, is restored once the view is GONE, so the next expand measures it
        // correctly.
        val initialHeight = height
        val originalLayoutHeight = layoutParams.height
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    visibility = View.GONE
                    layoutParams.height = originalLayoutHeight
                    onEnd.invoke()
                } else {
                    val layoutParams = layoutParams
                    // For example, an initial height of 200 at time 0.25 gives 200 - 50 = 150.
                    layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                }
                // Alpha returns to 1 on the last frame because the view is already GONE, so a
                // later show is not left invisible.
                if (withAlpha) alpha = if (interpolatedTime == 1f) 1f else 1 - interpolatedTime
                requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = duration
        startAnimation(animation)
    }

    /**
     * 在显示与隐藏动画之间切换
     */
    class AnimSwitchHelper(private val defaultShow: Boolean = false) {

        /**
         * The flag flips as soon as switchAnim is called. The default lambdas also set it when
         * their animation ends, to the same value.
         */
        var isShow = defaultShow

        private var hideAnim: ViewPropertyAnimator? = null
        private var showAnim: ViewPropertyAnimator? = null

        /**
         * Each call runs whichever animation is opposite to isShow. Custom functions must return
         * the animator they start, so that it can be cancelled on the next toggle in the same
         * direction.
         */
        fun switchAnim(view: View, showAnimFunction: () -> ViewPropertyAnimator = { view.slideInFromTop { isShow = true } }, hideAnimFunction: () -> ViewPropertyAnimator = { view.slideOutToTop { isShow = false } }) {
            if (this.isShow) {
                //自动隐藏逻辑
                logPrintD("隐藏----")
                // A cancelled animator skips its withEndAction, so an interrupted hide neither
                // sets GONE nor calls onEnd.
                hideAnim?.cancel()
                hideAnim = null
                hideAnim = hideAnimFunction.invoke()
            } else {
                //自动显示逻辑
                logPrintD("显示----")
                showAnim?.cancel()
                showAnim = null
                showAnim = showAnimFunction.invoke()
            }
            // Because the flip happens at once, calling again before the animation ends reverses
            // the direction.
            isShow = !isShow
        }
    }
}
