/*
 * Binds a list of image URL strings into a banner whose pages each hold a zoomable PhotoView,
 * loading images with Glide and routing taps and long presses to two optional callbacks. The
 * callbacks receive an index converted from the bound position, not the raw position.
 */
package com.syvitor.lib_common.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.xuexiang.xui.widget.imageview.photoview.PhotoView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils

class PhotoBannerAdapter : BaseBannerAdapter<String>() {

    /**
     * Called on a single tap with the PhotoView, the converted index and the URL; while null, taps
     * do nothing.
     */
    var onBannerClickListener: ((v: View, position: Int, data: String?) -> Unit)? = null
    var onBannerLongClickListener: ((v: View, position: Int, data: String?) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_photo_yyh
    }

    override fun bindData(
        holder: BaseViewHolder<String>?,
        item: String?,
        position: Int,
        pageSize: Int
    ) {
        // Without a holder there is no view to bind, so the page is skipped.
        holder ?: return
        logPrint("刷新-banner: $position ,imgUrl : $item")

        holder.itemView.findViewById<View>(R.id.cl_parent_item)
        val photoView = holder.itemView.findViewById<PhotoView>(R.id.photo_view)

        // A null URL skips loading, so the PhotoView keeps any image from an earlier binding;
        // other strings go through toCompleteHttpUrl before Glide loads them.
        item?.run {
            Glide.with(photoView)
                .load(this.toCompleteHttpUrl())
                .into(photoView)
        }

        photoView.setOnViewTapListener { view, x, y ->
            BannerUtils.getRealPosition(position, mList.size).let {
                onBannerClickListener?.invoke(photoView, it, item)
            }
        }
        photoView.setOnLongClickListener {
            BannerUtils.getRealPosition(position, mList.size).let {
                onBannerLongClickListener?.invoke(photoView, it, item)
            }
            // Returning true consumes the long press.
            true
        }

    }
}
