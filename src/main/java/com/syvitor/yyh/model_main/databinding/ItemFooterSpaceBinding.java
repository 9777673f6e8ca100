/*
 * Gives access to the footer space item layout, which has no named views or variables, so the
 * class adds only typed factory methods to ViewDataBinding. The inflate overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * inflate R.layout.item_footer_space through ViewDataBinding.inflateInternal. bind wraps an
 * existing view of that layout in the same way.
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

public abstract class ItemFooterSpaceBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; the shown subclass uses 0 because nothing is observed.
   */
  protected ItemFooterSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFooterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterSpaceBinding>inflateInternal(inflater, R.layout.item_footer_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and not attached, so the returned view has no parent layout params.
    return ViewDataBinding.<ItemFooterSpaceBinding>inflateInternal(inflater, R.layout.item_footer_space, null, false, component);
  }

  public static ItemFooterSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_footer_space.
    return (ItemFooterSpaceBinding)bind(component, view, R.layout.item_footer_space);
  }
}
