/*
 * A fragment base whose view model is either set by the host or, failing that, created on first
 * read and then cached in mViewModel.
 */
package com.syvitor.lib_common.base.fragment

import androidx.databinding.ViewDataBinding
import com.syvitor.lib_common.base.activity.viewModelClass
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.ext.getModel

/**
 * 带ViewModel的Fragment基类：[viewModel]可由宿主设置（共用宿主的ViewModel），未设置时首次使用时按第二个泛型参数创建
 */
abstract class BaseMVVMFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B>() {

    private var mViewModel: VM? = null

    /**
     * A value set before the first read means no model is ever created here.
     */
    var viewModel: VM
        get() = mViewModel ?: getModel(viewModelClass<VM>(BaseMVVMFragment::class.java)).also { mViewModel = it }
        set(value) {
            mViewModel = value
        }
}
