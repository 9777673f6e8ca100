package com.syvitor.yyh.model_main.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.MainPageType
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.constant.JumpKey
import com.syvitor.lib_common.event.LoginTokenOutEvent
import com.syvitor.lib_common.event.RequestPermissionEvent
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivityMainBinding
import com.syvitor.yyh.model_main.databinding.ItemTabMainBinding
import com.syvitor.yyh.model_main.fragment.main.HomeFragment
import com.syvitor.yyh.model_main.fragment.main.MallFragment
import com.syvitor.yyh.model_main.fragment.main.MessageFragment
import com.syvitor.yyh.model_main.fragment.main.MineFragment
import com.syvitor.yyh.model_main.viewmodel.MainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 首页 - Activity：底部四个tab（首页、商城、消息、我的），按MainPageType切换fragment
 */
@Route(path = "/model_main/activity/MainActivity")
class MainActivity : BaseMVVMActivity<ActivityMainBinding, MainViewModel>() {

    private val tabBindings = mutableListOf<ItemTabMainBinding>()

    private var currentIndex = -1

    override fun layoutId(): Int = R.layout.activity_main

    override fun setDataListener() {
    }

    override fun initView() {
        logPrint("initView----------->【首页】")
        //底部tab
        Constant.MAIN_TITLES.forEach { title ->
            val tabBinding = ItemTabMainBinding.inflate(layoutInflater, binding.llTabMain, false)
            tabBinding.tvTabName.text = title
            tabBinding.ivTabIcon.setImageResource(R.drawable.selector_tab_main_icon_yyh)
            tabBinding.root.setOnClickListener(this)
            binding.llTabMain.addView(
                tabBinding.root,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            )
            tabBindings.add(tabBinding)
        }
        // -1 (no page asked for) opens the home page
        switchToFragment(
            intent.getIntExtra(JumpKey.KEY_MAIN_FRAGMENT_POSITION, -1)
                .coerceAtLeast(MainPageType.HOME.index)
        )
    }

    override fun onLazyClick(v: View) {
        switchToFragment(tabBindings.indexOfFirst { it.root == v })
    }

    /**
     * 切换到第index个tab（MainPageType.index）的fragment
     */
    fun switchToFragment(index: Int) {
        if (index !in tabBindings.indices || index == currentIndex) return
        currentIndex = index
        tabBindings.forEachIndexed { i, tabBinding -> tabBinding.root.isSelected = i == index }
        val type = MainPageType.entries.first { it.index == index }
        val transaction = supportFragmentManager.beginTransaction()
        MainPageType.entries.filter { it != type }.forEach {
            supportFragmentManager.findFragmentByTag(it.name)?.let { other -> transaction.hide(other) }
        }
        val fragment = supportFragmentManager.findFragmentByTag(type.name)
        if (fragment == null) {
            transaction.add(R.id.fl_container, createFragment(type), type.name)
        } else {
            transaction.show(fragment)
        }
        // Settings calls this while the main screen is stopped
        transaction.commitNowAllowingStateLoss()
    }

    private fun createFragment(type: MainPageType): Fragment = when (type) {
        MainPageType.HOME -> HomeFragment()
        MainPageType.MALL -> MallFragment()
        MainPageType.MESSAGE -> MessageFragment()
        MainPageType.MINE -> MineFragment()
    }

    /**
     * 登录token失效，去登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoginTokenOut(event: LoginTokenOutEvent) {
        logPrint("监听事件-【登录token失效】: ${event.msg}")
        JumpUtil.jumpToLogin()
    }

    /**
     * 申请权限（小程序保存图片）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRequestPermission(event: RequestPermissionEvent) {
        mChecker.checkPermissions(*event.permissions.toTypedArray())
    }

    override fun enableEventBus(): Boolean = true
}
