package com.belvirex.qiaoanzhilian.ui.activity.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;

/**
 * A toast-like notice at the bottom of the screen ("downloading 30%", "saved to the album") that stays
 * until it is dismissed (a result goes by itself after a while), with an optional action ("view"). It does not
 * block the page behind it.
 */
public class ToastLikeDialog extends Dialog {

    private final TextView mTvText;
    private final TextView mTvAction;

    public ToastLikeDialog(Context context) {
        super(context, R.style.HomeToastLikeDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundResource(R.drawable.home_toast_like_bg);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        mTvText = new TextView(context);
        mTvText.setTextColor(context.getResources().getColor(R.color.white));
        mTvAction = new TextView(context);
        mTvAction.setTextColor(context.getResources().getColor(R.color.biz_group_checked));
        mTvAction.setPadding(padding, 0, 0, 0);
        mTvAction.setVisibility(View.GONE);
        root.addView(mTvText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(mTvAction);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(false);
    }

    public void setText(CharSequence text) {
        mTvText.setText(text);
    }

    /**
     * Shows an action after the text; a tap runs it and closes the notice.
     */
    public void setAction(CharSequence action, Runnable onAction) {
        mTvAction.setText(action);
        mTvAction.setVisibility(View.VISIBLE);
        mTvAction.setOnClickListener(v -> {
            dismiss();
            if (onAction != null) {
                onAction.run();
            }
        });
    }
}
