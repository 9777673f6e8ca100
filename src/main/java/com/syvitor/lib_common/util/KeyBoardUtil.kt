/*
 * Detects the soft keyboard by comparing the window's visible display frame with the decor view's
 * size. setOnSoftKeyBoardChangeListener reports height changes larger than 200 pixels,
 * isKeyboardShow checks the gap once, and autoAdjustPositionWithKeyboard animates a view's
 * translationY to follow the keyboard. Both listener methods add a global layout listener to the
 * decor view and never remove it, so each call registers one more.
 */
package com.syvitor.lib_common.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 键盘工具类
 */
object KeyBoardUtil {

    /**
     * 监听键盘弹出/隐藏
     * @param activity 页面引用
     * @param onShow 键盘打开要执行的代码块
     * @param onHide 键盘收起要执行的代码块
     */
    fun setOnSoftKeyBoardChangeListener(
        activity: Activity,
        onShow: (Int) -> Unit = {},
        onHide: () -> Unit = {}
    ) {
        // The first layout only records a baseline height. Later layouts fire only when the height
        // moves by more than 200 px; for example, 2000 to 1200 calls onShow(800). Smaller changes
        // leave the baseline as it was.
        var lastContentViewHeight = 0
        val contentView = activity.window.decorView
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)
            val contentViewHeight = r.height()
            if (lastContentViewHeight == 0) {
                lastContentViewHeight = contentViewHeight
            } else if (lastContentViewHeight != contentViewHeight) {
                if (lastContentViewHeight - contentViewHeight > 200) {
                    onShow(lastContentViewHeight - contentViewHeight)
                    lastContentViewHeight = contentViewHeight
                } else if (contentViewHeight - lastContentViewHeight > 200) {
                    onHide()
                    lastContentViewHeight = contentViewHeight
                }
            }
        }
    }

    /**
     * 键盘状态检测
     * @param activity 页面引用
     * @return true为显示，false为隐藏
     */
    fun isKeyboardShow(activity: Activity): Boolean {
        val contentView = activity.window.decorView
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        val contentViewHeight = contentView.height
        // This is the gap between the decor view's height and the visible bottom. With a height of
        // 2000, the keyboard counts as shown once the gap exceeds 300.
        val heightDifference = contentViewHeight - r.bottom
        return heightDifference > contentViewHeight * 0.15
    }

    /**
     * 自动调整键盘弹出后的布局位置
     * @param view 需要上移的View
     * @param activity 页面引用
     * @param animationDuration 动画时长
     * @param customTranslateY 自定义上移距离
     */
    fun autoAdjustPositionWithKeyboard(
        view: View,
        activity: Activity,
        animationDuration: Long = 200L,
        customTranslateY: Float? = null,
    ) {
        var lastKeyboardHeight = -1
        val rootView = activity.window.decorView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val contentViewHeight = rootView.height
                val keyboardHeight = contentViewHeight - r.bottom

                // Acts only when the gap changes. customTranslateY, when given, replaces the
                // keyboard height as the shift, and any gap of 15% or less returns the view to 0.
                if (lastKeyboardHeight != keyboardHeight) {
                    lastKeyboardHeight = keyboardHeight
                    if (keyboardHeight > contentViewHeight * 0.15) {
                        // 键盘显示状态
                        val translateY = customTranslateY ?: -keyboardHeight.toFloat()
                        view.animate()
                            .translationY(translateY)
                            .setDuration(animationDuration)
                            .start()
                    } else {
                        // 键盘隐藏状态
                        view.animate()
                            .translationY(0f)
                            .setDuration(animationDuration)
                            .start()
                    }
                }
            }
        })
    }
}
