/*
 * Holds the views of the activity_order_list_filter layout as final typed fields, together with a
 * bindable click listener. Instances come from the static inflate and bind methods, which go
 * through ViewDataBinding with a binding component; the short overloads use the default component.
 * The concrete subclass passes in the views and implements setListener, which decides which views
 * the listener reaches.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.yyh.model_main.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class ActivityOrderListFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ClearEditText etOrderNo;

  @NonNull
  public final RecyclerView rvOrderTime;

  @NonNull
  public final RecyclerView rvOrderType;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * One listener shared by every view the subclass wires. getListener returns this field as is,
   * null until it is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each parameter is assigned straight to its final field, so the view references are fixed for
   * the life of the binding.
   */
  protected ActivityOrderListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnFilter, ConstraintLayout clParent,
      ClearEditText etOrderNo, RecyclerView rvOrderTime, RecyclerView rvOrderType,
      CommonTitleBar titleBar, TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFilter = btnFilter;
    this.clParent = clParent;
    this.etOrderNo = etOrderNo;
    this.rvOrderTime = rvOrderTime;
    this.rvOrderType = rvOrderType;
    this.titleBar = titleBar;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListFilterBinding>inflateInternal(inflater, R.layout.activity_order_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached tree and must add it to
    // a view hierarchy itself.
    return ViewDataBinding.<ActivityOrderListFilterBinding>inflateInternal(inflater, R.layout.activity_order_list_filter, null, false, component);
  }

  public static ActivityOrderListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the filter layout id and casts it; the view is expected to
    // be the root of an inflated activity_order_list_filter layout.
    return (ActivityOrderListFilterBinding)bind(component, view, R.layout.activity_order_list_filter);
  }
}
