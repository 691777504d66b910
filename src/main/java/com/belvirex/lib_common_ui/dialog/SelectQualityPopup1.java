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

/**
 * Picks the live video quality in landscape: the qualities of SelectQualityPopup in a panel at
 * the right edge over the video. A tap reports the quality code; the listener closes it.
 */
public class SelectQualityPopup1 extends PopupWindow {
    private final Context mContext;
    private final LinearLayout mRows;
    private boolean mAuto;
    private OnItemClickListener<Integer> mListener;

    public SelectQualityPopup1(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_option_land_common_ui, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mContext = context;
        mRows = getContentView().findViewById(R.id.ll_option_rows);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void setOnItemClickListener(OnItemClickListener<Integer> listener) {
        mListener = listener;
    }

    public void isAuto(boolean auto) {
        mAuto = auto;
    }

    public void showAndSelect(int quality, View parent) {
        OptionRows.fill(mRows, SelectQualityPopup.labels(mContext, mAuto), SelectQualityPopup.values(mAuto), quality, mListener);
        showAtLocation(parent, Gravity.END, 0, 0);
    }
}
