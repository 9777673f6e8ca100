/*
 * Holds typed references to the seven views of the vertical order product list item layout: two
 * images and five text views. Callers get an instance either by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. Both routes go through the
 * data binding library, which builds a concrete subclass that fills these final fields once, in
 * the constructor. The shorter overloads only add the library's default binding component and
 * forward to the longer ones, so every entry point resolves the same layout resource.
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

public abstract class ItemOrderProductListVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointsIcon;

  @NonNull
  public final ImageView ivProductCover;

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

  /**
   * Subclasses must pass the views in exactly this parameter order. Swapping two arguments of the
   * same view type still compiles but wires the wrong widget to a field.
   */
  protected ItemOrderProductListVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointsIcon, ImageView ivProductCover, TextView tvPointsUnit,
      TextView tvProductName, TextView tvProductNum, TextView tvProductPrice,
      TextView tvProductSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointsIcon = ivPointsIcon;
    this.ivProductCover = ivProductCover;
    this.tvPointsUnit = tvPointsUnit;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSpec = tvProductSpec;
  }

  @NonNull
  public static ItemOrderProductListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater applies the parent's layout params only when root is non-null. When
    // attachToRoot is also true, the new view is added to root as well.
    return ViewDataBinding.<ItemOrderProductListVerticalBinding>inflateInternal(inflater, R.layout.item_order_product_list_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is detached and carries no parent layout params.
    return ViewDataBinding.<ItemOrderProductListVerticalBinding>inflateInternal(inflater, R.layout.item_order_product_list_vertical, null, false, component);
  }

  public static ItemOrderProductListVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductListVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ItemOrderProductListVerticalBinding)bind(component, view, R.layout.item_order_product_list_vertical);
  }
}
