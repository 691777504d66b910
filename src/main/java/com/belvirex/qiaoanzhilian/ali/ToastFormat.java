/*
 * Builds a short toast whose view is a plain TextView with white text on translucent black.
 * setText and setGravity create the toast on first use. show does nothing until one of them or
 * InitToast has run.
 */
package com.belvirex.qiaoanzhilian.ali;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义的toast: a toast with the app's own text view; InitToast makes it, setText and setGravity
 * set it up, show shows it.
 */
public class ToastFormat {

    private final Context mContext;
    private Toast mToast;
    private TextView mTextView;

    public ToastFormat(Context context) {
        // The application context keeps the toast from holding on to an activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void InitToast() {
        mTextView = new TextView(mContext);
        // At density 3.0 this gives 36 px of padding on the sides and 18 px at the top and bottom.
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        mTextView.setPadding(padding, padding / 2, padding, padding / 2);
        mTextView.setBackgroundColor(0xCC000000);
        mTextView.setTextColor(0xFFFFFFFF);
        mToast = new Toast(mContext);
        mToast.setView(mTextView);
        mToast.setDuration(Toast.LENGTH_SHORT);
    }

    public void setText(String text) {
        if (mToast == null) {
            InitToast();
        }
        mTextView.setText(text);
    }

    public void setGravity(int gravity) {
        if (mToast == null) {
            InitToast();
        }
        mToast.setGravity(gravity, 0, 0);
    }

    public void show() {
        if (mToast != null) {
            mToast.show();
        }
    }
}
