/*
 * Holds typed references to the home screen's views and one bindable click listener, and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Every factory ends in ViewDataBinding's inflateInternal or bind with the fragment_home
 * layout id, so the data binding library, not this class, picks the concrete subclass that fills
 * the final fields. The subclass stores the listener in setListener, and getListener reads it
 * back.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvitor.yyh.model_main.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftArrowDown;

  @NonNull
  public final ImageView ivLeftArrowUp;

  @NonNull
  public final ImageView ivLeftPoint;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitleCurrent;

  @NonNull
  public final TextView tvTitleLast;

  @NonNull
  public final TextView tvTitleNext;

  @NonNull
  public final ViewPager2 vpBg;

  /**
   * Set by the subclass through setListener; null until then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives views the subclass has already located. The subclass passes them by position, so this
   * parameter order must match its array casts or views land in the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftArrowDown, ImageView ivLeftArrowUp, ImageView ivLeftPoint,
      LinearLayout llTitle, TextView tvTitleCurrent, TextView tvTitleLast, TextView tvTitleNext,
      ViewPager2 vpBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftArrowDown = ivLeftArrowDown;
    this.ivLeftArrowUp = ivLeftArrowUp;
    this.ivLeftPoint = ivLeftPoint;
    this.llTitle = llTitle;
    this.tvTitleCurrent = tvTitleCurrent;
    this.tvTitleLast = tvTitleLast;
    this.tvTitleNext = tvTitleNext;
    this.vpBg = vpBg;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from fragment_home instead of inflating
    // a new one.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
