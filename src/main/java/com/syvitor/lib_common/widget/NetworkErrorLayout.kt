/*
 * Provides a network error view that inflates its layout into itself, passes a reload listener
 * into the data-binding layout, and can take over a container's whole content.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.syvitor.lib_common.R
import com.syvitor.lib_common.databinding.LayoutNetworkErrorBinding

class NetworkErrorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutNetworkErrorBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_network_error,
            this,
            true
        )

    fun setReloadButtonClickListener(listener: OnClickListener) {
        // Assigned to the binding's listener variable, not to a view in this class.
        binding.listener = listener
    }

    /**
     * Every existing child of the container is removed and not kept, so the caller must rebuild
     * the content to leave the error state. addView throws if this view already has a different
     * parent.
     */
    fun replaceContainerContent(container: ConstraintLayout) {
        // 移除容器中的所有子View
        container.removeAllViews()

        // 创建新的LayoutParams以填充整个容器
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        // 将当前view添加到容器中
        container.addView(this, layoutParams)
    }
}
