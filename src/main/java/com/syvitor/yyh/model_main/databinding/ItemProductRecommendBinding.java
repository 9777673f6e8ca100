/*
 * Declares the binding for a product item layout with a cover ImageView and three TextViews, all
 * exposed as final fields. Static factories either inflate the layout or attach to a view already
 * inflated from it; each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which calls inflateInternal or bind with the same layout
 * resource.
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

public abstract class ItemProductRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final TextView tvCrossedPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Subclasses must pass the views in this parameter order; the subclass is where slots are
   * matched to it.
   */
  protected ItemProductRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoverImage, TextView tvCrossedPrice, TextView tvProductName,
      TextView tvProductPrice) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverImage = ivCoverImage;
    this.tvCrossedPrice = tvCrossedPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static ItemProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ItemProductRecommendBinding>inflateInternal(inflater, R.layout.item_product_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemProductRecommendBinding>inflateInternal(inflater, R.layout.item_product_recommend, null, false, component);
  }

  public static ItemProductRecommendBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example in a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout.
    return (ItemProductRecommendBinding)bind(component, view, R.layout.item_product_recommend);
  }
}
