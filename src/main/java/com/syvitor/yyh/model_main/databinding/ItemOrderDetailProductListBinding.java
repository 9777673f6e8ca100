/*
 * Exposes the order detail product row. It holds cover and points-icon ImageViews, text views for
 * the name, spec, price, points unit, count and a logistics button, and a divider view. Nothing in
 * the layout is bound to a variable, so content has to be set on these views directly. Instances
 * come from the static inflate or bind methods for R.layout.item_order_detail_product_list. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's internal inflate or bind and cast to this type.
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

public abstract class ItemOrderDetailProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointsIcon;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final TextView tvBtnLogistics;

  @NonNull
  public final TextView tvPointsUnit;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSpec;

  @NonNull
  public final View viewLine;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass maps slot numbers
   * onto them, for example slot 4 onto ivPointsIcon.
   */
  protected ItemOrderDetailProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointsIcon, ImageView ivProductCover, TextView tvBtnLogistics,
      TextView tvPointsUnit, TextView tvProductName, TextView tvProductNum, TextView tvProductPrice,
      TextView tvProductSpec, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointsIcon = ivPointsIcon;
    this.ivProductCover = ivProductCover;
    this.tvBtnLogistics = tvBtnLogistics;
    this.tvPointsUnit = tvPointsUnit;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSpec = tvProductSpec;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemOrderDetailProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailProductListBinding>inflateInternal(inflater, R.layout.item_order_detail_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the caller attaches the returned row, for example
    // through a list adapter.
    return ViewDataBinding.<ItemOrderDetailProductListBinding>inflateInternal(inflater, R.layout.item_order_detail_product_list, null, false, component);
  }

  public static ItemOrderDetailProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_order_detail_product_list.
    return (ItemOrderDetailProductListBinding)bind(component, view, R.layout.item_order_detail_product_list);
  }
}
