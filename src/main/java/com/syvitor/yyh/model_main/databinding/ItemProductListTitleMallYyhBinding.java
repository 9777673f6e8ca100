/*
 * Declares the binding for a layout with a single TextView, exposed as a final field, together
 * with static factories that either inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and those twins reach inflateInternal or bind with the same
 * layout resource.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemProductListTitleMallYyhBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps; it is the layout's only view.
   */
  @NonNull
  public final TextView tvProductTypeName;

  protected ItemProductListTitleMallYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProductTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductTypeName = tvProductTypeName;
  }

  @NonNull
  public static ItemProductListTitleMallYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListTitleMallYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ItemProductListTitleMallYyhBinding>inflateInternal(inflater, R.layout.item_product_list_title_mall_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListTitleMallYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListTitleMallYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root gets no layout params until someone adds it to a parent.
    return ViewDataBinding.<ItemProductListTitleMallYyhBinding>inflateInternal(inflater, R.layout.item_product_list_title_mall_yyh, null, false, component);
  }

  /**
   * For a view that is already inflated, such as one recycled by a list adapter.
   */
  public static ItemProductListTitleMallYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListTitleMallYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this exact layout.
    return (ItemProductListTitleMallYyhBinding)bind(component, view, R.layout.item_product_list_title_mall_yyh);
  }
}
