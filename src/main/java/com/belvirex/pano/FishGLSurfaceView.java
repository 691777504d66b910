/*
 * Shows decoded panorama frames in a plain View. setFrameData turns 4-byte A,R,G,B pixels into a
 * Bitmap on the caller's thread and hands it to onDraw under a shared lock, together with the
 * mode. onDraw splits the view into 1, 2 or 4 cells by mode and draws the whole frame in each
 * cell. Each cell is rotated by the drag angle plus an even share of a full turn. A
 * GestureDetector turns horizontal scrolls into rotation and passes single and double taps to the
 * listener.
 */
package com.belvirex.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 全景（鱼眼）画面：把 SDK 软解后的一帧（每像素 4 字节 A、R、G、B）画出来。单指横向拖动按当前模式的速度
 * 旋转画面，单击 / 双击回调给页面。模式（1 鱼眼 2 二分图 4 圆柱 5 四分图 6 巡航）决定把画面分成几格显示
 */
public class FishGLSurfaceView extends View {

    public interface OnClickListener {
        void onSingleTap();

        void onDoubleTap();
    }

    private final GestureDetector mGestureDetector;
    private OnClickListener mOnClickListener;

    /**
     * Starts at 1. cellsOf maps mode 2 to two cells, mode 5 to four cells and every other mode to
     * one cell.
     */
    private int mPlayMode = 1;
    /**
     * Degrees of rotation for each pixel dragged, as set by setParameter.
     */
    private float mSpeed = 0.3f;
    /**
     * Accumulated drag angle in degrees. It is reset to 0 when setPlayMode changes the mode.
     */
    private volatile float mRotation;

    /**
     * Guards mFrame and the mode, so a frame and its mode are swapped together between
     * setFrameData and onDraw.
     */
    private final Object mFrameLock = new Object();
    private Bitmap mFrame;
    private final Rect mCell = new Rect();

    public FishGLSurfaceView(Context context) {
        this(context, null);
    }

    public FishGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onTouchEvent returns this value for the down event, and true keeps the rest of
                // the sequence coming to this view.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnClickListener != null) {
                    mOnClickListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mOnClickListener != null) {
                    mOnClickListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x. Dragging left 100 px at speed
                // 0.3 adds 30 degrees.
                mRotation += distanceX * mSpeed;
                invalidate();
                return true;
            }
        });
    }

    public void setOnCheckListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setPlayMode(int mode) {
        mPlayMode = mode;
        mRotation = 0;
        invalidate();
    }

    /**
     * 拖动画面的速度（每像素转过的角度）
     */
    public void setParameter(float speed) {
        mSpeed = speed;
    }

    /**
     * 送一帧去显示（可在解码线程调用）
     */
    public void setFrameData(int width, int height, byte[] argb, int mode) {
        // Rejects buffers shorter than 4 bytes per pixel. A 640x480 frame needs at least 1,228,800
        // bytes.
        if (width <= 0 || height <= 0 || argb == null || argb.length < width * height * 4) {
            return;
        }
        // A fresh array and Bitmap are made for each frame, so the Bitmap onDraw holds is never
        // written to.
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Packs bytes A,R,G,B into one ARGB int. The & 0xFF stops sign extension, so byte 0x80
            // stays 128 and does not become -128.
            pixels[i] = (argb[i * 4] & 0xFF) << 24 | (argb[i * 4 + 1] & 0xFF) << 16 | (argb[i * 4 + 2] & 0xFF) << 8 | (argb[i * 4 + 3] & 0xFF);
        }
        Bitmap frame = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        synchronized (mFrameLock) {
            mFrame = frame;
            // The mode that comes with each frame overrides the one from setPlayMode, without
            // resetting the rotation.
            mPlayMode = mode;
        }
        // Uses postInvalidate because this method may run off the UI thread.
        postInvalidate();
    }

    /**
     * 页面停止时丢掉当前画面，再来的帧重新显示
     */
    public void onStop() {
        synchronized (mFrameLock) {
            // With no frame, onDraw returns early and only the black background shows until the
            // next setFrameData.
            mFrame = null;
        }
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    private int cellsOf(int mode) {
        switch (mode) {
            case 2:
                return 2;
            case 5:
                return 4;
            default:
                return 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap frame;
        int mode;
        synchronized (mFrameLock) {
            frame = mFrame;
            mode = mPlayMode;
        }
        if (frame == null) {
            return;
        }
        // 每格都画整幅画面，各格依次多转 360/格数 度，拼成多视角
        int cells = cellsOf(mode);
        // Four cells form a 2x2 grid, while one or two cells stack in a single column. For
        // example, mode 2 on a 1080x1920 view gives two 1080x960 cells.
        int columns = cells == 4 ? 2 : 1;
        int rows = cells / columns;
        int cellWidth = getWidth() / columns;
        int cellHeight = getHeight() / rows;
        for (int i = 0; i < cells; i++) {
            int left = (i % columns) * cellWidth;
            int top = (i / columns) * cellHeight;
            mCell.set(left, top, left + cellWidth, top + cellHeight);
            // save and restore keep the clip and rotation to one cell, so the next cell starts
            // from the plain canvas.
            canvas.save();
            canvas.clipRect(mCell);
            // Each cell turns about its own centre by the drag angle plus i*360/cells. With four
            // cells and a rotation of 10, the cells get 10, 100, 190 and 280 degrees.
            canvas.rotate(mRotation + i * 360f / cells, mCell.exactCenterX(), mCell.exactCenterY());
            canvas.drawBitmap(frame, null, mCell, null);
            canvas.restore();
        }
    }
}
