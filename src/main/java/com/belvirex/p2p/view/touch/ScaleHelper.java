/*
 * Tracks across one touch sequence whether a second finger has gone down, so a caller can tell a
 * pinch from a single-finger gesture. The flag stays set until the sequence ends.
 */
package com.belvirex.p2p.view.touch;

import android.view.MotionEvent;

/**
 * 判断当前手势是否为缩放: 第二根手指按下起, 到所有手指抬起为止
 */
public class ScaleHelper {

    private boolean mScaling;

    public boolean isScaling(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScaling = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mScaling = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // On UP or CANCEL the flag is returned one last time and then cleared, so the
                // closing event of a pinch still counts as scaling.
                boolean scaling = mScaling;
                mScaling = false;
                return scaling;
            }
            default:
                break;
        }
        return mScaling;
    }
}
