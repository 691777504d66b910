package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll layout of the four-lens SD playback page (camera_scroll_layout), which holds the
 * pictures of the lenses.
 */
public class FourSdScrollView extends NestedScrollView {

    public FourSdScrollView(Context context) {
        super(context);
    }

    public FourSdScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FourSdScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
