package com.raldatro.lib_video.ijk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 播放控制栏。useFastForward 为 false 时进度条只显示进度, 不能拖动(由页面自己的进度条拖动)。
 */
public class AndroidMediaController extends My2MediaController {

    public AndroidMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndroidMediaController(Context context, boolean useFastForward) {
        super(context);
        setSeekEnabled(useFastForward);
    }
}
