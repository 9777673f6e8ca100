/*
 * Binds the settings screen layout (R.layout.activity_settings) to typed view references and one
 * click listener. Callers get an instance from an inflate method, which inflates the layout, or
 * from bind, which wraps a view tree already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The constructor
 * fills the public final view fields once and they never change. The listener is kept in
 * mListener, and the concrete subclass that implements setListener applies it to views.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.lib_common.widget.SettingItemView;
import com.syvitor.yyh.model_main.R;

/**
 * Abstract because setListener has no body here, so a concrete subclass must supply it along with
 * the binding pass.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final LinearLayoutCompat llBaseInfo;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llOtherInfo;

  @NonNull
  public final SettingItemView sivAvatar;

  @NonNull
  public final SettingItemView sivBindWx;

  @NonNull
  public final SettingItemView sivChangePwd;

  @NonNull
  public final SettingItemView sivContentRecommend;

  @NonNull
  public final SettingItemView sivDeliveryAddress;

  @NonNull
  public final SettingItemView sivGender;

  @NonNull
  public final SettingItemView sivLoginOut;

  @NonNull
  public final SettingItemView sivNickname;

  @NonNull
  public final SettingItemView sivPhoneNumber;

  @NonNull
  public final SettingItemView sivPrivacyPolicy;

  @NonNull
  public final SettingItemView sivUserAgreement;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBaseInfo;

  @NonNull
  public final TextView tvBtnDeleteAccount;

  @NonNull
  public final AppCompatTextView tvOtherInfo;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only a subclass calls this, passing views already found in the inflated tree in exactly this
   * parameter order. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llAgreement, LinearLayoutCompat llBaseInfo, LinearLayoutCompat llBottom,
      LinearLayoutCompat llOtherInfo, SettingItemView sivAvatar, SettingItemView sivBindWx,
      SettingItemView sivChangePwd, SettingItemView sivContentRecommend,
      SettingItemView sivDeliveryAddress, SettingItemView sivGender, SettingItemView sivLoginOut,
      SettingItemView sivNickname, SettingItemView sivPhoneNumber, SettingItemView sivPrivacyPolicy,
      SettingItemView sivUserAgreement, CommonTitleBar titleBar, AppCompatTextView tvBaseInfo,
      TextView tvBtnDeleteAccount, AppCompatTextView tvOtherInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgreement = llAgreement;
    this.llBaseInfo = llBaseInfo;
    this.llBottom = llBottom;
    this.llOtherInfo = llOtherInfo;
    this.sivAvatar = sivAvatar;
    this.sivBindWx = sivBindWx;
    this.sivChangePwd = sivChangePwd;
    this.sivContentRecommend = sivContentRecommend;
    this.sivDeliveryAddress = sivDeliveryAddress;
    this.sivGender = sivGender;
    this.sivLoginOut = sivLoginOut;
    this.sivNickname = sivNickname;
    this.sivPhoneNumber = sivPhoneNumber;
    this.sivPrivacyPolicy = sivPrivacyPolicy;
    this.sivUserAgreement = sivUserAgreement;
    this.titleBar = titleBar;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBtnDeleteAccount = tvBtnDeleteAccount;
    this.tvOtherInfo = tvOtherInfo;
  }

  /**
   * Returns the stored reference as is, so it is null before any setListener call or after
   * setListener(null).
   */
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Left to the concrete subclass, which decides which views receive the listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have nothing to resolve against and the
    // caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * For a view tree that was already inflated from R.layout.activity_settings.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding chosen by the
    // layout id.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
