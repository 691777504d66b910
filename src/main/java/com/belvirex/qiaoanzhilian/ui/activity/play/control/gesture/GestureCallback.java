package com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture;

/**
 * 播放页手势回调：手势识别器在画面被触摸时让页面重新设置手势监听，切换到直播时让页面停止云播放
 */
public interface GestureCallback {

    void setGestureDetector();

    void stopCloudPlay();

    /**
     * 竖向滑动调节音量
     *
     * @param volume 音量的变化量（正数加大，负数减小）
     */
    void setAudio(int volume);

    /**
     * 竖向滑动调节亮度
     *
     * @param lightness 亮度的变化量，页面按 1/255 换算到窗口亮度
     */
    void setLightness(float lightness);
}
