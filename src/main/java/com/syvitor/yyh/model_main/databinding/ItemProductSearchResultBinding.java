/*
 * Declares the binding for a search result item whose root is a ConstraintLayout, exposing that
 * root and four child views (one image, three texts) as final fields. Static factories either
 * inflate the layout or attach to an already inflated root; overloads without a component argument
 * fill in DataBindingUtil's default component and forward to their deprecated twins, which call
 * inflateInternal or bind with the item layout.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemProductSearchResultBinding extends ViewDataBinding {
  /**
   * The root view of the layout, so callers can reach it with a typed reference.
   */
  @NonNull
  public final ConstraintLayout clParentItem;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final TextView tvCrossedPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Subclasses must pass the views in this order; slot numbers are matched to it in the subclass.
   */
  protected ItemProductSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentItem, ImageView ivCoverImage, TextView tvCrossedPrice,
      TextView tvProductName, TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentItem = clParentItem;
    this.ivCoverImage = ivCoverImage;
    this.tvCrossedPrice = tvCrossedPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static ItemProductSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ItemProductSearchResultBinding>inflateInternal(inflater, R.layout.item_product_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemProductSearchResultBinding>inflateInternal(inflater, R.layout.item_product_search_result, null, false, component);
  }

  public static ItemProductSearchResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout.
    return (ItemProductSearchResultBinding)bind(component, view, R.layout.item_product_search_result);
  }
}
