package com.belvirex.qiaoanzhilian.databinding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * The binding adapters the layouts' bound views go through.
 */
public class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * Shown when true, otherwise GONE.
     */
    @BindingAdapter("isVisible")
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shown when true, otherwise INVISIBLE, so the view keeps its place.
     */
    @BindingAdapter("inVisible")
    public static void inVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("isSelected")
    public static void isSelectedCommand(View view, boolean selected) {
        view.setSelected(selected);
    }
}
