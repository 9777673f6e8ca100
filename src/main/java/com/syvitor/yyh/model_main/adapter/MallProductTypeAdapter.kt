/*
 * Drives a category list in which each row shows either a normal layout or a selected layout with
 * an image, and an optional blank footer row of a set pixel height can be appended at the end.
 * Init registers two view types, and the type callback sends FooterSpaceItem entries to the footer
 * binder and every other entry to the category binder. The selected row is kept as an adapter
 * position: updateSelectedPosition changes it, flips the isSelected flag on the beans and
 * refreshes the old row at once and the new row after a short delay. Footer entries are added and
 * removed by submitting a copied list, and the footerSpaceItem field records whether one is
 * present.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_common.bean.response.CategoryRespBean
import com.syvitor.lib_common.bean.response.FooterSpaceItem
import com.syvitor.lib_common.bean.response.MultiItemBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemFooterSpaceBinding
import com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallMultiBinding
import kotlin.math.abs

class MallProductTypeAdapter :
    BaseMultiItemAdapter<MultiItemBean>() {

    companion object {
        private const val HEAD_TYPE = 1000
        private const val ITEM_TYPE = 1001
        private const val SKELETON_TYPE = 1002
        private const val FOOTER_SPACE_TYPE = 1003
    }

    private var TAG = "MallProductTypeAdapter"

    // 当前选中的位置
    var selectedPosition = 0
        /**
         * Writable only inside the adapter, so the selection changes only through
         * updateSelectedPosition; it starts at 0, so the first row binds as selected.
         */
        private set
    private var isLoading = false

    // 底部占位符项目
    private var footerSpaceItem: FooterSpaceItem? = null

    init {

        // 添加普通项目类型
        addItemType(ITEM_TYPE, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<MultiItemBean, DataBindingHolder<ItemProductTypeListMallMultiBinding>> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): DataBindingHolder<ItemProductTypeListMallMultiBinding> {
                setAutoSizeDensity()
                return DataBindingHolder(R.layout.item_product_type_list_mall_multi, parent)
            }

            override fun onBind(
                holder: DataBindingHolder<ItemProductTypeListMallMultiBinding>,
                position: Int,
                item: MultiItemBean?,
            ) {
                setAutoSizeDensity()
                item?.let {
                    if (it is CategoryRespBean) {
                        // The layout is picked by comparing adapter positions, not by the bean's
                        // isSelected flag, so a row looks selected only after a rebind that sees
                        // the current selectedPosition.
                        val isSelected = (position == selectedPosition)
                        val binding = holder.binding
                        val includeItemNormal = binding.includeItemNormal
                        val clParentNormal = includeItemNormal.clParentNormal
                        // Both layouts are inflated in every row and toggled opposite each other,
                        // so exactly one of them is visible.
                        clParentNormal.isVisible = !isSelected
                        clParentNormal.isVisible
                        val tvProductTypeName = includeItemNormal.tvProductTypeName
                        tvProductTypeName.text = it.classBCategoryName
                        val tvProductTag = includeItemNormal.tvProductTag
                        tvProductTag.text = it.categoryLabelName
                        // The tag label is hidden when categoryLabelName is empty.
                        tvProductTag.isVisible = it.categoryLabelName.isNotEmpty()

                        val includeItemSelect = binding.includeItemSelect
                        val clParentSelect = includeItemSelect.clParentSelect
                        clParentSelect.isVisible = isSelected
                        clParentSelect.isVisible
                        LogUtil.i(TAG, "刷新选中--categoryImg: ${it.imgToUrl()}")
                        // Placeholder and error are both transparent, so a slow or failed load
                        // leaves the image area blank; dontAnimate shows the result without a
                        // transition.
                        Glide.with(context)
                            .load(it.imgToUrl())
                                .placeholder(com.syvitor.lib_common.R.color.transparent)
                                .error(com.syvitor.lib_common.R.color.transparent)
                                .transform(CenterCrop())
                            .dontAnimate()
                            .into(includeItemSelect.ivImage)
                        val ivImage = includeItemSelect.ivImage
                        val hasImg = it.categoryImg.isNotEmpty()
                        // The image view is hidden when categoryImg is empty, although the load
                        // above still runs with the value of imgToUrl().
                        ivImage.isVisible = hasImg
                        includeItemSelect.tvName.text = it.classBCategoryName

                        val name= it.classBCategoryName

                        val visiableNormal = binding.includeItemNormal.clParentNormal.isVisible
                        val visibleSelect= binding.includeItemSelect.clParentSelect.isVisible
                        logPrint("----更新onBind--> position: $position, isSelected: $isSelected , name: $name clParentNormal.isVisible : $visiableNormal , clParentSelect.isVisible : $visibleSelect ")

                    }
                }
            }
        })

        // 添加底部占位符项目类型
        addItemType(FOOTER_SPACE_TYPE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<MultiItemBean, DataBindingHolder<ItemFooterSpaceBinding>> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): DataBindingHolder<ItemFooterSpaceBinding> {
                return DataBindingHolder(R.layout.item_footer_space, parent)
            }

            override fun onBind(
                holder: DataBindingHolder<ItemFooterSpaceBinding>,
                position: Int,
                item: MultiItemBean?,
            ) {
                // The safe cast skips binding for any non-footer item, leaving the row at its
                // inflated height.
                val footerSpaceItem = item as? FooterSpaceItem
                footerSpaceItem?.let {
                    // 设置底部占位符的高度
                    val layoutParams = holder.itemView.layoutParams
                    // The height is in pixels, as passed to addFooterSpaceItem.
                    layoutParams.height = it.height
                    holder.itemView.layoutParams = layoutParams
                }
            }
        })

        // 设置多 Type ViewType
        onItemViewType(object : OnItemViewTypeListener<MultiItemBean> {
            // getOrNull sends an out-of-range position to ITEM_TYPE instead of throwing.
            override fun onItemViewType(position: Int, list: List<MultiItemBean>): Int {
                //根据数据类型进行匹配
                return if (list.getOrNull(position) is FooterSpaceItem) FOOTER_SPACE_TYPE else ITEM_TYPE
            }
        })
    }

    /**
     * 更新选中位置
     */
    fun updateSelectedPosition(newPosition: Int) {
        val itemViewType = getItemViewType(newPosition)
        // Positions outside 0 until itemCount are ignored, so a stale index leaves the selection
        // unchanged.
        if (newPosition !in 0..<itemCount) return
        // Reselecting the current position, an empty list or a row reporting SKELETON_TYPE does
        // nothing; a footer position passes this check and becomes selectedPosition, though no
        // bean flag changes.
        if (newPosition != selectedPosition && items.isNotEmpty() && itemViewType != SKELETON_TYPE) {

            // The modulo maps the position into the item list; any position below items.size is
            // unchanged, e.g. size 5 and newPosition 3 give 3.
            val newRealPosition = newPosition % items.size
            val oldRealPosition = selectedPosition % items.size

            // 更新数据状态
            if (oldRealPosition < items.size && items[oldRealPosition] is CategoryRespBean) {
                (items[oldRealPosition] as CategoryRespBean).isSelected = false
            }
            if (newRealPosition < items.size && items[newRealPosition] is CategoryRespBean) {
                (items[newRealPosition] as CategoryRespBean).isSelected = true
            }

            // This must be set before the notifications so the rebinding rows compare their
            // position against the new value.
            selectedPosition = newPosition

            // rangeCount and the minimum only feed the log line.
            val rangeCount = abs(newRealPosition - oldRealPosition)
            logPrint("adapter--更新选中UI-updateSelectedPosition: $newPosition , rangeCount : ${rangeCount} , minPosition : ${Math.min(newRealPosition,oldRealPosition)}")


            // Example: five items, selectedPosition 1, newPosition 3: bean 1 is cleared, bean 3 is
            // set, row 1 rebinds now to its normal layout and row 3 rebinds 100 ms later to its
            // selected layout.
            if (oldRealPosition < itemCount) notifyItemChanged(oldRealPosition)

            // 延迟刷新目标项，让第一个项先刷新
            recyclerView.postDelayed({
                // Skips the second refresh when both positions map to the same row, which the
                // immediate call has already redrawn.
                if (newRealPosition < itemCount && newRealPosition != oldRealPosition) {
                    notifyItemChanged(newRealPosition)
                }
            }, 100)

        }
    }


    fun setPageLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        // Rebinds every row after storing the flag; using itemCount includes the footer row.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * 添加底部占位符
     *
     * @param height 占位符高度（像素）
     */
    fun addFooterSpaceItem(height: Int) {
        // Only the first call adds a footer; later heights are ignored until removeFooterSpaceItem
        // clears the field.
        if (footerSpaceItem == null) {
            footerSpaceItem = FooterSpaceItem(height = height)
            // A copy is built and submitted, so the current items list is not edited in place.
            val newList = items.toMutableList()
            newList.add(footerSpaceItem!!)
            submitList(newList)
        }
    }

    /**
     * 移除底部占位符
     */
    fun removeFooterSpaceItem() {
        footerSpaceItem?.let { footerItem ->
            val newList = items.toMutableList()
            // Removal matches the stored instance, and the field is cleared afterwards so a later
            // addFooterSpaceItem can append again.
            newList.remove(footerItem)
            submitList(newList)
            footerSpaceItem = null
        }
    }

    /**
     * 检查是否已添加底部占位符
     */
    fun hasFooter(): Boolean {
        // Counts only a footer added through addFooterSpaceItem; a FooterSpaceItem inside a list
        // submitted elsewhere does not set this field.
        return footerSpaceItem != null
    }

}
