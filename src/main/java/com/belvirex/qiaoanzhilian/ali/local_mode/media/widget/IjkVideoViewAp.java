/*
 * A FrameLayout that fills itself with one SurfaceView for the hotspot stream. The two shorter
 * constructors chain to the last one, so the surface is added exactly once whether the view is
 * built in code or inflated.
 */
package com.belvirex.qiaoanzhilian.ali.local_mode.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 本地模式(热点直连)直播画面: the surface the camera's hotspot stream is drawn on in local mode.
 */
public class IjkVideoViewAp extends FrameLayout {

    public IjkVideoViewAp(@NonNull Context context) {
        this(context, null);
    }

    public IjkVideoViewAp(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoViewAp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATCH_PARENT both ways keeps the surface the size of this view.
        addView(new SurfaceView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
