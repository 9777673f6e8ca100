/*
 * Abstract binding for the dialog_update_app_force layout, exposing the update button and version
 * text views plus a bindable click listener. All inflate and bind overloads go to the library with
 * that layout, using the default DataBindingComponent unless one is given. The concrete subclass
 * implements setListener and attaches the listener to the update button during rebind.
 */
package com.syvitor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.R;

public abstract class DialogUpdateAppForceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Written through setListener, so the dirty bit and the rebind request accompany each change;
   * getListener returns the last value set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass supplies both views already resolved from the inflated layout.
   */
  protected DialogUpdateAppForceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.tvVersion = tvVersion;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static DialogUpdateAppForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root.
    return ViewDataBinding.<DialogUpdateAppForceBinding>inflateInternal(inflater, R.layout.dialog_update_app_force, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateAppForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateAppForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<DialogUpdateAppForceBinding>inflateInternal(inflater, R.layout.dialog_update_app_force, null, false, component);
  }

  public static DialogUpdateAppForceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateAppForceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateAppForceBinding)bind(component, view, R.layout.dialog_update_app_force);
  }
}
