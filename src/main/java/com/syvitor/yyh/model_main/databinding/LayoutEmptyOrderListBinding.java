/*
 * Gives typed access to the layout_empty_order_list layout, a ConstraintLayout holding a TextView.
 * It also carries one bindable variable, a View.OnClickListener. Instances come from inflating
 * that layout or from binding a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms, which call inflateInternal or
 * bind with the layout id. The subclass fills the view fields and implements setListener, which
 * stores the listener and schedules the rebind that attaches it.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class LayoutEmptyOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnJumpToMall;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Holds the latest listener from setListener, null until set; the subclass reads it while
   * binding.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected LayoutEmptyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJumpToMall, ConstraintLayout clParent) {
    // _localFieldCount is how many observable fields the base class watches; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJumpToMall = btnJumpToMall;
    this.clParent = clParent;
  }

  /**
   * Returns the value last stored by setListener, or null.
   */
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation must store the listener in mListener and mark it dirty. It must also
   * request a rebind, or the view keeps its old handler.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static LayoutEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the inflated layout is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyOrderListBinding>inflateInternal(inflater, R.layout.layout_empty_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent is used; the caller adds the returned root itself.
    return ViewDataBinding.<LayoutEmptyOrderListBinding>inflateInternal(inflater, R.layout.layout_empty_order_list, null, false, component);
  }

  public static LayoutEmptyOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of this layout.
    return (LayoutEmptyOrderListBinding)bind(component, view, R.layout.layout_empty_order_list);
  }
}
