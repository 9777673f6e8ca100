/*
 * Lists product detail images, one URL string per row, each loaded with Glide after passing
 * through toCompleteHttpUrl. The image is fitted with FitCenter and then given a
 * ListBorderRoundedCorners transformation built from a 12 dp radius, the row position and the item
 * count. A skeleton shape serves as both placeholder and error image.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.widget.transformer.ListBorderRoundedCorners
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemProductDetailImageYyhBinding

class ProductDetailImageAdapter :
    BaseQuickAdapter<String, DataBindingHolder<ItemProductDetailImageYyhBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemProductDetailImageYyhBinding> =
        DataBindingHolder(R.layout.item_product_detail_image_yyh, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemProductDetailImageYyhBinding>,
        position: Int,
        imgUrl: String?
    ) {
        holder.binding.run {
            // A null URL is still passed to Glide, which then shows the error drawable. The
            // transformations apply in the listed order, so ListBorderRoundedCorners works on the
            // bitmap that FitCenter has already fitted.
            Glide.with(ivCover)
                .load(
                    imgUrl?.toCompleteHttpUrl()
                )
                .placeholder(com.syvitor.lib_common.R.drawable.shape_solid_skeleton_corner_8)
                .error(com.syvitor.lib_common.R.drawable.shape_solid_skeleton_corner_8)
                .transform(
                    FitCenter(),
                    ListBorderRoundedCorners(12.dp().toFloat(), position, itemCount)
                    )
                .into(ivCover)
        }
    }
}
