/*
 * Abstract binding for the item_product_type_list_mall_select layout. It exposes three of the
 * layout's views as final fields: the ConstraintLayout, the ImageView and the TextView. Its static
 * factories either inflate the layout or attach to a view that is already inflated. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin. Both
 * paths end in ViewDataBinding, which builds the concrete subclass and fills these fields through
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemProductTypeListMallSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this constructor. The three views arrive already found in the inflated
   * tree and are stored once, so callers can hold on to them for the binding's lifetime.
   */
  protected ItemProductTypeListMallSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentSelect, ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentSelect = clParentSelect;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProductTypeListMallSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeListMallSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for the new view tree.
    return ViewDataBinding.<ItemProductTypeListMallSelectBinding>inflateInternal(inflater, R.layout.item_product_type_list_mall_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTypeListMallSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeListMallSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses a null parent and does not attach. The view stays detached, and layout_*
    // attributes on the layout's root are not resolved against a parent.
    return ViewDataBinding.<ItemProductTypeListMallSelectBinding>inflateInternal(inflater, R.layout.item_product_type_list_mall_select, null, false, component);
  }

  public static ItemProductTypeListMallSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTypeListMallSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_product_type_list_mall_select
    // layout. The base result is cast to this type.
    return (ItemProductTypeListMallSelectBinding)bind(component, view, R.layout.item_product_type_list_mall_select);
  }
}
