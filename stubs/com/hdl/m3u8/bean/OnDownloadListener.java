// Stand-in for the M3U8 downloader library (com.hdl.m3u8, not served by any registry): hears the
// progress of downloading a playlist's segments into one file.
package com.hdl.m3u8.bean;

public interface OnDownloadListener {
    void onStart();

    /** A segment finished: its size, how many segments there are and how many are done. */
    void onDownloading(long itemFileSize, int totalTs, int curTs);

    /** Bytes downloaded so far. */
    void onProgress(long curLength);

    void onSuccess();

    void onError(Throwable errorMsg);
}
