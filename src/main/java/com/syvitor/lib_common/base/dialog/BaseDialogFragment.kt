/*
 * Base class for data-binding dialogs: a subclass supplies the layout, the theme and the window
 * settings through overridable hooks, and callers chain withConfig, setSwipeDismissEnable and
 * setSwipeDismissListener before showing it. onCreateView inflates the binding and, when swipe
 * dismissal was enabled beforehand, wraps the root in a SwipeDismissLayout whose dismiss callback
 * closes the dialog. onStart applies the window settings and then runs initDataListener, initView
 * and the config lambda once per view, guarded by isStarted. onDestroyView resets that flag, fires
 * dismissListener and unregisters EventBus. Showing and dismissing use state-loss-tolerant
 * transactions and swallow the exceptions they catch.
 */
package com.syvitor.lib_common.base.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_base.OnLazyClickListener
import com.syvitor.lib_common.R
import com.syvitor.lib_common.app.getCurrentActivity
import com.syvitor.lib_common.util.EventBusUtil
import com.syvitor.lib_common.widget.SwipeDismissLayout
import com.syvitor.lib_common.widget.SwipeDismissLayout.Direction
import com.syvitor.lib_common.widget.SwipeDismissLayout.OnSwipeDismissListener

abstract class BaseDialogFragment<T : ViewDataBinding> : AppCompatDialogFragment(),
    OnLazyClickListener {

    /**
     * Bound to the layoutId() layout in onCreateView; being lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * The binding root itself, not the swipe wrapper; when swipe dismissal is on, the fragment's
     * view is the SwipeDismissLayout that holds this.
     */
    lateinit var dialogView: View

    /**
     * Makes the setup in onStart run once per view: it is set on the first onStart and cleared in
     * onDestroyView, so coming back from the background does not re-run initView.
     */
    private var isStarted = false

    //扩展onDismiss回调
    var dismissListener: ((dialog: Dialog?) -> Unit)? = null

    //扩展初始化回调
    private var initListener: ((binding: T) -> Unit)? = null

    //滑动关闭相关
    private var isSwipeDismissEnable: Boolean = false
    private var swipeDirection: Direction = Direction.BOTTOM
    private var swipeDismissLayout: SwipeDismissLayout? = null
    private var swipeDismissListener: OnSwipeDismissListener? = null

    /**
     * Stores a lambda that is called with the binding after initView in the first onStart; passing
     * null clears an earlier lambda, and this is returned for chaining.
     */
    fun withConfig(listener: ((binding: T) -> Unit)? = null): BaseDialogFragment<T> {
        this.initListener = listener
        return this
    }

    /**
     * 支持dialog向上/下滑动关闭
     */
    fun setSwipeDismissEnable(direction: Direction = Direction.BOTTOM): BaseDialogFragment<T> {
        // Only read in onCreateView, so it must be called before the dialog is shown; nothing here
        // turns it back off.
        this.isSwipeDismissEnable = true
        this.swipeDirection = direction
        return this
    }

    /**
     * The listener receives swipe progress, and the final direction after the dialog has been
     * dismissed.
     */
    fun setSwipeDismissListener(listener: OnSwipeDismissListener): BaseDialogFragment<T> {
        this.swipeDismissListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which happens after onCreate, so
        // theme() is consulted here.
        setStyle(DialogFragment.STYLE_NORMAL, theme())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills ARouter-injected fields before the layout is inflated.
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        dialogView = binding.root
        // Paired with the unregister in onDestroyView; both are gated by enableEventBus(), so an
        // override should return the same value each time.
        if (enableEventBus()) {
            EventBusUtil.register(this)
        }
        // 是否支持滑动返回
        return if (isSwipeDismissEnable) {
            // The wrapper hosts dialogView at full size, and a swipe in swipeDirection ends in
            // onDismiss.
            swipeDismissLayout = SwipeDismissLayout(requireContext()).apply {
                setDirection(swipeDirection)
                setOnDismissListener(object : OnSwipeDismissListener {
                    override fun onDismiss(direction: Direction) {
                        // The dialog is dismissed first, and the external listener is told the
                        // direction afterwards.
                        this@BaseDialogFragment.dismissSafely()
                        swipeDismissListener?.onDismiss(direction)
                    }

                    override fun onSwiping(ratio: Float) {
                        swipeDismissListener?.onSwiping(ratio)
                    }

                })

                // SwipeDismissLayout填充布局
                addView(dialogView, FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)
            }
            swipeDismissLayout
        } else {
            dialogView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Fires on view destruction rather than on the dialog's own dismiss, passing the
            // dialog, which may be null.
            dismissListener?.invoke(dialog) //外部扩展onDismiss回调
            // Clearing the flag lets a recreated view run setup again in onStart.
            isStarted = false //重置start标记
            swipeDismissLayout = null
            if (enableEventBus()) {
                EventBusUtil.unregister(this)
            }
        } catch (e: Exception) {
            // An exception from the listener or from unregistering is printed and swallowed, so
            // the steps after the one that threw are skipped.
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isStarted) { // 仅在首次显示时初始化
            isStarted = true
            this.dialog?.apply {
                val window = this.window
                setCanceledOnTouchOutside(touchOutsideCancelable()) //点击外部是否可取消------默认为true
                window?.apply {
                    this.setGravity(gravity()) //对齐方式-----默认居中
                    // Layout is applied once the window exists, which is why it happens in
                    // onStart; both hooks default to WRAP_CONTENT.
                    this.setLayout(dialogWidth(), dialogHeight()) //宽高-----默认包裹内容
                    // Clears the default window background so only the layout's own drawing shows.
                    this.setBackgroundDrawableResource(R.color.transparent)
                }
                // With the default 0.6, setDimAmount(0.6f) is applied; a value of 1 or more skips
                // the call and keeps whatever dim the theme sets.
                if (dialogBackground() < 1F) {
                    window?.setDimAmount(dialogBackground()) //背景变暗
                }
                // Data observers come first, then initView, then the withConfig lambda, so the
                // lambda can override what initView set on the binding.
                initDataListener()
                initView()
                initListener?.invoke(binding)
            }
        }
    }

    /**
     * Dialog主题样式
     */
    @StyleRes
    protected open fun theme(): Int {
        return R.style.DialogYYH
    }

    /**
     * 安全关闭Dialog，忽略关闭时抛出的异常
     */
    open fun dismissSafely() {
        try {
            // Allowing state loss lets this run after onSaveInstanceState, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Activity 显示Dialog
     */
    open fun show(): BaseDialogFragment<T> {
        // Uses the current activity, with its class name as the tag; if there is none, nothing is
        // shown and this is still returned.
        getCurrentActivity()?.apply {
            show(this.supportFragmentManager, this.javaClass.simpleName)
        }
        return this
    }

    /**
     * DialogFragment + FragmentManager 显示
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // An IllegalStateException from beginning or committing the transaction is caught, and
            // the dialog simply stays unshown.
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            //状态已保存等情况下无法显示，忽略
        }
    }

    /**
     * 横屏自适应
     */
    private fun statusActivityBarDarFont() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            fullScreenImmersive(view)
            val window: Window? = dialog?.window
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    /**
     * 隐藏虚拟按键及状态栏
     */
    private fun fullScreenImmersive(view: View?) {
        view?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  //隐藏虚拟按键
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    /**
     * 背景显示程度（0-1）1则完全显示，不会变暗
     */
    @FloatRange(from = 0.0, to = 1.0)
    protected open fun dialogBackground(): Float {
        // Passed to setDimAmount in onStart, but only when it is below 1.
        return 0.6f
    }

    /**
     * 点击外部是否可取消----默认可以
     */
    protected open fun touchOutsideCancelable(): Boolean {
        return true
    }

    /**
     * 是否启用 EventBus 通信
     */
    protected open fun enableEventBus(): Boolean {
        return false
    }

    /**
     * 对齐方式----默认居中
     */
    protected open fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 宽----默认宽度包裹内容
     */
    protected open fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 高----默认高度包裹内容
     */
    protected open fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Inflated through DataBindingUtil in onCreateView, so it must be a data-binding layout whose
     * binding class is T.
     */
    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * 数据初始化
     */
    abstract fun initView()

    /**
     * 设置LiveData数据监听
     */
    abstract fun initDataListener()

    override fun onLazyClick(v: View) {
    }
}
