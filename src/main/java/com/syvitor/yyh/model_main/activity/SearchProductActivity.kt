/*
 * Runs a product search screen built from a text field and three lists: search history, hot
 * searches and live suggestions. Every edit is pushed into viewModel.searchInputKey. Its observer
 * either shows the suggestion list and requests matches, or clears and hides it. The list
 * observers in setDataListener fill the adapters from view-model results, and onResume reloads
 * history (only when logged in) and the hot list. List taps, the IME search action and tv_search
 * all go through search(), which hides suggestions and the keyboard and hands the keyword to
 * JumpUtil.
 */
package com.syvitor.yyh.model_main.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.request.DeleteSearchHistoryReqBean
import com.syvitor.lib_common.bean.request.ProductSkuNameListReqBean
import com.syvitor.lib_common.ext.forceHideSoftKeyboard
import com.syvitor.lib_common.ext.gone
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.ext.visible
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.KeyBoardUtil
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.HotSearchAdapter
import com.syvitor.yyh.model_main.adapter.SearchHistoryAdapter
import com.syvitor.yyh.model_main.adapter.SearchSuggestionAdapter
import com.syvitor.yyh.model_main.databinding.ActivitySearchProductBinding
import com.syvitor.yyh.model_main.viewmodel.SearchProductViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

