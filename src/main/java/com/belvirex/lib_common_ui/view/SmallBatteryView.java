package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.belvirex.lib_common_ui.R;

/**
 * The player's small battery: the outline with the charge as a number beside it
 * (smvCapacityTextColor), shown only for devices that report their battery (setVisible).
 */
public class SmallBatteryView extends BatteryView {
    private final int mTextColor;

    public SmallBatteryView(Context context) {
        this(context, null);
    }

    public SmallBatteryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallBatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmallBatteryView, defStyleAttr, 0);
        mTextColor = a.getColor(R.styleable.SmallBatteryView_smvCapacityTextColor, 0xFFFFFFFF);
        a.recycle();
    }

    public void setPowerUI(int capacity) {
        setPower(capacity);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // The outline takes the left 60% of the width, the number the rest.
        canvas.scale(0.6f, 1f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(getHeight() * 0.8f);
        canvas.drawText(mCharging ? "+" : String.valueOf(mPower), getWidth() * 0.64f, getHeight() * 0.85f, mPaint);
    }
}
