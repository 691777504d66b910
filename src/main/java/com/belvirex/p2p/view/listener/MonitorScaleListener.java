package com.belvirex.p2p.view.listener;

/**
 * 画面上的双指变焦手势: 第二根手指按下、两指距离变化、手指抬起
 */
public interface MonitorScaleListener {

    void onActionPointerDown();

    void onActionPointerUp();

    /**
     * @param scrollX 两指距离相对上一次的变化(px), 张开为正
     */
    void onActionMove(float scrollX);
}
