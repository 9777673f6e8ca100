/*
 * Displays the orders matching a request passed in from the filter screen, using one
 * OrderListFragment. The activity and the fragment share this activity's OrderListViewModel. The
 * request is copied into that view model before the fragment is attached, so the fragment finds it
 * already set.
 */
package com.syvitor.yyh.model_main.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.request.OrderListReqBean
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivityOrderFilterResultBinding
import com.syvitor.yyh.model_main.fragment.order.OrderListFragment
import com.syvitor.yyh.model_main.viewmodel.OrderListViewModel

@Route(path = "/model_main/activity/OrderFilterResultActivity")
class OrderFilterResultActivity : BaseMVVMActivity<ActivityOrderFilterResultBinding, OrderListViewModel>() {

    // Filled in by OrderFilterResultActivity$$ARouter$$Autowired
    @JvmField
    var orderReqBean: OrderListReqBean? = null

    /**
     * The fragment gets this activity's own view model instead of creating one, so both read the
     * same orderListReqBean.
     */
    private val orderListFragment: OrderListFragment by lazy { OrderListFragment().apply { viewModel = this@OrderFilterResultActivity.viewModel } }

    override fun layoutId(): Int = R.layout.activity_order_filter_result

    override fun initView() {
        binding.listener = this
        binding.titleBar.setOnBackClickListener { finish() }
        // This stays null when the launching intent carries no request extra.
        viewModel.orderListReqBean = orderReqBean
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container_view, orderListFragment)
            commit()
        }
    }

    override fun setDataListener() {
    }
}
