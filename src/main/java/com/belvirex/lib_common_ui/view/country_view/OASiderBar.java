/*
 * Adds a touch tint to the base index bar, then leaves the letter tracking to it.
 */
package com.belvirex.lib_common_ui.view.country_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The country list's A-Z index, with a light rounded background while it is being touched.
 */
public class OASiderBar extends SiderBar {

    public OASiderBar(Context context) {
        this(context, null);
    }

    public OASiderBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OASiderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        int action = event.getAction();
        // Down and move set a light translucent black; up and cancel set 0, which is fully
        // transparent.
        setBackgroundColor(action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL
                ? 0 : 0x1A000000);
        return super.onTouchEvent(event);
    }
}
