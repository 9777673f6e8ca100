/*
 * Gives typed access to the seventeen views of the activity_search_product layout and holds one
 * bindable click listener. Every static inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_search_product. A concrete
 * subclass supplies the view references through the protected constructor and implements
 * setListener. Callers inflate or bind first, then set the listener, and it is attached to the
 * views only when the subclass's scheduled rebind runs.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitor.lib_common.widget.ClearEditTextYYh;
import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.yyh.model_main.R;

/**
 * Every view field is final and non-null, so each view must exist in the layout. The references
 * stay fixed for the binding's lifetime, while their contents, such as RecyclerView adapters, are
 * left to the caller.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ClearEditTextYYh etSearch;

  @NonNull
  public final AppCompatImageView ivDeleteRight;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llDeleteBtnAll;

  @NonNull
  public final LinearLayoutCompat llHistoryTitle;

  @NonNull
  public final LinearLayoutCompat llListContent;

  @NonNull
  public final LinearLayoutCompat llSearchBar;

  @NonNull
  public final LinearLayoutCompat llShowDelete;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchSuggestions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCompletionDelete;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only assigns the seventeen references in parameter order. The subclass must pass them in
   * exactly this order, because several parameters share a type, such as six LinearLayoutCompat
   * and three RecyclerView parameters, and a swap would not be caught by type checking.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ClearEditTextYYh etSearch, AppCompatImageView ivDeleteRight,
      LinearLayoutCompat llContent, LinearLayoutCompat llDeleteBtnAll,
      LinearLayoutCompat llHistoryTitle, LinearLayoutCompat llListContent,
      LinearLayoutCompat llSearchBar, LinearLayoutCompat llShowDelete, RecyclerView rvHotSearch,
      RecyclerView rvSearchHistory, RecyclerView rvSearchSuggestions, NestedScrollView scrollView,
      CommonTitleBar titleBar, TextView tvCompletionDelete, TextView tvDeleteAll,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.etSearch = etSearch;
    this.ivDeleteRight = ivDeleteRight;
    this.llContent = llContent;
    this.llDeleteBtnAll = llDeleteBtnAll;
    this.llHistoryTitle = llHistoryTitle;
    this.llListContent = llListContent;
    this.llSearchBar = llSearchBar;
    this.llShowDelete = llShowDelete;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchSuggestions = rvSearchSuggestions;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCompletionDelete = tvCompletionDelete;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations store the listener and request a rebind. The views receive it later, not
   * during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the tree to root; false uses root
   * only for layout parameters.
   */
  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_search_product instead of inflating a new
   * one.
   */
  public static ActivitySearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view from another layout does not
    // yield this type.
    return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
  }
}
