package com.syvitor.lib_common.util.anim

import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * 弹性点击动画：先缩小，再回弹到原大小，结束后回调 [onEnd]
 */
fun View.setElasticAnimation(duration: Long = 300, onEnd: () -> Unit = {}) {
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(duration / 3)
        .withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(duration * 2 / 3)
                .setInterpolator(OvershootInterpolator())
                .withEndAction { onEnd.invoke() }
                .start()
        }
        .start()
}
