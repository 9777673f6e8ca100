/*
 * Shows a fixed-width, wrap-content-height dialog listing the logistics entries of one order SKU.
 * The order and SKU given to the constructor feed both the lazily built adapter and the submitted
 * list. Touching outside does not cancel it; the close icon is handled in onLazyClick.
 */
package com.syvitor.yyh.model_main.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.bean.response.OrderSkuBean
import com.syvitor.lib_common.ext.getDimen
import com.syvitor.yyh.model_main.adapter.DialogLogisticsListAdapter
import com.syvitor.yyh.model_main.databinding.DialogProductLogisticsListBinding

/**
 * 物流列表弹窗
 */
class LogisticsListDialog(
    private val orderDetailBean: OrderDetailRespBean,
    private val orderSkuBean: OrderSkuBean
) : BaseDialogFragment<DialogProductLogisticsListBinding>() {
    /**
     * Created lazily on first use in initRecyclerView; it receives this dialog plus both beans,
     * not just the list.
     */
    private val listAdapter by lazy {
        DialogLogisticsListAdapter(this, orderDetailBean, orderSkuBean)
    }

    override fun dialogWidth(): Int {
        return getDimen(R.dimen.dp_347)
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun touchOutsideCancelable(): Boolean {
        return false
    }

    override fun layoutId(): Int = com.syvitor.yyh.model_main.R.layout.dialog_product_logistics_list

    override fun initView() {
        // Routes layout click bindings to onLazyClick.
        binding.listener = this
        initRecyclerView()

    }

    private fun initRecyclerView() {
        val rvLogisticsList = binding.rvLogisticsList
        rvLogisticsList.adapter = listAdapter
        rvLogisticsList.layoutManager = LinearLayoutManager(rvLogisticsList.context)
        // Only the SKU's logisticsInfoList becomes the shown items; the adapter still holds the
        // full order and SKU beans.
        listAdapter.submitList(orderSkuBean.logisticsInfoList)
    }

    override fun initDataListener() {

    }


    override fun onLazyClick(v: View) {
        when (v.id) {
            com.syvitor.yyh.model_main.R.id.iv_close_dialog -> {
                // Closing goes through dismissSafely rather than a bare dismiss.
                dismissSafely()
            }

            else -> {}
        }
    }
}
