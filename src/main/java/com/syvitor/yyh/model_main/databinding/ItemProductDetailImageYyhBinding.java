/*
 * Wraps the product detail image item layout, whose only bound view is one ImageView exposed as
 * ivCover. Instances come from an inflate overload or from bind on an existing view. The shorter
 * overloads add the library's default binding component and forward to the longer ones, so every
 * path reaches the data binding library with the same layout resource.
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

/**
 * A concrete subclass must supply ivCover through the protected constructor; it is assigned once
 * and never changes.
 */
public abstract class ItemProductDetailImageYyhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  protected ItemProductDetailImageYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemProductDetailImageYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailImageYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent's layout params apply only with a non-null root, and attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<ItemProductDetailImageYyhBinding>inflateInternal(inflater, R.layout.item_product_detail_image_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailImageYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailImageYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the image view comes back detached, without parent layout params.
    return ViewDataBinding.<ItemProductDetailImageYyhBinding>inflateInternal(inflater, R.layout.item_product_detail_image_yyh, null, false, component);
  }

  public static ItemProductDetailImageYyhBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailImageYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout resource.
    return (ItemProductDetailImageYyhBinding)bind(component, view, R.layout.item_product_detail_image_yyh);
  }
}
