/*
 * Gives typed access to the views of the activity_search_product_result layout, including a nested
 * binding for an included empty-state layout, and holds one bindable click listener. The static
 * inflate and bind overloads all resolve through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_search_product_result. A concrete subclass passes the view and nested-binding
 * references to the protected constructor and implements setListener. Callers inflate or bind
 * first, then call setListener.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.yyh.model_main.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The references are final and non-null, so the layout must contain every one of these views and
 * the included layout.
 */
public abstract class ActivitySearchProductResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is a binding object of its own, not a View. Its views are reached through its own fields,
   * for example to show or hide the empty state.
   */
  @NonNull
  public final LayoutEmptySearchProductYyhBinding includeEmptySearchProduct;

  @NonNull
  public final LinearLayoutCompat llSearchBar;

  @NonNull
  public final LinearLayoutCompat llTabType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final AppCompatTextView tvSearchContent;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only assigns the references in parameter order. llSearchBar and llTabType share a type, as do
   * tvSearchBtn and tvSearchContent (AppCompatTextView is a TextView), so swapped arguments would
   * compile.
   */
  protected ActivitySearchProductResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent,
      LayoutEmptySearchProductYyhBinding includeEmptySearchProduct,
      LinearLayoutCompat llSearchBar, LinearLayoutCompat llTabType,
      SmartRefreshLayout refreshLayout, RecyclerView rvProduct, TabLayout tabLayout,
      CommonTitleBar titleBar, TextView tvSearchBtn, AppCompatTextView tvSearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.includeEmptySearchProduct = includeEmptySearchProduct;
    this.llSearchBar = llSearchBar;
    this.llTabType = llTabType;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvSearchBtn = tvSearchBtn;
    this.tvSearchContent = tvSearchContent;
  }

  /**
   * Implementations keep the listener and schedule a rebind that attaches it to the views. This
   * call alone changes no view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySearchProductResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductResultBinding>inflateInternal(inflater, R.layout.activity_search_product_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null, false in the delegate), so attaching the returned root is up to
   * the caller.
   */
  @NonNull
  public static ActivitySearchProductResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductResultBinding>inflateInternal(inflater, R.layout.activity_search_product_result, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_search_product_result instead of inflating
   * again.
   */
  public static ActivitySearchProductResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout. A view from another layout does not yield
    // this type.
    return (ActivitySearchProductResultBinding)bind(component, view, R.layout.activity_search_product_result);
  }
}
