/*
 * Abstract binding for the dialog_reset_pwd_success_yyh layout, exposing its single confirm text
 * view and a bindable click listener. The static inflate and bind overloads pass that layout to
 * the library, using the default DataBindingComponent when none is given. The concrete subclass
 * implements setListener and puts the listener on the confirm view during rebind.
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

public abstract class DialogResetPwdSuccessYyhBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogConfirm;

  /**
   * Read by getListener and by the subclass's rebind; writes go through setListener, so the dirty
   * bit is set as well.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogResetPwdSuccessYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogConfirm = btnDialogConfirm;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The new listener takes effect on the confirm view only at the next executeBindings.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static DialogResetPwdSuccessYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPwdSuccessYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<DialogResetPwdSuccessYyhBinding>inflateInternal(inflater, R.layout.dialog_reset_pwd_success_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetPwdSuccessYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPwdSuccessYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<DialogResetPwdSuccessYyhBinding>inflateInternal(inflater, R.layout.dialog_reset_pwd_success_yyh, null, false, component);
  }

  public static DialogResetPwdSuccessYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetPwdSuccessYyhBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogResetPwdSuccessYyhBinding)bind(component, view, R.layout.dialog_reset_pwd_success_yyh);
  }
}
