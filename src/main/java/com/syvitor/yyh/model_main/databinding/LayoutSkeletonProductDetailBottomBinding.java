/*
 * Gives typed access to six views of the product-detail bottom skeleton layout: three image views,
 * two text views and a plain view. An instance comes from an inflate overload, which builds the
 * tree from the layout resource, or a bind overload, which wraps a tree already inflated. The
 * concrete subclass sets each field once in its constructor. The binding declares no variables, so
 * callers only read the view references.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

/**
 * Fields are final and non-null, so each holds the same view for the binding's whole life.
 */
public abstract class LayoutSkeletonProductDetailBottomBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivTabIcon1;

  @NonNull
  public final ImageView ivTabIcon2;

  @NonNull
  public final ImageView ivTabIcon3;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTabName3;

  @NonNull
  public final View viewBtnBottomSkeleton;

  /**
   * The concrete subclass passes views in this parameter order. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected LayoutSkeletonProductDetailBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTabIcon1, ImageView ivTabIcon2, ImageView ivTabIcon3,
      TextView tvTabName, TextView tvTabName3, View viewBtnBottomSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon1 = ivTabIcon1;
    this.ivTabIcon2 = ivTabIcon2;
    this.ivTabIcon3 = ivTabIcon3;
    this.tvTabName = tvTabName;
    this.tvTabName3 = tvTabName3;
    this.viewBtnBottomSkeleton = viewBtnBottomSkeleton;
  }

  @NonNull
  public static LayoutSkeletonProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component so callers do not have to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkeletonProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null only when attachToParent is false. When attachToParent is true, the new
    // root is added to parent.
    return ViewDataBinding.<LayoutSkeletonProductDetailBottomBinding>inflateInternal(inflater, R.layout.layout_skeleton_product_detail_bottom, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSkeletonProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkeletonProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false attachment, so the result is a free-standing tree.
    return ViewDataBinding.<LayoutSkeletonProductDetailBottomBinding>inflateInternal(inflater, R.layout.layout_skeleton_product_detail_bottom, null, false, component);
  }

  public static LayoutSkeletonProductDetailBottomBinding bind(@NonNull View view) {
    // Expects view to be the root of this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSkeletonProductDetailBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSkeletonProductDetailBottomBinding)bind(component, view, R.layout.layout_skeleton_product_detail_bottom);
  }
}
