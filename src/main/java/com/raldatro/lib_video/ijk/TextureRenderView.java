/*
 * A plain TextureView that only adds the constructors used from code and from XML inflation, with
 * no behaviour of its own.
 */
package com.raldatro.lib_video.ijk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 播放器的画面: IjkVideoView 把解码输出交给它的 SurfaceTexture
 */
public class TextureRenderView extends TextureView {

    public TextureRenderView(Context context) {
        super(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
