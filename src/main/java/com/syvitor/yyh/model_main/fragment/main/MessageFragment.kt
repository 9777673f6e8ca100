/*
 * Message tab registered under a route. It opts into event bus delivery and handles login state
 * changes on the main thread, which it only logs. It observes no view model data.
 */
package com.syvitor.yyh.model_main.fragment.main

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.fragment.BaseMVVMFragment
import com.syvitor.lib_common.event.LoginStateChangeEvent
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.FragmentMessageBinding
import com.syvitor.yyh.model_main.viewmodel.MainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/model_main/fragment/MessageFragment")
class MessageFragment : BaseMVVMFragment<FragmentMessageBinding, MainViewModel>() {
    override fun layoutId(): Int = R.layout.fragment_message

    override fun setDataListener() {
    }

    /**
     * Returning true opts this fragment into the base class's event bus handling, which the
     * subscriber method below depends on.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initView() {
        logPrint("initView---> ${this@MessageFragment::class.simpleName}")
    }

    /**
     * 登录状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoginStateChangeEvent(event: LoginStateChangeEvent) {
        // Only the new login flag is logged; no view or data is updated here.
        logPrint("登录状态改变----> isLogin: ${event.isLogin}")

    }
}
