/*
 * Shows a one-off Snackbar through SnackbarUtils.Custom with black text on a white background,
 * placed by a FrameLayout gravity (top by default) with one margin value. Each call builds and
 * shows a new Snackbar and keeps no state between calls.
 */
package com.syvitor.lib_common.util.bar

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.syvitor.lib_common.ext.dp
import com.xuexiang.xui.utils.SnackbarUtils

object CommonSnackBar {
    /**
     * 显示自定义Snackbar
     *
     * @param view 父容器视图
     * @param text Snackbar显示的文本内容
     * @param gravity Snackbar的显示位置（默认为顶部）
     * @param duration Snackbar显示的时长（单位为毫秒，默认为2000毫秒）
     * @param margin Snackbar的边距（单位为px，默认为10dp）
     * @param actionText [可选]Snackbar显示的按钮文本，若为null或空字符串则不显示按钮
     */
    fun show(
        view: View,
        text: String,
        gravity: Int = Gravity.TOP,
        duration: Int = 2000,
        margin: Int = 10.dp(),
        actionText: String? = null
    ) {
        // 使用自定义的SnackbarUtils.Custom来显示Snackbar
        val customSnackbar = SnackbarUtils.Custom(view, text, duration)
            .apply {
                // 设置Snackbar的显示位置
                gravityFrameLayout(gravity)
                // 设置Snackbar内容的文本字体颜色
                messageColor(Color.BLACK)
                // 设置Snackbar的边距
                margins(margin)
                // 设置Snackbar背景色
                backColor(Color.WHITE)

                // The button is added only when actionText is non-null and non-empty. The lambda
                // passed is empty, so any effect of a tap comes from SnackbarUtils itself.
                actionText?.takeIf { it.isNotEmpty() }?.let { buttonText ->
                    setAction(buttonText) {}
                }
            }
        customSnackbar.show()
    }
}
