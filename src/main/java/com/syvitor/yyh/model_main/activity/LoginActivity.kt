/*
 * Hosts the login screen: a ViewPager2 holding a verification-code page and a password page,
 * linked to a TabLayout whose custom tab views show which tab is selected. Both page fragments are
 * fetched through ARouter and given this activity's LoginViewModel, so the activity observes one
 * loginResult for both pages and jumps to the main screen when it becomes true. Each page change
 * writes the matching LoginSelectType back into the view model. A WeChat authorization event,
 * delivered on the main thread, passes its code to viewModel.loginWithWX.
 */
package com.syvitor.yyh.model_main.activity

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_common.adapter.VpAdapter
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.event.WXLoginAuthSuccessEvent
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.KeyBoardUtil
import com.syvitor.lib_common.widget.MediumBoldTextView
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivityLoginBinding
import com.syvitor.yyh.model_main.databinding.ItemTabLoginBinding
import com.syvitor.yyh.model_main.fragment.login.PasswordLoginFragment
import com.syvitor.yyh.model_main.fragment.login.VerifyCodeLoginFragment
import com.syvitor.yyh.model_main.viewmodel.LoginSelectType
import com.syvitor.yyh.model_main.viewmodel.LoginViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/model_main/activity/LoginActivity")
class LoginActivity : BaseMVVMActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Both are cached from the binding in initView, and they are lateinit, so reading them before
     * initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var tabLayout: com.google.android.material.tabs.TabLayout
    lateinit var viewPager: ViewPager2

    lateinit var verifyCodeLoginFragment: VerifyCodeLoginFragment
    lateinit var passwordLoginFragment: PasswordLoginFragment

    /**
     * List order is the page order: index 0 is the verification-code page and index 1 is the
     * password page, which matches the tab positions and the SMS and PASSWORD mapping in
     * onPageSelected.
     */
    lateinit var fragments: List<Fragment>

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun setDataListener() {
        //登录结果
        viewModel.loginResult.observe(this) {
            logPrint("【登录结果】 : " + it)
            // loginResult holds a nullable Boolean, so false and null are only logged, and only
            // true leaves for the main screen.
            if (it == true) {
                JumpUtil.jumpToMain()
            }
        }
        //处理观察者通用事件
        viewModel.setCommonObserverListener(this)
    }

    override fun initView() {
        logPrint("initView----------->【登录页】")
        binding.listener = this
        tabLayout = binding.tabLayout
        viewPager = binding.viewPager
        //添加点击空白处收起键盘事件
        setupHideKeyboardOnTouch(binding.llContentLogin, binding.viewPager)
        initViewPager()
        // Passes a -50 dp offset, converted to pixels as a Float, for shifting the content when
        // the keyboard shows.
        KeyBoardUtil.autoAdjustPositionWithKeyboard(binding.llContentLogin, this, customTranslateY = -50.dp().toFloat())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun initViewPager() {
        //验证码登录页面
        verifyCodeLoginFragment = ARouter.getInstance()
            .build("/model_main/fragment/VerifyCodeLoginFragment")
            .navigation() as VerifyCodeLoginFragment
        // The shared view model is assigned before the adapter is built, so both pages work on the
        // same LoginViewModel instance that this activity observes.
        verifyCodeLoginFragment.viewModel = viewModel
        //密码登录页面
        passwordLoginFragment = ARouter.getInstance()
            .build("/model_main/fragment/PasswordLoginFragment")
            .navigation() as PasswordLoginFragment
        passwordLoginFragment.viewModel = viewModel
        fragments = arrayListOf(verifyCodeLoginFragment, passwordLoginFragment)
        val adapter = VpAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // between them.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setBackgroundResource((android.R.color.transparent))
        // The mediator calls this block once per adapter position when it is attached, and attach
        // throws if the ViewPager2 has no adapter yet, so it must come after the adapter is set.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabItemBinding = DataBindingUtil.inflate<ItemTabLoginBinding>(
                layoutInflater,
                R.layout.item_tab_login,
                binding.tabLayout, false
            )
            when (position) {
                0 -> {
                    tabItemBinding.tvLoginType.text = getString(com.syvitor.lib_common.R.string.verify_code_login_yyh)
                    tabItemBinding.viewLine.visibility = View.VISIBLE
                    tab.customView = tabItemBinding.root
                    // Tab 0 is styled as selected right away because its initial selection happens
                    // before the OnTabSelectedListener below is added, so that listener never sees
                    // it.
                    updateTabItem(tab, true)
                }
                1 -> {
                    tabItemBinding.tvLoginType.text = getString(com.syvitor.lib_common.R.string.password_login_yyh)
                }
            }
            tab.customView = tabItemBinding.root
            // A tap on a tab moves to that page with a smooth scroll, and onPageSelected then
            // updates currentLoginType.
            tab.view.setOnClickListener {
                viewPager.setCurrentItem(position, true)
            }
            tab.view.setBackgroundColor(Color.TRANSPARENT)
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any position other than 1, including unexpected ones, falls back to SMS.
                viewModel.currentLoginType.value = when (position) {
                    0 -> LoginSelectType.SMS
                    1 -> LoginSelectType.PASSWORD
                    else -> LoginSelectType.SMS
                }
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                updateTabItem(tab, true)
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                updateTabItem(tab, false)
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                updateTabItem(tab, true)
            }
        })
        viewPager.setCurrentItem(0, false)
    }

    /**
     * Looks up the text and the underline inside the tab's custom view by id, and does nothing if
     * the tab or its custom view is null. The stroke width is set to 1f on every call, whether the
     * tab is selected or not.
     */
    private fun updateTabItem(tab: com.google.android.material.tabs.TabLayout.Tab?, isSelect: Boolean) {
        tab?.customView?.apply {
            val tvLoginType = findViewById<MediumBoldTextView>(R.id.tv_login_type)
            tvLoginType.isSelected = isSelect
            tvLoginType.setBoldStrokeWidth(1f)
            val viewLine = findViewById<View>(R.id.view_line)
            viewLine.visibility = if (isSelect) View.VISIBLE else View.GONE
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventWXLoginAuthSuccess(event: WXLoginAuthSuccessEvent) {
        val wxAuthBean = event.bean
        // A null bean is ignored, so no WeChat login request is made.
        wxAuthBean?.apply {
            logPrint("监听事件-【微信登录授权成功】,code : ${code}")
            //请求微信登录接口
            viewModel.loginWithWX(code)
        }
    }

    /**
     * onEventWXLoginAuthSuccess only receives events while this activity is registered with
     * EventBus, and this flag turns that on in the base class.
     */
    override fun enableEventBus(): Boolean {
        return true
    }
}
