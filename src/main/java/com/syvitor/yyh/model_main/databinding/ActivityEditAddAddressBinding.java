package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class ActivityEditAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveAddress;

  @NonNull
  public final ClearEditText etDetailAddress;

  @NonNull
  public final ClearEditText etReceiverName;

  @NonNull
  public final ClearEditText etReceiverPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SwitchButton switchBtnDefault;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityEditAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveAddress, ClearEditText etDetailAddress, ClearEditText etReceiverName,
      ClearEditText etReceiverPhone, AppCompatImageView ivBack, SwitchButton switchBtnDefault,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAddress = btnSaveAddress;
    this.etDetailAddress = etDetailAddress;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.ivBack = ivBack;
    this.switchBtnDefault = switchBtnDefault;
    this.tvLocation = tvLocation;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityEditAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAddAddressBinding>inflateInternal(inflater, R.layout.activity_edit_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAddAddressBinding>inflateInternal(inflater, R.layout.activity_edit_add_address, null, false, component);
  }

  public static ActivityEditAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAddAddressBinding)bind(component, view, R.layout.activity_edit_add_address);
  }
}
