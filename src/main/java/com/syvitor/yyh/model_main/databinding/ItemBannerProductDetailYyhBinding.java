/*
 * Exposes the product detail banner layout: its ConstraintLayout root as clParentDetail and an
 * ImageView as ivBanner. Static inflate and bind methods build an instance for
 * R.layout.item_banner_product_detail_yyh. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated forms. Those forms call
 * ViewDataBinding's internal inflate or bind and cast the result to this type. Subclasses pass the
 * located views to the protected constructor, which keeps them in final fields.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemBannerProductDetailYyhBinding extends ViewDataBinding {
  /**
   * The root view itself; the subclass passes it in from slot 0.
   */
  @NonNull
  public final ConstraintLayout clParentDetail;

  @NonNull
  public final ImageView ivBanner;

  protected ItemBannerProductDetailYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentDetail, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentDetail = clParentDetail;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBannerProductDetailYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerProductDetailYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerProductDetailYyhBinding>inflateInternal(inflater, R.layout.item_banner_product_detail_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerProductDetailYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerProductDetailYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the caller must add the returned root wherever it is
    // needed.
    return ViewDataBinding.<ItemBannerProductDetailYyhBinding>inflateInternal(inflater, R.layout.item_banner_product_detail_yyh, null, false, component);
  }

  public static ItemBannerProductDetailYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerProductDetailYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_banner_product_detail_yyh.
    return (ItemBannerProductDetailYyhBinding)bind(component, view, R.layout.item_banner_product_detail_yyh);
  }
}
