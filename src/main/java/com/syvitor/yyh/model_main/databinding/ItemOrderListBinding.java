/*
 * Holds seventeen views of the item_order_list layout: twelve TextViews, one ImageView, three
 * LinearLayouts and one RecyclerView. A subclass finds these views and passes them once to the
 * protected constructor, which stores each in a final field. The static inflate and bind methods
 * all go through the parent class with this layout id, either with a supplied component or with
 * the default from DataBindingUtil.
 */
package com.syvitor.yyh.model_main.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.syvitor.yyh.model_main.R;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnReqAfterSale;

  @NonNull
  public final TextView btnReqRefund;

  @NonNull
  public final TextView btnToPay;

  @NonNull
  public final ImageView ivPointsIconLayer1;

  @NonNull
  public final LinearLayout llBtnBottomPay;

  @NonNull
  public final LinearLayout llBtnBottomReq;

  /**
   * The root view of the layout; the subclass fills it from the root slot, bindings[0].
   */
  @NonNull
  public final LinearLayout llParentVertical;

  /**
   * The binding sets no adapter or layout manager on this list, so the code that uses the binding
   * must supply both before rows appear.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvBtnCopy;

  @NonNull
  public final TextView tvMallName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPointsUnitLayer1;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvRealPayPrice;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. A subclass must pass
   * each view in the matching position. Swapping two of the TextViews would still compile but
   * would put their content in the wrong places.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelOrder, TextView btnReqAfterSale, TextView btnReqRefund, TextView btnToPay,
      ImageView ivPointsIconLayer1, LinearLayout llBtnBottomPay, LinearLayout llBtnBottomReq,
      LinearLayout llParentVertical, RecyclerView rvProduct, TextView tvBtnCopy,
      TextView tvMallName, TextView tvOrderId, TextView tvOrderStatus, TextView tvOrderTime,
      TextView tvPointsUnitLayer1, TextView tvProductCount, TextView tvRealPayPrice) {
    // Passes through the count of observable fields the parent should track; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.btnReqAfterSale = btnReqAfterSale;
    this.btnReqRefund = btnReqRefund;
    this.btnToPay = btnToPay;
    this.ivPointsIconLayer1 = ivPointsIconLayer1;
    this.llBtnBottomPay = llBtnBottomPay;
    this.llBtnBottomReq = llBtnBottomReq;
    this.llParentVertical = llParentVertical;
    this.rvProduct = rvProduct;
    this.tvBtnCopy = tvBtnCopy;
    this.tvMallName = tvMallName;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPointsUnitLayer1 = tvPointsUnitLayer1;
    this.tvProductCount = tvProductCount;
    this.tvRealPayPrice = tvRealPayPrice;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent during inflation; with false,
    // the parent only supplies layout params.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved and the caller must attach
    // the returned root view.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated item_order_list and asks the parent class to bind it as
    // that layout.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
