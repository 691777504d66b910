package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A toast-like notice ("recording saved") with an action ("view") that stays until it is
 * dismissed. Tapping the action reports onAction. The window takes the back key while it shows:
 * it closes and hands onBack the notice again as a dialog, which the listener closes (and may
 * leave the screen) or keeps.
 */
public class ToastLikeWindow extends PopupWindow {
    private final Activity mActivity;
    private final OnReactiveListener mListener;
    private final ImageView mIvIcon;
    private final TextView mTvText;

    public interface OnReactiveListener {
        void onAction();

        void onBack(Dialog dialog);
    }

    public ToastLikeWindow(Activity activity, OnReactiveListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.window_toast_like_common_ui, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        mListener = listener;
        View root = getContentView();
        mIvIcon = root.findViewById(R.id.iv_toast_like_icon);
        mTvText = root.findViewById(R.id.tv_toast_like_text);
        root.findViewById(R.id.tv_toast_like_action).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAction();
            }
        });
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // as a toast, taps outside the notice reach the page below
        setTouchModal(false);
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                if (mListener != null) {
                    mListener.onBack(asDialog());
                }
                return true;
            }
            return false;
        });
    }

    public void setIconAndText(int iconRes, int textRes) {
        mIvIcon.setImageResource(iconRes);
        mIvIcon.setVisibility(View.VISIBLE);
        mTvText.setText(textRes);
    }

    private Dialog asDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
        View root = LayoutInflater.from(mActivity).inflate(R.layout.window_toast_like_common_ui, null);
        ImageView icon = root.findViewById(R.id.iv_toast_like_icon);
        icon.setImageDrawable(mIvIcon.getDrawable());
        icon.setVisibility(mIvIcon.getVisibility());
        ((TextView) root.findViewById(R.id.tv_toast_like_text)).setText(mTvText.getText());
        root.findViewById(R.id.tv_toast_like_action).setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onAction();
            }
        });
        dialog.setContentView(root);
        if (!mActivity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
