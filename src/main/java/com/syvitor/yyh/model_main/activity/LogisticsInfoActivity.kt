/*
 * Shows a shipment's carrier, tracking number and tracking list. The three nullable bean fields
 * are filled from intent extras by the ARouter injector,
 * LogisticsInfoActivity$$ARouter$$Autowired. initView fills the header from logisticsInfoBean, and
 * loadData asks the view model for tracking data using the tracking number and the receiver phone.
 * logisticsInfoResult then delivers the track list to the RecyclerView adapter.
 */
package com.syvitor.yyh.model_main.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.response.LogisticsInfoBean
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.bean.response.OrderSkuBean
import com.syvitor.lib_common.ext.copyToClipboard
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.ext.toast
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.LogisticsInfoListAdapter
import com.syvitor.yyh.model_main.databinding.ActivityLogisticsInfoBinding
import com.syvitor.yyh.model_main.viewmodel.LogisticsInfoViewModel

/*** 物流信息页 */
@Route(path = "/model_main/activity/LogisticsInfoActivity")
class LogisticsInfoActivity : BaseMVVMActivity<ActivityLogisticsInfoBinding, LogisticsInfoViewModel>() {
  @JvmField
  var orderDetailBean: OrderDetailRespBean? = null

  @JvmField
  var productSkuBean: OrderSkuBean? = null

  @JvmField
  var logisticsInfoBean: LogisticsInfoBean? = null

  /**
   * Created on first use, either in initRecyclerView or when a result arrives.
   */
  val listAdapter: LogisticsInfoListAdapter by lazy {
    LogisticsInfoListAdapter()
  }

  override fun layoutId(): Int {
    return R.layout.activity_logistics_info
  }

  override fun setDataListener() {
    viewModel.logisticsInfoResult.observe(this) {
      logPrint("监听-获取物流信息------> bean: ${it?.toJsonString()}")
      // A null result passes a null list to submitList.
      val trackList = it?.getTrackList()
      listAdapter.submitList(trackList)
    }
  }

  override fun initView() {
    binding.listener = this
    binding.titleBar.setOnBackClickListener { finish() }
    logPrint("物流信息页--initView---->  productSkuBean: ${productSkuBean?.toJsonString()}")
    // If the bean is missing, both header texts are left empty.
    binding.tvLogisticsCompany.text = logisticsInfoBean?.logisticsCompany ?: ""
    binding.tvLogisticsId.text = logisticsInfoBean?.logisticsNo ?: ""
    initRecyclerView()
  }

  private fun initRecyclerView() {
    val rvLogisticsList = binding.rvLogisticsList
    rvLogisticsList.adapter = listAdapter
    rvLogisticsList.layoutManager = LinearLayoutManager(this)
  }

  override fun loadData() {
    super.loadData()
    requestLogisticsInfo()
  }

  override fun onLazyClick(v: View) {
    when (v.id) {
      R.id.tv_btn_copy -> {
        logisticsInfoBean?.logisticsNo?.apply {
          this.copyToClipboard()
        }
        getString(com.syvitor.lib_common.R.string.copy_success_yyh).toast()
      }
    }
  }

  private fun requestLogisticsInfo() {
    // If the extras are missing, both values default to empty strings and the request is still
    // sent.
    val receiverPhone = orderDetailBean?.receiverPhone ?: ""
    val logisticsNo = logisticsInfoBean?.logisticsNo ?: ""
    viewModel.requestLogisticsInfo(logisticsNo, receiverPhone)
  }
}
