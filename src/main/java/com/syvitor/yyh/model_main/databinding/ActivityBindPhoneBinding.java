/*
 * Typed view holder for R.layout.activity_bind_phone. It exposes the buttons, the two
 * ClearEditText inputs, their containers, the root and the title bar as final fields filled once
 * by the constructor. A single bindable click listener is stored here, and the subclass applies it
 * to views. The inflate and bind factories all end in ViewDataBinding, passing this layout's id.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.yyh.model_main.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBind;

  @NonNull
  public final AppCompatButton btnSendVerifyCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etSmsCode;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llVerifyCode;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Set only through setListener; it stays null until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Fields are assigned in constructor order, so the subclass must pass views in this exact
   * parameter order.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBind, AppCompatButton btnSendVerifyCode, ClearEditText etPhone,
      ClearEditText etSmsCode, LinearLayoutCompat llContent, LinearLayoutCompat llVerifyCode,
      ConstraintLayout parentView, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.llContent = llContent;
    this.llVerifyCode = llVerifyCode;
    this.parentView = parentView;
    this.titleBar = titleBar;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Declared abstract so the subclass can mark its listener bit dirty and schedule a rebind, not
   * just store the value.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params, and is the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from R.layout.activity_bind_phone.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
