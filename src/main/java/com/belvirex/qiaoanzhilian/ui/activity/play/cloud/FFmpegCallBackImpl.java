/*
 * Implements the FFmpeg callback by writing log, print, progress and start events to the debug log
 * under one tag.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import com.belvirex.basic.log.LogUtil;
import com.valletor.ffmpeg.FFmpegCallBack;

public class FFmpegCallBackImpl implements FFmpegCallBack {
    private static final String TAG = "FFmpegCallBackImpl";

    @Override
    public void onCallBackLog(String log) {
        LogUtil.d(TAG , "onCallBackLog: log = " + log);
    }

    @Override
    public void onCallBackPrint(String content) {
        LogUtil.d(TAG , "onCallBackPrint: msg = " + content);
    }

    @Override
    public void onProgress(int frame_number, int milli_second) {
        LogUtil.d(TAG , "onProgress: frame_number = " + frame_number + ", milli_second = " + milli_second);
    }

    /**
     * Completion and error codes are accepted but neither logged nor forwarded anywhere.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(int error_code) {

    }

    @Override
    public void onStart() {
        LogUtil.d(TAG , "onStart = ");
    }
}
