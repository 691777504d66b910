/*
 * Exposes the close image, the DatePickerView and its LinearLayout from popup_date_picker_bottom
 * as final fields, with static factories that create a binding for that layout; no bindable
 * variables are declared. Factory overloads without a component substitute DataBindingUtil's
 * default. They then inflate through inflateInternal or attach through the inherited bind, always
 * with R.layout.popup_date_picker_bottom.
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.view.datepicker.DatePickerView;

public abstract class PopupDatePickerBottomBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeImg;

    @NonNull
    public final DatePickerView datePicker;

    @NonNull
    public final LinearLayout linContent;

    /**
     * Parameter order is closeImg, datePicker, linContent, and the implementation fills them from
     * slots 3, 2 and 1. Reordering here means reordering its casts too.
     */
    public PopupDatePickerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeImg, DatePickerView datePicker, LinearLayout linContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.datePicker = datePicker;
        this.linContent = linContent;
    }

    @NonNull
    public static PopupDatePickerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDatePickerBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Give the container as parent with attachToParent false to get layout params for it
        // without adding the view; true adds it at once.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupDatePickerBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupDatePickerBottomBinding>inflateInternal(inflater, R.layout.popup_date_picker_bottom, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopupDatePickerBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupDatePickerBottomBinding>inflateInternal(inflater, R.layout.popup_date_picker_bottom, null, false, bindingComponent);
    }

    @Deprecated
    public static PopupDatePickerBottomBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from popup_date_picker_bottom and casts
        // it to this type.
        return (PopupDatePickerBottomBinding)bind(bindingComponent, view, R.layout.popup_date_picker_bottom);
    }

    public static PopupDatePickerBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
