/*
 * Shows a full-width popup at the bottom of the activity, with cancel and confirm above one
 * NumberPicker wheel of time ranges. setData fills the wheel with each TimeModel's bankName and
 * resets it to the first row, setCurPosition moves it to a given entry, and confirm passes the
 * entry at the wheel's position to the listener. mData and the wheel are kept in step only by
 * setData, so wheel positions index the list that was last given.
 */
package com.belvirex.qiaoanzhilian.ali.view.picker.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的时间段选择: 一个滚轮列出各时间段, 确定时把选中的时间段回调给监听。
 */
public class TimePopupWindow extends PopupWindow {

    public interface OnBankSelectListener {
        void onBankSelect(TimeModel time);
    }

    private final Activity mActivity;
    private final NumberPicker mWheel;
    private List<TimeModel> mData = new ArrayList<>();
    private OnBankSelectListener mListener;

    public TimePopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        mWheel = new NumberPicker(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(activity.getString(R.string.cancel));
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button(activity.getString(R.string.confirm));
        confirm.setOnClickListener(v -> {
            // With no data there is nothing to pass on, so confirm only closes the popup.
            if (mListener != null && !mData.isEmpty()) {
                mListener.onBankSelect(mData.get(mWheel.getValue()));
            }
            dismiss();
        });
        bar.addView(cancel);
        // An empty spacer with weight 1 pushes confirm to the far end of the bar.
        bar.addView(new LinearLayout(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar);

        root.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private TextView button(String text) {
        TextView b = new TextView(mActivity);
        b.setText(text);
        b.setTextColor(mActivity.getResources().getColor(R.color.mainThemeColor));
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mActivity.getResources().getDisplayMetrics());
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    public void setOnBankSelectListener(OnBankSelectListener listener) {
        mListener = listener;
    }

    public void setData(List<TimeModel> data) {
        // Keeps the caller's list itself, not a copy; null becomes an empty list.
        mData = data == null ? new ArrayList<>() : data;
        String[] names = new String[mData.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mData.get(i).bankName;
        }
        // Clears the old labels first, so an older, shorter array is never paired with the larger
        // range set next.
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        // An empty list still leaves the range 0..0, which is why confirm checks mData before
        // reading from it.
        mWheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) {
            mWheel.setDisplayedValues(names);
        }
        mWheel.setValue(0);
    }

    /**
     * 选中给定的时间段, 不在列表中(或 null)时不变
     */
    public void setCurPosition(TimeModel time) {
        // indexOf compares with equals, which TimeModel does not override, so only the same object
        // taken from the list is found, not an equal-looking copy.
        int index = mData.indexOf(time);
        if (index >= 0) {
            mWheel.setValue(index);
        }
    }

    public void show() {
        // Anchored on the activity's decor view at its bottom edge, with no offset.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
