/*
 * Declares the binding for a three-tab button row: a root row, three tab containers, three image
 * views, three text views and one bindable click listener. The listener is written only through
 * the abstract setListener, whose implementation records the change and schedules a pass that
 * installs the listener on the tab containers. getListener reads back the stored value. Instances
 * come from inflate, which builds the tree from the layout resource, or from bind, which wraps a
 * tree already inflated.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class LayoutTabBtnList3Binding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view fields are final and non-null, fixed for the life of the binding.
   */
  @NonNull
  public final ImageView ivTabIcon1;

  @NonNull
  public final ImageView ivTabIcon2;

  @NonNull
  public final ImageView ivTabIcon3;

  @NonNull
  public final LinearLayoutCompat llParentTab;

  @NonNull
  public final ConstraintLayout llTabMain;

  @NonNull
  public final ConstraintLayout llTabService;

  @NonNull
  public final ConstraintLayout llTabShoppingBag;

  @NonNull
  public final TextView tvTabBagCountPoint;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTabName3;

  /**
   * The implementation passes views in this order, including llParentTab, which is the root.
   */
  protected LayoutTabBtnList3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIcon1, ImageView ivTabIcon2, ImageView ivTabIcon3,
      LinearLayoutCompat llParentTab, ConstraintLayout llTabMain, ConstraintLayout llTabService,
      ConstraintLayout llTabShoppingBag, TextView tvTabBagCountPoint, TextView tvTabName,
      TextView tvTabName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon1 = ivTabIcon1;
    this.ivTabIcon2 = ivTabIcon2;
    this.ivTabIcon3 = ivTabIcon3;
    this.llParentTab = llParentTab;
    this.llTabMain = llTabMain;
    this.llTabService = llTabService;
    this.llTabShoppingBag = llTabShoppingBag;
    this.tvTabBagCountPoint = tvTabBagCountPoint;
    this.tvTabName = tvTabName;
    this.tvTabName3 = tvTabName3;
  }

  /**
   * Implementations must store the listener and request a rebind. The listener reaches the views
   * when bindings next execute, not during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // May return a listener that has not yet been applied to the views.
    return mListener;
  }

  @NonNull
  public static LayoutTabBtnList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBtnList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only shapes layout parameters and may be null.
    return ViewDataBinding.<LayoutTabBtnList3Binding>inflateInternal(inflater, R.layout.layout_tab_btn_list_3, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTabBtnList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabBtnList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabBtnList3Binding>inflateInternal(inflater, R.layout.layout_tab_btn_list_3, null, false, component);
  }

  public static LayoutTabBtnList3Binding bind(@NonNull View view) {
    // The view must be this layout's root, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabBtnList3Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTabBtnList3Binding)bind(component, view, R.layout.layout_tab_btn_list_3);
  }
}
