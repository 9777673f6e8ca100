/*
 * Binds layout_footer_custom_yyh to four typed views: the ImageView ivArrow, the LinearLayout
 * llFooter, the ImageView progressBar and the TextView tvFooterText. Each inflate overload without
 * a component argument supplies DataBindingUtil's default component and calls the deprecated
 * overload with that component. The deprecated overload inflates via
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads reuse a view that is
 * already inflated. The constructor stores the four views in its parameter order, which
 * LayoutFooterCustomYyhBindingImpl follows when it passes them in.
 */
package com.syvitor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.R;

public abstract class LayoutFooterCustomYyhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * Despite its name, this view is typed as an ImageView, so only ImageView methods are available
   * through this field.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView tvFooterText;

  protected LayoutFooterCustomYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout llFooter, ImageView progressBar, TextView tvFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llFooter = llFooter;
    this.progressBar = progressBar;
    this.tvFooterText = tvFooterText;
  }

  @NonNull
  public static LayoutFooterCustomYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterCustomYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the inflated view joins root only if attachToRoot is true.
    return ViewDataBinding.<LayoutFooterCustomYyhBinding>inflateInternal(inflater, R.layout.layout_footer_custom_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFooterCustomYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterCustomYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout params are not applied.
    return ViewDataBinding.<LayoutFooterCustomYyhBinding>inflateInternal(inflater, R.layout.layout_footer_custom_yyh, null, false, component);
  }

  public static LayoutFooterCustomYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFooterCustomYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_footer_custom_yyh; any other view fails the cast.
    return (LayoutFooterCustomYyhBinding)bind(component, view, R.layout.layout_footer_custom_yyh);
  }
}
