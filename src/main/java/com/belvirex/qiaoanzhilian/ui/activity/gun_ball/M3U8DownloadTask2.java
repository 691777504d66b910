/*
 * Runs one download on a new thread named after taskId: it parses the playlist, fetches each
 * segment in order, merges them into saveFilePath, and posts onStart, one onProgress per segment,
 * then onSuccess or onError to the main looper. setSaveFilePath and setTempDir are read only
 * inside that thread, so they must be set before download is called.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.os.Handler;
import android.os.Looper;

import com.hdl.m3u8.bean.M3U8;
import com.hdl.m3u8.bean.M3U8Ts;
import com.hdl.m3u8.utils.MUtils;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the segments of a DownloadTask's playlist one after another into the temporary folder
 * (a sub-folder named after the task), joins them into the save file and deletes the segments.
 * The listener hears from the main thread.
 */
public class M3U8DownloadTask2 {

    private final String taskId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String saveFilePath;
    private String tempDir;

    public M3U8DownloadTask2(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public void setTempDir(String tempDir) {
        this.tempDir = tempDir;
    }

    public void download(DownloadTask task, OnDownloadListener2 listener) {
        // Posted before the thread starts, so on the main queue onStart comes ahead of any
        // progress.
        mainHandler.post(listener::onStart);
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            try {
                M3U8 m3u8 = MUtils.parseIndex(task.getUrl());
                File dir = new File(tempDir, task.getName());
                dir.mkdirs();
                List<M3U8Ts> tsList = m3u8.getTsList();
                long total = 0;
                for (int i = 0; i < tsList.size(); i++) {
                    M3U8Ts ts = tsList.get(i);
                    // The index prefix keeps names distinct and in playlist order when two
                    // segments share a file name, e.g. 0_a.ts and 1_a.ts.
                    File file = new File(dir, i + "_" + ts.getFileName());
                    files.add(file);
                    long size = fetch(ts.getFile(), file);
                    total += size;
                    // Copied for the lambda; with segments of 100 and 250 bytes the second
                    // callback gets 250, 350, 2, 2.
                    final long fileSize = total;
                    final int completeCount = i + 1;
                    mainHandler.post(() -> listener.onProgress(size, fileSize, tsList.size(), completeCount));
                }
                MUtils.merge(files, saveFilePath);
                mainHandler.post(listener::onSuccess);
            } catch (Exception e) {
                // Any failure, whether from parsing, a segment or the merge, ends the loop, and
                // onSuccess is then never posted.
                mainHandler.post(() -> listener.onError(e));
            } finally {
                // Runs on success and failure alike; only segments already started are in the
                // list, and the folder itself stays.
                for (File file : files) {
                    file.delete();
                }
            }
        }, "m3u8-download2-" + taskId).start();
    }

    /**
     * Streams one URL into a file and returns the bytes copied; both streams are closed even when
     * the copy throws.
     */
    private static long fetch(String address, File to) throws IOException {
        long size = 0;
        try (InputStream in = new URL(address).openStream(); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                size += n;
            }
        }
        return size;
    }
}
