/*
 * Gives typed access to layout_empty_shopping_bag: a LinearLayoutCompat root and a TextView
 * tvBtnJumpMall, plus one bindable variable, a View.OnClickListener. Callers set the listener
 * through setListener. The subclass implementation marks the binding dirty, and the next bind pass
 * attaches the listener to tvBtnJumpMall. The inflate and bind overloads mirror the empty-search
 * binding: those without a component use DataBindingUtil's default, and all of them resolve
 * through this layout id.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class LayoutEmptyShoppingBagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llParentEmptyBag;

  @NonNull
  public final TextView tvBtnJumpMall;

  @Bindable
  protected View.OnClickListener mListener;

  protected LayoutEmptyShoppingBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llParentEmptyBag, TextView tvBtnJumpMall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParentEmptyBag = llParentEmptyBag;
    this.tvBtnJumpMall = tvBtnJumpMall;
  }

  /**
   * Returns the stored field as is, which is null before any setListener call.
   */
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract, so the subclass can pair the field write with its dirty-flag and rebind bookkeeping.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static LayoutEmptyShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyShoppingBagBinding>inflateInternal(inflater, R.layout.layout_empty_shopping_bag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, and attachToRoot is false.
    return ViewDataBinding.<LayoutEmptyShoppingBagBinding>inflateInternal(inflater, R.layout.layout_empty_shopping_bag, null, false, component);
  }

  public static LayoutEmptyShoppingBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyShoppingBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_empty_shopping_bag.
    return (LayoutEmptyShoppingBagBinding)bind(component, view, R.layout.layout_empty_shopping_bag);
  }
}
