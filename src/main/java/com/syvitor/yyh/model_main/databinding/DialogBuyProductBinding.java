/*
 * Binds the buy-product dialog layout (R.layout.dialog_buy_product) to typed view references and
 * one click listener. Instances come from the inflate methods, which inflate the layout, or from
 * bind, which wraps an existing tree. Each route reaches ViewDataBinding with this layout id.
 * DialogBuyProductBindingImpl fills the final view fields in its constructor and implements
 * setListener, routing the listener to the dialog's clickable views.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitor.yyh.model_main.R;

/**
 * Abstract so that DialogBuyProductBindingImpl can supply setListener and the binding pass.
 */
public abstract class DialogBuyProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddToBag;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final AppCompatEditText etBuyCount;

  @NonNull
  public final TextView ivCloseDialog;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView ivMinus;

  @NonNull
  public final TextView ivPlus;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvProductSpecs;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only the subclass calls this, handing over views taken from its binding slots in this
   * parameter order.
   */
  protected DialogBuyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddToBag, TextView btnBuyNow, AppCompatEditText etBuyCount,
      TextView ivCloseDialog, AppCompatImageView ivCover, TextView ivMinus, TextView ivPlus,
      LinearLayoutCompat llContent, RecyclerView rvProductSpecs, TextView tvOriginalPrice,
      TextView tvProductName, TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToBag = btnAddToBag;
    this.btnBuyNow = btnBuyNow;
    this.etBuyCount = etBuyCount;
    this.ivCloseDialog = ivCloseDialog;
    this.ivCover = ivCover;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llContent = llContent;
    this.rvProductSpecs = rvProductSpecs;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * DialogBuyProductBindingImpl stores the listener and, on the next binding pass, sets it on
   * btnAddToBag, btnBuyNow, ivCloseDialog, ivMinus and ivPlus.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<DialogBuyProductBinding>inflateInternal(inflater, R.layout.dialog_buy_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogBuyProductBinding>inflateInternal(inflater, R.layout.dialog_buy_product, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.dialog_buy_product.
   */
  public static DialogBuyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (DialogBuyProductBinding)bind(component, view, R.layout.dialog_buy_product);
  }
}
