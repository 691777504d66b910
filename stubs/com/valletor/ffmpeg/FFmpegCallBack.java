// Stand-in for the FFmpeg engine wrapper (native ffmpeg, not served): the callbacks of one command run.
package com.valletor.ffmpeg;

public interface FFmpegCallBack {

    void onCallBackLog(String log);

    void onCallBackPrint(String content);

    void onProgress(int frame_number, int milli_second);

    void onSuccess();

    void onFailure(int error_code);

    void onStart();
}
