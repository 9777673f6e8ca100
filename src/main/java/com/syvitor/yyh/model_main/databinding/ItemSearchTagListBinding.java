/*
 * Abstract binding for the item_search_tag_list layout. It exposes two ImageViews (ivDelete and
 * ivHot), a LinearLayout (llContent) and a TextView (tvName) as final fields. The static inflate
 * and bind overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * deprecated versions. Those call ViewDataBinding to inflate or bind the layout and create the
 * concrete subclass, which fills the four fields through the protected constructor.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemSearchTagListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow field order, not layout order. Subclasses must pass each view into its
   * matching slot, because two parameters share the ImageView type and a swap would compile.
   */
  protected ItemSearchTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivHot, LinearLayout llContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivHot = ivHot;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_tag_list under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemSearchTagListBinding>inflateInternal(inflater, R.layout.item_search_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent. The caller attaches getRoot() later.
    return ViewDataBinding.<ItemSearchTagListBinding>inflateInternal(inflater, R.layout.item_search_tag_list, null, false, component);
  }

  public static ItemSearchTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_search_tag_list layout.
    return (ItemSearchTagListBinding)bind(component, view, R.layout.item_search_tag_list);
  }
}
