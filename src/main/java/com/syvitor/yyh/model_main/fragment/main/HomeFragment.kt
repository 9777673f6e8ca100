/*
 * Shows a looping banner carousel whose pages may be videos. The pager starts near the middle of
 * the Int range, and each raw page position is reduced modulo the adapter's item count to find the
 * real item. The view model's banner list LiveData fills the adapter, preloads video and reveals
 * the title decoration. Page selections, plus idle stops on video items, are written into the view
 * model's selected-position LiveData, and its observer refreshes the selected item, arrows and
 * titles. Visibility changes fetch data while empty and play or pause video, and onDestroyView
 * removes the list observer and releases players.
 */
package com.syvitor.yyh.model_main.fragment.main

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.fragment.BaseMVVMFragment
import com.syvitor.lib_common.bean.response.DetailBannerBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintV
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.HomeBannerAdapter
import com.syvitor.yyh.model_main.databinding.FragmentHomeBinding
import com.syvitor.yyh.model_main.viewmodel.MainViewModel

@Route(path = "/model_main/fragment/HomeFragment")
class HomeFragment : BaseMVVMFragment<FragmentHomeBinding, MainViewModel>() {
    /**
     * Built on first use with the fragment's lifecycle; the same instance backs vpBg and both
     * observers, so its items list supplies the count used in every modulo below.
     */
    private val homeBannerAdapter: HomeBannerAdapter by lazy { HomeBannerAdapter(lifecycle) }

    override fun layoutId(): Int = R.layout.fragment_home

    override fun onLazyClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * Held as a field so onDestroyView can remove exactly this observer; it is only assigned in
     * setDataListener, so onDestroyView relies on that having run.
     */
    private lateinit var bannerListObserver: Observer<List<DetailBannerBean>?>

    override fun setDataListener() {
        //轮播图数据
        bannerListObserver = Observer<List<DetailBannerBean>?> {
            // A null or empty list is ignored, leaving the current items in place and the title
            // decoration as it was.
            if (!it.isNullOrEmpty()) {
                logPrint("[请求返回-轮播图数据]-size：${it.size}")
                homeBannerAdapter.preloadVideoData(it)
                homeBannerAdapter.submitList(it)
                setLeftTitleVisibility(true)
                // The jump to the middle comes after submitList, so the pager moves once the new
                // list has been handed to the adapter.
                setStartPositionMiddle(it.size)
            }
        }
        viewModel.homeBannerListLiveData.observe(this, bannerListObserver)

        //轮播图当前选中位置
        viewModel.homeBannerSelectPosition.observe(this@HomeFragment) {

            // Receives raw pager positions; before any items arrive it does nothing, which also
            // keeps the modulo below from dividing by zero.
            if (homeBannerAdapter.items.isNotEmpty()) {
                val realPosition = homeBannerAdapter.selectRealPosition

                // For example, with 5 items the raw position 1073741822 gives real index 2.
                val real = it % homeBannerAdapter.items.size

                logPrint("[切换页面]-position：$it , realPosition：${real}")

                // The adapter gets the raw position, while the arrows and titles work from the
                // real index.
                homeBannerAdapter.updateSelectItemUI(it)

                updateArrows(it)

                updateTitleData(real)
            }
        }
    }

    override fun initView() {
        logPrint("initView---> ${this@HomeFragment::class.simpleName}")
        binding.listener = this

        // The title decoration stays hidden until a non-empty banner list arrives.
        setLeftTitleVisibility(false)
        initBgViewpager()
    }

    /**
     * Fragment可见性变化
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        logPrintD("[首页-onFragmentVisibleChange]-isVisible：$isVisible")
        if (isVisible) {
            // Data is only requested while the adapter is empty, so returning to this tab does not
            // refetch; playVideo is called either way.
            if (homeBannerAdapter.items.isEmpty()) {
                requestGetHomeBannerList()
            }

            homeBannerAdapter.playVideo()

        } else {
            homeBannerAdapter.pauseAllPlayers()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.homeBannerListLiveData.removeObserver(bannerListObserver)
        // Players are released after the list observer is removed, so a late emission cannot
        // submit data to the released adapter.
        homeBannerAdapter.releasePlayerAll()
    }

    /**
     * 标题左侧修饰内容显隐
     */
    private fun setLeftTitleVisibility(isVisibility: Boolean) {
        binding.llTitle.visibility = if (isVisibility) View.VISIBLE else View.GONE

        binding.ivLeftArrowUp.visibility = if (isVisibility) View.VISIBLE else View.GONE
        binding.ivLeftPoint.visibility = if (isVisibility) View.VISIBLE else View.GONE
        binding.ivLeftArrowDown.visibility = if (isVisibility) View.VISIBLE else View.GONE
    }

