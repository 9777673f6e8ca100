/*
 * Provides an abstract bottom sheet dialog fragment that inflates a data-binding layout and
 * configures its window and sheet behavior on the first onStart after each view is created. The
 * theme is applied in onCreate, and the binding and root view are built in onCreateView. In
 * onStart, cancelability, gravity, size and dim come from overridable hooks, and then initView
 * runs, followed by the optional callback passed to withConfig. isStarted limits this setup to one
 * pass per view and is cleared in onDestroyView, where dismissListener is also notified.
 */
package com.syvitor.lib_common.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_base.OnLazyClickListener
import com.syvitor.lib_common.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding> : BottomSheetDialogFragment(),
    OnLazyClickListener {

    /**
     * Set by withConfig and invoked in onStart after initView; as a plain field it is not saved in
     * instance state, so it is lost if the fragment is recreated.
     */
    private var initListener: ((T) -> Unit)? = null

    /** DataBinding实例 */
    lateinit var binding: T

    /** 对话框根布局视图 */
    var dialogView: View? = null

    /** 对话框消失监听器 */
    open var dismissListener: DialogInterface.OnDismissListener? = null

    /** 防止重复初始化 */
    private var isStarted = false

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * Returns this for chaining before show; a second call replaces the earlier callback, and
     * passing null removes it.
     */
    fun withConfig(listener: ((T) -> Unit)? = null): BaseBottomSheetDialogFragment<T> {
        initListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens later than onCreate.
        setStyle(STYLE_NORMAL, theme())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        ARouter.getInstance().inject(this)
        // attachToParent is false because the fragment framework adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        dialogView = binding.root
        return dialogView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including recreation, and not only on user dismissal; it
        // receives whatever dialog the fragment holds at this point.
        dismissListener?.onDismiss(dialog)
        dialogView = null
        // Reset so the next created view has its window and behavior configured again.
        isStarted = false
    }

    override fun onStart() {
        super.onStart()
        // 使用标志位防止重复初始化
        if (!isStarted) {
            isStarted = true
            // setCancelable(false) blocks both back press and outside touch, not outside touches
            // alone.
            dialog?.setCancelable(touchOutsideCancelable())
            dialog?.apply {
                window?.apply {
                    setGravity(gravity())
                    // With the defaults, MATCH_PARENT by WRAP_CONTENT spans the screen width and
                    // fits the content height.
                    setLayout(dialogWidth(), dialogHeight())
                    // 仅设置非默认背景透明度
                    if (dialogBackground() < 1f) {
                        // The default of 0.6 is applied; any value of 1 or more leaves the theme's
                        // dim amount unchanged.
                        setDimAmount(dialogBackground())
                    }
                }

                ((dialogView?.parent as? View)?.let { BottomSheetBehavior.from(it) })?.let { behavior ->
                    configureBottomSheetBehavior(behavior)
                }
                // The behavior above comes from the root view's parent, the sheet container, and
                // is skipped if that parent is not a View; initView runs before initListener so
                // the callback can adjust what initView set up.
                initView()
                initListener?.invoke(binding)
            }
        }
    }

    /**
     * 配置BottomSheetBehavior
     */
    open fun configureBottomSheetBehavior(behavior: BottomSheetBehavior<*>) {
        // Defaults: the sheet can be dragged down to hidden, keeps a collapsed state between
        // expanded and hidden, and uses a peek height computed by the library.
        behavior.isHideable = true
        behavior.skipCollapsed = false
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }

    /**
     * 对话框界面的主题
     * 默认BottomSheetDialog的主题
     */
    @StyleRes
    protected open fun theme(): Int = R.style.BottomSheetDialogStyle

    /**
     * 初始化View
     */
    abstract fun initView()

    open fun dismissSafely() {
        try {
            // Allowing state loss lets the dialog close after onSaveInstanceState without the
            // IllegalStateException a plain dismiss throws; any other exception is printed and
            // swallowed.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 设置事件
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 对话框外是否可以取消弹窗
     */
    protected open fun touchOutsideCancelable(): Boolean = true

    ///////////////////////////////////////////////////////////////////////////
    // 对话框布局相关
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取布局id<br></br>
     */
    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * 对话框布局的重力
     */
    protected open fun gravity(): Int = Gravity.BOTTOM

    /**
     * 对话框布局的宽度
     *
     * @return 以像素为单位的值
     */
    protected open fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 对话框布局的高度
     *
     * @return 以像素为单位的值
     */
    protected open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 对话框背景, 状态栏（导航栏）背景变暗
     *
     * @return dimAmount value between 0.0f and 1.0f
     */
    protected open fun dialogBackground(): Float = 0.6f

    ///////////////////////////////////////////////////////////////////////////
    //  按钮点击
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 注册了监听回调的点击事件
     * 防止意外出现的重复点击监听
     */
    override fun onLazyClick(v: View) {
    }
}
