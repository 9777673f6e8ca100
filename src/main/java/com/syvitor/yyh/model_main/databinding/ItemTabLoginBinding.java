/*
 * Binds the item_tab_login layout, exposing the views tvLoginType and viewLine with static
 * factories that inflate the layout or wrap an inflated root. It has no bindable variables, so
 * callers only inflate or bind and then use the two views directly.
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

public abstract class ItemTabLoginBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView tvLoginType;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the two views resolved by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemTabLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView tvLoginType, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoginType = tvLoginType;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemTabLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot true the view is added to root, and a non-null root
    // also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabLoginBinding>inflateInternal(inflater, R.layout.item_tab_login, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root is detached until it is added to a
    // container.
    return ViewDataBinding.<ItemTabLoginBinding>inflateInternal(inflater, R.layout.item_tab_login, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from item_tab_login.
   */
  public static ItemTabLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabLoginBinding)bind(component, view, R.layout.item_tab_login);
  }
}
