/*
 * Exposes the mall banner item layout, whose only named view is an ImageView, and offers static
 * ways to build it. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to the matching deprecated overload. That overload asks
 * ViewDataBinding.inflateInternal to inflate R.layout.item_banner_mall_yyh and returns the binding
 * typed as this class. The bind methods wrap an already inflated view in the same way, and a
 * concrete subclass supplies the view reference through the protected constructor.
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

public abstract class ItemBannerMallYyhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected ItemBannerMallYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBannerMallYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with root null no parent layout
    // params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerMallYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerMallYyhBinding>inflateInternal(inflater, R.layout.item_banner_mall_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerMallYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerMallYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemBannerMallYyhBinding>inflateInternal(inflater, R.layout.item_banner_mall_yyh, null, false, component);
  }

  public static ItemBannerMallYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerMallYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_banner_mall_yyh.
    return (ItemBannerMallYyhBinding)bind(component, view, R.layout.item_banner_mall_yyh);
  }
}
