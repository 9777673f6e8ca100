/*
 * Holds typed references to six views of the mall product list item layout: a cover image, a
 * second image field named ivProductBag, and text views for original price, description, name and
 * price. Instances come from an inflate overload or from bind on an existing view. The shorter
 * overloads add the library's default binding component and forward, so every route reaches the
 * data binding library with the same layout resource. A subclass supplies the views once, through
 * the protected constructor.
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

public abstract class ItemProductListMallYyhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivProductBag;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Four TextView parameters sit side by side, so a swapped argument would compile and show, for
   * example, the description in the name field.
   */
  protected ItemProductListMallYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivProductBag, TextView tvOriginalPrice, TextView tvProductDesc,
      TextView tvProductName, TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivProductBag = ivProductBag;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static ItemProductListMallYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListMallYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the parent's layout params are applied, and attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<ItemProductListMallYyhBinding>inflateInternal(inflater, R.layout.item_product_list_mall_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListMallYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListMallYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemProductListMallYyhBinding>inflateInternal(inflater, R.layout.item_product_list_mall_yyh, null, false, component);
  }

  public static ItemProductListMallYyhBinding bind(@NonNull View view) {
    // Delegates with the library's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListMallYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (ItemProductListMallYyhBinding)bind(component, view, R.layout.item_product_list_mall_yyh);
  }
}
