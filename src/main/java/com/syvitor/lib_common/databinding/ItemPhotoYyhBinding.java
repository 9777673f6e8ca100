/*
 * Binds the item_photo_yyh layout to two typed views: the ConstraintLayout clParentItem and the
 * PhotoView photoView. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that take one. The bind overloads wrap a view that is already
 * inflated and cast the result to this type. The constructor only stores the views it is given,
 * and ItemPhotoYyhBindingImpl finds them.
 */
package com.syvitor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.R;
import com.xuexiang.xui.widget.imageview.photoview.PhotoView;

public abstract class ItemPhotoYyhBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentItem;

  @NonNull
  public final PhotoView photoView;

  protected ItemPhotoYyhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentItem, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentItem = clParentItem;
    this.photoView = photoView;
  }

  @NonNull
  public static ItemPhotoYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it; with true, the view is attached to root.
    return ViewDataBinding.<ItemPhotoYyhBinding>inflateInternal(inflater, R.layout.item_photo_yyh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoYyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoYyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the XML root are not applied to the
    // inflated view.
    return ViewDataBinding.<ItemPhotoYyhBinding>inflateInternal(inflater, R.layout.item_photo_yyh, null, false, component);
  }

  public static ItemPhotoYyhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoYyhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_photo_yyh.
    return (ItemPhotoYyhBinding)bind(component, view, R.layout.item_photo_yyh);
  }
}
