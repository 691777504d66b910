/*
 * Feeds every event passed to onTouch into a GestureDetector, which calls the optional single-tap,
 * double-tap and long-press listeners. Nothing is detected unless the owner forwards touches to
 * onTouch. The listener fields and the two four-pane flags are read when a gesture fires, so they
 * can be changed at any time after construction.
 */
package com.belvirex.p2p.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.belvirex.androidmysdk.live.view.MYVideoMonitor;

/**
 * 带手势的播放画面: 单击、双击、长按(四画面中用于删除该路画面)。
 * 画面本身由 MYVideoMonitor 按设备类型创建, 触摸事件由外部 OnTouchListener 转给 onTouch。
 */
public class SoftMonitor extends MYVideoMonitor {

    public interface OnSingleClick {
        void onSingleClick();
    }

    public interface OnLongClickDelete {
        void onLongClickDelete();
    }

    public interface OnDoubleClick {
        void onDoubleClick();
    }

    private OnSingleClick mSingleClick;
    private OnLongClickDelete mLongClickDelete;
    private OnDoubleClick mDoubleClick;

    // 是否为四画面中的一路
    private boolean isFourPicture = false;
    // 四画面中这一路是否已有画面, 没有画面时不响应长按删除
    private boolean fourPictureStatus = false;

    private final GestureDetector mGestureDetector;

    public SoftMonitor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoftMonitor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built once per view, and the anonymous listener reads the callback fields at call time
        // rather than capturing them.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onTouch returns the detector's result, and on ACTION_DOWN that result is this
                // value. Returning false would tell the calling touch listener the gesture is
                // unhandled, so its later events might never arrive and no tap or long press would
                // be reported.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mSingleClick != null) {
                    mSingleClick.onSingleClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mDoubleClick != null) {
                    mDoubleClick.onDoubleClick();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // All three conditions must hold. A long press outside four-pane mode, on an empty
                // pane, or with no listener is ignored.
                if (isFourPicture && fourPictureStatus && mLongClickDelete != null) {
                    mLongClickDelete.onLongClickDelete();
                }
            }
        });
    }

    /**
     * Passing null turns single taps off, since the callback is checked for null before each call.
     */
    public void OnSingleClickListener(OnSingleClick listener) {
        mSingleClick = listener;
    }

    public void OnLongClickDeleteListener(OnLongClickDelete listener) {
        mLongClickDelete = listener;
    }

    public void OnDoubleClickListener(OnDoubleClick listener) {
        mDoubleClick = listener;
    }

    public void setFourPicture(boolean fourPicture) {
        isFourPicture = fourPicture;
    }

    public boolean isFourPicture() {
        return isFourPicture;
    }

    public void setFourPictureStatus(boolean status) {
        fourPictureStatus = status;
    }

    /**
     * 由外部的 OnTouchListener 调用, 识别单击、双击、长按
     */
    public boolean onTouch(View view, MotionEvent event) {
        // Returns the detector's handled flag so the calling touch listener can return it
        // unchanged.
        return mGestureDetector.onTouchEvent(event);
    }
}
