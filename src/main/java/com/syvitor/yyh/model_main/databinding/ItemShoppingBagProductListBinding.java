/*
 * Exposes the views of the item_shopping_bag_product_list layout as final fields and holds one
 * bindable click-listener slot. Static factories either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding, which builds the concrete
 * subclass registered for the layout id. The fields are filled once through the protected
 * constructor and never reassigned. Callers get the binding from inflate or bind, read the view
 * fields, and pass a listener to setListener, which the subclass implements.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.util.SwipeButtonLayout;
import com.syvitor.lib_common.widget.ManualCheckBox;
import com.syvitor.lib_common.widget.MediumBoldTextView;
import com.syvitor.yyh.model_main.R;

public abstract class ItemShoppingBagProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButtonBar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCountCover;

  @NonNull
  public final AppCompatEditText etProductCount;

  /**
   * Holds the layout's root view: the concrete subclass passes slot 0 of its mapped view array
   * here, while every other field comes from a slot between 1 and 15.
   */
  @NonNull
  public final SwipeButtonLayout hsvContent;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivProductCover;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ManualCheckBox productCheckBox;

  @NonNull
  public final AppCompatTextView tvCrossedPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final MediumBoldTextView tvRetailPrice;

  @NonNull
  public final AppCompatTextView tvSpec;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores each view unchanged, in the same parameter order the subclass casts them in.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected ItemShoppingBagProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButtonBar, ConstraintLayout clContent,
      ConstraintLayout clCountCover, AppCompatEditText etProductCount, SwipeButtonLayout hsvContent,
      AppCompatImageView imgDelete, AppCompatImageView ivAdd, AppCompatImageView ivMinus,
      AppCompatImageView ivProductCover, LinearLayout llBuy, LinearLayout llDelete,
      ManualCheckBox productCheckBox, AppCompatTextView tvCrossedPrice,
      AppCompatTextView tvProductName, MediumBoldTextView tvRetailPrice, AppCompatTextView tvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtonBar = clButtonBar;
    this.clContent = clContent;
    this.clCountCover = clCountCover;
    this.etProductCount = etProductCount;
    this.hsvContent = hsvContent;
    this.imgDelete = imgDelete;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivProductCover = ivProductCover;
    this.llBuy = llBuy;
    this.llDelete = llDelete;
    this.productCheckBox = productCheckBox;
    this.tvCrossedPrice = tvCrossedPrice;
    this.tvProductName = tvProductName;
    this.tvRetailPrice = tvRetailPrice;
    this.tvSpec = tvSpec;
  }

  /**
   * Only the getter is implemented here; the subclass decides how the value reaches mListener.
   */
  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * a non-null root also supplies layout params for the inflated view.
   */
  @NonNull
  public static ItemShoppingBagProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBagProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingBagProductListBinding>inflateInternal(inflater, R.layout.item_shopping_bag_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the result is detached and gets no layout
   * params from a container until it is added to one.
   */
  @NonNull
  public static ItemShoppingBagProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBagProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingBagProductListBinding>inflateInternal(inflater, R.layout.item_shopping_bag_product_list, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from item_shopping_bag_product_list; the default
   * component is used.
   */
  public static ItemShoppingBagProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The cast succeeds only because the binding
   * built for this layout id is a subtype of this class.
   */
  @Deprecated
  public static ItemShoppingBagProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShoppingBagProductListBinding)bind(component, view, R.layout.item_shopping_bag_product_list);
  }
}
