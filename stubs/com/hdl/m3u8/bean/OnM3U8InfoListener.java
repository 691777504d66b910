// Stand-in for the M3U8 downloader library (com.hdl.m3u8, not served by any registry): hears the
// result of reading a playlist (on the main thread).
package com.hdl.m3u8.bean;

public interface OnM3U8InfoListener {
    void onSuccess(M3U8 m3U8);

    void onStart();

    void onError(Throwable errorMsg);
}
