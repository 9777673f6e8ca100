/*
 * Binds the layout_dialog_title_bar layout to two TextViews, ivClose and tvTitle. The overloads
 * without a component argument add DataBindingUtil's default component and forward to the
 * deprecated overloads that accept one. Those inflate through ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads adopt a view that is already inflated. The root view has no
 * public field here; LayoutDialogTitleBarBindingImpl keeps it privately.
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

public abstract class LayoutDialogTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvTitle;

  protected LayoutDialogTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivClose, TextView tvTitle) {
    // Views are passed in constructor-parameter order, ivClose before tvTitle, and the subclass
    // must supply them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDialogTitleBarBinding>inflateInternal(inflater, R.layout.layout_dialog_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the XML root are dropped.
    return ViewDataBinding.<LayoutDialogTitleBarBinding>inflateInternal(inflater, R.layout.layout_dialog_title_bar, null, false, component);
  }

  public static LayoutDialogTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from layout_dialog_title_bar.
    return (LayoutDialogTitleBarBinding)bind(component, view, R.layout.layout_dialog_title_bar);
  }
}
