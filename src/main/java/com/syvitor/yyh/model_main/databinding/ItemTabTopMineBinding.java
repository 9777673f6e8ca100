/*
 * Gives typed access to four views of the item_tab_top_mine layout: an ImageView, two TextViews
 * and a plain View. Instances come from inflating that layout or from binding a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * their deprecated forms. Those forms give the layout id to ViewDataBinding's inflateInternal or
 * bind. The subclass resolves the views and passes them through the protected constructor, which
 * stores them in the public final fields.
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

public abstract class ItemTabTopMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabMsgCount;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final View viewTabLine;

  protected ItemTabTopMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIcon, TextView tvTabMsgCount, TextView tvTabName, View viewTabLine) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.tvTabMsgCount = tvTabMsgCount;
    this.tvTabName = tvTabName;
    this.viewTabLine = viewTabLine;
  }

  @NonNull
  public static ItemTabTopMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated layout is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabTopMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabTopMineBinding>inflateInternal(inflater, R.layout.item_tab_top_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabTopMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabTopMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root view itself.
    return ViewDataBinding.<ItemTabTopMineBinding>inflateInternal(inflater, R.layout.item_tab_top_mine, null, false, component);
  }

  public static ItemTabTopMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabTopMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type, so the view must be the root of this layout.
    return (ItemTabTopMineBinding)bind(component, view, R.layout.item_tab_top_mine);
  }
}
