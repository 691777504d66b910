/*
 * The landscape counterpart of SelectMultiplyPopup, built as a focusable PopupWindow that is full
 * height and as wide as its content. Each showAndSelect rebuilds the rows through OptionRows.fill
 * from the same "nX" labels and marks the current speed. It then places the panel at the end edge
 * of the parent's window. The listener is handed to the rows at fill time, so it must be set
 * before showAndSelect.
 */
package com.belvirex.lib_common_ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the playback speed in landscape: a panel at the right edge over the video. A tap reports
 * the speed; the listener closes it.
 */
public class SelectMultiplyLandPopup extends PopupWindow {
    private final List<Integer> mMultiples;
    private final LinearLayout mRows;
    private OnItemClickListener<Integer> mListener;

    public SelectMultiplyLandPopup(Context context, List<Integer> multiples) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_option_land_common_ui, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A null list becomes empty, so labels and fill never receive null.
        mMultiples = multiples == null ? new ArrayList<>() : multiples;
        mRows = getContentView().findViewById(R.id.ll_option_rows);
        // The transparent background, together with setOutsideTouchable, lets a tap outside the
        // panel close it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void setOnItemClickListener(OnItemClickListener<Integer> listener) {
        mListener = listener;
    }

    public void showAndSelect(int multiply, View parent) {
        OptionRows.fill(mRows, SelectMultiplyPopup.labels(mMultiples), mMultiples, multiply, mListener);
        showAtLocation(parent, Gravity.END, 0, 0);
    }
}
