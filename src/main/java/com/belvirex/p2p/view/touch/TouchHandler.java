/*
 * Turns a single-finger touch sequence into one callback when the finger lifts. It copies the down
 * event and marks the sequence once a second finger appears. On UP it measures the lift point
 * against the copy and calls a move or a click, using a 10 px slop. CANCEL, a new DOWN or the end
 * of UP discards the copy.
 */
package com.belvirex.p2p.view.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * 单指手势处理: 记下按下的位置, 抬起时按移动距离回调滑动或点击。
 * 多指操作(缩放)中的手势不回调。
 */
public class TouchHandler {

    // 超过这个距离(px)才算滑动
    private static final float TOUCH_SLOP = 10F;

    private final TouchCallback mCallback;
    private MotionEvent mFirstEvent;
    // 本次手势中是否出现过多指
    private boolean mMultiPointer;

    public TouchHandler(TouchCallback callback) {
        mCallback = callback;
    }

    public void handleTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recycles any copy left over from an earlier sequence before taking a new one.
                recycleFirst();
                // The incoming event may be reused after dispatch, so an owned copy is kept.
                mFirstEvent = MotionEvent.obtain(event);
                mMultiPointer = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mMultiPointer = true;
                break;
            case MotionEvent.ACTION_UP:
                if (mFirstEvent != null && !mMultiPointer && mCallback != null) {
                    float transX = event.getX() - mFirstEvent.getX();
                    float transY = event.getY() - mFirstEvent.getY();
                    // Either axis past the slop counts as a move: transX 12 with transY 3 is a
                    // move, while 8 and 9 is a click.
                    if (Math.abs(transX) > TOUCH_SLOP || Math.abs(transY) > TOUCH_SLOP) {
                        mCallback.onMoveAction(mFirstEvent, event, transX, transY);
                    } else {
                        mCallback.onClickAction(mFirstEvent, event, transX, transY);
                    }
                }
                // The copy is recycled right after either callback, so callbacks must not keep the
                // first event after they return.
                recycleFirst();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleFirst();
                break;
            default:
                break;
        }
    }

    private void recycleFirst() {
        if (mFirstEvent != null) {
            mFirstEvent.recycle();
            mFirstEvent = null;
        }
    }
}
