/*
 * Gives typed access to four views of the layout_already_login_info_bar_mine layout: a
 * ConstraintLayout, an ImageView and two TextViews. It also holds one bindable variable, a
 * View.OnClickListener. Instances come from inflating that layout or from binding a view already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated forms, which call inflateInternal or bind with the layout id. The
 * subclass fills the view fields and implements setListener, which stores the listener and
 * schedules a rebind that applies it.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class LayoutAlreadyLoginInfoBarMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfoBarLoginAlready;

  @NonNull
  public final ImageView ivAvatarTop;

  @NonNull
  public final TextView tvUserNameTopAlready;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Holds the most recent listener passed to setListener; it is null until one is set, and the
   * subclass reads it during executeBindings.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected LayoutAlreadyLoginInfoBarMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfoBarLoginAlready, ImageView ivAvatarTop,
      TextView tvUserNameTopAlready, TextView tvUserPhone) {
    // _localFieldCount is the count of observable fields watched; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfoBarLoginAlready = clUserInfoBarLoginAlready;
    this.ivAvatarTop = ivAvatarTop;
    this.tvUserNameTopAlready = tvUserNameTopAlready;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Returns what was last stored by setListener, or null if nothing has been set.
   */
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation must store the value in mListener, mark it dirty and request a rebind, so
   * the view picks up the change on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static LayoutAlreadyLoginInfoBarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated layout is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlreadyLoginInfoBarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlreadyLoginInfoBarMineBinding>inflateInternal(inflater, R.layout.layout_already_login_info_bar_mine, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlreadyLoginInfoBarMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlreadyLoginInfoBarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root view itself.
    return ViewDataBinding.<LayoutAlreadyLoginInfoBarMineBinding>inflateInternal(inflater, R.layout.layout_already_login_info_bar_mine, null, false, component);
  }

  public static LayoutAlreadyLoginInfoBarMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlreadyLoginInfoBarMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of this layout.
    return (LayoutAlreadyLoginInfoBarMineBinding)bind(component, view, R.layout.layout_already_login_info_bar_mine);
  }
}
