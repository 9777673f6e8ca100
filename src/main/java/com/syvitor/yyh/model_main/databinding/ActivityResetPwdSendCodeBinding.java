/*
 * Gives typed access to the views of the activity_reset_pwd_send_code layout and holds one
 * bindable click listener. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_reset_pwd_send_code. A concrete
 * subclass fills the final view fields through the protected constructor and implements
 * setListener. Callers inflate or bind first, then call setListener, and the listener reaches the
 * views only when the subclass's pending rebind runs.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

/**
 * Every view field is final and non-null, so the layout must contain each of these views for the
 * constructor arguments to be valid.
 */
public abstract class ActivityResetPwdSendCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSendVerifyCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etSmsCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final LinearLayoutCompat llVerifyCode;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvBackLogin;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only stores the view references in the order the subclass passes them. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected ActivityResetPwdSendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatButton btnSendVerifyCode, ClearEditText etPhone,
      ClearEditText etSmsCode, AppCompatImageView ivBack, LinearLayoutCompat llContent,
      LinearLayoutCompat llPhone, LinearLayoutCompat llVerifyCode, ConstraintLayout parentView,
      TextView tvBackLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llPhone = llPhone;
    this.llVerifyCode = llVerifyCode;
    this.parentView = parentView;
    this.tvBackLogin = tvBackLogin;
  }

  /**
   * Implementations store the listener and schedule a rebind. Until that rebind executes, the
   * views keep whatever listener they had before.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityResetPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Passing a non-null root with attachToRoot true adds the
    // inflated tree to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdSendCodeBinding>inflateInternal(inflater, R.layout.activity_reset_pwd_send_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all (null, false in the delegate), so the returned root is not
   * attached anywhere and the caller must add it, for example with setContentView.
   */
  @NonNull
  public static ActivityResetPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdSendCodeBinding>inflateInternal(inflater, R.layout.activity_reset_pwd_send_code, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, for example by setContentView,
   * instead of inflating a new one.
   */
  public static ActivityResetPwdSendCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdSendCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_reset_pwd_send_code. A view from another layout
    // does not yield this type.
    return (ActivityResetPwdSendCodeBinding)bind(component, view, R.layout.activity_reset_pwd_send_code);
  }
}
