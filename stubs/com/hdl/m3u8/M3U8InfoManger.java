// Stand-in for the M3U8 downloader library (com.hdl.m3u8, not served by any registry): reads a
// playlist on a worker thread and answers on the main thread.
package com.hdl.m3u8;

import android.os.Handler;
import android.os.Looper;

import com.hdl.m3u8.bean.M3U8;
import com.hdl.m3u8.bean.OnM3U8InfoListener;
import com.hdl.m3u8.utils.MUtils;

public final class M3U8InfoManger {
    private static final M3U8InfoManger INSTANCE = new M3U8InfoManger();
    private final Handler main = new Handler(Looper.getMainLooper());

    private M3U8InfoManger() {
    }

    public static M3U8InfoManger getInstance() {
        return INSTANCE;
    }

    public void getM3U8Info(String url, OnM3U8InfoListener listener) {
        listener.onStart();
        new Thread(() -> {
            try {
                M3U8 m3u8 = MUtils.parseIndex(url);
                main.post(() -> listener.onSuccess(m3u8));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }, "m3u8-info").start();
    }
}
