/*
 * These functions swap the whole content of a container for a network-error view, an empty-state
 * layout or supplied content. Each one removes every existing child and then adds exactly one view
 * that fills the container with ConstraintLayout match-parent params. Successive calls therefore
 * replace content rather than stack it, and clearLayout leaves the container empty.
 */
package com.syvitor.lib_common.ext

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvitor.lib_common.widget.NetworkErrorLayout

/**
 * 显示网络错误布局
 */
fun ViewGroup.showNetworkErrorLayout(onReloadListener: (View)->Unit) {
    // The reload callback receives the clicked view passed on by the error layout's button
    // listener.
    val networkErrorLayout = NetworkErrorLayout(context).apply {
        setReloadButtonClickListener {clickView->
            onReloadListener.invoke(clickView)
        }
    }
    removeAllViews()
    addView(
            networkErrorLayout, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    )
}

/**
 * 添加空数据布局
 */
fun ViewGroup.showEmptyLayout(emptyLayoutResId: Int) {
    removeAllViews()
    // Inflated with no parent, so the layout root's own size attributes are dropped in favour of
    // the match-parent params given here.
    addView(
        View.inflate(context, emptyLayoutResId, null), ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    )
}

/**
 * 显示布局
 */
fun ViewGroup.showContentLayout(contentLayout: View) {
    removeAllViews()
    addView(
        contentLayout, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    )
}
/**
 * 显示布局
 */
fun ViewGroup.showContentLayout(contentLayoutResId: Int) {
    removeAllViews()
    addView(
        View.inflate(context, contentLayoutResId, null), ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    )
}

/**
 * 清空布局
 */
fun ViewGroup.clearLayout() {
    removeAllViews()
}
