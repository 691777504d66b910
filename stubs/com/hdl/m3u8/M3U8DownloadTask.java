// Stand-in for the M3U8 downloader library (com.hdl.m3u8, not served by any registry): downloads a
// playlist's segments into a temporary folder with a few threads, then joins them into one file.
// The listener hears from the main thread.
package com.hdl.m3u8;

import android.os.Handler;
import android.os.Looper;

import com.hdl.m3u8.bean.M3U8;
import com.hdl.m3u8.bean.M3U8Ts;
import com.hdl.m3u8.bean.OnDownloadListener;
import com.hdl.m3u8.utils.MUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class M3U8DownloadTask {
    private final String taskId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String saveFilePath;
    private String tempDir;
    private int threadCount = 3;

    public M3U8DownloadTask(String taskId) {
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

    public void setThreadCount(int threadCount) {
        this.threadCount = Math.max(1, threadCount);
    }

    public void download(String url, OnDownloadListener listener) {
        main.post(listener::onStart);
        new Thread(() -> {
            ExecutorService pool = Executors.newFixedThreadPool(threadCount);
            try {
                M3U8 m3u8 = MUtils.parseIndex(url);
                File dir = new File(tempDir);
                dir.mkdirs();
                List<M3U8Ts> tsList = m3u8.getTsList();
                List<File> files = new ArrayList<>();
                List<Future<?>> jobs = new ArrayList<>();
                AtomicInteger done = new AtomicInteger();
                AtomicLong total = new AtomicLong();
                for (int i = 0; i < tsList.size(); i++) {
                    M3U8Ts ts = tsList.get(i);
                    File f = new File(dir, i + "_" + ts.getFileName());
                    files.add(f);
                    jobs.add(pool.submit(() -> {
                        long size = fetch(ts.getFile(), f);
                        long sum = total.addAndGet(size);
                        int cur = done.incrementAndGet();
                        main.post(() -> {
                            listener.onDownloading(size, tsList.size(), cur);
                            listener.onProgress(sum);
                        });
                        return null;
                    }));
                }
                for (Future<?> job : jobs) {
                    job.get();
                }
                MUtils.merge(files, saveFilePath);
                for (File f : files) {
                    f.delete();
                }
                main.post(listener::onSuccess);
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                main.post(() -> listener.onError(cause));
            } finally {
                pool.shutdown();
            }
        }, "m3u8-download-" + taskId).start();
    }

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
