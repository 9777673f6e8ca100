/*
 * Binds the item_tab_main layout, exposing ivTabIcon, tvTabName and tvTabUnreadCountPoint as final
 * fields, with static factories that inflate the layout or wrap an inflated root. There are no
 * bindable variables, so callers set content on the three views directly after obtaining the
 * binding.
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

public abstract class ItemTabMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTabUnreadCountPoint;

  /**
   * Stores the three views in the order the subclass resolves them; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ItemTabMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIcon, TextView tvTabName, TextView tvTabUnreadCountPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
    this.tvTabUnreadCountPoint = tvTabUnreadCountPoint;
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload with the default component. With
    // attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabMainBinding>inflateInternal(inflater, R.layout.item_tab_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the result is detached and has no container layout params
    // yet.
    return ViewDataBinding.<ItemTabMainBinding>inflateInternal(inflater, R.layout.item_tab_main, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from item_tab_main. The cast relies on the
   * binding registered for that layout id being this type.
   */
  public static ItemTabMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabMainBinding)bind(component, view, R.layout.item_tab_main);
  }
}
