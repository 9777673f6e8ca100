/*
 * Binds the item_select_city_list_yyh layout, whose one typed view is the TextView tvLocation. The
 * inflate overloads without a component argument add DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads attach a binding to a view that was inflated earlier and cast the result. The
 * protected constructor only stores the view it receives.
 */
package com.syvitor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.R;

public abstract class ItemSelectCityListYyhBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  protected ItemSelectCityListYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ItemSelectCityListYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityListYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<ItemSelectCityListYyhBinding>inflateInternal(inflater, R.layout.item_select_city_list_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCityListYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityListYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the XML root are not applied.
    return ViewDataBinding.<ItemSelectCityListYyhBinding>inflateInternal(inflater, R.layout.item_select_city_list_yyh, null, false, component);
  }

  public static ItemSelectCityListYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCityListYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_select_city_list_yyh.
    return (ItemSelectCityListYyhBinding)bind(component, view, R.layout.item_select_city_list_yyh);
  }
}
