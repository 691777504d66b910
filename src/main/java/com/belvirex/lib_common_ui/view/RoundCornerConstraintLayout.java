/*
 * Sets up clipping once in the constructor. A ViewOutlineProvider supplies a rounded rectangle
 * covering the view, and clip-to-outline makes the framework cut drawing of this view and its
 * children to that shape.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A constraint layout whose content (e.g. a playing video) is clipped to 12 dp rounded corners.
 */
public class RoundCornerConstraintLayout extends ConstraintLayout {
    private static final float RADIUS_DP = 12f;

    public RoundCornerConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels; for example, at density 3 the radius is 36 px.
        final float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Covers the whole view from 0,0 to its current width and height.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would shape only the shadow, not clip the content.
        setClipToOutline(true);
    }
}