    /**
     * 初始化ViewPager
     */
    private fun initBgViewpager() {
        with(binding.vpBg) {
            // Keeps up to 8 pages on each side of the current one attached.
            offscreenPageLimit = 8
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    logPrintV("[切换页面]-onPageSelected--position：$position")
                    // Every selection, including the jump from setStartPositionMiddle, pushes the
                    // raw position into the view model.
                    viewModel.homeBannerSelectPosition.value = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        // 滚动停止
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            homeBannerAdapter.items.takeIf {
                                it.isNotEmpty()
                            }?.let {
                                if (binding.vpBg.currentItem >= 0) {
                                    val real = binding.vpBg.currentItem % it.size
                                    val item = homeBannerAdapter.items[real]
                                    logPrintV("[滚动停止]--position:${binding.vpBg.currentItem}, real:$real , type:${item.type}")
                                    // LiveData dispatches even an unchanged value, so re-posting
                                    // the current position makes the observer run
                                    // updateSelectItemUI again for a video item after a drag
                                    // paused all players; non-video items are not re-posted.
                                    if (item.type == "VIDEO") {
                                        viewModel.homeBannerSelectPosition.value = binding.vpBg.currentItem
                                    }
                                }
                            }
                        }
                        // 开始拖动
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            logPrintV("[开始拖动]--position:${binding.vpBg.currentItem}")
                            // Any drag pauses every player before the page changes.
                            homeBannerAdapter.pauseAllPlayers()
                        }
                    }
                }
            })

            adapter = homeBannerAdapter
        }
    }

    /**
     * 更新标题数据
     */
    private fun updateTitleData(realSelectPosition: Int) {
        if (homeBannerAdapter.items.isNotEmpty()) {
            if (realSelectPosition in 0..(homeBannerAdapter.items.size - 1)) {
                //是否越界
                var outBuondPre = realSelectPosition - 1 < 0
                var outBuondNext = realSelectPosition + 1 > homeBannerAdapter.items.size - 1

                //前后位置
                //没越界则为当前position前后的index，有越界则前后数据首尾循环
                val positionPre = if (!outBuondPre) realSelectPosition - 1 else homeBannerAdapter.items.size - 1
                // Example with 4 items: real 0 gives pre 3 and next 1; real 3 gives pre 2 and next
                // 0. Wrapped neighbours are still looked up, but their titles are shown blank
                // below.
                val positionNext = if (!outBuondNext) realSelectPosition + 1 else 0

                val itemPre = homeBannerAdapter.items[positionPre]
                val itemNext = homeBannerAdapter.items[positionNext]
                val itemCurrent = homeBannerAdapter.items[realSelectPosition]

                binding.tvTitleLast.text = if (!outBuondPre) itemPre.title else ""
                binding.tvTitleNext.text = if (!outBuondNext) itemNext.title else ""

                binding.tvTitleCurrent.text = itemCurrent.title
            }
        }
    }

    /**
     * 设置viewpager2的起始位置
     */
    private fun setStartPositionMiddle(dataSize: Int) {
        logPrint("-------[轮播图数据]-初始位置：${Int.MAX_VALUE / 2}------------")
        if (dataSize > 0) {
            var startPosition = Int.MAX_VALUE / 2
            // Rounds down to a multiple of dataSize so real index 0 is shown first, e.g. 5 items:
            // 1073741823 - 3 = 1073741820; with 3 items the start stays 1073741823.
            startPosition -= startPosition % dataSize
            binding.vpBg.setCurrentItem(startPosition, false)
        }
    }

    /**
     * 更新箭头
     */
    private fun updateArrows(position: Int) {
        if (homeBannerAdapter.items.isEmpty()) return
        val index = position % homeBannerAdapter.items.size

        // Up is hidden at the first real index and down at the last, matching the blank titles;
        // with one item both are hidden.
        binding.ivLeftArrowUp.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
        binding.ivLeftArrowDown.visibility = if (index == homeBannerAdapter.items.size - 1) View.INVISIBLE else View.VISIBLE
    }


    /**
     * 请求获取轮播图数据
     */
    private fun requestGetHomeBannerList() {
        viewModel.requestGetHomeBannerList()
    }
}
