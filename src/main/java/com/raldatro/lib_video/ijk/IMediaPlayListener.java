package com.raldatro.lib_video.ijk;

/**
 * 播放器开始、暂停播放的通知
 */
public interface IMediaPlayListener {

    void onStart();

    void onPause();
}
