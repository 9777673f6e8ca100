/*
 * Shows a list of CityRespBean entries, each row inflated from item_select_city_list_yyh and
 * filled with the item's name through data binding.
 */
package com.syvitor.lib_common.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.response.CityRespBean
import com.syvitor.lib_common.databinding.ItemSelectCityListYyhBinding

class CitySelectListAdapter : BaseQuickAdapter<CityRespBean, DataBindingHolder<ItemSelectCityListYyhBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSelectCityListYyhBinding> {
        // DataBindingHolder inflates the row into parent and exposes its generated binding, so
        // viewType is ignored and every row shares one layout.
        return DataBindingHolder(R.layout.item_select_city_list_yyh, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSelectCityListYyhBinding>,
        position: Int,
        item: CityRespBean?
    ) {
        // A null item leaves the row untouched, so a recycled holder keeps its earlier text.
        item?.run {
            holder.binding.tvLocation.text = name
        }
    }
}
