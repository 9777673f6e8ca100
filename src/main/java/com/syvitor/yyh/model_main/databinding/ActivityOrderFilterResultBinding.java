/*
 * Binds the activity_order_filter_result layout, exposing a fragment container and a title bar and
 * holding one click-listener variable. The static inflate and bind methods pass
 * R.layout.activity_order_filter_result to the data binding runtime, whose concrete subclass
 * delivers both views through the protected constructor and implements the listener setter.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.yyh.model_main.R;

public abstract class ActivityOrderFilterResultBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Observable as BR.listener; getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views come in alphabetical field order, fragmentContainerView first; the subclass passes 0
   * observed fields.
   */
  protected ActivityOrderFilterResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.titleBar = titleBar;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityOrderFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the three-argument overload delegates here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderFilterResultBinding>inflateInternal(inflater, R.layout.activity_order_filter_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns a detached root without parent layout
    // parameters.
    return ViewDataBinding.<ActivityOrderFilterResultBinding>inflateInternal(inflater, R.layout.activity_order_filter_result, null, false, component);
  }

  public static ActivityOrderFilterResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_order_filter_result inflation.
   */
  @Deprecated
  public static ActivityOrderFilterResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderFilterResultBinding)bind(component, view, R.layout.activity_order_filter_result);
  }
}
