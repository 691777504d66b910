/*
 * A bottom sheet of actions for one device, built from dialog_device_function_common_ui and titled
 * with the device's nickname. Top, rename and delete each pass the NewDeviceInfo given to the
 * constructor to the listener and leave the sheet open; cancel only dismisses it. The listener is
 * read at tap time, so setListener works even after show. With no listener, those three taps do
 * nothing.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * What a long press on a device card offers: put it first, rename it or delete it. Each choice
 * reports with the device; the listener closes the sheet. Cancel closes it.
 */
public class DeviceFunctionDialog extends Dialog {
    private final Activity mActivity;
    /**
     * Null until setListener; each handler checks it on every tap.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onTopDevice(NewDeviceInfo info);

        void onModifyDeviceName(NewDeviceInfo info);

        void onDeleteDevice(NewDeviceInfo info);
    }

    public DeviceFunctionDialog(Activity activity, NewDeviceInfo deviceInfo) {
        super(activity, R.style.MyBotDialog);
        mActivity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_device_function_common_ui, null);
        setContentView(root);
        ((TextView) root.findViewById(R.id.tv_function_title)).setText(deviceInfo.getNickName());
        // None of the three action handlers dismisses the sheet; the listener has to close it.
        root.findViewById(R.id.tv_function_top).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTopDevice(deviceInfo);
            }
        });
        root.findViewById(R.id.tv_function_rename).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onModifyDeviceName(deviceInfo);
            }
        });
        root.findViewById(R.id.tv_function_delete).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteDevice(deviceInfo);
            }
        });
        root.findViewById(R.id.tv_function_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        // A finishing activity gets no sheet.
        if (mActivity.isFinishing()) {
            return;
        }
        super.show();
        // Applied after super.show: the window is pinned to the bottom at full width, and its
        // height wraps the content.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
