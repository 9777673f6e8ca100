/*
 * Wraps the mall product list skeleton layout. It exposes no view fields, so an instance mainly
 * marks the layout and gives access to its root through the base class. Instances come from an
 * inflate overload or from bind on an existing view. The shorter overloads add the library's
 * default binding component and forward to the longer ones.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemProductListMallSkeletonYyhBinding extends ViewDataBinding {
  /**
   * Only base state is initialised, since no child view is bound.
   */
  protected ItemProductListMallSkeletonYyhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProductListMallSkeletonYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListMallSkeletonYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the view to it.
    return ViewDataBinding.<ItemProductListMallSkeletonYyhBinding>inflateInternal(inflater, R.layout.item_product_list_mall_skeleton_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListMallSkeletonYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListMallSkeletonYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned detached, with no parent layout params.
    return ViewDataBinding.<ItemProductListMallSkeletonYyhBinding>inflateInternal(inflater, R.layout.item_product_list_mall_skeleton_yyh, null, false, component);
  }

  public static ItemProductListMallSkeletonYyhBinding bind(@NonNull View view) {
    // Delegates using the library's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListMallSkeletonYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (ItemProductListMallSkeletonYyhBinding)bind(component, view, R.layout.item_product_list_mall_skeleton_yyh);
  }
}
