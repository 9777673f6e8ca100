/*
 * Launch screen that moves straight on to the main screen. In initView it runs a one-value flow on
 * the IO dispatcher, collects it in lifecycleScope, then calls JumpUtil.jumpToMain and finishes.
 * It also logs the time from object construction to each window focus gain. On destroy it sets
 * Constant.isOnceLauncher to false.
 */
package com.syvitor.yyh.model_main.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivityLaunchBinding
import com.syvitor.yyh.model_main.viewmodel.LaunchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * @description 启动页 - Activity
 */

@Route(path = "/model_main/activity/LauncherActivity")
class LauncherActivity : BaseMVVMActivity<ActivityLaunchBinding, LaunchViewModel>() {
    private val TAG = "LauncherActivity"
    override fun layoutId(): Int {
        return R.layout.activity_launch
    }

    override fun setDataListener() {
        binding.setListener(this)
    }

    /**
     * Set when the instance is constructed, before onCreate, so the logged duration covers all
     * activity setup up to the window gaining focus.
     */
    private val startTime = System.currentTimeMillis() // 记录 Activity 创建时间

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Logged on every focus gain, not only the first; an instance built at 1000 ms that
            // gains focus at 1350 ms logs 350ms.
            val duration = System.currentTimeMillis() - startTime
            logPrint("onWindowFocusChanged---冷启动耗时---> duration: ${duration}ms")
        }
    }
    override fun initView() {
        LogUtil.i(TAG, "[LauncherActivity-启动页]---initView")
         // 使用 Flow 来切换线程
        lifecycleScope.launch {
            // The zero delay and the emit run on IO, while collection runs in lifecycleScope's
            // context; the jump therefore happens after initView returns, and the coroutine is
            // cancelled if the activity is destroyed first.
            flow {
                delay(0L)
                emit(1)
            }.flowOn(Dispatchers.IO)
            .collect {
                // 在主线程上下文中跳转首页并关闭启动页
                JumpUtil.jumpToMain()
                LogUtil.i(TAG, "[LauncherActivity-启动页]---finish")
                finish()
            }
        }

    }

    override fun needResetTheme(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        LogUtil.i(TAG, "onResume")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "[LauncherActivity-启动页]--onDestroy")
        // Runs on every destroy, including the one that follows this screen's own finish() after
        // the jump.
        Constant.isOnceLauncher = false
    }

}
