/*
 * Binds each banner page to an image loaded with Glide from the item's picUrl and reports page
 * taps through an optional callback. Every page uses the same layout, and a tap converts the bound
 * position into an index within mList before the callback runs.
 */
package com.syvitor.yyh.model_main.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syvitor.lib_common.bean.response.BannerItemBean
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.yyh.model_main.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils

class MallBannerAdapter : BaseBannerAdapter<BannerItemBean>() {
    /**
     * Receives the tapped page view, the index from BannerUtils.getRealPosition, and the page's
     * item, which may be null.
     */
    var onBannerClickListener: ((View, Int, BannerItemBean?) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_mall_yyh
    }

    override fun bindData(
        holder: BaseViewHolder<BannerItemBean>?,
        data: BannerItemBean?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder has no view to fill, so binding stops here.
        holder ?: return


        holder.itemView.apply {
            setAutoSizeDensity()
            Glide.with(this)
                .load(data?.picUrl)
                .into(findViewById<ImageView>(R.id.iv_banner))

            setOnClickListener {
                // Computed when the tap happens, using mList.size at that moment.
                val realPosition = BannerUtils.getRealPosition(position, mList.size)
                onBannerClickListener?.invoke(this, realPosition, data)
            }
        }
    }
}
