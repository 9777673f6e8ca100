/*
 * Declares a binding whose fields are two nested bindings, one for the normal category item layout
 * and one for the selected variant, rather than plain views. Static factories either inflate the
 * container layout or attach to an already inflated root; overloads without a component argument
 * supply DataBindingUtil's default component and forward to deprecated twins that call
 * inflateInternal or bind with the container layout.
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
import com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallBinding;
import com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallSelectBinding;

public abstract class ItemProductTypeListMallMultiBinding extends ViewDataBinding {
  /**
   * Nested binding for the included normal item layout; its own views are reached through it.
   */
  @NonNull
  public final ItemProductTypeListMallBinding includeItemNormal;

  /**
   * Nested binding for the included select layout.
   */
  @NonNull
  public final ItemProductTypeListMallSelectBinding includeItemSelect;

  /**
   * _localFieldCount counts the observable fields the subclass tracks, here the nested bindings.
   */
  protected ItemProductTypeListMallMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemProductTypeListMallBinding includeItemNormal,
      ItemProductTypeListMallSelectBinding includeItemSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemNormal = includeItemNormal;
    this.includeItemSelect = includeItemSelect;
  }

  @NonNull
  public static ItemProductTypeListMallMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeListMallMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ItemProductTypeListMallMultiBinding>inflateInternal(inflater, R.layout.item_product_type_list_mall_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTypeListMallMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeListMallMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so no layout params come from a parent.
    return ViewDataBinding.<ItemProductTypeListMallMultiBinding>inflateInternal(inflater, R.layout.item_product_type_list_mall_multi, null, false, component);
  }

  public static ItemProductTypeListMallMultiBinding bind(@NonNull View view) {
    // For a view already inflated from the container layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTypeListMallMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout.
    return (ItemProductTypeListMallMultiBinding)bind(component, view, R.layout.item_product_type_list_mall_multi);
  }
}
