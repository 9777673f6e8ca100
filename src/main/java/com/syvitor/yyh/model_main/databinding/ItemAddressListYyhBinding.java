/*
 * Exposes the views of an address-list item: name, phone and address texts, a default-setting
 * check box, and modify and delete buttons. It declares no variables, so callers fill the views
 * themselves. All static inflate and bind overloads target R.layout.item_address_list_yyh and use
 * the default component unless one is given.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.widget.ManualCheckBox;
import com.syvitor.yyh.model_main.R;

public abstract class ItemAddressListYyhBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnModify;

  /**
   * This is a ManualCheckBox from the common widget package rather than a platform CheckBox.
   */
  @NonNull
  public final ManualCheckBox cbSetDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views arrive already located; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ItemAddressListYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView btnModify, ManualCheckBox cbSetDefault, TextView tvAddress,
      TextView tvPhone, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.cbSetDefault = cbSetDefault;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemAddressListYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies only layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListYyhBinding>inflateInternal(inflater, R.layout.item_address_list_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root gets no container layout params.
    return ViewDataBinding.<ItemAddressListYyhBinding>inflateInternal(inflater, R.layout.item_address_list_yyh, null, false, component);
  }

  public static ItemAddressListYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated item_address_list_yyh.
    return (ItemAddressListYyhBinding)bind(component, view, R.layout.item_address_list_yyh);
  }
}
