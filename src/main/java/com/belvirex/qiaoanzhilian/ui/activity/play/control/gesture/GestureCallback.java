package com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture;

/**
 * 播放页手势回调：手势识别器在画面被触摸时让页面重新设置手势监听，切换到直播时让页面停止云播放
 */
public interface GestureCallback {

    void setGestureDetector();

    void stopCloudPlay();
}
