/*
 * Gives typed access to the views of the activity_order_list layout, with one final field per
 * view, plus a bindable click listener. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a root that is already
 * inflated; the short forms pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the views, implements setListener and decides which views receive the listener, while
 * getListener returns the last stored value, or null before any set.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syvitor.lib_common.widget.ClearEditTextYYh;
import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.yyh.model_main.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditTextYYh etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvFilterOrder;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by the subclass during its binding pass; stays null until setListener runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditTextYYh etSearch, TabLayout tabLayout, CommonTitleBar titleBar,
      TextView tvFilterOrder, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvFilterOrder = tvFilterOrder;
    this.viewPager = viewPager;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree whose root has no parent to
    // resolve its layout parameters against.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_order_list layout; the binding is looked
    // up by that layout id and then cast.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
