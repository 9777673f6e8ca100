/*
 * Exposes the logistics list item layout: five TextViews, a divider view and a bindable click
 * listener. Callers build an instance through the static inflate or bind methods for
 * R.layout.item_dialog_logistics_list, then call setListener. The concrete subclass stores the
 * listener in mListener and attaches it to the copy and look buttons on the next binding pass.
 * getListener returns whatever was last set, or null before any call.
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

import com.syvitor.yyh.model_main.R;

public abstract class ItemDialogLogisticsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnCopy;

  @NonNull
  public final TextView tvBtnLook;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvPackageNo;

  @NonNull
  public final View viewLineBottom;

  /**
   * Read by the subclass's executeBindings. It is set through setListener so that the change is
   * flagged and a rebind is requested.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemDialogLogisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtnCopy, TextView tvBtnLook, TextView tvLogisticsCompany, TextView tvLogisticsNo,
      TextView tvPackageNo, View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnCopy = tvBtnCopy;
    this.tvBtnLook = tvBtnLook;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvPackageNo = tvPackageNo;
    this.viewLineBottom = viewLineBottom;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. Passing null
   * removes the click handlers from both buttons on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ItemDialogLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogLogisticsListBinding>inflateInternal(inflater, R.layout.item_dialog_logistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<ItemDialogLogisticsListBinding>inflateInternal(inflater, R.layout.item_dialog_logistics_list, null, false, component);
  }

  public static ItemDialogLogisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogLogisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_dialog_logistics_list.
    return (ItemDialogLogisticsListBinding)bind(component, view, R.layout.item_dialog_logistics_list);
  }
}
