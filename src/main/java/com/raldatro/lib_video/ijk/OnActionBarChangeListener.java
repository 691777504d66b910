/*
 * Two callbacks with no arguments that an implementer receives as the control bar toggles.
 */
package com.raldatro.lib_video.ijk;

/**
 * 播放控制栏显示、隐藏的通知
 */
public interface OnActionBarChangeListener {

    void onShow();

    void onHide();
}
