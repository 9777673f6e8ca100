/*
 * Abstract binding for the item_tab_order_type layout. It exposes a MediumBoldTextView, tvTabName,
 * and a plain View, viewLine, as final fields. The static inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated variants. Those call
 * ViewDataBinding to inflate or bind the layout and create a concrete subclass, which supplies
 * both views through the protected constructor.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.widget.MediumBoldTextView;
import com.syvitor.yyh.model_main.R;

public abstract class ItemTabOrderTypeBinding extends ViewDataBinding {
  /**
   * Typed as MediumBoldTextView, so the layout must declare that class for this view.
   */
  @NonNull
  public final MediumBoldTextView tvTabName;

  /**
   * Held as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores both views once. Subclasses pass them after finding them in the inflated tree.
   */
  protected ItemTabOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView tvTabName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemTabOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tab_order_type under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemTabOrderTypeBinding>inflateInternal(inflater, R.layout.item_tab_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller must add the view itself.
    return ViewDataBinding.<ItemTabOrderTypeBinding>inflateInternal(inflater, R.layout.item_tab_order_type, null, false, component);
  }

  public static ItemTabOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_tab_order_type layout.
    return (ItemTabOrderTypeBinding)bind(component, view, R.layout.item_tab_order_type);
  }
}
