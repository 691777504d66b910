/*
 * Collects the settings of a bottom options picker (context, confirm listener, title text and
 * colour, button colours) and hands itself to OptionsPickerView, whose constructor reads these
 * package-private fields once. Setters return the builder so calls can be chained, and every
 * setter must come before build(), because later changes do not reach a picker that is already
 * built.
 */
package com.belvirex.qiaoanzhilian.ali.view.picker.view;

import android.content.Context;
import android.graphics.Color;

import com.belvirex.qiaoanzhilian.ali.view.picker.listener.OnOptionsSelectListener;

/**
 * 条件选择器的参数: 标题、按钮颜色、可见行数, build() 生成选择器
 */
public class OptionsPickerBuilder {

    final Context context;
    /**
     * Final, and read at each confirm click; when it is null, confirm only closes the picker.
     */
    final OnOptionsSelectListener listener;
    int itemVisibleCount = 7;
    String titleText = "";
    int titleColor = Color.BLACK;
    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
