/*
 * Shows an order list as five OrderListFragment pages in a ViewPager2 linked to a TabLayout, and
 * routes search input to the page on screen. initTabViewPager builds the fragments through an
 * ARouter route, hands each the activity's view model, and fills the fragments list. search and
 * switchToFragment read that list by index, so it must be filled first. Typing in the search box
 * or pressing the keyboard's search key sends the keyword to the current fragment only. A
 * dictionary result whose first record is the service QR code type opens the customer service
 * image.
 */
package com.syvitor.yyh.model_main.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_common.adapter.VpAdapter
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.request.DataDictionaryType
import com.syvitor.lib_common.bean.response.DictionaryRecordBean
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.ext.forceHideSoftKeyboard
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.KeyBoardUtil
import com.syvitor.lib_common.util.ViewPagerUtil
import com.syvitor.lib_common.widget.MediumBoldTextView
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivityOrderListBinding
import com.syvitor.yyh.model_main.databinding.ItemTabOrderTypeBinding
import com.syvitor.yyh.model_main.fragment.order.OrderListFragment
import com.syvitor.yyh.model_main.viewmodel.OrderListViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * ARouter maps this path to the activity.
 */
@Route(path = "/model_main/activity/OrderListActivity")
class OrderListActivity : BaseMVVMActivity<ActivityOrderListBinding, OrderListViewModel>() {

    // 是否是手动清除输入框内容
    private var isManualClear=false

    // 懒加载初始化页面滑动工具类
    private val viewPagerUtil by lazy { ViewPagerUtil() }

    /**
     * Index equals page position and tab position, since the adapter and the tab mediator both
     * read this list in order.
     */
    private val fragments = ArrayList<OrderListFragment>()

    // 获取当前正在显示的 Fragment 的函数
    private fun getCurrentFragment(): OrderListFragment? {
        // Reads the tab index rather than the pager item, which the mediator keeps in step; an
        // index of -1 with no tab selected yields null through getOrNull.
        val currentPage = binding.tabLayout.selectedTabPosition
        return fragments.getOrNull(currentPage)
    }

    override fun layoutId(): Int = R.layout.activity_order_list

    override fun setDataListener() {
        // 获取客服二维码图片
        viewModel.dataDictionaryResult.observe(this) { result ->
            logPrint("监听-获取客服二维码图片：${result?.toJsonString()}")
            // A null or empty list is ignored, and only the first record is checked; later records
            // are never read.
            if (!result.isNullOrEmpty()) {
                // 取第一条数据
                val bean = result[0]
                // Records of any other dictionary type are ignored here.
                if (bean.type == DataDictionaryType.SERVICE_QR_CODE.value) {
                    // The stored image path is made into a full URL before the jump.
                    val qrCodeUrl = bean.img.toCompleteHttpUrl()
                    JumpUtil.jumpToCustomerServiceImage(qrCodeUrl)
                }
            }
        }
    }

    override fun initView() {
        // Passes this activity to the layout binding as its listener.
        binding.setListener(this)

        // 设置导航栏返回按钮点击事件
        binding.titleBar.setOnBackClickListener {
            finish() //关闭当前页面
        }

        // 加载Fragment
        initTabViewPager()

        // 初始化输入框
        initInput()
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
    }

    // 初始化搜索输入框
    private fun initInput() {
        //搜索输入框
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any deletion with no insertion while focused sets the flag, e.g. a backspace on
            // "abc" gives before=1 and count=0 even though "ab" remains.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 获取当前焦点状态
                val isFocused = binding.etSearch.hasFocus()
                // 有焦点时内容被全部删除，视为手动清除
                if (before > 0 && count == 0 && isFocused) {
                    // 标记当前是手动清除
                    isManualClear = true
                }
            }

