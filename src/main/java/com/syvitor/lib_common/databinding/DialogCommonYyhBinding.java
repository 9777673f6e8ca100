/*
 * Abstract binding for the dialog_common_yyh layout. It holds the cancel and confirm text views,
 * the content and title text views and a bindable click listener. The inflate overloads and bind
 * hand that layout to the library, using the default DataBindingComponent when none is given. The
 * concrete subclass implements setListener and applies the listener during rebind.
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

public abstract class DialogCommonYyhBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Set only through setListener, so the subclass's dirty bit and rebind request stay in step with
   * the value.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogCommonYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogCancel, TextView btnDialogConfirm, TextView tvDialogContent,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the value and defer applying it to the buttons until the next rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static DialogCommonYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant below, always with the
    // dialog_common_yyh layout.
    return ViewDataBinding.<DialogCommonYyhBinding>inflateInternal(inflater, R.layout.dialog_common_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonYyhBinding>inflateInternal(inflater, R.layout.dialog_common_yyh, null, false, component);
  }

  public static DialogCommonYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is keyed to the dialog_common_yyh layout id, and its result is cast to this type.
    return (DialogCommonYyhBinding)bind(component, view, R.layout.dialog_common_yyh);
  }
}
