/*
 * Gives typed access to the single ImageView of the item_order_product_list_horizontal layout. It
 * also provides the static inflate and bind methods, which all reach the parent class with this
 * layout id. The protected constructor stores the view that a subclass passes in. In the shown
 * subclass that view is the layout root itself.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemOrderProductListHorizontalBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, so it is also the root view of the binding.
   */
  @NonNull
  public final ImageView ivProductCover;

  protected ItemOrderProductListHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductCover) {
    // Passes the local observable-field count to the parent; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductCover = ivProductCover;
  }

  @NonNull
  public static ItemOrderProductListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into the given parent and attaches the root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemOrderProductListHorizontalBinding>inflateInternal(inflater, R.layout.item_order_product_list_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned ImageView root is detached and has no resolved layout
    // params.
    return ViewDataBinding.<ItemOrderProductListHorizontalBinding>inflateInternal(inflater, R.layout.item_order_product_list_horizontal, null, false, component);
  }

  public static ItemOrderProductListHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductListHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_order_product_list_horizontal, because it is
    // bound as that layout.
    return (ItemOrderProductListHorizontalBinding)bind(component, view, R.layout.item_order_product_list_horizontal);
  }
}
