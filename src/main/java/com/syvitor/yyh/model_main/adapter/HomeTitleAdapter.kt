/*
 * Drives the title strip paired with the banner. It uses the same Int.MAX_VALUE count and modulo
 * index mapping, with the selection set through updateCurrentPosition. The selected title is drawn
 * at 15sp in bold white, and the others at 12sp in the default typeface with a dimmer white.
 * Titles on the wrap-around seam next to the selection are blanked.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.DetailBannerBean
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.util.TypeFaceHelper
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemTitleHomeBinding

/**
 * description:  首页顶部Banner - 标题
 */
class HomeTitleAdapter : BaseQuickAdapter<DetailBannerBean, DataBindingHolder<ItemTitleHomeBinding>>() {
    private var selectRealPosition = 0

    /**
     * Loaded once per adapter instance, not on every bind.
     */
    private val boldFont = TypeFaceHelper.getFont("fonts/AlibabaPuHuiTi-3-85-Bold.ttf")


    /**
     * 获取列表实际项数
     */
    private val dataSize: Int
        get() = if (items.isEmpty()) 0 else items.size

    /**
     * 通过索引Position获取列表实际索引，用来处理页面显示
     */
    private fun getRealPosition(position: Int): Int {
        val size = dataSize
        return if (size > 0) {
            position % size
        } else {
            0
        }
    }

    override fun getItemCount(items: List<DetailBannerBean>): Int {
        val size = dataSize
        return if (size > 0) {
            Int.MAX_VALUE
        } else {
            0
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemTitleHomeBinding> {
        val binding =
            DataBindingUtil.inflate<ItemTitleHomeBinding>(
                LayoutInflater.from(context),
                R.layout.item_title_home,
                parent,
                false
            )
        return DataBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemTitleHomeBinding>,
        position: Int,
        item: DetailBannerBean?
    ) {
        val realPosition = getRealPosition(position)
        if (realPosition in 0 until  items.size) {
            val bean = items[realPosition]
            val selected = realPosition == selectRealPosition
            logPrint(
                "--刷新-选中:${selected}，p: ${realPosition} , selectP: ${selectRealPosition}  , title: ${bean.title}"
            )

            val binding = holder.binding


            // 循环滚动时，首尾项与选中项相邻的一侧不显示标题
            val title = if (!selected && ((realPosition == dataSize - 1 && getRealPosition(position + 1) == selectRealPosition)
                || (realPosition == 0 && getRealPosition(position - 1) == selectRealPosition))
            ) {
                ""
            } else {
                bean.title
            }

            binding.tvTitle.text = title
            binding.tvTitle.isSelected = selected
            if (selected) {
                // Every style property is set in both branches, because recycled holders carry
                // over the previous item's text size, color and typeface.
                binding.tvTitle.textSize = 15.0f
                binding.tvTitle.setTextColor(getColorApp(com.syvitor.lib_common.R.color.white))
                binding.tvTitle.typeface = boldFont
            } else {
                binding.tvTitle.textSize = 12.0f
                binding.tvTitle.setTextColor(getColorApp(com.syvitor.lib_common.R.color.white_99))
                binding.tvTitle.typeface = Typeface.DEFAULT
            }

        }

    }


    /**
     * 更新选中项UI
     * @param position 当前item下标
     */
    fun updateCurrentPosition(position: Int) {
        // Stored as a real index so onBindViewHolder can compare it directly with each item's real
        // index.
        selectRealPosition = getRealPosition(position)
        // A full refresh is needed because blanking and styling of every visible title depend on
        // the selection; the 100 ms delay runs it after the current scroll or layout step.
        recyclerView.postDelayed({
            notifyDataSetChanged()
        }, 100)

    }
}
