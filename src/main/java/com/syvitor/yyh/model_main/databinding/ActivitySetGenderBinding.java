/*
 * Exposes the views of the activity_set_gender layout as final fields, together with a bindable
 * click listener. The inflate overloads create the layout through ViewDataBinding, and the bind
 * overloads attach to an existing root; both fall back to DataBindingUtil.getDefaultComponent() in
 * their short forms. setListener is left to the subclass, which applies the listener to its views,
 * while getListener only reads the stored field.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ActivitySetGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Null until the subclass's setListener stores a value.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivitySetGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, AppCompatButton btnComplete, RadioButton rbMan, RadioButton rbWoman,
      RadioGroup rgGender) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgGender = rgGender;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivitySetGenderBinding>inflateInternal(inflater, R.layout.activity_set_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached tree.
    return ViewDataBinding.<ActivitySetGenderBinding>inflateInternal(inflater, R.layout.activity_set_gender, null, false, component);
  }

  public static ActivitySetGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_set_gender layout and casts the binding found for
    // it.
    return (ActivitySetGenderBinding)bind(component, view, R.layout.activity_set_gender);
  }
}
