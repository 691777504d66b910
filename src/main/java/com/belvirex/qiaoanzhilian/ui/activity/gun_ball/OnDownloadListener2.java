package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

/**
 * Hears how an M3U8DownloadTask2 goes; called on the main thread.
 */
public interface OnDownloadListener2 {

    void onStart();

    /**
     * A segment finished: its size in bytes, the bytes downloaded so far, how many segments the
     * playlist has and how many are done.
     */
    void onProgress(long bytesRead, long fileSize, int fileCount, int completeCount);

    void onSuccess();

    void onError(Throwable throwable);
}
