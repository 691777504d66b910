/*
 * Declares the binding for the item_date_picker_small layout, exposing its iconBird and iconEvent
 * image views and tvName text view as public final fields, plus the DayInfo variable the layout
 * binds. setDateBean is left to the concrete subclass, and getDateBean returns the stored
 * mDateBean, which is null until set. The static inflate and bind methods create or attach a
 * binding for R.layout.item_date_picker_small. The short forms supply the library's default
 * component to the deprecated long forms.
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;

public abstract class ItemDatePickerSmallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconBird;

  @NonNull
  public final AppCompatImageView iconEvent;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  public DayInfo mDateBean;

  /**
   * Only stores the view references supplied by the concrete binding and performs no view lookup
   * itself.
   */
  public ItemDatePickerSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconBird, AppCompatImageView iconEvent, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBird = iconBird;
    this.iconEvent = iconEvent;
    this.tvName = tvName;
  }

  public abstract void setDateBean(@Nullable DayInfo dateBean);

  @Nullable
  public DayInfo getDateBean() {
    return mDateBean;
  }

  @NonNull
  public static ItemDatePickerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDatePickerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDatePickerSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatePickerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatePickerSmallBinding>inflateInternal(inflater, R.layout.item_date_picker_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDatePickerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<ItemDatePickerSmallBinding>inflateInternal(inflater, R.layout.item_date_picker_small, null, false, component);
  }

  @Deprecated
  public static ItemDatePickerSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding produced for view against R.layout.item_date_picker_small to this type.
    return (ItemDatePickerSmallBinding)bind(component, view, R.layout.item_date_picker_small);
  }
}
