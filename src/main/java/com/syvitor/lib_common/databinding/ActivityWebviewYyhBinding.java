/*
 * Binding class for activity_webview_yyh, the layout WebViewActivity inflates. It exposes the
 * title bar and the WebView as fields and declares no variables, so it only inflates the layout
 * and gives access to its views. Each static inflate and bind method ends in ViewDataBinding with
 * this layout id.
 */
package com.syvitor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.R;
import com.syvitor.lib_common.widget.CommonTitleBar;

public abstract class ActivityWebviewYyhBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * WebViewActivity configures, navigates and destroys the page view through this field.
   */
  @NonNull
  public final WebView webView;

  protected ActivityWebviewYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given; with true, the layout is added to root.
    return ViewDataBinding.<ActivityWebviewYyhBinding>inflateInternal(inflater, R.layout.activity_webview_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root view to a window or container itself.
    return ViewDataBinding.<ActivityWebviewYyhBinding>inflateInternal(inflater, R.layout.activity_webview_yyh, null, false, component);
  }

  public static ActivityWebviewYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_webview_yyh. The cast gives back this layout's binding
    // type.
    return (ActivityWebviewYyhBinding)bind(component, view, R.layout.activity_webview_yyh);
  }
}
