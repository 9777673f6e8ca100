/*
 * Fills the product detail banner pages with images and reports image load results and page clicks
 * through two optional callbacks. For each page, bindData posts its work to the image view. That
 * work loads the bean's picture with Glide, center-cropped, with a skeleton shape as both
 * placeholder and error image, and then attaches the click listener to the page's parent view.
 * Both callbacks are read only when an event fires, so they can be assigned after binding.
 */
package com.syvitor.yyh.model_main.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syvitor.lib_common.bean.ProductDetailBannerBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.yyh.model_main.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils

class ProductDetailBannerAdapter :
    BaseBannerAdapter<ProductDetailBannerBean>() {

    /**
     * Called with the bound position, plus true when the image is ready or false when loading
     * fails.
     */
    var loadImageListener: ((position: Int, result: Boolean) -> Unit)? = null

    /**
     * Receives the clicked parent view, the position after BannerUtils.getRealPosition, and the
     * bean bound to the page, which may be null.
     */
    var onBannerClickListener: ((view: View, position: Int, bean: ProductDetailBannerBean?) -> Unit)? =
        null

    override fun getLayoutId(viewType: Int): Int =
        R.layout.item_banner_product_detail_yyh


    override fun bindData(
        holder: BaseViewHolder<ProductDetailBannerBean>?,
        bean: ProductDetailBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        holder?.apply {
            val clParent = itemView.findViewById<View>(R.id.cl_parent_detail)
            val ivCover = itemView.findViewById<ImageView>(R.id.iv_banner)
            // The image load and the click setup run later on the UI thread through post, not
            // during bindData itself.
            ivCover.post {
                logPrint("刷新-banner: ${position} ,width: ${ivCover.width} ,height: ${ivCover.height}")
                Glide.with(ivCover)
                    .load(bean?.picUrlToString())
                    .error(com.syvitor.lib_common.R.drawable.shape_solid_skeleton)
                    .placeholder(com.syvitor.lib_common.R.drawable.shape_solid_skeleton)
                    .transform(CenterCrop())
                    .addListener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            logPrint("图片加载失败:  position: ${position} ,e :${e}")

                            loadImageListener?.invoke(position, false)

                            // Returning false lets Glide go on to show the error drawable.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            logPrint("图片加载完成: ${position}")



                            loadImageListener?.invoke(position, true)
                            // Returning false lets Glide set the drawable into ivCover as usual.
                            return false
                        }

                    })
                    .into(ivCover)

                clParent.setOnClickListener {
                    // The bound position is mapped through BannerUtils.getRealPosition with the
                    // data list size before the click is reported.
                    val realPosition = BannerUtils.getRealPosition(position, mList.size)
                    onBannerClickListener?.invoke(clParent, realPosition, bean)
                }
            }
        }

    }
}
