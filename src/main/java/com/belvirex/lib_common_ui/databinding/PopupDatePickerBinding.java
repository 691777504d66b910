/*
 * Exposes the three views of popup_date_picker, a DatePickerView, a LinearLayout and a plain View,
 * as final fields and supplies static factories that build a binding for that layout; it declares
 * no bindable variables. Inflate overloads lacking a component take DataBindingUtil's default and
 * end in inflateInternal with R.layout.popup_date_picker. Bind overloads go through the inherited
 * bind with the same id and cast the result.
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.view.datepicker.DatePickerView;

public abstract class PopupDatePickerBinding extends ViewDataBinding {

    @NonNull
    public final DatePickerView datePicker;

    @NonNull
    public final LinearLayout linContent;

    /**
     * Typed only as View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View vTouchOutside;

    /**
     * Views are assigned by position, so a subclass must pass them in this order: picker,
     * container, then vTouchOutside.
     */
    public PopupDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DatePickerView datePicker, LinearLayout linContent, View vTouchOutside) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.linContent = linContent;
        this.vTouchOutside = vTouchOutside;
    }

    @NonNull
    public static PopupDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDatePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupDatePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupDatePickerBinding>inflateInternal(inflater, R.layout.popup_date_picker, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopupDatePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attachment: the returned root is detached, and the caller adds it where
        // needed.
        return ViewDataBinding.<PopupDatePickerBinding>inflateInternal(inflater, R.layout.popup_date_picker, null, false, bindingComponent);
    }

    @Deprecated
    public static PopupDatePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PopupDatePickerBinding)bind(bindingComponent, view, R.layout.popup_date_picker);
    }

    public static PopupDatePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
