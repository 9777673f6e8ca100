/*
 * Builds the footer row of a multi-item RecyclerView adapter and keeps its arrow, progress bar and
 * text in step with the load-more state of a refresh layout. The listener returned by
 * getFooterMultiItemAdapterListener inflates the footer layout, optionally forcing its height, and
 * on bind hands FooterBean items to updateFooterItemUI. That method can also be called directly
 * with an existing binding when the state changes. A no-more-data flag is applied last and
 * overrides whatever the state branch set.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.response.FooterBean
import com.syvitor.lib_common.bean.response.MultiItemBean
import com.syvitor.lib_common.databinding.LayoutFooterCustomYyhBinding
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.gone
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.visible
import com.scwang.smart.refresh.layout.constant.RefreshState

object FooterHelper {
    /**
     * 自定义底部加载更多布局
     * @param customHeight 自定义布局高度（单位 px），为 null 时使用布局默认高度
     */
    fun getFooterMultiItemAdapterListener(customHeight: Int? = null) =
        object : BaseMultiItemAdapter.OnMultiItemAdapterListener<MultiItemBean, DataBindingHolder<LayoutFooterCustomYyhBinding>> {

            // Inflates the footer against the parent; with a non-null customHeight the root height
            // is forced to that pixel value, otherwise the layout's own height stays.
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<LayoutFooterCustomYyhBinding> {
                val holder = DataBindingHolder<LayoutFooterCustomYyhBinding>(R.layout.layout_footer_custom_yyh, parent)
                // 如果设置了自定义高度，则修改 LayoutParams
                if (customHeight != null) {
                    val root = holder.binding.root
                    val lp = root.layoutParams
                    lp.height = customHeight
                    // Assigning layoutParams back, rather than only mutating them, makes the view
                    // request a new layout so the changed height takes effect.
                    root.layoutParams = lp
                }
                return holder
            }

            override fun onBind(
                holder: DataBindingHolder<LayoutFooterCustomYyhBinding>,
                position: Int,
                item: MultiItemBean?
            ) {
                // Items of any other type bind nothing, leaving the holder's views as they were.
                if (item is FooterBean)
                    updateFooterItemUI(item, holder.binding)
            }
        }

    /**
     * The text is set from stateText first, then the state picks arrow and progress-bar
     * visibility, and the isNoMoreData check runs last so it wins over both.
     */
    fun updateFooterItemUI(item: FooterBean, binding: LayoutFooterCustomYyhBinding) {
        //更新列表底部UI
        binding.tvFooterText.text = item.stateText
        logPrint("刷新列表-footer---> state: ${item.state.name}")
        when (item.state) {
            RefreshState.None -> {
                // Resets the rotation so the arrow points back after ReleaseToLoad turned it 180
                // degrees.
                binding.ivArrow.animate().rotation(0f).start()
                binding.ivArrow.visible()
                binding.progressBar.gone()
            }

            RefreshState.PullUpToLoad -> {
                //上拉可以加载
                binding.ivArrow.visible()
                binding.progressBar.gone()
            }

            // Only rotates the arrow; visibility stays as the previous state left it.
            RefreshState.ReleaseToLoad -> {
                //松开立即加载
                binding.ivArrow.animate().rotation(180f).setDuration(500).start()
            }

            // Changes nothing, so the views keep the previous state's look.
            RefreshState.LoadReleased -> {
                //加载释放

            }

            RefreshState.Loading -> {
                //加载中
                binding.ivArrow.gone()
                binding.progressBar.visible()
            }

            RefreshState.LoadFinish -> {
                //加载完成
                binding.ivArrow.visible()
                binding.progressBar.gone()

            }

            else -> { //其余状态
                binding.ivArrow.visible()
                binding.progressBar.gone()
            }
        }
        // Example: state Loading with isNoMoreData true shows the progress bar in the branch
        // above, then hides it here and swaps the text for the no-more-data string.
        if (item.isNoMoreData) {
            binding.tvFooterText.text = getStringApp(R.string.refresh_footer_no_more_data_yyh)
            binding.ivArrow.gone()
            binding.progressBar.gone()
        }
    }
}
