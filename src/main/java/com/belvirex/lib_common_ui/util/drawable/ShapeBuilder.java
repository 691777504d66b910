/*
 * Each setter changes one GradientDrawable and returns the builder, so calls chain in any order.
 * dp sizes become pixels through the system display density.
 */
package com.belvirex.lib_common_ui.util.drawable;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.belvirex.basic.app.BasicApplication;

/**
 * Builds a rectangle drawable in code: fill colour (a "#RRGGBB" text or a colour resource),
 * corner radius and outline, sizes in dp.
 */
public class ShapeBuilder {
    /**
     * build hands out this same instance, so later setter calls still change a drawable that was
     * already returned.
     */
    private final GradientDrawable mDrawable = new GradientDrawable();

    public ShapeBuilder() {
        mDrawable.setShape(GradientDrawable.RECTANGLE);
    }

    public ShapeBuilder solid(String color) {
        // Color.parseColor throws IllegalArgumentException on text it cannot read.
        mDrawable.setColor(Color.parseColor(color));
        return this;
    }

    public ShapeBuilder solid(int colorRes) {
        mDrawable.setColor(ContextCompat.getColor(BasicApplication.getAppContext(), colorRes));
        return this;
    }

    public ShapeBuilder corner(float radiusDp) {
        mDrawable.setCornerRadius(dp(radiusDp));
        return this;
    }

    public ShapeBuilder stroke(String color, float widthDp) {
        // The width is rounded and kept at 1 px or more: 0.2dp at density 2 gives 0.4, which
        // rounds to 0 and then becomes 1.
        mDrawable.setStroke(Math.max(1, Math.round(dp(widthDp))), Color.parseColor(color));
        return this;
    }

    public GradientDrawable build() {
        return mDrawable;
    }

    private static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
