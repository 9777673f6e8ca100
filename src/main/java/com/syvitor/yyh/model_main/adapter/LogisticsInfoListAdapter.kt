/*
 * Renders logistics tracking entries as a vertical timeline of time plus content. Phone numbers in
 * the content are colored, underlined and tappable, and a tap opens the dialer with the matched
 * number. Each node's upper line is hidden on the first row, and its lower line and connector on
 * the last, so the timeline has clean ends.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.response.LogisticsTrackBean
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.RegexUtil
import com.syvitor.lib_common.util.SpannableTextHelper
import com.syvitor.yyh.model_main.databinding.ItemOrderLogisticsListBinding

/**
 * description: 物流信息
 */
class LogisticsInfoListAdapter : BaseQuickAdapter<LogisticsTrackBean, DataBindingHolder<ItemOrderLogisticsListBinding>>() {

    /**
     * Resolved once at construction and reused on every bind.
     */
    val normalColor = getColorApp(R.color.color_text_999)
    val phoneColor = getColorApp(R.color.color_main_text_yyh)


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemOrderLogisticsListBinding> {
        val binding = DataBindingHolder<ItemOrderLogisticsListBinding>(
            com.syvitor.yyh.model_main.R.layout.item_order_logistics_list, parent
        )
        return binding
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderLogisticsListBinding>,
        position: Int,
        item: LogisticsTrackBean?
    ) {
        if (item == null) return
        val binding = holder.binding
        binding.tvTime.text = item.time

        // Resets the base color each bind; the spans below recolor only the text that matches the
        // phone pattern.
        binding.tvContent.setTextColor(normalColor)
        SpannableTextHelper.with(context).text(item.content)
            .colorToRegex(phoneColor, RegexUtil.PHONE_GLOBAL_TO_FIND)
            //下划线
            .underlineToRegex(RegexUtil.PHONE_GLOBAL_TO_FIND)
            //点击
            .clickableToRegex(RegexUtil.PHONE_GLOBAL_TO_FIND) { view, matchPhone ->
                logPrint("点击-phone: $matchPhone")
                // Receives the matched substring, not the whole content.
                JumpUtil.jumpToDialPhone(matchPhone)
            }
            .into(binding.tvContent)


        // A single-item list is both top and bottom, so both node lines and the connector are
        // hidden.
        val top = position == 0
        // Uses the current itemCount, so after the list grows the old last row must be rebound to
        // show its lower line again.
        val bottom = position == itemCount - 1
        binding.timelineNode.setLineUpVisible(!top)
        binding.timelineNode.setLineDownVisible(!bottom)

        binding.viewTimeline.visibility = if (bottom) View.GONE else View.VISIBLE
    }

}