            // Runs after every edit, so each keystroke starts a search.
            override fun afterTextChanged(s: Editable?) {
                logPrint("afterTextChanged---> 输入内容：$s")
                // Skips searching until initTabViewPager has filled the list.
                if (fragments.isNotEmpty()) {
                    //搜索框内容
                    val keyword = if (s?.toString() == "") null else s.toString()
                    search(keyword)
                }
                // 重置手动清除标志
                isManualClear = false
            }
        })

        // 输入框回车键的监听
        binding.etSearch.setOnEditorActionListener{ view,actionId, event ->
            logPrint("onEditorAction--回车点击---> actionId：$actionId, text：${view.text} , event: $event")
            // 判断是否按下的是搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索逻辑
                search(view.text.toString())
                // 主动隐藏键盘
                view.forceHideSoftKeyboard()
            }
            // Returns true for every action id, so all editor actions count as consumed, not only
            // search.
            return@setOnEditorActionListener true
        }

        // 监听键盘
        KeyBoardUtil.setOnSoftKeyBoardChangeListener(
            this,
            { _ ->
                //键盘弹出
            },
            {
                //键盘收起
            }
        )
    }

    /**
     * 加载 tab 的 viewpager
     */
    private fun initTabViewPager() {
        // 创建 5 个订单列表 Fragment
        for (i in 0 until 5) {
            // Each pass through the route yields a new fragment, cast to OrderListFragment.
            val fragment: OrderListFragment = ARouter.getInstance()
                .build("/model_main/fragment/OrderListFragment")
                .navigation() as OrderListFragment
            // 给每个OrderListFragment设置当前页面索引
            fragment.pagePosition=i // 设置页面索引
            // All five pages share the activity's view model instance.
            fragment.viewModel = viewModel
            fragments.add(fragment) // 添加到Fragment列表
        }

        // 设置 VpAdapter
        binding.viewPager.apply {
            adapter = VpAdapter(this@OrderListActivity, fragments)
            // 关键：设置页面缓存限制，让ViewPager2预加载所有页面
            offscreenPageLimit = fragments.size // 预加载所有页面
        }

        // 将 TabLayout 和 ViewPager2 进行联动
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, i ->
            val tabBinding: ItemTabOrderTypeBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_tab_order_type,
                binding.tabLayout,
                false
            )
            // Tab i takes title i, so ORDER_LIST_TAB_TITLES needs at least five entries.
            tabBinding.tvTabName.text = Constant.ORDER_LIST_TAB_TITLES[i]
            tab.customView = tabBinding.root
            // Only tab 0 starts styled as selected, to match setCurrentItem(0) below.
            updateTabItem(tab, i == 0)
        }.attach()

        // 页面滑动回调
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Page changes are left to the mediator and the tab listener; this callback does
            // nothing.
            override fun onPageSelected(position: Int) {
            }
        })

        // TabLayout 回调
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selection listener restyles tabs when the selection moves, whether from a tap or
            // a swipe through the mediator.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabItem(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabItem(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A reselected tab keeps its selected style.
                updateTabItem(tab, true)
            }
        })

        // 默认显示第一页
        binding.viewPager.setCurrentItem(0, false)
    }

    /**
     * Each touch goes through ViewPagerUtil with the sensitivity threshold first, then normal
     * dispatch decides the result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 调用ViewPagerUtil的方法来处理滑动灵敏度
        viewPagerUtil.setViewPagerSensitivity(binding.viewPager, Constant.VP_SLIDE_SENSITIVITY_THRESHOLD, ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null tab or a tab without a custom view leaves everything unchanged.
     */
    private fun updateTabItem(tab: TabLayout.Tab?, isSelect: Boolean) {
        logPrint("updateTabItem--tab : $tab , isSelect : $isSelect")
        tab?.customView?.let {
            val tvTabName = it.findViewById<MediumBoldTextView>(R.id.tv_tab_name).apply {
                this.isSelected = isSelect // 设置选中状态
                // A selected tab gets a 1.5 stroke on its text; otherwise the stroke is 0.
                this.setBoldStrokeWidth(if (isSelect) 1.5f else 0.0f) // 高亮时，字体边界宽度为 1.5
            }
            val viewLine = it.findViewById<View>(R.id.view_line).apply {
                // INVISIBLE keeps the underline's space, so the tab's size stays the same when
                // selection changes.
                this.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * 切换到指定的Fragment
     * @param position 要显示的Fragment索引
     */
    fun switchToFragment(position: Int) {
        // Accepts 0 to 4 for five pages; e.g. 5 or -1 only logs a message.
        if (position >= 0 && position < fragments.size) {
            // 通过ViewPager2切换
            binding.viewPager.setCurrentItem(position, false)

            // 同步选中对应的 Tab
            val tab = binding.tabLayout.getTabAt(position)
            // Selects the tab directly as well as moving the pager.
            tab?.select()
        } else {
            logPrint("页面索引超出范围")
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            // Only the filter view has a case; clicks from any other view do nothing.
            R.id.tv_filter_order->{ // 搜索筛选
                // 跳转订单筛选页面
                JumpUtil.jumpToOrderFilter()
            }
        }
    }

    /**
     * 根据关键字搜索订单
     * @param keyword 搜索关键字
     */
    private fun search(keyword: String?) {
        // 只在当前 TAB 的 Fragment 中搜索
        val currentPage = binding.viewPager.currentItem
        // Uses the pager's current item, so a search reaches only the page in view; other pages
        // keep their earlier results.
        if (currentPage in 0 until fragments.size) {
            val curFragment = fragments.getOrNull(currentPage)
            // Hands the keyword to the fragment, which may be null when the box was emptied.
            curFragment?.search(
                keyword = keyword
            )
        }
    }

}
