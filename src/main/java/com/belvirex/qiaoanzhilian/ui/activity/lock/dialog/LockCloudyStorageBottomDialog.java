/*
 * Bottom sheet that builds one 48dp row per entry of the event-type table in onCreate and marks
 * the row whose type equals the current filter. On a tap it dismisses and hands that row's type to
 * the listener. Cancel only dismisses, so the listener hears nothing and the filter stays as it
 * was.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvirex.qiaoanzhilian.R;

/**
 * 门锁云存储回放的事件筛选底部弹窗: 全部或一种门锁事件; 当前筛选的一项标为选中, 点选后关闭并交回事件类型（全部为 -1）
 */
public class LockCloudyStorageBottomDialog extends Dialog {

    /**
     * Called once per row tap, after the dialog has already been dismissed.
     */
    public interface OnEventTypeSelectListener {
        void onSelect(int eventType);
    }

    /** 事件类型, 图标, 名称 */
    private static final int[][] EVENT_TYPES = {
            {-1, R.drawable.ic_screen2, R.string.lock_event_all},
            {201, R.drawable.icon_event_type_people_stay, R.string.lock_push_stay},
            {202, R.drawable.icon_event_type_people_call, R.string.lock_push_ring},
            {1014, R.drawable.icon_event_type_door_lock, R.string.lock_push_open_door},
            {1015, R.drawable.icon_event_type_hostage_alarm, R.string.lock_event_duress},
            {1016, R.drawable.icon_event_type_anti_theft_alarm, R.string.lock_push_pick_proof},
            {1017, R.drawable.icon_event_type_package_at_the_door, R.string.lock_push_package},
            {1018, R.drawable.icon_event_type_children_going_out, R.string.lock_push_child},
    };

    private final OnEventTypeSelectListener mListener;
    /**
     * Type of the current filter. A value found in no row leaves every row unselected.
     */
    private final int mSelectedType;

    public LockCloudyStorageBottomDialog(@NonNull Context context, int themeResId, OnEventTypeSelectListener listener, int selectedType) {
        super(context, themeResId);
        this.mListener = listener;
        this.mSelectedType = selectedType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lock_cloudy_storage_bottom);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout list = findViewById(R.id.lock_event_type_list);
        // 48dp converted to pixels for this screen's density, used as the fixed height of every
        // row.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getContext().getResources().getDisplayMetrics());
        for (int[] type : EVENT_TYPES) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_lock_event_type, list, false);
            row.setText(type[2]);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(type[1], 0, 0, 0);
            row.setSelected(type[0] == mSelectedType);
            // Each lambda captures its own table row, so each row reports its own type, -1 for the
            // all row.
            row.setOnClickListener(v -> {
                dismiss();
                mListener.onSelect(type[0]);
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        findViewById(R.id.lock_event_type_cancel_tv).setOnClickListener(v -> dismiss());
    }
}
