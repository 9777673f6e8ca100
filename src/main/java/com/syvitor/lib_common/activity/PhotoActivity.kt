/*
 * Runs a swipeable image viewer whose input fields (URLs, start page, download flag, file name)
 * are filled from the launching Intent by the companion injector. initView builds the banner from
 * imageUrls, keeps the title's page counter in step with page changes, and jumps to
 * currentPosition once setup returns. A long press, when isNeedDownload is true, passes the
 * pressed URL to DownloadViewModel, whose downloadState flow is collected here to show toasts.
 * Leaving through finish hands the current page back to the caller as an OK result.
 */
package com.syvitor.lib_common.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.adapter.PhotoBannerAdapter
import com.syvitor.lib_common.base.activity.BaseActivity
import com.syvitor.lib_common.bean.DownloadState
import com.syvitor.lib_common.databinding.ActivityPhotoYyhBinding
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.viewmodel.DownloadViewModel
import com.zhpan.bannerview.BannerViewPager

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@Route(path = "/lib_common/activity/PhotoActivity")
class PhotoActivity : BaseActivity<ActivityPhotoYyhBinding>() {

    /**
     * Built directly instead of through a ViewModel provider, so each activity instance gets its
     * own instance.
     */
    private val downloadViewModel: DownloadViewModel by lazy { DownloadViewModel() }

    @JvmField
    var imageUrls: ArrayList<String>? = null

    @JvmField
    var imageResId: ArrayList<Int> ? = null

    /**
     * Starting page; stays 0 when the Intent carries no position.
     */
    @JvmField
    var currentPosition: Int? = 0

    @JvmField
    var isNeedDownload: Boolean? = false

    @JvmField
    var saveFileName: String ?= null

    private lateinit var bannerViewPager: BannerViewPager<String>

    override fun layoutId(): Int {
        return com.syvitor.lib_common.R.layout.activity_photo_yyh
    }

    override fun setDataListener() {
        // Collects for the lifetime of lifecycleScope; only Start, Success and Error produce a
        // toast, and Progress and Idle are ignored.
        lifecycleScope.launch {
            downloadViewModel.downloadState.collect {
                when(it){
                    is DownloadState.Start -> {
                        "正在保存图片".toast()
                    }
                    is DownloadState.Progress -> {
                    }
                    is DownloadState.Success -> {
                        "图片保存成功".toast()
                    }
                    is DownloadState.Error -> {
                        "图片保存失败".toast()
                    }
                    DownloadState.Idle -> {}
                }
            }
        }
    }

    override fun initView() {
        setStatusBarTextColor(true)
        binding.listener = this
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        window.setBackgroundDrawable(null)
        initBanner()
    }

    /**
     * 初始化轮播图
     */
    val bannerAdapter by lazy { PhotoBannerAdapter() }
    private fun initBanner() {
        bannerViewPager = binding.bannerViewPager as BannerViewPager<String>
        bannerViewPager.setAdapter(bannerAdapter)
        bannerViewPager.setLifecycleRegistry(lifecycle)
        bannerViewPager.create()
        // imageUrls may still be null here if the Intent had no URL list.
        bannerViewPager.refreshData(imageUrls)
        bannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Converts the 0-based page into the title counter on every page change.
                updatePageIndicator(position)
            }
        })

        bannerAdapter.onBannerClickListener = {_, realPosition, _->
            logPrint("图片浏览-轮播图点击-realPosition: ${realPosition}")
        }

        bannerAdapter.onBannerLongClickListener = {_, realPosition, item ->
            logPrint("图片浏览-轮播图长按-realPosition: ${realPosition} , item: ${item}")
            if(isNeedDownload == true){
                item?.let {
                    // Only the URL of the pressed item is downloaded, saved under saveFileName
                    // when one was passed; a null item shows an empty-address toast instead.
                    downloadViewModel.downloadFile(item, fileName = saveFileName)
                }?:"图片地址空".toast()
            }
        }

        //         滚到指定位置
        bannerViewPager.postDelayed({

            // Posted so it runs on a later main-thread pass, after the setup above has returned;
            // for example, currentPosition 2 opens on the third image without a scroll animation.
            currentPosition?.let {
                bannerViewPager.setCurrentItem(it, false)
            }
        }, 1)
    }

    override fun finish() {
        logPrint("finish---position: ${bannerViewPager.currentItem}")
        val resultIntent = Intent()
        // Uses the same key as the incoming start position, so the caller can read back where the
        // user stopped.
        resultIntent.putExtra("key_photo_current_position", bannerViewPager.currentItem)
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }

    /**
     * 更新标题栏上的页码
     */
    private fun updatePageIndicator(currentPosition: Int) {
        var text: String = ""
        // The counter shows only with two or more images: position 1 of 3 gives "2/3", while a
        // single image clears the title.
        if ((bannerViewPager.data?.size ?: 0) > 1) {
            val currentIndex = currentPosition + 1
            text = "$currentIndex/${imageUrls?.size}"
        }
        binding.titleBar.setTitle(text)
    }

    override fun onLazyClick(v: View) {
        when(v.id){
            // Tapping the root layout closes the viewer and returns the position just like the
            // back button.
            com.syvitor.lib_common.R.id.cl_parent -> {

                finish()
            }
        }
    }
}
