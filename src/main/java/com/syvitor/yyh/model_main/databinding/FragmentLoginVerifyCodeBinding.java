/*
 * Exposes the verification-code login form: rows holding the phone and SMS code inputs, an
 * agreement checkbox, a send-code button and two login buttons. A single click listener is stored
 * as a bindable property. The static inflate and bind factories resolve fragment_login_verify_code
 * through ViewDataBinding, which selects the concrete subclass that fills the final fields.
 * Callers set that one listener with setListener and read it back with getListener.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class FragmentLoginVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoginVerifyCode;

  @NonNull
  public final AppCompatButton btnLoginWithWx;

  @NonNull
  public final AppCompatButton btnSendVerifyCode;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etSmsCode;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final LinearLayoutCompat llVerifyCode;

  /**
   * Protected so the subclass can write it in setListener; null until then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass maps array slots to these parameters by position, so both sides must keep the
   * same order.
   */
  protected FragmentLoginVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoginVerifyCode, AppCompatButton btnLoginWithWx,
      AppCompatButton btnSendVerifyCode, AppCompatCheckBox cbAgreement, ClearEditText etPhone,
      ClearEditText etSmsCode, LinearLayoutCompat llPhone, LinearLayoutCompat llVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginVerifyCode = btnLoginVerifyCode;
    this.btnLoginWithWx = btnLoginWithWx;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.cbAgreement = cbAgreement;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.llPhone = llPhone;
    this.llVerifyCode = llVerifyCode;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and hand it to inflateInternal
    // unchanged.
    return ViewDataBinding.<FragmentLoginVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_login_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentLoginVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_login_verify_code, null, false, component);
  }

  public static FragmentLoginVerifyCodeBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere. The binding attaches to that existing view
    // tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_login_verify_code.
    return (FragmentLoginVerifyCodeBinding)bind(component, view, R.layout.fragment_login_verify_code);
  }
}
