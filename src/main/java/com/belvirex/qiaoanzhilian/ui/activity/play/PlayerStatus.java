package com.belvirex.qiaoanzhilian.ui.activity.play;

/**
 * 播放页的状态: 当前播放的视频类型、屏幕模式、画面类型, 以及设备通信方式
 */
public class PlayerStatus {

    /**
     * 设备设置所走的通道, 设置页进入时写为 "mqtt"
     */
    public static String devVersion = "";

    public enum VideoType {
        // 直播
        LIVING,
        // 卡回放
        PLAYBACK,
        // 云回放
        CLOUD_PLAY
    }

    public enum ScreenMode {
        // 竖屏
        PORTRAIT,
        // 横屏, 多画面横向排列
        LANDSCAPE_ROW_MAJOR,
        // 横屏, 多画面纵向排列
        LANDSCAPE_COL_MAJOR
    }

    public enum MonitorType {
        // 硬解画面
        IJK,
        // 软解画面
        SOFT,
        // 全景鱼眼画面
        PANO
    }
}
