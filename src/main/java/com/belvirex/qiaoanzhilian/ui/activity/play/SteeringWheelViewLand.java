/*
 * Landscape PTZ wheel drawn semi-transparent over the picture; both short constructors chain into
 * the three-argument one, which sets the starting alpha.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 横屏时的云台方向盘(半透明, 叠在画面上), 操作同 SteeringWheelView
 */
public class SteeringWheelViewLand extends SteeringWheelView {

    public SteeringWheelViewLand(Context context) {
        this(context, null);
    }

    public SteeringWheelViewLand(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SteeringWheelViewLand(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAlpha(0.8F);
    }

    @Override
    public void setSupportPtzState(boolean support) {
        super.setSupportPtzState(support);
        // Runs after the parent's update, so alpha 0.8 marks a usable wheel and 0.4 a dimmed one
        // without PTZ.
        setAlpha(support ? 0.8F : 0.4F);
    }
}
