/*
 * Gives typed access to the password login form's views: phone and password inputs, an agreement
 * checkbox, an eye icon, two buttons and a forgot-password text. It also holds one bindable click
 * listener, which the subclass in this package shares among several of these views. The static
 * factories inflate fragment_login_password, or bind to a view already inflated from it, always
 * through ViewDataBinding's inflateInternal or bind, which choose the concrete subclass.
 * getListener returns whatever setListener last stored.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoginPassword;

  @NonNull
  public final AppCompatButton btnLoginWithWx;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  /**
   * Typed as ClearEditText from com.xuexiang.xui, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final AppCompatImageView ivEyePwd;

  @NonNull
  public final LinearLayoutCompat llPassword2;

  @NonNull
  public final LinearLayoutCompat llPhone2;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Null until setListener runs, and the subclass writes it before requesting a rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive by position from the subclass's array casts. Reordering these parameters without
   * changing those casts would put views in the wrong fields.
   */
  protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoginPassword, AppCompatButton btnLoginWithWx,
      AppCompatCheckBox cbAgreement, ClearEditText etPassword, ClearEditText etPhone,
      AppCompatImageView ivEyePwd, LinearLayoutCompat llPassword2, LinearLayoutCompat llPhone2,
      TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginPassword = btnLoginPassword;
    this.btnLoginWithWx = btnLoginWithWx;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivEyePwd = ivEyePwd;
    this.llPassword2 = llPassword2;
    this.llPhone2 = llPhone2;
    this.tvForgetPassword = tvForgetPassword;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. When attachToRoot is true, the inflated view is also added to
    // root.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, null, false, component);
  }

  public static FragmentLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view tree. The cast assumes the tree came
    // from fragment_login_password.
    return (FragmentLoginPasswordBinding)bind(component, view, R.layout.fragment_login_password);
  }
}
