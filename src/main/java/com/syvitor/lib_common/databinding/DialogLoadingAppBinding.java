/*
 * Abstract binding for the dialog_loading_app layout, which exposes only its loading ImageView and
 * declares no bindable variables. The inflate overloads and bind all route to the library with
 * that layout, passing the default DataBindingComponent when the caller gives none. The concrete
 * subclass does the view lookup.
 */
package com.syvitor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.R;

public abstract class DialogLoadingAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  /**
   * The subclass hands in the image view already resolved; this class only keeps the reference.
   */
  protected DialogLoadingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static DialogLoadingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root supplies only the layout parameters.
    return ViewDataBinding.<DialogLoadingAppBinding>inflateInternal(inflater, R.layout.dialog_loading_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<DialogLoadingAppBinding>inflateInternal(inflater, R.layout.dialog_loading_app, null, false, component);
  }

  public static DialogLoadingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingAppBinding)bind(component, view, R.layout.dialog_loading_app);
  }
}
