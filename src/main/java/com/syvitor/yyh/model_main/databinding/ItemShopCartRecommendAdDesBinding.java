/*
 * Abstract binding for the item_shop_cart_recommend_ad_des layout. It declares no view fields and
 * exists to create or attach a binding for that layout. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants. Those call
 * ViewDataBinding, which builds the concrete subclass and returns it, with the layout's root
 * reachable through getRoot().
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ItemShopCartRecommendAdDesBinding extends ViewDataBinding {
  /**
   * With no views to expose, the constructor only forwards the component, the root and the local
   * field count.
   */
  protected ItemShopCartRecommendAdDesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShopCartRecommendAdDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartRecommendAdDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemShopCartRecommendAdDesBinding>inflateInternal(inflater, R.layout.item_shop_cart_recommend_ad_des, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCartRecommendAdDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartRecommendAdDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to its
    // container.
    return ViewDataBinding.<ItemShopCartRecommendAdDesBinding>inflateInternal(inflater, R.layout.item_shop_cart_recommend_ad_des, null, false, component);
  }

  public static ItemShopCartRecommendAdDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartRecommendAdDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_shop_cart_recommend_ad_des layout.
    return (ItemShopCartRecommendAdDesBinding)bind(component, view, R.layout.item_shop_cart_recommend_ad_des);
  }
}
