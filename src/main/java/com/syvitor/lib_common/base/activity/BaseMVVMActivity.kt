/*
 * Gives activities a view model created in injectViewModel. Its class comes from viewModelClass,
 * which reads by reflection the second type argument that the subclass passes to BaseMVVMActivity.
 */
package com.syvitor.lib_common.base.activity

import androidx.databinding.ViewDataBinding
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.ext.getModel
import java.lang.reflect.ParameterizedType

/**
 * 带ViewModel的Activity基类：在[injectViewModel]中按第二个泛型参数创建[viewModel]
 */
abstract class BaseMVVMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B>() {

    lateinit var viewModel: VM

    override fun injectViewModel() {
        viewModel = getModel(viewModelClass(BaseMVVMActivity::class.java))
    }
}

/**
 * The view model class that the subclass gives [base] as its second type argument.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> Any.viewModelClass(base: Class<*>): Class<VM> {
    var cls: Class<*> = javaClass
    // Climbs to the class that extends base directly. If base is not an ancestor, superclass
    // eventually becomes null and this throws. That class must give a concrete class as its second
    // type argument for the cast to succeed.
    while (cls.superclass != base) cls = cls.superclass
    return (cls.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
}
