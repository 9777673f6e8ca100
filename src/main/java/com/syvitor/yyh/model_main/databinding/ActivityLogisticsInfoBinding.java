/*
 * Exposes the five views of the activity_logistics_info layout as public final fields and carries
 * one click-listener variable. Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_logistics_info to the data binding runtime; the concrete subclass it creates
 * supplies the views through the protected constructor. Writing the listener is left to that
 * subclass, which also pushes it onto the views during a binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.yyh.model_main.R;

public abstract class ActivityLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLogisticsList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBtnCopy;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsId;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in alphabetical order of field name, not layout order, and the subclass's array
   * casts must follow this same order.
   */
  protected ActivityLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLogisticsList, CommonTitleBar titleBar, TextView tvBtnCopy,
      TextView tvLogisticsCompany, TextView tvLogisticsId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLogisticsList = rvLogisticsList;
    this.titleBar = titleBar;
    this.tvBtnCopy = tvBtnCopy;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsId = tvLogisticsId;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated; the others pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @NonNull
  @Deprecated
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned unattached and
    // without parent layout parameters.
    return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, null, false, component);
  }

  public static ActivityLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_logistics_info inflation; the result is cast to this
    // type.
    return (ActivityLogisticsInfoBinding)bind(component, view, R.layout.activity_logistics_info);
  }
}
