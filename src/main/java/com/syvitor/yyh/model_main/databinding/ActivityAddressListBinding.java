/*
 * Typed view holder for R.layout.activity_address_list. The static inflate and bind factories
 * delegate to ViewDataBinding, which builds the concrete subclass and hands the resolved views to
 * the protected constructor. Each public final field is one view from that layout;
 * layoutEmptyInclude is the nested binding of an included layout. The only bindable variable is a
 * click listener, kept in mListener and pushed onto views by the subclass's setListener.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitor.lib_common.widget.MediumBoldTextView;
import com.syvitor.yyh.model_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddNewAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivAddNewAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LayoutEmptyAddressYyhBinding layoutEmptyInclude;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Written only through setListener; getListener returns the last value set, or null before any
   * call.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the view arguments are
   * stored exactly as passed.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddNewAddress, ConstraintLayout clBottom, ConstraintLayout clContent,
      AppCompatImageView ivAddNewAddress, AppCompatImageView ivBack,
      LayoutEmptyAddressYyhBinding layoutEmptyInclude, SmartRefreshLayout refreshLayout,
      RecyclerView rvAddress, MediumBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewAddress = btnAddNewAddress;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.ivAddNewAddress = ivAddNewAddress;
    this.ivBack = ivBack;
    this.layoutEmptyInclude = layoutEmptyInclude;
    this.refreshLayout = refreshLayout;
    this.rvAddress = rvAddress;
    this.tvTitle = tvTitle;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass also marks the binding dirty here, so the listener reaches the views on the next
   * rebind pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from R.layout.activity_address_list.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
