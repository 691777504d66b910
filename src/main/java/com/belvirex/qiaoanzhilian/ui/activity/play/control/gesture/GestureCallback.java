package com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture;

/**
 * 播放页手势回调：上下滑动调节音量和亮度，切换到直播时让页面停止云播放
 */
public interface GestureCallback {

    void setAudio(int volume);

    void setLightness(float lightness);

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
