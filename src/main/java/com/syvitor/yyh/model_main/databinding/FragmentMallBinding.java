/*
 * Describes the shop screen's views. These are a banner pager with a placeholder view, two
 * RecyclerViews for product types and products, a SmartRefreshLayout, a search text, a bag text
 * and a product-count text. It also holds a bindable click listener. All static factories go
 * through ViewDataBinding with the fragment_mall layout id, so the library decides which subclass
 * fills these fields. getListener returns the value the subclass stores in setListener.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvitor.yyh.model_main.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * A TextView, and the subclass sets the shared click listener on it.
   */
  @NonNull
  public final TextView ivBag;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRight;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProductType;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTabBagProductCount;

  /**
   * A plain View, so only generic View methods, such as setVisibility, work without a cast.
   */
  @NonNull
  public final View viewBannerSkeleton;

  /**
   * Null until setListener is called on the subclass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes views by position, so this parameter order must match its array casts.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, TextView ivBag, SmartRefreshLayout refreshLayoutRight,
      RecyclerView rvProduct, RecyclerView rvProductType, TextView tvSearch,
      TextView tvTabBagProductCount, View viewBannerSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.ivBag = ivBag;
    this.refreshLayoutRight = refreshLayoutRight;
    this.rvProduct = rvProduct;
    this.rvProductType = rvProductType;
    this.tvSearch = tvSearch;
    this.tvTabBagProductCount = tvTabBagProductCount;
    this.viewBannerSkeleton = viewBannerSkeleton;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mall under root, adds it to root when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from fragment_mall instead of inflating a new one.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
