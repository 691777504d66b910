/*
 * A FrameLayout that holds a video view created at runtime by setType. That view is a TextureView
 * subclass, a JaVideoMonitor, or a subclass of the TUTK VideoMonitor. Click and touch listeners
 * set on this container are kept in fields instead of being registered on it. initEvent then
 * forwards the child's events to them, except when the child is a JaVideoMonitor. setTransform has
 * an effect only when the child is the TUTK type.
 */
package com.belvirex.androidmysdk.live.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.jp2p.camera.JaVideoMonitor;

public class MYVideoMonitor extends FrameLayout {

    private static final String TAG = "MYVideoMonitor";

    /*方案一：阿里云*/
    public class AliVideoMonitor extends TextureView {

        public AliVideoMonitor(@NonNull Context context) {
            super(context);
        }

        public AliVideoMonitor(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public AliVideoMonitor(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public AliVideoMonitor(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
    }

    /*方案二：TUTK*/
    public class VideoMonitor extends com.tutk.IOTC.VideoMonitor {

        public VideoMonitor(Context context) {
            super(context);
        }

        public VideoMonitor(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /**
     * Null until setType runs; it then points at the most recently added child.
     */
    public View videoView = null;

    private View.OnClickListener mOnClickListener;
    private View.OnTouchListener mOnTouchListener;

    public MYVideoMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MYVideoMonitor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Set by both constructors and used by setType to build the child view.
     */
    public Context context;

    private void initEvent() {

        if (videoView == null)
            return;

        // A JaVideoMonitor child gets no forwarding, so the stored listeners never see its events.
        if (!(videoView instanceof JaVideoMonitor)) {
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v);
                    }
                }
            });

            videoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mOnTouchListener != null) {
                        mOnTouchListener.onTouch(v, event);
                    }
                    // Returning false lets the child's own touch handling run, so its click still
                    // fires after the touch listener.
                    return false;
                }
            });
        }
    }

    public View getCurrentView() {
        return videoView;
    }

    /**
     * The listener is stored, not registered on the frame. Because the forwarders read the field
     * when an event arrives, setting it before or after setType both work.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.mOnClickListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.mOnTouchListener = l;
    }

    public void setTransform(Matrix transfrom) {
        if (videoView instanceof VideoMonitor)
            ((VideoMonitor) videoView).setTransform(transfrom);
    }

    /**
     * Type 1 gives the TextureView subclass, 2 gives JaVideoMonitor, and any other value, for
     * example 0, gives the TUTK VideoMonitor. Each call adds a new child without removing earlier
     * ones. The cast to T is unchecked, so a wrong T only fails in the caller.
     */
    public <T extends View> T setType(int type) {
        switch (type) {
            case 1:
                videoView = new AliVideoMonitor(context);
                break;
            case 2:
                videoView = new JaVideoMonitor(context);
                break;
            default:
                videoView = new VideoMonitor(context);
        }

        this.addView(videoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //为View设置事件
        initEvent();

        return (T) videoView;
    }
}
