/*
 * Declares the binding for a category item whose root is a ConstraintLayout holding two TextViews,
 * exposing all three as final fields. Static factories either inflate this layout or attach to an
 * already inflated root; overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated twins, which call inflateInternal or bind with the same layout
 * resource. The multi-item binding later in this package holds one of these as a nested binding.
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

public abstract class ItemProductTypeListMallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentNormal;

  @NonNull
  public final TextView tvProductTag;

  @NonNull
  public final TextView tvProductTypeName;

  /**
   * Subclasses pass the views in this order; slots are matched to it in the subclass.
   */
  protected ItemProductTypeListMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentNormal, TextView tvProductTag, TextView tvProductTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentNormal = clParentNormal;
    this.tvProductTag = tvProductTag;
    this.tvProductTypeName = tvProductTypeName;
  }

  @NonNull
  public static ItemProductTypeListMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeListMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ItemProductTypeListMallBinding>inflateInternal(inflater, R.layout.item_product_type_list_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTypeListMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeListMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so no layout params are taken from a parent.
    return ViewDataBinding.<ItemProductTypeListMallBinding>inflateInternal(inflater, R.layout.item_product_type_list_mall, null, false, component);
  }

  public static ItemProductTypeListMallBinding bind(@NonNull View view) {
    // For a view that is already inflated, as when an adapter reuses a row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTypeListMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout.
    return (ItemProductTypeListMallBinding)bind(component, view, R.layout.item_product_type_list_mall);
  }
}
