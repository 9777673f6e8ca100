/*
 * Declares the typed view handles and the click-listener variable for the mine-fragment layout,
 * plus the static entry points that create or attach a binding for it. The inflate overloads
 * without a component fill in the default component and pass R.layout.fragment_mine to
 * inflateInternal. bind wraps a view that has already been inflated from that layout. The concrete
 * subclass supplies setListener and decides how the listener reaches the views.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvitor.yyh.model_main.R;
import com.syvitor.yyh.model_main.databinding.LayoutAlreadyLoginInfoBarMineBinding;

/**
 * Each public final field is set once in the constructor and declared non-null, so callers can use
 * the views directly.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServiceBar;

  @NonNull
  public final ConstraintLayout clUserInfoBarNoLogin;

  @NonNull
  public final TextView ivBtnAiAssistant;

  @NonNull
  public final LinearLayout ivMyAssetsBox;

  /**
   * This is the nested layout's own binding rather than a plain view, so its views are reached
   * through this object.
   */
  @NonNull
  public final LayoutAlreadyLoginInfoBarMineBinding layoutAlreadyLoginInfoBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyApp;

  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final TextView tvCoCreationValue;

  @NonNull
  public final TextView tvEquityPointsValue;

  /**
   * Backs the listener variable: the subclass setter writes it and getListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass has already located the views and passes them in parameter order;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServiceBar, ConstraintLayout clUserInfoBarNoLogin,
      TextView ivBtnAiAssistant, LinearLayout ivMyAssetsBox,
      LayoutAlreadyLoginInfoBarMineBinding layoutAlreadyLoginInfoBar,
      SmartRefreshLayout refreshLayout, RecyclerView rvMyApp, RecyclerView rvTabList,
      TextView tvCoCreationValue, TextView tvEquityPointsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceBar = clServiceBar;
    this.clUserInfoBarNoLogin = clUserInfoBarNoLogin;
    this.ivBtnAiAssistant = ivBtnAiAssistant;
    this.ivMyAssetsBox = ivMyAssetsBox;
    this.layoutAlreadyLoginInfoBar = layoutAlreadyLoginInfoBar;
    this.refreshLayout = refreshLayout;
    this.rvMyApp = rvMyApp;
    this.rvTabList = rvTabList;
    this.tvCoCreationValue = tvCoCreationValue;
    this.tvEquityPointsValue = tvEquityPointsValue;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * It is abstract so the concrete binding can mark the listener dirty and schedule the views'
   * update when it changes.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies only layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
