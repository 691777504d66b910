/*
 * Declares the binding for the item_date_picker layout: a public handle to its name TextView and
 * the DayInfo variable the layout binds, with setDateBean left to the concrete subclass. The
 * static inflate and bind methods create or attach a binding for that layout. The short forms pass
 * the library's default component to the longer, deprecated forms.
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;

public abstract class ItemDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  public DayInfo mDateBean;

  public ItemDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setDateBean(@Nullable DayInfo dateBean);

  @Nullable
  public DayInfo getDateBean() {
    return mDateBean;
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_date_picker and returns the binding the data binding
    // library creates for it. root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ItemDatePickerBinding>inflateInternal(inflater, R.layout.item_date_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDatePickerBinding>inflateInternal(inflater, R.layout.item_date_picker, null, false, component);
  }

  @Deprecated
  public static ItemDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding produced for view against R.layout.item_date_picker to this type.
    return (ItemDatePickerBinding)bind(component, view, R.layout.item_date_picker);
  }
}
