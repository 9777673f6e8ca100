/*
 * Binds the remark-input dialog layout (R.layout.dialog_input_remark) to its cancel and confirm
 * buttons, the remark field and one click listener. The inflate and bind factories all route to
 * ViewDataBinding with this layout id. DialogInputRemarkBindingImpl fills the fields and
 * implements setListener, sending the listener to both buttons.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

/**
 * Abstract so that DialogInputRemarkBindingImpl can supply setListener and the binding pass.
 */
public abstract class DialogInputRemarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDialogCancel;

  @NonNull
  public final AppCompatButton btnDialogConfirm;

  @NonNull
  public final AppCompatEditText etRemark;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only the subclass calls this, with views taken from binding slots in this parameter order.
   */
  protected DialogInputRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDialogCancel, AppCompatButton btnDialogConfirm, AppCompatEditText etRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etRemark = etRemark;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * DialogInputRemarkBindingImpl applies this to btnDialogCancel and btnDialogConfirm, so one
   * listener must tell them apart.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static DialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogInputRemarkBinding>inflateInternal(inflater, R.layout.dialog_input_remark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root.
    return ViewDataBinding.<DialogInputRemarkBinding>inflateInternal(inflater, R.layout.dialog_input_remark, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.dialog_input_remark.
   */
  public static DialogInputRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding found for this layout id.
    return (DialogInputRemarkBinding)bind(component, view, R.layout.dialog_input_remark);
  }
}
