/*
 * Binds the date-picker dialog layout (R.layout.dialog_calender_picker) to typed view references
 * and one click listener. Instances come from the inflate methods, which inflate the layout, or
 * from bind, which wraps a tree already inflated from it. Both routes end in ViewDataBinding with
 * this layout id. DialogCalenderPickerBindingImpl fills the final fields once and implements
 * setListener, applying the listener to btnDialogConfirm.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.necer.calendar.MonthCalendar;
import com.syvitor.lib_common.widget.DialogTitleBar;
import com.syvitor.yyh.model_main.R;

/**
 * Abstract so that DialogCalenderPickerBindingImpl can supply setListener and the binding pass.
 */
public abstract class DialogCalenderPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDialogConfirm;

  @NonNull
  public final MonthCalendar calendar;

  @NonNull
  public final DialogTitleBar titleBar;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvSelectDateRange;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only the subclass calls this, passing views from its binding slots in this parameter order.
   */
  protected DialogCalenderPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDialogConfirm, MonthCalendar calendar, DialogTitleBar titleBar,
      TextView tvCurrentDate, TextView tvSelectDateRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogConfirm = btnDialogConfirm;
    this.calendar = calendar;
    this.titleBar = titleBar;
    this.tvCurrentDate = tvCurrentDate;
    this.tvSelectDateRange = tvSelectDateRange;
  }

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * In DialogCalenderPickerBindingImpl, only btnDialogConfirm receives this listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static DialogCalenderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalenderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<DialogCalenderPickerBinding>inflateInternal(inflater, R.layout.dialog_calender_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalenderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalenderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<DialogCalenderPickerBinding>inflateInternal(inflater, R.layout.dialog_calender_picker, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.dialog_calender_picker.
   */
  public static DialogCalenderPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalenderPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base bind returns for this layout id.
    return (DialogCalenderPickerBinding)bind(component, view, R.layout.dialog_calender_picker);
  }
}
