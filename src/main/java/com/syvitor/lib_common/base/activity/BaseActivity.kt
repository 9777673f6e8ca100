/*
 * Provides an abstract activity base that binds a data-binding layout and runs a fixed setup
 * sequence in onCreate: optional theme reset, ARouter injection, content binding, permission
 * checker creation and status bar styling, then the subclass hooks injectViewModel,
 * setDataListener, initView and loadData in that order. It observes NetworkUtils.networkState for
 * its whole lifetime through one observer added in onCreate and removed in onDestroy. It registers
 * with EventBusUtil only when enableEventBus returns true. Screen density is reapplied on resume
 * and on configuration change, based on a 375 dp design width, and the permission helpers send
 * their requests through mChecker.
 */
package com.syvitor.lib_common.base.activity

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_base.OnLazyClickListener
import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.util.EventBusUtil
import com.syvitor.lib_common.util.NetworkUtils
import com.syvitor.lib_common.util.PermissionCallback
import com.syvitor.lib_common.util.PermissionsChecker
import com.xuexiang.xui.utils.StatusBarUtils
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 降低代码冗余性，抽离基类
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), OnLazyClickListener, CustomAdapt {

    /**
     * Assigned in onCreate before any subclass hook runs, so the hooks can use it; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T//视图绑定对象
    /**
     * Created in onCreate with this activity, so the permission helpers below only work once
     * onCreate has run.
     */
    open lateinit var mChecker: PermissionsChecker//权限请求统一控制对象
    /**
     * Read only once, by initStatusBar during onCreate, so a subclass must set it to false before
     * then, for example in its initializer, for the change to take effect.
     */
    var isImmerseStatusBar: Boolean = true//状态栏透明，重置全面屏沉浸模式

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to come before super.onCreate so the theme applies to the window and to the
        // inflated layout.
        if (needResetTheme()) setTheme(R.style.ThemeYyhApp)
        super.onCreate(savedInstanceState)
        // 注入ARouter参数
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.setContentView(this, layoutId())
        //设置此条件,绑定刷新必须(ObservableField,LiveData必须(this),否则单单ObservableField是不会生效的)
        binding.lifecycleOwner = this
        mChecker = PermissionsChecker(this)
        // Order matters: the view model is injected before listeners are set, and listeners are
        // set before initView and loadData, so subclasses can rely on each earlier step having
        // run.
        initStatusBar()
        injectViewModel()
        setDataListener()
        initView()
        loadData()
        // observeForever is not bound to the lifecycle, so only the matching removeObserver in
        // onDestroy stops these callbacks.
        NetworkUtils.networkState.observeForever(networkObserver)
        if (enableEventBus()) {
            EventBusUtil.register(this)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logPrintD("权限申请结果-【onRequestPermissionsResult】--${this.javaClass.simpleName}--> requestCode : $requestCode , grantResults : ${
            grantResults.toJsonString()
        }")
        // Passes the result to a static handler instead of to mChecker; the cast only narrows the
        // array type for that call.
        PermissionsChecker.onRequestPermissionsResult(
            requestCode,
            permissions as Array<String>,
            grantResults
        )
    }

    /**
     * 读写权限
     */
    fun getReadWritePermission() {
        // The callback only logs the outcome, so callers that must react to the result need to
        // call mChecker themselves.
        mChecker.checkPermissionsWithCallback(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), object : PermissionCallback {
                override fun onPermissionsResult(
                    isAllGranted: Boolean,
                    grantedPermissions: List<String>
                ) {
                    if (isAllGranted) {
                        logPrintD("permission读写权限-申请成功")
                    } else {
                        logPrintE("permission读写权限-申请失败")
                    }
                }
            }
        )
    }

    /**
     * 相机权限
     */
    fun getCameraPermission() {
        mChecker.checkPermissionsWithCallback(
            arrayOf(Manifest.permission.CAMERA), object : PermissionCallback {
                override fun onPermissionsResult(
                    isAllGranted: Boolean,
                    grantedPermissions: List<String>
                ) {
                    if (isAllGranted) {
                        logPrintD("permission相机-权限申请成功")
                    } else {
                        logPrintE("permission相机-权限申请失败")
                    }
                }
            }
        )
    }

    /**
     * 位置权限
     */
    fun getLocationPermission() {
        // Unlike the two helpers above, no callback is passed, so the outcome here is neither
        // logged nor reported.
        mChecker.checkPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * 媒体图片权限（Android 13及以上）
     */
    fun getReadMediaImagesPermission() {
        // On API levels below 33 nothing is requested and the method returns without effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            mChecker.checkPermissions(
                Manifest.permission.READ_MEDIA_IMAGES
            )
    }

    /**
     * 电话权限
     */
    fun getCallPhonePermission() {
        mChecker.checkPermissions(
            Manifest.permission.CALL_PHONE,
        )
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //统一再次重置DPI
        logPrint("系统配置变化-【onConfigurationChanged】--${this.javaClass.simpleName}-->newConfig : $newConfig")
        // Reapplied here and in onResume so the 375 dp design width stays in force after the
        // system updates resources.
        setAutoSizeDensity(resources)

    }

    override fun onResume() {
        super.onResume()
        setAutoSizeDensity(resources)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    /**
     * Design width used by AutoSize; with isBaseOnWidth true, a 1080 px wide screen gets a density
     * of 1080 / 375 = 2.88.
     */
    override fun getSizeInDp(): Float = 375f

    /**
     * 屏幕适配方案：true为宽度方向上进行适配，false为高度方向上进行适配
     */

    override fun isBaseOnWidth(): Boolean = true


    override fun onDestroy() {
        super.onDestroy()
        // Removes the same instance that was added in onCreate; a different Observer object would
        // leave the original one registered.
        NetworkUtils.networkState.removeObserver(networkObserver)
        // enableEventBus must return the same value here as in onCreate, or registration and
        // unregistration fall out of step.
        if (enableEventBus()) {
            EventBusUtil.unregister(this)
        }
    }

    private fun initStatusBar() {
        // When the flag is false, all three steps are skipped and the theme's own bar styling
        // stays as it is.
        if (isImmerseStatusBar) {
            //透明状态栏，并且在View绘制区域内显示状态栏
            StatusBarUtils.translucent(this, 0)
            //设置状态栏字体颜色，深色模式(白色文字)，浅色模式(黑色文字)
            //如果需要浅色模式，则isDarkMode传false
            setStatusBarTextColor(false)
            //沉浸式底部小白条（导航栏）
            StatusBarUtils.setNavigationBarColor(this, Color.WHITE)
        }
    }

    /**
     * Kept as one field, built at construction, so onCreate and onDestroy add and remove the
     * identical observer.
     */
    private val networkObserver = Observer<NetworkUtils.NetworkState> {
        onNetworkChange(it)
    }
    /**
     * Applies the XUI mode and, on API 30 and above, the insets controller flag as well; false
     * sets APPEARANCE_LIGHT_STATUS_BARS, giving dark icons, and true clears it, giving light
     * icons.
     */
    fun setStatusBarTextColor(isDarkMode: Boolean) {
        // 根据模式设置状态栏字体颜色，深色模式(白色文字)，浅色模式(黑色文字)
        // 如果需要浅色模式，则isDarkMode传false；默认采用💰XUI：StatusBarUtils
        if (isDarkMode) {
            StatusBarUtils.setStatusBarDarkMode(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The mask covers only the light-status-bars bit, so the value 0 clears that flag
                // and leaves other appearance bits untouched.
                window.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            StatusBarUtils.setStatusBarLightMode(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }
    }

    /**
     * 绑定ViewModel
     */
    protected open fun injectViewModel() {
    }

    /**
     * 设置布局Id
     */
    abstract fun layoutId(): Int

    protected open fun setPageLoading(view: View, isLoading: Boolean) {}

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 加载数据
     */
    protected open fun loadData() {}

    /**
     * 设置数据监听
     */
    abstract fun setDataListener()

    /**
     * 重设主题
     */
    protected open fun needResetTheme(): Boolean = true

    /**
     * Read in both onCreate and onDestroy; because it defaults to false, there is no EventBus
     * registration unless a subclass opts in.
     */
    protected open fun enableEventBus(): Boolean = false

    /**
     * 注册了监听回调的点击事件
     * 防止意外出现的重复点击监听
     */
    override fun onLazyClick(v: View) {}

    /**
     * 网络变化
     *
     * @param state 网络状态
     */
    open fun onNetworkChange(state: NetworkUtils.NetworkState) {
        // Called for every networkState emission from onCreate until onDestroy, even while the
        // activity is stopped, because the observer is registered forever; the default only logs.
        if (state.isConnected) {
            logPrintD("[网络状态]：已连接 ${state.networkType.name}  （${javaClass.simpleName}）")
        } else {
            logPrintD("[网络状态]：网络断开，请检查连接")
        }
    }


}
