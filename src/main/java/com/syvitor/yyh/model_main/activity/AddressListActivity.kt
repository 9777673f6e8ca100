/*
 * Shows the user's delivery addresses in a refreshable list. From it the user can delete an entry,
 * mark one as default or open the add screen, and when the screen is opened from order
 * confirmation, tapping a row returns that address. User actions call into AddressListViewModel,
 * and its addressList results go to SmartRefreshHelper. Success events from delete and update,
 * pull-to-refresh and every onResume all go through refreshData, which requests page 1 again.
 * refreshHelper is lateinit and set in initRecyclerView, so the observers and onResume rely on
 * initView having run first.
 */
package com.syvitor.yyh.model_main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.request.toUpdateAddressReqBean
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.dialog.CommonTextDialog2
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.visible
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.SmartRefreshHelper
import com.syvitor.lib_common.widget.SpaceItemDecoration
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.AddressListAdapter
import com.syvitor.yyh.model_main.databinding.ActivityAddressListBinding
import com.syvitor.yyh.model_main.viewmodel.AddressListViewModel

/**
 * 功能介绍:收货地址列表页面
 */
@Route(path = "/model_main/activity/AddressListActivity")
class AddressListActivity : BaseMVVMActivity<ActivityAddressListBinding, AddressListViewModel>() {

    val listAdapter = AddressListAdapter()
    lateinit var refreshHelper: SmartRefreshHelper<AddressDetailBean>
    /**
     * Used for each request and passed to SmartRefreshHelper; at 9999, any list shorter than that
     * comes back in a single page-1 response.
     */
    private val pageSize = 9999

    /**
     * Filled from the intent extra by the ARouter injector; only when it is true does tapping a
     * row return that address to the caller.
     */
    @JvmField
    @Autowired(name = "key_is_from_confirm_order")
    var isFromConfirmOrder: Boolean? = false

    override fun layoutId(): Int {
        return R.layout.activity_address_list
    }

    override fun setDataListener() {
        viewModel.addressList.observe(this) { apiResponse ->
            val list = apiResponse.data?.records ?: arrayListOf()
            if (apiResponse.isSuccess) {
                logPrint("监听-获取地址列表成功----list.size--> ${list.size}")
            }
            // A null data or records becomes an empty list, so a failure and a successful empty
            // response both pass an empty list; only the second argument tells them apart.
            refreshHelper.updateList(list, !apiResponse.isSuccess)
        }
        //删除地址成功
        viewModel.deleteAddressSuccess.observe(this) {
            if (it) { //删除成功，刷新列表
                refreshData()
            }
        }
        //编辑地址成功
        viewModel.updateAddressSuccess.observe(this) {
            if (it) {
                //更新地址成功
                refreshData()
            }
        }
    }

    override fun initView() {
        binding.setListener(this)
        initRecyclerView()
    }

    override fun onResume() {
        logPrint("AddressListActivity-onResume---> 恢复页面，刷新列表")
        super.onResume()
        // Reloading here covers the first display and any return from the add or edit screen,
        // which is how a newly added address shows up.
        refreshData()
    }

    private fun initRecyclerView() {
        binding.rvAddress.adapter = listAdapter
        binding.rvAddress.layoutManager = LinearLayoutManager(this)
        binding.rvAddress.addItemDecoration(SpaceItemDecoration(10.dp()))
        // The empty-state view starts visible and is handed to SmartRefreshHelper along with the
        // content, list and refresh layouts.
        binding.layoutEmptyInclude.clEmptyAddressYyh.visible()
        refreshHelper = SmartRefreshHelper(
            this, listAdapter, binding.clContent, binding.rvAddress,
            binding.layoutEmptyInclude.clEmptyAddressYyh, binding.refreshLayout, pageSize
        ).apply {
            setOnRefreshListener { refreshData() }
            // Load-more asks for the helper's current pageIndex, while pull-to-refresh goes
            // through refreshData back to page 1.
            setOnLoadMoreListener { requestGetAddressList(pageIndex) }
        }
        //设置列表项中 - 删除按钮- 的点击监听
        listAdapter.onBtnDeleteClickListener = { _, position, detailBean ->
            CommonTextDialog2.Builder()
                .setTitle(getStringApp(com.syvitor.lib_common.R.string.warm_reminder_yyh))
                .setMessage(getStringApp(com.syvitor.lib_common.R.string.confirm_delete_address_hint_yyh))
                .setPositiveButton {
                    // Only the positive button sends the delete; the list reloads once
                    // deleteAddressSuccess reports true.
                    logPrint("点击-确定")
                    //调用接口-删除列表项
                    viewModel.requestDeleteAddress(detailBean.id)
                }
                .setNegativeButton {
                    logPrint("点击-取消")
                }
                .build()
                .show()
        }
        //设置列表项中 - 设置默认单选框- 的点击监听
        listAdapter.onBtnDefaultCheckListener = { _, position, detailBean, isChecked ->
            logPrint("点击-设置默认单选---position--->$position , isChecked--->$isChecked")
            binding.rvAddress.post {
                // Posted to the RecyclerView's queue, so the update request goes out after the
                // current checkbox callback has returned, not inside it.
                requestUpdateAddress(detailBean)
            }
        }

        listAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (isFromConfirmOrder == true) {
                val detailBean = listAdapter.getItem(position)
                logPrint("点击-item--->$position , detailBean--->$detailBean")
                val returnIntent = Intent().apply {
                    // The caller must read this same key; putExtra needs AddressDetailBean to be
                    // Parcelable or Serializable.
                    putExtra("key_confirm_order_select_address", detailBean)
                }
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.btn_add_new_address -> {
                // No result is awaited; the new address appears through the onResume reload.
                JumpUtil.jumpToEditAddAddress()
            }
        }
    }

    /**
     * 请求地址列表
     */
    private fun requestGetAddressList(currentPage: Int = 1) {
        viewModel.requestGetAddressList(currentPage, pageSize)
    }

    /**
     * 更新或编辑地址
     */
    private fun requestUpdateAddress(detailBean: AddressDetailBean) {//请求编辑地址的接口
        // Converts a copy of the bean; if the conversion gives null, no update request is sent.
        val updateReq = detailBean.copy().toUpdateAddressReqBean()
        updateReq?.let { viewModel.requestUpdateAddress(it) }
    }

    private fun refreshData() {
        // Puts the helper into its refresh status first, then requests page 1.
        refreshHelper.setStatusRefresh()
        requestGetAddressList(1)
    }
}
