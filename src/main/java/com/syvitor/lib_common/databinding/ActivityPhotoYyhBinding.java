/*
 * Binding class for layout activity_photo_yyh. It holds the layout's three views with ids and the
 * listener variable. Its static inflate and bind methods all end in ViewDataBinding with this
 * layout's id, and ActivityPhotoYyhBindingImpl is its concrete form.
 */
package com.syvitor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.R;
import com.syvitor.lib_common.widget.CommonTitleBar;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityPhotoYyhBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * clParent is the only view a binding expression drives: executeBindings sets the listener as
   * its click listener.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * This field backs BR.listener. It stays null until setListener is called, and getListener just
   * returns it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityPhotoYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, ConstraintLayout clParent, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.clParent = clParent;
    this.titleBar = titleBar;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityPhotoYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPhotoYyhBinding>inflateInternal(inflater, R.layout.activity_photo_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoYyhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view's layout_ attributes have nothing
    // to apply to until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoYyhBinding>inflateInternal(inflater, R.layout.activity_photo_yyh, null, false, component);
  }

  public static ActivityPhotoYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be one inflated from activity_photo_yyh. The cast gives back this layout's
    // binding type.
    return (ActivityPhotoYyhBinding)bind(component, view, R.layout.activity_photo_yyh);
  }
}
