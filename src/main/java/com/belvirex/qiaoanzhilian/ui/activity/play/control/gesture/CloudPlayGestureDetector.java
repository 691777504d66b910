/*
 * Gesture listener for the cloud playback picture: onDown resets per-touch state, then onScroll
 * locks onto vertical drags and routes them by where the touch began, left half to a brightness
 * delta and right half to whole volume steps, both handed to the page's GestureCallback.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 云播放画面的手势识别：在屏幕左半边竖向滑动调亮度，右半边竖向滑动调音量，
 * 变化量按滑动距离换算后交给页面（GestureCallback）去改窗口亮度和媒体音量
 */
public class CloudPlayGestureDetector extends GestureDetector.SimpleOnGestureListener {

    /**
     * 滑过多少像素算音量变化一格
     */
    private static final float VOLUME_STEP_PX = 30f;

    private GestureCallback mGestureCallback;

    /**
     * 本次按下后是否已经确定为竖向滑动（横向滑动不处理）
     */
    private boolean mVerticalScroll;

    /**
     * 音量滑动未满一格的剩余距离
     */
    private float mVolumeRemainder;

    public void setGestureCallback(GestureCallback gestureCallback) {
        mGestureCallback = gestureCallback;
    }

    /**
     * 枪球 / 门锁云播放页用同一套手势
     */
    public void setGestureCallbackGunBall(GestureCallback gestureCallback) {
        mGestureCallback = gestureCallback;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        mVerticalScroll = false;
        // Each new press starts with no leftover volume distance and no locked direction.
        mVolumeRemainder = 0;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mGestureCallback == null || e1 == null) {
            return false;
        }
        if (!mVerticalScroll) {
            // 第一次移动决定方向：竖向为主才调节
            if (Math.abs(distanceY) <= Math.abs(distanceX)) {
                // A move that is not mostly vertical is ignored; the first mostly-vertical move
                // locks the gesture so later diagonal moves still count.
                return false;
            }
            mVerticalScroll = true;
        }
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Uses the press point e1, not the current finger, so a drag stays on the side where it
        // began.
        if (e1.getX() < screenWidth / 2f) {
            // 左半边：亮度，上滑（distanceY 为正）变亮
            mGestureCallback.setLightness(distanceY);
        } else {
            // 右半边：音量，每滑过一格加减 1
            mVolumeRemainder += distanceY;
            // The int cast truncates toward zero; e.g. 75 px accumulated gives 2 steps and leaves
            // 15 px, while -40 px gives -1 and leaves -10.
            int steps = (int) (mVolumeRemainder / VOLUME_STEP_PX);
            if (steps != 0) {
                mVolumeRemainder -= steps * VOLUME_STEP_PX;
                mGestureCallback.setAudio(steps);
            }
        }
        return true;
    }
}
