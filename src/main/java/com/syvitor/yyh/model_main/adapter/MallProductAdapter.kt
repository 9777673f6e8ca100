/*
 * Shows one list that mixes category headings, product cards and a loading footer, each with its
 * own data-binding layout. onItemViewType picks the row type from the item's class, and the
 * matching listener registered in init creates and binds the row. Product cards pass taps on their
 * bag icon to btnBagOnClickListener, and footer rows hand their FooterBean to FooterHelper.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_base.clickWithTrigger
import com.syvitor.lib_common.bean.response.CategoryRespBean
import com.syvitor.lib_common.bean.response.FooterBean
import com.syvitor.lib_common.bean.response.MultiItemBean
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.databinding.LayoutFooterCustomYyhBinding
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.loadProductCoverImage
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.lib_common.ext.setDeleteLineVisible
import com.syvitor.lib_common.ext.setTextBoldCommon
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.util.FooterHelper
import com.syvitor.lib_common.util.SizeUtil
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemProductListMallYyhBinding
import com.syvitor.yyh.model_main.databinding.ItemProductListTitleMallYyhBinding
import com.scwang.smart.drawable.ProgressDrawable

class MallProductAdapter : BaseMultiItemAdapter<MultiItemBean>() {

    /**
     * Called with the tapped bag view, the adapter position captured at bind time and the bound
     * ProductSkuBean.
     */
    var btnBagOnClickListener: ((View, Int, ProductSkuBean?) -> Unit)? =
        null

    // 是否显示骨骼屏
    private var isLoading: Boolean = false

    companion object {
        /**
         * View type ids returned by onItemViewType to pick a registered row layout.
         */
        const val TYPE_CATEGORY = 2000
        const val TYPE_PRODUCT = 2001
        const val TYPE_SKELETON = 2002
        const val TYPE_FOOTER = 2003
    }

    init {
        addItemType(
            TYPE_CATEGORY,
            object :
                OnMultiItemAdapterListener<MultiItemBean, DataBindingHolder<ItemProductListTitleMallYyhBinding>> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemProductListTitleMallYyhBinding> {
                    return DataBindingHolder(R.layout.item_product_list_title_mall_yyh, parent)
                }

                override fun onBind(
                    holder: DataBindingHolder<ItemProductListTitleMallYyhBinding>,
                    position: Int,
                    item: MultiItemBean?
                ) {
                    // Only a CategoryRespBean sets the heading text, using its classBCategoryName.
                    if (item is CategoryRespBean) {
                        holder.binding.tvProductTypeName.text =
                            item.classBCategoryName
                    }
                }

            })

        addItemType(
            TYPE_PRODUCT,
            object :
                OnMultiItemAdapterListener<MultiItemBean, DataBindingHolder<ItemProductListMallYyhBinding>> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemProductListMallYyhBinding> {
                    return DataBindingHolder(R.layout.item_product_list_mall_yyh, parent)
                }

                override fun onBind(
                    holder: DataBindingHolder<ItemProductListMallYyhBinding>,
                    position: Int,
                    item: MultiItemBean?
                ) {
                    setAutoSizeDensity()
                    // True only when a next row exists and is not a product. With 6 rows and a
                    // heading at position 4, the card at 3 gets margin 0, so a group's last card
                    // sits flush against the next heading. The final row (5 > 5 is false) keeps
                    // the 20dp margin.
                    val isLastItem =
                        itemCount - 1 > position && getItemViewType(position + 1) != TYPE_PRODUCT
                    holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
                        // Assumes the card root's layout params are MarginLayoutParams; any other
                        // type throws ClassCastException here.
                        this as ViewGroup.MarginLayoutParams
                        if (isLastItem) {
                            bottomMargin = 0
                        } else {
                            bottomMargin = 20.dp()
                        }
                    }
                    if (item is ProductSkuBean) {
                        holder.binding.apply {
                            tvProductName.text = item.skuName
                            tvProductName.setTextBoldCommon()
                            tvProductDesc.text = item.skuSubTitle
                            // Both prices go through SizeUtil.formatPointTwo with a ¥ prefix; the
                            // crossed price gets a strike-through line.
                            tvProductPrice.text = "¥${SizeUtil.formatPointTwo(item.skuPrice)}"
                            tvOriginalPrice.text = "¥${SizeUtil.formatPointTwo(item.skuCrossedPrice)}"
                            tvOriginalPrice.setDeleteLineVisible()
                            ivCover.loadProductCoverImage(item.skuCoverPic.toCompleteHttpUrl())

                            // Each bind sets a new listener that replaces the previous one,
                            // capturing this bind's position and item.
                            ivProductBag.clickWithTrigger {
                                btnBagOnClickListener?.invoke(it, position, item)
                            }
                        }
                    }
                }
            })

        addItemType(
            TYPE_FOOTER,
            object :
                OnMultiItemAdapterListener<MultiItemBean, DataBindingHolder<LayoutFooterCustomYyhBinding>> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<LayoutFooterCustomYyhBinding> {
                    // The spinner drawable is built, tinted grey and started once per created
                    // holder, not on every bind.
                    val holder = DataBindingHolder<LayoutFooterCustomYyhBinding>(
                        com.syvitor.lib_common.R.layout.layout_footer_custom_yyh,
                        parent
                    )

                    holder.binding.apply {
                        val progressDrawable = ProgressDrawable()
                        progressDrawable.setColor(Color.parseColor("#999999"))
                        progressDrawable.start()
                        progressBar.setImageDrawable(progressDrawable)
                    }


                    return holder
                }

                override fun onBind(
                    holder: DataBindingHolder<LayoutFooterCustomYyhBinding>,
                    position: Int,
                    item: MultiItemBean?
                ) {
                    // Text and spinner state come from FooterHelper using the FooterBean.
                    if (item is FooterBean) {
                        FooterHelper.updateFooterItemUI(item, holder.binding)
                    }
                }
            })

        // A negative position or an empty list falls back to TYPE_PRODUCT. Otherwise position %
        // list.size wraps out-of-range positions, so position 7 in a 5-item list reads item 2. Any
        // class other than the three known ones also renders as a product card.
        onItemViewType { position, list ->
            if (position < 0 || list.isEmpty()) {
                TYPE_PRODUCT
            } else {
                val item = list[position % list.size]
                when (item) {
                    is CategoryRespBean -> TYPE_CATEGORY
                    is ProductSkuBean -> TYPE_PRODUCT
                    is FooterBean -> TYPE_FOOTER
                    else -> TYPE_PRODUCT
                }
            }
        }

    }

}
