/*
 * Turns horizontal drags on a list row into a swipe-to-reveal for a delete button: the row content
 * slides left by at most deleteWidth pixels. ACTION_DOWN records the start point, ACTION_MOVE
 * clamps the drag distance into translationX, and ACTION_UP or ACTION_CANCEL animates the row to
 * fully open or closed. translationX is shared between the drag step and the snap animation.
 */
package com.syvitor.yyh.model_main.shop

import android.animation.ValueAnimator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SwipeItemTouchListener(private val contentView: ConstraintLayout, private val deleteView: AppCompatImageView, private val deleteWidth: Int) : View.OnTouchListener {
    private var initialX = 0f
    private var isSwiping = false
    /**
     * Last clamped reveal distance in pixels, kept between 0 and deleteWidth; the snap decision
     * and the animation start both read it.
     */
    private var translationX = 0f
    private val touchSlop = ViewConfiguration.get(contentView.context).scaledTouchSlop

    private var dx = 0f
    private var currentX = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x
                isSwiping = false
                // Claiming DOWN is what makes the view deliver the following MOVE and UP events to
                // this listener.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                currentX = event.x
                // Positive when the finger moved left.
                dx = initialX - currentX

                Log.e("SwipeItemTouchListener", "dx: $dx +: $deleteWidth")
                // A drag must pass the system slop plus 10 pixels before it counts as a swipe.
                if (Math.abs(dx) > touchSlop +10) {
                    isSwiping = true
                    // Only a leftward swipe moves the content, capped at the delete button width
                    translationX = when {
                        dx > 0 -> min(dx, deleteWidth.toFloat())
                        dx < 0 -> max(dx, 0f)
                        else -> 0f
                    }
                    contentView.translationX = -abs(translationX)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isSwiping) {
                    isSwiping = false
                    // Snaps open past halfway: with deleteWidth 200, a 120 reveal exceeds 100, so
                    // the target is -200.
                    val target = if (abs(translationX) > deleteWidth / 2f) -deleteWidth.toFloat() else 0f
                    animateToPosition(target)
                    return true
                }
            }

        }
        // Non-swipe gestures fall through unconsumed.
        return false
    }

    private fun animateToPosition(targetX: Float) {
        val animator = ValueAnimator.ofFloat(-abs(translationX), targetX)
        animator.duration = 200
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            contentView.translationX = value
            // Fades the delete button in with the reveal, from 0 when closed to 1 when fully open.
            deleteView.alpha = abs(value) / deleteWidth
        }
        animator.start()
    }
}