@Route(path = "/model_main/activity/SearchProductActivity")
class SearchProductActivity : BaseMVVMActivity<ActivitySearchProductBinding, SearchProductViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_search_product
    }

    override fun setDataListener() {
        viewModel.searchHistoryList.observe(this) {
            // A result with null data is treated as an empty list, so the history section is
            // hidden rather than left stale.
            val list = it?.data ?: emptyList()
            logPrint("SearchProductActivity-监听 搜索历史列表--list: ${it?.data?.size}")
            // Only a successful result touches the list; on failure the previous items and
            // visibility stay as they were.
            if (it.isSuccess) {
                val showList = list.isNotEmpty()
                if (showList) {
                    binding.llHistoryTitle.visible()
                    binding.rvSearchHistory.visible()
                } else if (searchHistoryAdapter.items.isEmpty()) {
                    binding.llHistoryTitle.gone()
                    binding.rvSearchHistory.gone()
                }
                searchHistoryAdapter.submitList(list)

                binding.llHistoryTitle.visibility = if (showList) View.VISIBLE else View.GONE
                binding.rvSearchHistory.visibility = if (showList) View.VISIBLE else View.GONE
            }
        }
        viewModel.hotSearchListResult.observe(this) {
            if (it != null) {
                hotSearchAdapter.submitList(it)
            }
        }
        viewModel.deleteSearchHistorySuccess.observe(this) {
            // The check uses == true because the value is a nullable Boolean. Both single and
            // delete-all success reload the whole history from the view model instead of editing
            // the adapter locally.
            if (it == true) {
                requestSearchHistoryList()
            }
        }
        viewModel.productSkuNameList.observe(this) {
            if (it != null) {
                searchSuggestionsAdapter.submitList(it)
            }
        }
        viewModel.searchInputKey.observe(this) {
            logPrint("SearchProductActivity-监听-搜索输入框内容--key: $it")
            // A null key changes nothing. A blank key such as "   " empties the suggestions and
            // brings llListContent back.
            if (it != null) {
                if (it.isNotBlank()) {
                    setRvSuggestionVisibility(true)
                    requestProductSkuNameList(it)
                } else {
                    searchSuggestionsAdapter.submitList(null)
                    setRvSuggestionVisibility(false)
                }
            }
        }
    }

    private val searchHistoryAdapter by lazy { SearchHistoryAdapter() }
    private val hotSearchAdapter by lazy { HotSearchAdapter() }
    /**
     * Lazy creation is needed because the adapter takes viewModel, and the observers above can
     * only reach it once it exists.
     */
    private val searchSuggestionsAdapter by lazy { SearchSuggestionAdapter(viewModel) }

    /**搜索建议--显示隐藏监听*/
    private lateinit var hideKeyboardTouchListener: View.OnTouchListener

    override fun initView() {
        logPrint("SearchProductActivity-initView")
        // 设置点击监听
        binding.listener = this

        binding.titleBar.setOnBackClickListener { finish() }

        //点击空白处--隐藏 搜索建议
        hideKeyboardTouchListener = object : View.OnTouchListener {
            // Hides suggestions on ACTION_DOWN only. Returning false leaves the touch unconsumed,
            // so the parent's normal handling still runs.
            override fun onTouch(v: View, event: android.view.MotionEvent?): Boolean {
                if (event?.action == android.view.MotionEvent.ACTION_DOWN) {
                    hideRvSearchSuggestions()
                }
                return false
            }
        }
        binding.clParent.setOnTouchListener(hideKeyboardTouchListener)

        initInput()
        initRecyclerView()
        initItemClickListener()
    }

    /**
     * History is user-specific and is requested only when logged in. Hot searches are requested
     * every time.
     */
    fun refreshData() {
        if (Common.isLogin()) {
            requestSearchHistoryList()
        }
        requestHotSearchList()
    }

    /**从其他页面返回*/
    override fun onNewIntent(intent: Intent?) {
        // setIntent makes later getIntent calls return the new intent before ARouter injection
        // re-runs on this activity. Data is not reloaded here; that happens in onResume, which
        // runs after onNewIntent.
        super.onNewIntent(intent)
        logPrintD("SearchProductActivity--onNewIntent: 从其他页面返回")
        if (intent != null) {
            // 更新当前页面数据
            setIntent(intent)
            ARouter.getInstance().inject(this)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**是否手动清理*/
    private var isManualClear = false

    /**搜索框--初始化*/
    private fun initInput() {
        // 监听输入 && 实时查询
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val hasFocus = binding.etSearch.hasFocus()
                // Text was removed with nothing inserted while the field has focus. For example,
                // deleting "ab" in one step gives before=2 and count=0.
                if (before > 0 && count == 0 && hasFocus) {
                    isManualClear = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
                logPrint("afterTextChanged---> 输入内容：$s")
                // Every change, including setText from search(), reaches the searchInputKey
                // observer and may trigger a suggestion request.
                viewModel.searchInputKey.value = s?.toString()
                if (s?.length == 0) {
                }
                // The flag is reset after every change, so it only marks the change currently
                // being processed.
                isManualClear = false
            }
        })
        // 焦点监听 --
        val outFocusListener = binding.etSearch.onFocusChangeListener
        // Chains any focus listener that was already set rather than replacing it. Gaining focus
        // shows suggestions and losing it shows llListContent.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            outFocusListener?.onFocusChange(v, hasFocus)
            setRvSuggestionVisibility(hasFocus)
            if (hasFocus) {
                val keyWord = binding.etSearch.text.toString()
                // Refocusing the field with text already in it re-requests suggestions, because
                // nothing else would refresh the list.
                if (keyWord.isNotBlank())
                    requestProductSkuNameList(keyWord)
            }
        }
        // 回车点击 --
        binding.etSearch.setOnEditorActionListener main@{ v, actionId, event ->
            logPrint("onEditorAction--回车点击---> actionId：$actionId, text：${v.text} , event: $event")
            // Only the search IME action starts a search, but every editor action is consumed by
            // returning true.
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                search(v.text.toString())
            return@main true
        }
        //键盘监听 --
        KeyBoardUtil.setOnSoftKeyBoardChangeListener(this, {

        }, { hideRvSearchSuggestions() })
    }

    /**RecyclerView--初始化*/
    private fun initRecyclerView() {
        binding.rvSearchHistory.apply {
            // Wrapping rows make the history chips flow onto further lines instead of scrolling
            // sideways.
            layoutManager = FlexboxLayoutManager(this@SearchProductActivity).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.STRETCH
            }
            adapter = searchHistoryAdapter
        }
        // Uses the same wrapping row layout as the history list.
        binding.rvHotSearch.apply {
            layoutManager = FlexboxLayoutManager(this@SearchProductActivity).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.STRETCH
            }
            adapter = hotSearchAdapter
        }
        binding.rvSearchSuggestions.apply {
            // Suggestions are a plain vertical list.
            layoutManager = LinearLayoutManager(this@SearchProductActivity)
            adapter = searchSuggestionsAdapter
        }
    }

    //adapter--当前页面所有item的listener
    private fun initItemClickListener() {
        // getItem may return null for a stale position, so each click handler only searches when
        // an item exists.
        searchHistoryAdapter.setOnItemClickListener { _, _, position ->
            val item = searchHistoryAdapter.getItem(position)
            logPrint("点击了搜索历史列表")
            item?.let { search(it.name) }
        }
        // Deleting one entry sends the entry's name. The list refreshes later through the
        // deleteSearchHistorySuccess observer.
        searchHistoryAdapter.onDeleteClickListener = { _, position, item ->
            logPrint("点击了搜索历史列表-删除--> position : $position , name: ${item.name}")
            requestDeleteSearchHistory(item.name)
        }
        hotSearchAdapter.setOnItemClickListener { _, _, position ->
            logPrint("点击了热门搜索列表")
            val item = hotSearchAdapter.getItem(position)
            item?.let { search(it.name) }
        }
        searchSuggestionsAdapter.setOnItemClickListener { _, _, position ->
            val item = searchSuggestionsAdapter.getItem(position)
            logPrint("点击-搜索建议item----> position: $position , item: ${item?.toJsonString()}")
            // Suggestions search by skuName, while history and hot items search by name.
            item?.let { search(it.skuName) }
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.ll_show_delete -> {
                switchDeleteShow(true)
            }
            // Delete mode is left before the delete-all request goes out, so the buttons reset
            // even if the request fails.
            R.id.tv_delete_all -> {
                switchDeleteShow(false)
                requestDeleteAllSearchHistory()
            }
            R.id.tv_completion_delete -> {
                switchDeleteShow(false)
            }

            // Searches with whatever is in the field, even if it is empty.
            R.id.tv_search -> {
                hideRvSearchSuggestions()
                search(binding.etSearch.text.toString())
            }
        }
    }

    /**搜索内容*/
    private fun search(searchKeyword: String = "") {
        // An empty keyword is not written into the field but is still passed to JumpUtil.
        if (searchKeyword.isNotEmpty()) {
            // setText synchronously sets searchInputKey, whose observer shows suggestions and
            // requests them. The hide call that follows must come after it, or the suggestion list
            // would stay visible.
            binding.etSearch.setText(searchKeyword)
        }
        hideRvSearchSuggestions()
        JumpUtil.jumpToSearchProductResult(searchKeyword)
    }

    /**隐藏--搜索建议*/
    private fun hideRvSearchSuggestions() {
        binding.apply {
            setRvSuggestionVisibility(false)
            etSearch.forceHideSoftKeyboard()
            // Clearing focus also fires the focus listener with hasFocus=false, which hides the
            // suggestion list a second time.
            etSearch.clearFocus()
            etSearch.setClearIconVisiblePublic(false)
        }
    }

    /**历史搜索切换-- isShowDelete 是否显示删除按钮*/
    private fun switchDeleteShow(isShowDelete: Boolean) {
        binding.apply {
            if (isShowDelete) {
                // Delete mode swaps ll_show_delete for the delete-all and completion buttons;
                // leaving it swaps them back.
                llShowDelete.gone()
                llDeleteBtnAll.visible()
            } else {
                llShowDelete.visible()
                llDeleteBtnAll.gone()
            }
            searchHistoryAdapter.apply {
                this.isShowDelete = isShowDelete
                // Every visible item is rebound so the adapter's isShowDelete flag reaches rows
                // that are already drawn.
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    /**搜索建议的显示与否*/
    private fun setRvSuggestionVisibility(isShow: Boolean) {
        // The suggestion list and llListContent are always shown exclusively of each other.
        if (isShow) {
            binding.rvSearchSuggestions.visible()
            binding.llListContent.gone()
        } else {
            binding.rvSearchSuggestions.gone()
            binding.llListContent.visible()
        }
    }

    //----------------------------------- 网络请求--------------------------------------
    private fun requestSearchHistoryList() {
        //搜索历史列表
        viewModel.requestSearchHistoryList()
    }

    private fun requestDeleteSearchHistory(nameKey: String?) {
        // Single delete is identified only by nameKey. A null name is passed through as is.
        val requestBody = DeleteSearchHistoryReqBean(
            nameKey = nameKey
        )
        viewModel.requestDeleteSearchHistory(requestBody)
    }

    private fun requestDeleteAllSearchHistory() {
        // isAll = 1 asks for the whole history to be deleted. It shares the view-model call and
        // the success observer with single delete.
        val requestBody = DeleteSearchHistoryReqBean(
            isAll = 1
        )
        viewModel.requestDeleteSearchHistory(requestBody)
    }

    /**热门搜索列表*/
    private fun requestHotSearchList() {
        viewModel.requestHotSearchList()
    }

    /**通过输入框内容 -- 联想查询--当前页面搜索内容相关参数入参*/
    private fun requestProductSkuNameList(querySkuName: String) {
        // Called from the searchInputKey observer and on refocus, so each non-blank edit sends its
        // own request with no debounce.
        val requestBody = ProductSkuNameListReqBean(
            skuName = querySkuName
        )
        viewModel.requestProductSkuNameList(requestBody)
    }
}
