/*
 * Binds layout_setting_item to seven typed views. These are the ImageView ivArrowRight, the
 * AppCompatImageViews ivAvatarRight and ivIconLeft, the SwitchButton switchBtnRight, the TextViews
 * tvRightText and tvTitle, and the plain View viewUnderline. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * inflate through ViewDataBinding.inflateInternal with this layout id. The bind overloads attach
 * to a view that was inflated earlier and cast the result. The root view has no field here, and no
 * variables or listeners are declared, so this class only exposes views.
 */
package com.syvitor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public abstract class LayoutSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivAvatarRight;

  @NonNull
  public final AppCompatImageView ivIconLeft;

  @NonNull
  public final SwitchButton switchBtnRight;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available through this
   * field.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Subclasses must pass the seven views in exactly this parameter order. Two adjacent parameters
   * share a type, ivAvatarRight and ivIconLeft, and two others, tvRightText and tvTitle, so a swap
   * would still compile.
   */
  protected LayoutSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowRight, AppCompatImageView ivAvatarRight, AppCompatImageView ivIconLeft,
      SwitchButton switchBtnRight, TextView tvRightText, TextView tvTitle, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivAvatarRight = ivAvatarRight;
    this.ivIconLeft = ivIconLeft;
    this.switchBtnRight = switchBtnRight;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params; the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not applied to the inflated view.
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, null, false, component);
  }

  public static LayoutSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_setting_item.
    return (LayoutSettingItemBinding)bind(component, view, R.layout.layout_setting_item);
  }
}
