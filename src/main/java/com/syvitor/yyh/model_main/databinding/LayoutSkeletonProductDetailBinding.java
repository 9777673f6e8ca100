/*
 * Gives typed access to six views of the product-detail skeleton layout and creates that binding.
 * Callers get an instance in one of two ways: an inflate overload builds the view tree from the
 * layout resource, or a bind overload wraps a tree that was already inflated. Either way the
 * concrete subclass fills the final fields once, in its constructor. No variables or listeners are
 * declared, so after construction the fields are only read.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

/**
 * Every field is final and marked non-null, so a view reference never changes for the life of a
 * binding and needs no null check.
 */
public abstract class LayoutSkeletonProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View skeletonBanner;

  @NonNull
  public final LinearLayout skeletonContentPart;

  @NonNull
  public final View skeletonTitleBar;

  /**
   * Subclasses pass the views in this parameter order. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected LayoutSkeletonProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, FrameLayout flContainer,
      NestedScrollView scrollView, View skeletonBanner, LinearLayout skeletonContentPart,
      View skeletonTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flContainer = flContainer;
    this.scrollView = scrollView;
    this.skeletonBanner = skeletonBanner;
    this.skeletonContentPart = skeletonContentPart;
    this.skeletonTitleBar = skeletonTitleBar;
  }

  @NonNull
  public static LayoutSkeletonProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default binding component, so callers that never set one need not
    // supply it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkeletonProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<LayoutSkeletonProductDetailBinding>inflateInternal(inflater, R.layout.layout_skeleton_product_detail, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSkeletonProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkeletonProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSkeletonProductDetailBinding>inflateInternal(inflater, R.layout.layout_skeleton_product_detail, null, false, component);
  }

  public static LayoutSkeletonProductDetailBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the overload below casts its result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSkeletonProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSkeletonProductDetailBinding)bind(component, view, R.layout.layout_skeleton_product_detail);
  }
}
