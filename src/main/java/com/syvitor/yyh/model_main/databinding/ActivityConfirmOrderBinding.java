/*
 * Typed view holder for R.layout.activity_confirm_order. It exposes the order page's views,
 * including address containers, payment radio views, the product list, remark and totals text, and
 * the bottom bar, as final fields filled once by the constructor. A single click listener is the
 * only bindable variable; the subclass applies it to views. Static inflate and bind factories
 * route through ViewDataBinding with this layout id and return the concrete subclass.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.lib_common.widget.MediumBoldTextView;
import com.syvitor.yyh.model_main.R;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSubmitOrder;

  /**
   * Both address containers are exposed as separate references; this class sets no visibility or
   * content on either.
   */
  @NonNull
  public final ConstraintLayout clAddressEmpty;

  @NonNull
  public final ConstraintLayout clAddressSelect;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayoutCompat llAlipay;

  @NonNull
  public final LinearLayoutCompat llOrderRemark;

  @NonNull
  public final LinearLayoutCompat llWxPay;

  /**
   * Plain references only; this class registers no checked-change handling on the radio views or
   * rgPayType.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWxPay;

  @NonNull
  public final RadioGroup rgPayType;

  /**
   * This class sets no adapter or layout manager on the product list.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final TextView tvOrderRemark;

  /**
   * The amount and count text views hold only references; no text is bound to them here.
   */
  @NonNull
  public final MediumBoldTextView tvSubtotalMoney;

  @NonNull
  public final MediumBoldTextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvUserInfoHint;

  @NonNull
  public final AppCompatTextView tvUsernamePhone;

  /**
   * Set only through setListener; null until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * All 21 views are assigned in parameter order without checks, so a subclass passing them out of
   * order would bind the wrong views.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSubmitOrder, ConstraintLayout clAddressEmpty,
      ConstraintLayout clAddressSelect, ConstraintLayout clBottom, LinearLayoutCompat llAlipay,
      LinearLayoutCompat llOrderRemark, LinearLayoutCompat llWxPay, RadioButton rbAlipay,
      RadioButton rbWxPay, RadioGroup rgPayType, RecyclerView rvProduct, NestedScrollView scrollView,
      CommonTitleBar titleBar, AppCompatTextView tvCurrentAddress, TextView tvOrderRemark,
      MediumBoldTextView tvSubtotalMoney, MediumBoldTextView tvTotalAmount, TextView tvTotalCount,
      TextView tvTotalPrice, AppCompatTextView tvUserInfoHint, AppCompatTextView tvUsernamePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitOrder = btnSubmitOrder;
    this.clAddressEmpty = clAddressEmpty;
    this.clAddressSelect = clAddressSelect;
    this.clBottom = clBottom;
    this.llAlipay = llAlipay;
    this.llOrderRemark = llOrderRemark;
    this.llWxPay = llWxPay;
    this.rbAlipay = rbAlipay;
    this.rbWxPay = rbWxPay;
    this.rgPayType = rgPayType;
    this.rvProduct = rvProduct;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvOrderRemark = tvOrderRemark;
    this.tvSubtotalMoney = tvSubtotalMoney;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserInfoHint = tvUserInfoHint;
    this.tvUsernamePhone = tvUsernamePhone;
  }

  /**
   * Returns the stored value directly, with no rebind or dirty check.
   */
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass must both store the value and schedule a rebind so clickable views receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated variant accepts any component object and passes it through unchanged.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
