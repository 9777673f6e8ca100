/*
 * Holds typed references to the views of the product detail screen layout, plus one bindable click
 * listener that a concrete subclass applies to several views. Callers obtain an instance through
 * the static inflate or bind factories, which go through ViewDataBinding with
 * R.layout.activity_product_detail. The base class then builds the concrete subclass, which fills
 * every final field through the protected constructor. After that, setListener supplies the shared
 * click handler. Two fields hold nested bindings for included layouts rather than plain views, so
 * their own fields are reached through them.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import com.syvitor.lib_common.databinding.LayoutNetworkErrorBinding;
import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.lib_common.widget.MediumBoldTextView;
import com.syvitor.yyh.model_main.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Each public view field is final and assigned exactly once in the constructor, so the references
 * stay fixed for the life of the binding even if the views' contents change.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppCompatTextView btnAddToBag;

  @NonNull
  public final AppCompatTextView btnBuyNow;

  @NonNull
  public final TextView btnFreeShipping;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayoutCompat clProductInfoTop;

  @NonNull
  public final LinearLayoutCompat clSelectList;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nested binding for an included tab-button layout; its views are reached as fields of this
   * object, not directly from this class.
   */
  @NonNull
  public final LayoutTabBtnList3Binding includeTabBtnList;

  /**
   * Nested binding for the shared network error layout, whose type comes from the common library
   * module rather than this module.
   */
  @NonNull
  public final LayoutNetworkErrorBinding layoutNetError;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final LinearLayoutCompat llPartContent;

  @NonNull
  public final LinearLayoutCompat llProductSpec;

  @NonNull
  public final LinearLayoutCompat llSelectTitle;

  @NonNull
  public final RecyclerView rvDetailImages;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final MediumBoldTextView tvProductPrice;

  @NonNull
  public final TextView tvProductSpec;

  /**
   * Plain View with no more specific type, so only generic View operations such as visibility are
   * available on it through this field.
   */
  @NonNull
  public final View viewSkeletonContent;

  /**
   * Bindable backing field for the listener; only subclass code writes it, and it stays null until
   * setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The arguments after _localFieldCount are views already located in the inflated tree, given in
   * declaration order and stored under the same names. _localFieldCount tells the base class how
   * many observable slots to track; the concrete subclass passes 2, one for each included binding.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, AppCompatTextView btnAddToBag, AppCompatTextView btnBuyNow,
      TextView btnFreeShipping, ConstraintLayout clContent, LinearLayoutCompat clProductInfoTop,
      LinearLayoutCompat clSelectList, FrameLayout flContainer,
      LayoutTabBtnList3Binding includeTabBtnList, LayoutNetworkErrorBinding layoutNetError,
      LinearLayout llBtnBottom, LinearLayoutCompat llPartContent,
      LinearLayoutCompat llProductSpec, LinearLayoutCompat llSelectTitle, RecyclerView rvDetailImages,
      RecyclerView rvSelectList, NestedScrollView scrollView, CommonTitleBar titleBar,
      TextView tvBannerCount, AppCompatTextView tvOriginalPrice, TextView tvProductDesc,
      AppCompatTextView tvProductName, MediumBoldTextView tvProductPrice, TextView tvProductSpec,
      View viewSkeletonContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.btnAddToBag = btnAddToBag;
    this.btnBuyNow = btnBuyNow;
    this.btnFreeShipping = btnFreeShipping;
    this.clContent = clContent;
    this.clProductInfoTop = clProductInfoTop;
    this.clSelectList = clSelectList;
    this.flContainer = flContainer;
    this.includeTabBtnList = includeTabBtnList;
    this.layoutNetError = layoutNetError;
    this.llBtnBottom = llBtnBottom;
    this.llPartContent = llPartContent;
    this.llProductSpec = llProductSpec;
    this.llSelectTitle = llSelectTitle;
    this.rvDetailImages = rvDetailImages;
    this.rvSelectList = rvSelectList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBannerCount = tvBannerCount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSpec = tvProductSpec;
    this.viewSkeletonContent = viewSkeletonContent;
  }

  /**
   * Abstract so the concrete subclass can store the listener and also schedule the views to be
   * updated with it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns whatever was last passed to setListener, or null if nothing has been set yet.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates the layout with the default binding component; when attachToRoot is true the inflated
   * tree is added to root, otherwise root is used only for layout parameters.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so inflateInternal can create the binding class registered for
   * activity_product_detail and use the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must attach the
   * returned root view itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload but with an explicit binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated, such as one set with setContentView, instead of
   * inflating a new one.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in is expected to be the root of an activity_product_detail layout, since the
   * layout id is used to choose the binding class that the result is cast to.
   */
  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
