/*
 * Declares one callback that receives the float zoom factor after a pinch.
 */
package com.belvirex.p2p.view.listener;

/**
 * 画面双指缩放后的倍数
 */
public interface MoniterScaleChangeListener {
    void onScaleChange(float scale);
}
