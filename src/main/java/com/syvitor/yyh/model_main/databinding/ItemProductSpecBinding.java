/*
 * Declares the binding for a layout made of one TextView, exposed as tvName, plus static factories
 * that inflate that layout or attach to a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * twins, which call inflateInternal or bind with the same layout resource.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemProductSpecBinding extends ViewDataBinding {
  /**
   * The layout's only view, set once by the constructor.
   */
  @NonNull
  public final TextView tvName;

  protected ItemProductSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ItemProductSpecBinding>inflateInternal(inflater, R.layout.item_product_spec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root has no layout params until added to a parent.
    return ViewDataBinding.<ItemProductSpecBinding>inflateInternal(inflater, R.layout.item_product_spec, null, false, component);
  }

  public static ItemProductSpecBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example a reused list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout.
    return (ItemProductSpecBinding)bind(component, view, R.layout.item_product_spec);
  }
}
