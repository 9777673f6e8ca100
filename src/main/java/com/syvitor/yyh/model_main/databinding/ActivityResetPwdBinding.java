/*
 * Holds typed references to the views of the password reset screen layout, plus one bindable click
 * listener. The static inflate and bind factories route through ViewDataBinding with
 * R.layout.activity_reset_pwd, and the base class returns the concrete subclass. That subclass
 * fills the final fields through the protected constructor and implements setListener, which wires
 * the listener onto the screen's clickable views.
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
 * All public view fields are final, non-null and assigned once in the constructor; none of them is
 * a nested binding, since this layout has no includes.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnComplete;

  /**
   * Input field typed as a text field from the xuexiang XUI widget library rather than a platform
   * EditText; etPasswordConfirm uses the same type.
   */
  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPasswordConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEyePwd;

  @NonNull
  public final AppCompatImageView ivEyePwdConfirm;

  @NonNull
  public final AppCompatImageView ivPwdIcon;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final LinearLayoutCompat llPasswordConfirm;

  /**
   * The root container of the layout; the concrete subclass takes it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Bindable backing field read by getListener; it stays null until setListener stores a value.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view argument is stored under the field of the same name. _localFieldCount is 0 from the
   * concrete subclass, because nothing here is observed.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnComplete, ClearEditText etPassword, ClearEditText etPasswordConfirm,
      AppCompatImageView ivBack, AppCompatImageView ivEyePwd, AppCompatImageView ivEyePwdConfirm,
      AppCompatImageView ivPwdIcon, LinearLayoutCompat llContent, LinearLayoutCompat llPassword,
      LinearLayoutCompat llPasswordConfirm, ConstraintLayout parentView, TextView tvBackLogin,
      TextView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivBack = ivBack;
    this.ivEyePwd = ivEyePwd;
    this.ivEyePwdConfirm = ivEyePwdConfirm;
    this.ivPwdIcon = ivPwdIcon;
    this.llContent = llContent;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.parentView = parentView;
    this.tvBackLogin = tvBackLogin;
    this.tvTitleHint = tvTitleHint;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and schedules it to be applied to
   * the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the last listener given to setListener, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates the layout with the default binding component; when attachToRoot is true the new tree
   * is added to root.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets inflateInternal create the binding class registered for
   * activity_reset_pwd with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_reset_pwd instead of inflating a new
   * one.
   */
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
