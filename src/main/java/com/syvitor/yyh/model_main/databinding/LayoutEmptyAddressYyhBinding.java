/*
 * Gives typed access to the layout_empty_address_yyh layout, whose one referenced view is its
 * ConstraintLayout. Instances come from inflating that layout or from binding a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated forms, which hand the layout id to ViewDataBinding's inflateInternal or bind.
 * The subclass passes the resolved layout through the protected constructor.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class LayoutEmptyAddressYyhBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyAddressYyh;

  protected LayoutEmptyAddressYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyAddressYyh) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyAddressYyh = clEmptyAddressYyh;
  }

  @NonNull
  public static LayoutEmptyAddressYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated layout is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyAddressYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyAddressYyhBinding>inflateInternal(inflater, R.layout.layout_empty_address_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyAddressYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyAddressYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<LayoutEmptyAddressYyhBinding>inflateInternal(inflater, R.layout.layout_empty_address_yyh, null, false, component);
  }

  public static LayoutEmptyAddressYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyAddressYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, so the view must be the root of this layout.
    return (LayoutEmptyAddressYyhBinding)bind(component, view, R.layout.layout_empty_address_yyh);
  }
}
