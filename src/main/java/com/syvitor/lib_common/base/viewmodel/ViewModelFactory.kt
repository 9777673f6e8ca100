/*
 * Factory that ignores the requested class and always returns the one instance it was built with.
 */
package com.syvitor.lib_common.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 自定义的[ViewModelProvider.Factory]，要求构造函数必须传入[BaseViewModel]，用于无参和有参[ViewModel]统一
 */
class ViewModelFactory(val viewModel: BaseViewModel) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is erased, so a mismatched class only fails at the caller.
        return viewModel as T
    }
}
