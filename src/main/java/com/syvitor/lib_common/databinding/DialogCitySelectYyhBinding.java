/*
 * Binding class for layout dialog_city_select_yyh. It exposes the province, city and district tab
 * texts, the list, ivCloseDialog and the listener variable. Its static inflate and bind methods
 * reach ViewDataBinding with this layout id, and setListener is left abstract, so a concrete
 * subclass supplies it.
 */
package com.syvitor.lib_common.databinding;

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

import com.syvitor.lib_common.R;

public abstract class DialogCitySelectYyhBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCloseDialog;

  /**
   * The one RecyclerView of the dialog. The binding only holds it and sets no adapter or items on
   * it.
   */
  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final TextView tvCityTab;

  @NonNull
  public final TextView tvDistrictTab;

  @NonNull
  public final TextView tvProvinceTab;

  /**
   * This field backs BR.listener. getListener returns the last value set, and null before any
   * value is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogCitySelectYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCloseDialog, RecyclerView rvCityList, TextView tvCityTab, TextView tvDistrictTab,
      TextView tvProvinceTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.rvCityList = rvCityList;
    this.tvCityTab = tvCityTab;
    this.tvDistrictTab = tvDistrictTab;
    this.tvProvinceTab = tvProvinceTab;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Callers pass the listener only through this abstract method, while getListener reads the
   * mListener field.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static DialogCitySelectYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitySelectYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog layout is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogCitySelectYyhBinding>inflateInternal(inflater, R.layout.dialog_city_select_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCitySelectYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitySelectYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout_ attributes take effect only once it is
    // added to a container.
    return ViewDataBinding.<DialogCitySelectYyhBinding>inflateInternal(inflater, R.layout.dialog_city_select_yyh, null, false, component);
  }

  public static DialogCitySelectYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCitySelectYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_city_select_yyh. The cast gives back this layout's binding
    // type.
    return (DialogCitySelectYyhBinding)bind(component, view, R.layout.dialog_city_select_yyh);
  }
}
