/*
 * Shows a row of app shortcuts with an icon and a title, with each cell sized to a quarter of the
 * RecyclerView width when its holder is created. getMyAppList builds the candidate entries from
 * login state, and checkUpdateList removes the entries that the stored user info does not grant
 * before submitting the result. checkUpdateList is therefore the path that applies both login
 * state and the user's access flags to the shown list.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.bean.AppItemBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemAppMineBinding
import kotlin.math.roundToInt

class MineAppItemAdapter :
    BaseQuickAdapter<AppItemBean, DataBindingHolder<ItemAppMineBinding>>() {



    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemAppMineBinding> {

        val holder = DataBindingHolder<ItemAppMineBinding>(R.layout.item_app_mine, parent)

        // The width is read from the adapter's attached RecyclerView and is set only when a holder
        // is created, so recycled holders keep that width.
        setItemWidth(recyclerView, holder)

        return holder
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAppMineBinding>,
        position: Int,
        item: AppItemBean?,
    ) {

        val order = holder.bindingAdapterPosition

        if (item != null) {
            val binding = holder.binding
            val tvTabName = binding.tvTabName
            // Only title and icon are bound; a null item leaves a recycled view showing its
            // previous values.
            tvTabName.text = item.title
            val ivTabIcon = binding.ivTabIcon
            ivTabIcon.setImageResource(item.iconResId)
        }
    }


    private fun setItemWidth(parent: ViewGroup, holder: DataBindingHolder<ItemAppMineBinding>) {

        // No width is applied when the list is empty or the RecyclerView has not been laid out yet
        // (width 0); the cell then keeps the width from its layout file.
        if (this.itemCount <= 0) return
        val recyclerViewWidth = parent.width
        if (recyclerViewWidth <= 0) return

        // Splits the width into four equal cells, e.g. 1081 px gives 270.25, which rounds to 270.
        var itemWidth = (recyclerViewWidth.toFloat() / 4).roundToInt()

        logPrint("itemWidth-------: $itemWidth")

        if (itemWidth <= 0) return

        holder.itemView.apply {

            val item = holder.itemView
            val lp = item.layoutParams
            lp.width = itemWidth
            item.layoutParams = lp
            requestLayout()

                }

    }



    companion object {

        fun getMyAppList() : MutableList<AppItemBean> {

            // Logged-in users get co-create life and contact service; logged-out users get contact
            // service only.
            return if (Common.isLogin()) {
                mutableListOf(
                    AppItemBean(
                        AppItemBean.Type.CO_CREATE_LIFE,
                        getStringApp(com.syvitor.lib_common.R.string.co_create_life_yyh),
                        com.syvitor.lib_common.R.mipmap.icon_app_co_create_life_yyh
                    ),
                    AppItemBean(
                        AppItemBean.Type.CONTACT_SERVICE,
                        getStringApp(com.syvitor.lib_common.R.string.contact_customer_yyh),
                        com.syvitor.lib_common.R.mipmap.icon_app_contact_service_yyh
                    ),
                )
            } else {
                mutableListOf(
                    AppItemBean(
                        AppItemBean.Type.CONTACT_SERVICE,
                        getStringApp(com.syvitor.lib_common.R.string.contact_customer_yyh),
                        com.syvitor.lib_common.R.mipmap.icon_app_contact_service_yyh
                    ),
                )
            }
        }
    }


    fun checkUpdateList() {
        val newList: MutableList<AppItemBean> = mutableListOf()
        newList.addAll(getMyAppList())

        val userInfo = MySpHelper.getUserInfo()
        // Missing user info makes every access flag false, so only entries that the filter does
        // not name survive.
        val isHasCiCreateLife = userInfo?.accessCoLife ?:false
        val isHasCoBeauty = userInfo?.accessCoBeauty ?:false
        val isHasDiscoverBrand = userInfo?.accessDiscoverBrand ?:false

        // 过滤掉不需要显示的组件
        newList.removeIf { item ->
            when (item.type) {
                // The filter also covers CO_CREATE_BETTER and DISCOVER_BRAND, which getMyAppList
                // does not produce; CONTACT_SERVICE falls to else and is always kept.
                AppItemBean.Type.CO_CREATE_BETTER -> !isHasCoBeauty
                AppItemBean.Type.CO_CREATE_LIFE -> !isHasCiCreateLife
                AppItemBean.Type.DISCOVER_BRAND -> !isHasDiscoverBrand
                else -> false
            }
        }

        // 提交更新
        submitList(newList)
    }


}
