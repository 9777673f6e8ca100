/*
 * Binds the logistics-list dialog layout (R.layout.dialog_product_logistics_list) to its close
 * view, its RecyclerView and one click listener. The inflate and bind factories all reach
 * ViewDataBinding with this layout id. DialogProductLogisticsListBindingImpl fills the two fields
 * and implements setListener, which targets ivCloseDialog only.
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

import com.syvitor.yyh.model_main.R;

/**
 * Abstract so that DialogProductLogisticsListBindingImpl can supply setListener and the binding
 * pass.
 */
public abstract class DialogProductLogisticsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCloseDialog;

  @NonNull
  public final RecyclerView rvLogisticsList;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only the subclass calls this, with views taken from binding slots.
   */
  protected DialogProductLogisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCloseDialog, RecyclerView rvLogisticsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.rvLogisticsList = rvLogisticsList;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * DialogProductLogisticsListBindingImpl sets this on ivCloseDialog during the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static DialogProductLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogProductLogisticsListBinding>inflateInternal(inflater, R.layout.dialog_product_logistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root.
    return ViewDataBinding.<DialogProductLogisticsListBinding>inflateInternal(inflater, R.layout.dialog_product_logistics_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.dialog_product_logistics_list.
   */
  public static DialogProductLogisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductLogisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding found for this layout id.
    return (DialogProductLogisticsListBinding)bind(component, view, R.layout.dialog_product_logistics_list);
  }
}
