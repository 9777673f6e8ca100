/*
 * Gives typed access to the icon ImageView and name TextView of the item_app_mine layout. No
 * variables are declared. All inflate and bind overloads resolve to that layout and use the
 * default component unless one is passed.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemAppMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the two views come already
   * located.
   */
  protected ItemAppMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIcon, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static ItemAppMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies only layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppMineBinding>inflateInternal(inflater, R.layout.item_app_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<ItemAppMineBinding>inflateInternal(inflater, R.layout.item_app_mine, null, false, component);
  }

  public static ItemAppMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated item_app_mine.
    return (ItemAppMineBinding)bind(component, view, R.layout.item_app_mine);
  }
}
