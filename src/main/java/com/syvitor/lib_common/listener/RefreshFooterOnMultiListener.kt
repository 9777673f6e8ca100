/*
 * Mirrors a refresh layout's state changes onto a footer row kept as the last item of a multi-type
 * list adapter. The layout calls onStateChanged, and selected states go to updateFooterItem. That
 * method checks that the adapter's last item is a FooterBean, writes the state and a matching
 * localized text into it, and notifies that position so the row is redrawn. The owner calls
 * updateNoMoreData separately to mark the same footer as exhausted. Every drag, animation, refresh
 * and load-more callback is empty, so this listener does no loading itself and keeps no state
 * beyond the adapter it was given.
 */
package com.syvitor.lib_common.listener

import com.chad.library.adapter4.BaseQuickAdapter
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.response.FooterBean
import com.syvitor.lib_common.bean.response.MultiItemBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintE
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/**
 * 类描述：RefreshFooterOnMultiListener 全局复用的刷新监听
 */
class RefreshFooterOnMultiListener(
    val listAdapter: BaseQuickAdapter<MultiItemBean, *>
) : OnMultiListener {
    
    override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {

    }
    override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {

    }
    override fun onFooterMoving(
        footer: RefreshFooter,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) {

    }
    override fun onHeaderMoving(
        header: RefreshHeader,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {

    }
    override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

    }
    override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

    }
    override fun onFooterStartAnimator(
        footer: RefreshFooter,
        footerHeight: Int,
        maxDragHeight: Int
    ) {

    }
    override fun onHeaderStartAnimator(
        header: RefreshHeader,
        headerHeight: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Seven states are forwarded, including PullDownToRefresh. Since updateFooterItem has no
        // branch for that state, a pull-down sets the footer to the default idle text. Any state
        // not listed here falls into the empty else and leaves the footer untouched.
        when(newState){
            RefreshState.None->{ //闲置状态
                updateFooterItem(newState)
            }

            RefreshState.PullUpToLoad->{ //上拉状态
               updateFooterItem(newState)
            }

            RefreshState.ReleaseToLoad->{ //释放状态
                updateFooterItem(newState)
            }

            RefreshState.Loading->{ //加载状态
                updateFooterItem(newState)
            }

            RefreshState.LoadFinish->{ //加载完成
                updateFooterItem(newState)
            }

            RefreshState.PullUpCanceled->{ // 恢复状态
                updateFooterItem(newState)
            }

            RefreshState.PullDownToRefresh->{ //下拉刷新
                updateFooterItem(newState)
            }
            else ->{

            }
        }
    }


    /**
     * 更新FooterItem状态和文本显示
     */
    private fun updateFooterItem(state: RefreshState) {
        // 检查列表最后一项是否是 FooterBean
       val lastItem = listAdapter.getItem(listAdapter.itemCount - 1 )
        // The safe calls keep this log line from throwing when getItem yields null.
        logPrint("updateFooterItem--lastItem--->: ${lastItem?.javaClass?.simpleName}")
        // The type check also rejects null, so when the last row is missing or is not a footer,
        // nothing is mutated and only an error is logged.
        if (lastItem is FooterBean) {
            // 更新 FooterBean 的状态
            lastItem.apply {
                // The raw state is stored on the bean next to its text, so both stay in step for
                // the same row.
                this.state = state

                // 根据状态设置文本
                stateText = getStringApp(R.string.refresh_footer_none_yyh) // 默认文本

                // For example, Loading replaces the default with the loading string. States with
                // no branch here keep the idle text assigned just above.
                when (state) {
                    RefreshState.None -> {
                        stateText = getStringApp(R.string.refresh_footer_none_yyh)
                    }

                    RefreshState.PullUpToLoad -> {
                        stateText = getStringApp(R.string.refresh_footer_pulling_yyh)
                    }

                    RefreshState.ReleaseToLoad -> {
                        stateText = getStringApp(R.string.refresh_footer_release_yyh)
                    }

                    RefreshState.Loading -> {
                        stateText = getStringApp(R.string.refresh_footer_loading_yyh)
                    }

                    RefreshState.LoadFinish -> {
                        stateText = getStringApp(R.string.refresh_footer_finish_yyh)
                    }

                    // A cancelled pull-up goes back to the same idle text as None.
                    RefreshState.PullUpCanceled -> {
                        stateText = getStringApp(R.string.refresh_footer_none_yyh)
                    }

                    RefreshState.LoadReleased -> {
                        stateText = getStringApp(R.string.refresh_footer_release_yyh)
                    }
                    else ->{

                    }
                }
            }
             // The bean was changed in place, so only the last position needs rebinding. This
             // assumes the footer is still the final item.
             listAdapter.notifyItemChanged(listAdapter.itemCount - 1)
        } else {
            logPrintE("警告：最后一项不是FooterBean类型，当前类型：${lastItem?.javaClass?.simpleName}")
        }
    }


     /**
      * Called by the owner when paging ends or resumes. A later updateFooterItem call overwrites
      * stateText but leaves isNoMoreData as set here.
      */
     fun updateNoMoreData(isNoMoreData: Boolean) {
        val lastItem = listAdapter.getItem(listAdapter.itemCount - 1 )
        // Unlike updateFooterItem, a missing footer is ignored here without any log.
        if (lastItem is FooterBean) {
            // 更新 FooterBean 的数据
            lastItem.apply {
                this.isNoMoreData = isNoMoreData
                // The text is set to the no-more-data string whether the flag passed in is true or
                // false.
                stateText = getStringApp(R.string.refresh_footer_no_more_data_yyh)
            }
             listAdapter.notifyItemChanged(listAdapter.itemCount - 1)
        }
    }
}
