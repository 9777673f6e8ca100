/*
 * Gives typed access to the two views of the item_tab_search_sort_type layout, an ImageView and a
 * MediumBoldTextView. Instances come from inflating that layout or from binding a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands the layout id
 * to ViewDataBinding's inflateInternal or bind. The subclass supplies the view references through
 * the protected constructor.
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

import com.syvitor.lib_common.widget.MediumBoldTextView;
import com.syvitor.yyh.model_main.R;

public abstract class ItemTabSearchSortTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSortArrow;

  @NonNull
  public final MediumBoldTextView tvSortName;

  protected ItemTabSearchSortTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSortArrow, MediumBoldTextView tvSortName) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSortArrow = ivSortArrow;
    this.tvSortName = tvSortName;
  }

  @NonNull
  public static ItemTabSearchSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the inflated layout is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSearchSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabSearchSortTypeBinding>inflateInternal(inflater, R.layout.item_tab_search_sort_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabSearchSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSearchSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemTabSearchSortTypeBinding>inflateInternal(inflater, R.layout.item_tab_search_sort_type, null, false, component);
  }

  public static ItemTabSearchSortTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabSearchSortTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (ItemTabSearchSortTypeBinding)bind(component, view, R.layout.item_tab_search_sort_type);
  }
}
