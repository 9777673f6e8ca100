/*
 * Shows a footer under a list that reflects the trailing load state and turns taps on it into load
 * or retry requests. The base TrailingLoadStateAdapter creates the footer through
 * onCreateViewHolder and refreshes it through onBindViewHolder with the current LoadState. The
 * adapter also keeps the newest inflated binding in a field, so setNoMoreData can restyle the
 * footer outside the bind path. That field must be set before setNoMoreData runs.
 */
package com.syvitor.lib_common.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.syvitor.lib_common.R
import com.syvitor.lib_common.databinding.LayoutFooterCustomYyhBinding
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.gone
import com.syvitor.lib_common.ext.visible

/**
 * 自定义底部加载更多状态适配器
 *
 * 显示加载中/加载失败/加载完成/没有更多内容等状态
 */
class CustomLoadMoreAdapter :
    TrailingLoadStateAdapter<CustomLoadMoreAdapter.CustomVH>() {

    /**
     * Holds only the binding from the latest onCreateViewHolder call. Calling setNoMoreData before
     * any holder exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutFooterCustomYyhBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): CustomVH {
        binding = LayoutFooterCustomYyhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding).apply {
            binding.apply {
                llFooter.setOnClickListener {
                    // Reads the adapter's loadState at click time, not the loadState parameter
                    // passed when the holder was created, so a tap reacts to the state shown now.
                    when (this@CustomLoadMoreAdapter.loadState) {
                        // 没有加载状态, 点击执行加载请求
                        is LoadState.None -> invokeLoadMore()

                        // 未在加载, 点击执行加载请求
                        is LoadState.NotLoading -> {
                            invokeLoadMore()
                        }

                        // 加载失败, 点击执行加载重试请求
                        is LoadState.Error -> invokeFailRetry()

                        // 正在加载, 不处理点击
                        is LoadState.Loading -> {
                            // 正在加载
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CustomVH, loadState: LoadState) {
        holder.binding.apply {
            val tvFooterText = tvFooterText
            val ivArrow = ivArrow
            val progressBar = progressBar

            // Each branch sets the text, the arrow and the progress bar together. Loading shows
            // only the spinner; every other state shows the arrow and hides the spinner.
            when (loadState) {
                is LoadState.None -> {
                    tvFooterText.setText(R.string.refresh_footer_none_yyh)
                    ivArrow.visible()
                    progressBar.gone()
                    // The rotation animates from the arrow's current angle. None turns it to 0 and
                    // end-of-pagination turns it to 180, while the other branches leave whatever
                    // angle was set last.
                    ivArrow.animate().rotation(ROTATION_UP)
                }

                is LoadState.NotLoading -> {
                    // When pagination has ended, the footer shows the pulling text with the arrow
                    // turned down. Otherwise it shows the same text as None.
                    if (loadState.endOfPaginationReached) {
                        tvFooterText.setText(R.string.refresh_footer_pulling_yyh)
                        ivArrow.visible()
                        progressBar.gone()
                        ivArrow.animate().rotation(ROTATION_DOWN)
                    } else {
                        tvFooterText.setText(R.string.refresh_footer_none_yyh)
                        ivArrow.visible()
                        progressBar.gone()
                    }
                }

                is LoadState.Loading -> {
                    tvFooterText.setText(R.string.refresh_footer_loading_yyh)
                    ivArrow.gone()
                    progressBar.visible()
                }

                is LoadState.Error -> {
                    tvFooterText.setText(R.string.refresh_footer_failed_yyh)
                    ivArrow.visible()
                    progressBar.gone()
                }
            }
        }
    }

    /**
     * 设置无更多数据状态
     */
    fun setNoMoreData(noMoreData: Boolean) {
        binding.apply {
            // Writes the views directly without changing loadState, so the next onBindViewHolder
            // for a state change overwrites this text and visibility.
            tvFooterText.text = if (noMoreData) {
                getStringApp(R.string.refresh_footer_no_more_data_yyh)
            } else {
                getStringApp(R.string.refresh_footer_none_yyh)
            }
            tvFooterText.isVisible = !noMoreData
            ivArrow.isVisible = !noMoreData
            progressBar.gone()
        }
    }

    /**
     * Exposes the binding so onBindViewHolder can reach the footer views through the holder.
     */
    class CustomVH(val binding: LayoutFooterCustomYyhBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Arrow angles in degrees: 0 keeps the layout's orientation and 180 flips it.
     */
    companion object {
        /** 向上旋转箭头角度 */
        private const val ROTATION_UP = 0F

        /** 向下旋转箭头角度 */
        private const val ROTATION_DOWN = 180F
    }
}
