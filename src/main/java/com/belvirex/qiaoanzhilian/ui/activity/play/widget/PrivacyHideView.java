/*
 * Overlay built entirely in code: a black background with one centred white 14 sp line of
 * privacy-mask text. It has no state or behaviour beyond its layout, and the two-argument
 * constructor lets XML inflate it.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;

/**
 * 隐私遮蔽开启时盖在画面上的提示
 */
public class PrivacyHideView extends LinearLayout {

    public PrivacyHideView(Context context) {
        this(context, null);
    }

    public PrivacyHideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The opaque background hides the picture underneath instead of only labelling it.
        setBackgroundColor(Color.BLACK);
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setText(R.string.live_privacy_mask_on);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
