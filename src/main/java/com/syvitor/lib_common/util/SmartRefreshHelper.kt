/*
 * Couples a SmartRefreshLayout with a BaseQuickAdapter list to run page-based pull-to-refresh and
 * load-more. The layout's callbacks first set the mode flags and pageIndex, then pass the event to
 * the listeners the caller registered. The caller fetches that page and hands the result to
 * updateList, which replaces or appends adapter data, closes the header or footer, and switches
 * between the RecyclerView and the empty view. isRefresh, isLoadMore and pageIndex are shared
 * state that updateList reads, so each response must arrive after the callback that set them. The
 * companion sets the global header and footer defaults and their labels.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.getStringApp
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SmartRefreshHelper<T : Any>(
    private val mContext: Context?,
    private val mAdapter: BaseQuickAdapter<T,*>,
    private val mParentLayout: ViewGroup,
    private val mRecyclerView: RecyclerView,
    private val mEmptyView: View?,
    private val mSmartRefreshLayout: SmartRefreshLayout?,
    private val pageSize: Int=20,
) {

    /**
     * Page number, starting at 1. Load-more raises it before the listener runs, and an error or
     * empty load-more result lowers it again so that a retry asks for the same page.
     */
    var pageIndex = 1
    /**
     * isRefresh and isLoadMore are set as a pair by setStatusRefresh and setStatusLoadMore, so
     * exactly one of them is true after either call.
     */
    var isRefresh = true
        get() = field
        private set
    var isLoadMore = false
        private set
    private var mEmptyHintText: String? = null
    private var mOnRefreshListener:OnRefreshListener?=null
    private var mOnLoadMoreListener:OnLoadMoreListener?=null

    /**
     * 是否按单页数量不足 pageSize 判断已无更多数据
     *
     */
    var isNeedCheckNoMoreDataOnePage:Boolean=true

    /**
     * Wires the layout listener at construction. Callers may still set the refresh and load-more
     * listeners afterwards, because the wrapper reads them only when an event fires.
     */
    init {
        initView()
    }

    private fun initView(){
        mSmartRefreshLayout?.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more stays disabled until updateList enables it again, which blocks a
                // second page request while this one is pending. Example: pageIndex 1 becomes 2
                // before the listener is called.
                mSmartRefreshLayout?.setEnableLoadMore(false)
                setStatusLoadMore()
                pageIndex = ++pageIndex
                mOnLoadMoreListener?.run {
                    onLoadMore(refreshLayout)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // setStatusRefresh resets pageIndex to 1, so the listener always requests the
                // first page.
                setStatusRefresh()
                mOnRefreshListener?.run {
                    onRefresh(refreshLayout)
                }
            }

        })
        //数据不足时，依旧可以上拉加载
        mSmartRefreshLayout?.setEnableFooterFollowWhenNoMoreData(true)
        mSmartRefreshLayout?.setEnableLoadMoreWhenContentNotFull(true)
        // Touches on the content are blocked while the header or footer is active, so the list
        // cannot be scrolled or tapped during a request.
        mSmartRefreshLayout?.setDisableContentWhenRefresh(true)
        mSmartRefreshLayout?.setDisableContentWhenLoading(true)
        // Starts in refresh mode, so the first updateList result replaces the adapter data.
        setStatusRefresh()
    }

    private fun initDefaultEmptyView(){
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view2,null)
        emptyView.findViewById<TextView>(R.id.btn_reload).setOnClickListener {
            mSmartRefreshLayout?.run {
                mOnRefreshListener?.onRefresh(this)
            }
        }
        mEmptyHintText = emptyView.findViewById<TextView>(R.id.tv_hint_2).text.toString()
        mParentLayout.addView(emptyView,-1,-1)
        setContentVisible(true)
    }

    fun setStatusRefresh(){
        isRefresh = true
        isLoadMore = false
        pageIndex = 1
    }

    fun setStatusLoadMore(){
        isLoadMore = true
        isRefresh = false
    }

    /**
     * Re-enables loading and clears the no-more-data footer state, for callers that reset the list
     * outside updateList.
     */
    fun resetNoMoreData() {
        mSmartRefreshLayout?.setEnableLoadMore(true)
        mSmartRefreshLayout?.finishRefresh(true)
        mSmartRefreshLayout?.resetNoMoreData()
    }

    /**
     * Has three branches: non-empty data, an empty list marked as a network error, and an empty
     * list that means no data. Each branch finishes the header or footer so the layout leaves its
     * loading state.
     */
    fun updateList(list:List<T>,isNetError:Boolean=false){
        // Undoes the disable made in onLoadMore.
        mSmartRefreshLayout?.setEnableLoadMore(true)
        if (list.isNotEmpty()) {
            setContentVisible(true)
            if (isRefresh) {
                mAdapter.submitList(list)
                mSmartRefreshLayout?.setEnableLoadMore(true)
                if (isNeedCheckNoMoreDataOnePage) {
                    checkNoMoreDataOnePage(list)
                } else {
                    mSmartRefreshLayout?.finishRefresh(0, true, false)
                    mSmartRefreshLayout?.resetNoMoreData()
                }

            } else if (isLoadMore) {
                if (isNeedCheckNoMoreDataOnePage) {
                    checkNoMoreDataOnePage(list)
                } else {
                    mSmartRefreshLayout?.finishLoadMore(0, true, false)
                }
                // The append is delayed by 300 ms, so the footer closes first and the new rows
                // appear afterwards.
                mRecyclerView.postDelayed({
                    mAdapter.addAll(list)
                },300)
            }
        }else if (isNetError) {
            if (isRefresh) {
                mSmartRefreshLayout?.finishRefresh(false)
            } else if (isLoadMore) {
                // Rolls back the increment from onLoadMore, so the next load-more retries the
                // failed page.
                pageIndex--
                mSmartRefreshLayout?.finishLoadMore(false)
            }
        }else {
            if (isRefresh) {
                mSmartRefreshLayout?.setEnableLoadMore(true)
                mSmartRefreshLayout?.finishRefresh(true)
                mSmartRefreshLayout?.resetNoMoreData()
                // Submitting the empty list clears the old rows, and the final visibility check
                // then shows the empty view.
                mAdapter.submitList(list)
            } else {
                if (isLoadMore) {
                    // An empty page while loading more means the end of the data. Returning early
                    // keeps the current rows and visibility unchanged.
                    pageIndex--
                    mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    return
                }
            }
        }
        // Shows the RecyclerView when the adapter has rows, otherwise the empty view.
        setContentVisible(mAdapter.itemCount > 0)
    }

    private fun checkNoMoreDataOnePage(list: List<T>) {
        // A short page marks the end of the data. Example with pageSize 20: 13 rows finishes with
        // no more data. 20 rows finishes both header and footer and clears the no-more-data state,
        // so load-more can continue.
        if(list.size < pageSize) {
            if (isRefresh) {
                mSmartRefreshLayout?.finishRefreshWithNoMoreData()
            }
            if (isLoadMore) {
                mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
            }
        } else{
            mSmartRefreshLayout?.finishRefresh(true)
            mSmartRefreshLayout?.finishLoadMore(true)
            mSmartRefreshLayout?.resetNoMoreData()
        }
    }

    /**
     * A visible value of true shows the RecyclerView and hides the empty view, and false does the
     * reverse. When the empty view is null, only the list is toggled.
     */
    private fun setContentVisible(visible:Boolean) {
        mEmptyView?.run {
            visibility = if (!visible) View.VISIBLE else View.GONE
        }
        mRecyclerView.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    fun setEmptyHintText(emptyHintText: String?) {

    }

    /**
     * Lowers pageIndex in the same way as the empty load-more branch of updateList, for callers
     * that detect the end of the data themselves.
     */
    fun finishLoadMoreWithNoMoreData() {
        pageIndex--
        mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    fun setOnRefreshListener(onRefreshListener: OnRefreshListener?){
        mOnRefreshListener = onRefreshListener
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?){
        mOnLoadMoreListener = onLoadMoreListener
    }

    companion object{

        /**
         * Registers static default creators, so they apply to every SmartRefreshLayout that falls
         * back on the defaults rather than to one instance. Labels are assigned first through
         * initAttrs.
         */
        fun initCreator() {
            initAttrs()
            //设置 创建默认的全局 SmartRefreshLayout Header
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(

                object :DefaultRefreshHeaderCreator{
                    override fun createRefreshHeader(
                        context: Context,
                        layout: RefreshLayout
                    ): RefreshHeader {
                        val classicsHeader =
                            ClassicsHeader(context)
                        classicsHeader.setAccentColor(getColorApp(R.color.color_loading_yyh))
                        classicsHeader.setTextSizeTitle(14f)
                        return classicsHeader
                    }

                }
            )
            // The footer gets the same accent colour and title size 14 as the header.
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                val classicsHeader =
                    ClassicsFooter(context).setAccentColor(getColorApp(R.color.color_loading_yyh)).setTextSizeTitle(14f)
                return@setDefaultRefreshFooterCreator  classicsHeader
            }
        }

        /**
         * Overwrites the static label strings of ClassicsHeader and ClassicsFooter. The
         * no-more-data label comes from an app string resource, and the rest are fixed literals.
         */
        fun initAttrs() {
            val REFRESH_HEADER_REFRESHING = "正在刷新..."
            val REFRESH_HEADER_LOADING = "正在加载..."
            val REFRESH_HEADER_RELEASE = "释放立即刷新"
            val REFRESH_HEADER_FINISH = "刷新完成"
            val REFRESH_HEADER_FAILED = "刷新失败"
            val REFRESH_HEADER_SECONDARY = "释放进入二楼"

            val REFRESH_FOOTER_PULLING = "上拉加载更多"
            val REFRESH_FOOTER_RELEASE = "释放立即加载"
            val REFRESH_FOOTER_REFRESHING = "正在刷新..."
            val REFRESH_FOOTER_LOADING = "正在加载..."
            val REFRESH_FOOTER_FINISH = "加载完成"
            val REFRESH_FOOTER_FAILED = "加载失败"
            val REFRESH_FOOTER_NOTHING =
                getStringApp(R.string.list_no_more_data_hint_yyh)

            ClassicsHeader.REFRESH_HEADER_REFRESHING = REFRESH_HEADER_REFRESHING
            ClassicsHeader.REFRESH_HEADER_LOADING = REFRESH_HEADER_LOADING
            ClassicsHeader.REFRESH_HEADER_RELEASE = REFRESH_HEADER_RELEASE
            ClassicsHeader.REFRESH_HEADER_FINISH = REFRESH_HEADER_FINISH
            ClassicsHeader.REFRESH_HEADER_FAILED = REFRESH_HEADER_FAILED
            ClassicsHeader.REFRESH_HEADER_SECONDARY = REFRESH_HEADER_SECONDARY
            ClassicsFooter.REFRESH_FOOTER_PULLING = REFRESH_FOOTER_PULLING
            ClassicsFooter.REFRESH_FOOTER_RELEASE = REFRESH_FOOTER_RELEASE
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = REFRESH_FOOTER_REFRESHING
            ClassicsFooter.REFRESH_FOOTER_LOADING = REFRESH_FOOTER_LOADING
            ClassicsFooter.REFRESH_FOOTER_FINISH = REFRESH_FOOTER_FINISH
            ClassicsFooter.REFRESH_FOOTER_FAILED = REFRESH_FOOTER_FAILED
            ClassicsFooter.REFRESH_FOOTER_NOTHING = REFRESH_FOOTER_NOTHING
        }
    }
}
