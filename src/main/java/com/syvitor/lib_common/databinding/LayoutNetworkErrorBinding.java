/*
 * Binds layout_network_error to the TextView btnReload and the ConstraintLayout clRoot. It also
 * holds one bindable variable, a click listener. The getter reads mListener, and the abstract
 * setter leaves LayoutNetworkErrorBindingImpl to store the listener and schedule its transfer to
 * the view. The overloads without a component argument add DataBindingUtil's default component and
 * call the deprecated ones. Those inflate via ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads wrap a view that is already inflated.
 */
package com.syvitor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.R;

public abstract class LayoutNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ConstraintLayout clRoot;

  @Bindable
  protected View.OnClickListener mListener;

  protected LayoutNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReload, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.clRoot = clRoot;
  }

  /**
   * Returns the last stored listener, which may not have reached btnReload yet if a rebind is
   * still pending.
   */
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Callers set the listener here rather than on btnReload directly, because a later rebind copies
   * this value onto the button.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout params are not applied.
    return ViewDataBinding.<LayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_network_error, null, false, component);
  }

  public static LayoutNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast holds only for a view inflated from layout_network_error.
    return (LayoutNetworkErrorBinding)bind(component, view, R.layout.layout_network_error);
  }
}
