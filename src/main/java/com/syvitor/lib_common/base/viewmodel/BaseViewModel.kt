/*
 * Base ViewModel that logs its class's simple name when cleared. It also offers a static helper
 * that wraps an already built instance in a factory, so the instance can be handed to
 * ViewModelProvider.
 */
package com.syvitor.lib_common.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syvitor.lib_base.LogUtil

/**
 * ViewModel基类
 */
abstract class BaseViewModel : ViewModel() {
    companion object {
        /**
         * 为[viewModel]创建一个[ViewModelProvider.Factory]
         */
        @JvmStatic
        fun <T : BaseViewModel> createViewModelFactory(viewModel: T): ViewModelProvider.Factory {
            return ViewModelFactory(viewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        LogUtil.d("ViewModel", "onCleared:" + this.javaClass.simpleName)
    }
}
