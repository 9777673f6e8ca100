/*
 * Exposes the views of the item_shopping_bag_product_list_new layout as final fields, with a
 * SwipeLayout as the root, and holds one bindable click-listener slot. Static factories inflate
 * that layout or attach to a view already inflated from it. Each factory goes through
 * ViewDataBinding, which builds the subclass registered for the layout id. Views are assigned once
 * in the protected constructor, and the listener is handed to setListener, which the subclass
 * implements.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeLayout;
import com.syvitor.lib_common.widget.ManualCheckBox;
import com.syvitor.lib_common.widget.MediumBoldTextView;
import com.syvitor.yyh.model_main.R;

public abstract class ItemShoppingBagProductListNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatEditText etProductCount;

  /**
   * Root view of the layout, typed as the SwipeLayout from the com.aitsuki.swipe library. The
   * subclass passes slot 0 of its view array here.
   */
  @NonNull
  public final SwipeLayout hsvContent;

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
  public final LinearLayout llContainerBag;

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

  /**
   * Typed as a plain TextView, unlike the AppCompat text fields around it, so only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView tvRightMenu;

  @NonNull
  public final AppCompatTextView tvSpec;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores each resolved view unchanged, in the order the subclass casts them. _localFieldCount
   * goes straight to ViewDataBinding, and the subclass passes 0 because no observable fields are
   * tracked.
   */
  protected ItemShoppingBagProductListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, AppCompatEditText etProductCount,
      SwipeLayout hsvContent, AppCompatImageView imgDelete, AppCompatImageView ivAdd,
      AppCompatImageView ivMinus, AppCompatImageView ivProductCover, LinearLayout llBuy,
      LinearLayout llContainerBag, LinearLayout llDelete, ManualCheckBox productCheckBox,
      AppCompatTextView tvCrossedPrice, AppCompatTextView tvProductName,
      MediumBoldTextView tvRetailPrice, TextView tvRightMenu, AppCompatTextView tvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etProductCount = etProductCount;
    this.hsvContent = hsvContent;
    this.imgDelete = imgDelete;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivProductCover = ivProductCover;
    this.llBuy = llBuy;
    this.llContainerBag = llContainerBag;
    this.llDelete = llDelete;
    this.productCheckBox = productCheckBox;
    this.tvCrossedPrice = tvCrossedPrice;
    this.tvProductName = tvProductName;
    this.tvRetailPrice = tvRetailPrice;
    this.tvRightMenu = tvRightMenu;
    this.tvSpec = tvSpec;
  }

  /**
   * The subclass supplies the storage; only the getter lives here.
   */
  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root, and a
   * non-null root also supplies layout params.
   */
  @NonNull
  public static ItemShoppingBagProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBagProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingBagProductListNewBinding>inflateInternal(inflater, R.layout.item_shopping_bag_product_list_new, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the result stays detached and has no
   * container layout params until it is added somewhere.
   */
  @NonNull
  public static ItemShoppingBagProductListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBagProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingBagProductListNewBinding>inflateInternal(inflater, R.layout.item_shopping_bag_product_list_new, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from item_shopping_bag_product_list_new; the
   * default component is used.
   */
  public static ItemShoppingBagProductListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The cast holds because the binding built for
   * this layout id is a subtype of this class.
   */
  @Deprecated
  public static ItemShoppingBagProductListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShoppingBagProductListNewBinding)bind(component, view, R.layout.item_shopping_bag_product_list_new);
  }
}
