package com.syvitor.lib_common.util

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * ViewPager2 左右滑动灵敏度
 */
class ViewPagerUtil {

    private var startX = 0f
    private var startY = 0f
    private var isDecided = false

    /**
     * 每次按下后，移动超过触摸阈值时判定一次：横向距离大于纵向距离的 [threshold] 倍才允许翻页，
     * 抬起或取消后恢复
     */
    fun setViewPagerSensitivity(viewPager: ViewPager2, threshold: Float, ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isDecided = false
                viewPager.isUserInputEnabled = true
            }

            MotionEvent.ACTION_MOVE -> if (!isDecided) {
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                val touchSlop = ViewConfiguration.get(viewPager.context).scaledTouchSlop
                if (dx > touchSlop || dy > touchSlop) {
                    isDecided = true
                    viewPager.isUserInputEnabled = dx > dy * threshold
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewPager.isUserInputEnabled = true
        }
    }
}
