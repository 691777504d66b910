package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

/**
 * A notice bar that cycles its rows upward, one every flip interval.
 */
public class LoopFlipperView extends ViewFlipper {

    public LoopFlipperView(Context context) {
        this(context, null);
    }

    public LoopFlipperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    /**
     * Flips only when there is more than one row; a single row just stays.
     */
    public void startFlipping2() {
        if (getChildCount() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }
}
