/*
 * Abstract binding for the dialog_common_2_yyh layout. It holds the cancel and confirm text views,
 * the content and title text views, a spacer view and a bindable click listener. Every inflate
 * overload ends in inflateInternal with that layout, and bind attaches to a view that has already
 * been inflated. The concrete subclass implements setListener and applies the listener to views
 * during rebind.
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

import com.syvitor.lib_common.R;

public abstract class DialogCommon2YyhBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View viewBtnSpace;

  /**
   * Read by getListener and by the subclass during rebind; callers change it only through
   * setListener, so the dirty bit is set as well.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogCommon2YyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogCancel, TextView btnDialogConfirm, TextView tvDialogContent,
      TextView tvDialogTitle, View viewBtnSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.viewBtnSpace = viewBtnSpace;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the listener and request a rebind; the views receive it at the next
   * executeBindings, not immediately.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static DialogCommon2YyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; with attachToRoot true and a non-null root,
    // the inflated dialog layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommon2YyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommon2YyhBinding>inflateInternal(inflater, R.layout.dialog_common_2_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommon2YyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommon2YyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<DialogCommon2YyhBinding>inflateInternal(inflater, R.layout.dialog_common_2_yyh, null, false, component);
  }

  public static DialogCommon2YyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommon2YyhBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is keyed to the dialog_common_2_yyh layout id, and its result is cast to this type.
    return (DialogCommon2YyhBinding)bind(component, view, R.layout.dialog_common_2_yyh);
  }
}
