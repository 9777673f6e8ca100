/*
 * Typed handle on the activity_order_detail layout: twenty-one views as public final fields plus
 * one click-listener variable. The static inflate and bind methods give
 * R.layout.activity_order_detail to the data binding runtime, and the concrete subclass it creates
 * collects the views and passes them through the protected constructor. The listener is held in
 * mListener, read through getListener and written through the subclass's setListener, which also
 * schedules the views to be rebound.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.yyh.model_main.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * btnCallService, btnCancelOrder and tvBtnCopy receive the listener in the subclass's binding
   * pass; the other view fields get nothing from this binding.
   */
  @NonNull
  public final AppCompatButton btnCallService;

  @NonNull
  public final AppCompatButton btnCancelOrder;

  @NonNull
  public final AppCompatImageView ivPointsIcon;

  @NonNull
  public final AppCompatImageView ivPointsIcon2;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBtnCopy;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusDesc;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayChannel;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvPointsUnit;

  @NonNull
  public final TextView tvPointsUnit2;

  @NonNull
  public final TextView tvProductTotalPrice;

  @NonNull
  public final TextView tvUsernamePhone;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Twenty-one views in alphabetical order of field name; the subclass casts array slots in this
   * same order, so adding or renaming a view changes both lists.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCallService, AppCompatButton btnCancelOrder,
      AppCompatImageView ivPointsIcon, AppCompatImageView ivPointsIcon2, RecyclerView rvProduct,
      CommonTitleBar titleBar, TextView tvBtnCopy, TextView tvCurrentAddress,
      TextView tvOrderNumber, TextView tvOrderRemark, TextView tvOrderStatus,
      TextView tvOrderStatusDesc, TextView tvOrderTime, TextView tvPayChannel, TextView tvPayMoney,
      TextView tvPayName, TextView tvPayTypeName, TextView tvPointsUnit, TextView tvPointsUnit2,
      TextView tvProductTotalPrice, TextView tvUsernamePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallService = btnCallService;
    this.btnCancelOrder = btnCancelOrder;
    this.ivPointsIcon = ivPointsIcon;
    this.ivPointsIcon2 = ivPointsIcon2;
    this.rvProduct = rvProduct;
    this.titleBar = titleBar;
    this.tvBtnCopy = tvBtnCopy;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusDesc = tvOrderStatusDesc;
    this.tvOrderTime = tvOrderTime;
    this.tvPayChannel = tvPayChannel;
    this.tvPayMoney = tvPayMoney;
    this.tvPayName = tvPayName;
    this.tvPayTypeName = tvPayTypeName;
    this.tvPointsUnit = tvPointsUnit;
    this.tvPointsUnit2 = tvPointsUnit2;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.tvUsernamePhone = tvUsernamePhone;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind so the three clickable
   * views pick it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * root supplies layout parameters; attachToRoot decides whether the inflated tree is also added
   * to it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * view must be the root of an activity_order_detail inflation; the result is cast to this class.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
