/*
 * Exposes the order time filter list item: its ConstraintLayout as clParentItem and a TextView as
 * tvName. Static inflate and bind methods produce an instance for
 * R.layout.item_order_filter_time_list. The methods without a component argument fill in
 * DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding's internal inflate or bind and cast the result. The protected constructor keeps
 * the views it is given in final fields.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemOrderFilterTimeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentItem;

  @NonNull
  public final TextView tvName;

  protected ItemOrderFilterTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentItem = clParentItem;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOrderFilterTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true the item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFilterTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderFilterTimeListBinding>inflateInternal(inflater, R.layout.item_order_filter_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderFilterTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFilterTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the item comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemOrderFilterTimeListBinding>inflateInternal(inflater, R.layout.item_order_filter_time_list, null, false, component);
  }

  public static ItemOrderFilterTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderFilterTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_order_filter_time_list.
    return (ItemOrderFilterTimeListBinding)bind(component, view, R.layout.item_order_filter_time_list);
  }
}
