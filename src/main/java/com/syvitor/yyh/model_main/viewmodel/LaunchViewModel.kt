/*
 * A view model with no state of its own; clearing only defers to BaseViewModel.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.base.viewmodel.BaseViewModel

class LaunchViewModel: BaseViewModel() {
    override fun onCleared() {
        super.onCleared()
    }
}
