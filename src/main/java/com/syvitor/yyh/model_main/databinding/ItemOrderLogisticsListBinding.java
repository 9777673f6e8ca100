/*
 * Gives typed access to four views of the item_order_logistics_list layout: a TimelineNodeView,
 * two TextViews and one plain View. It also provides the usual static ways to obtain a binding.
 * Each inflate overload and each bind reaches the parent class with this layout id. A subclass
 * locates the views and passes them once to the protected constructor.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.widget.TimelineNodeView;
import com.syvitor.yyh.model_main.R;

public abstract class ItemOrderLogisticsListBinding extends ViewDataBinding {
  @NonNull
  public final TimelineNodeView timelineNode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class placed under this id in the layout fits the field.
   */
  @NonNull
  public final View viewTimeline;

  /**
   * Parameters follow alphabetical field order: timelineNode, tvContent, tvTime, viewTimeline. A
   * subclass must pass its views in exactly this order.
   */
  protected ItemOrderLogisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineNodeView timelineNode, TextView tvContent, TextView tvTime, View viewTimeline) {
    // Hands the local observable-field count to the parent; the shown subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.timelineNode = timelineNode;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewTimeline = viewTimeline;
  }

  @NonNull
  public static ItemOrderLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into the given parent, attaching the root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemOrderLogisticsListBinding>inflateInternal(inflater, R.layout.item_order_logistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemOrderLogisticsListBinding>inflateInternal(inflater, R.layout.item_order_logistics_list, null, false, component);
  }

  public static ItemOrderLogisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderLogisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_order_logistics_list and asks the parent class to bind
    // it as that layout.
    return (ItemOrderLogisticsListBinding)bind(component, view, R.layout.item_order_logistics_list);
  }
}
