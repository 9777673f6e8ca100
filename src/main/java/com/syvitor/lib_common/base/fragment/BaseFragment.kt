/*
 * Base class for data-binding fragments that turns lifecycle and hide/show events into a single
 * visibility signal. onCreateView inflates the binding, and onViewCreated runs setDataListener,
 * then initView, then starts observing network state. onResume, onPause and onHiddenChanged all
 * feed handleVisibleChange, which records isFragmentVisible, calls onFragmentVisibleChange, runs
 * onLazyLoadData only on the first visible transition and runs onVisibleLoadData on every one. It
 * also implements AutoSize's CustomAdapt with a 375 dp design width and reapplies density on
 * resume, on pause and on configuration change.
 */
package com.syvitor.lib_common.base.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_base.OnLazyClickListener
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.lib_common.util.EventBusUtil
import com.syvitor.lib_common.util.NetworkUtils
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseFragment<T : ViewDataBinding> : Fragment(), OnLazyClickListener, CustomAdapt {
    /**
     * Set in onCreateView; being lateinit, reading it before then throws.
     */
    lateinit var binding: T

    // 是否首次加载
    protected var isFirstLoad = true

    protected open fun injectViewModel() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDataListener()
        initView()
        // observeForever ignores the lifecycle, so the observer is removed only in onDestroy;
        // LiveData ignores a repeat add of the same observer when the view is recreated.
        NetworkUtils.networkState.observeForever(networkObserver)
        if (enableEventBus()) {
            EventBusUtil.register(this)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the global density from the application resources after the configuration
        // changes.
        activity?.apply { AutoSizeCompat.autoConvertDensityOfGlobal(application.resources) }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.i("TAG", "onResume()--->" + javaClass.simpleName)
        setAutoSizeDensity(resources)
        // A fragment that resumes while hidden is not reported visible; onHiddenChanged(false)
        // reports it later.
        if (!isHidden) handleVisibleChange(true)
    }

    override fun onPause() {
        super.onPause()
        LogUtil.i("TAG", "onPause()----->" + javaClass.simpleName)
        setAutoSizeDensity(resources)
        // Reports invisible on every pause, so onFragmentVisibleChange(false) can arrive while the
        // fragment is already invisible.
        handleVisibleChange(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        LogUtil.i("TAG", "onHiddenChanged()--:$isHidden ---${javaClass.simpleName}")
        super.onHiddenChanged(hidden)
        // hide() and show() do not pause or resume the fragment, so this is the visibility signal
        // for fragments toggled that way.
        handleVisibleChange(!hidden)
    }

    //是否可见
    var isFragmentVisible: Boolean = false

    /**
     * Example: the first onResume of a shown fragment gives onFragmentVisibleChange(true), then
     * onLazyLoadData, then onVisibleLoadData; a later hide followed by show gives only
     * onVisibleLoadData on the show.
     */
    private fun handleVisibleChange(isShow: Boolean) {
        isFragmentVisible = isShow
        onFragmentVisibleChange(isShow)
        // 懒加载
        if (isFirstLoad && isShow) {
            onLazyLoadData()
            isFirstLoad = false
        }
        if (isShow) {
            onVisibleLoadData()
        }
    }

    protected open fun setPageLoading(view: View, isLoading: Boolean) {

    }

    /**
     * Fragment 显示/隐藏
     */
    protected open fun onFragmentVisibleChange(isVisible: Boolean) {

    }

    /**
     * 懒加载数据
     */
    protected open fun onLazyLoadData() {
    }

    /**
     * 显示加载数据
     */
    protected open fun onVisibleLoadData() {
    }

    abstract fun setDataListener()

    override fun onDestroyView() {
        super.onDestroyView()
        if (enableEventBus()) {
            EventBusUtil.unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.networkState.removeObserver(networkObserver)
    }

    /**
     * Held as a property so the same instance is passed to observeForever and to removeObserver.
     */
    private val networkObserver = Observer<NetworkUtils.NetworkState> { onNetworkChange(it) }

    open fun onNetworkChange(state: NetworkUtils.NetworkState) {}

    override fun onLazyClick(v: View) {}

    /**
     * 是否启用 EventBus 通信
     */
    protected open fun enableEventBus(): Boolean {
        return false
    }

    //Fragment 布局id
    @LayoutRes
    abstract fun layoutId(): Int

    //控件初始化
    abstract fun initView()

    /**
     * AutoSize scales layouts from a 375 dp design; isBaseOnWidth returning true bases that
     * scaling on screen width.
     */
    override fun getSizeInDp() = 375f

    override fun isBaseOnWidth() = true
}
