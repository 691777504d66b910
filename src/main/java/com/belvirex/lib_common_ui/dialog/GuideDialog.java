package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * The first-use guide laid over the live video (width x height pixels, at the top of the
 * screen): how to zoom and turn the camera, and, for the owner or a sharer who may, how to open
 * playback. "Got it" closes it and reports cancle.
 */
public class GuideDialog extends Dialog {
    private final Activity mActivity;
    private final int mWidth;
    private final int mHeight;
    private onCancleClickListener mListener;

    public interface onCancleClickListener {
        void cancle();
    }

    public GuideDialog(Activity activity, int width, int height, boolean selfDevice, boolean canPlayback) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        mWidth = width;
        mHeight = height;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_guide_common_ui, null);
        setContentView(root);
        TextView tvSteps = root.findViewById(R.id.tv_guide_steps);
        String steps = activity.getString(R.string.guide_live_common_ui);
        if (selfDevice || canPlayback) {
            steps += "\n" + activity.getString(R.string.guide_playback_common_ui);
        }
        tvSteps.setText(steps);
        root.findViewById(R.id.tv_guide_ok).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.cancle();
            }
        });
        setCancelable(false);
    }

    public void setCancleClickListener(onCancleClickListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        if (mActivity.isFinishing()) {
            return;
        }
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = mWidth > 0 ? mWidth : ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = mHeight > 0 ? mHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }
}
