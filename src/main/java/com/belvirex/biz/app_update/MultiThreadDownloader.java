/*
 * Downloads one file over HTTP by splitting it into byte ranges that are fetched in parallel into
 * a preallocated local file. startDownload works on a background thread: a plain GET reads
 * Content-Length into totalFileSize, the output file is sized to match, then threadCount
 * DownloadTask runnables each request their range and write at their own offset. The tasks share
 * an AtomicLong byte count, the isError and isPaused flags and a CountDownLatch, and a watcher
 * thread awaits the latch to report completion. Listener callbacks are posted to the main looper.
 * The URL and output file setters must be called before startDownload.
 */
package com.belvirex.biz.app_update;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.belvirex.basic.log.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MultiThreadDownloader {

    public static final int DEFAULT_THREAD_COUNT = 5;
    private static final String TAG = "MultiThreadDownloader";
    /**
     * Last percent sent to the listener, so repeated equal percents are dropped; reset to 0 on
     * completion and at each new start.
     */
    private static int currentProgress = 0;
    /**
     * Set by any failing task; every task polls it in its copy loop, so one failure also stops the
     * others.
     */
    public volatile static boolean isError = false;
    public volatile static boolean isPrepare = false;
    private static volatile MultiThreadDownloader instance;
    private final List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Sum of bytes written by all tasks; the progress percent is derived from it.
     */
    private final AtomicLong downloadedBytes = new AtomicLong(0);
    private final Handler mainHandler = new InnerHandler(Looper.getMainLooper());
    private final ExecutorService executor;
    private final int threadCount;
    private OkHttpClient okHttpClient;
    private long totalFileSize;
    private File outputFile;
    private String fileUrl;
    private DownloadListener listener;
    /**
     * Counted down once by each task in its finally block, so it reaches zero when every task has
     * ended, whether it succeeded or failed.
     */
    private CountDownLatch latch;
    private volatile boolean isPaused = false;

    private MultiThreadDownloader(int threadCount) {
        this.threadCount = threadCount;
        // The pool size equals threadCount, so every chunk task runs at the same time.
        this.executor = Executors.newFixedThreadPool(threadCount);
        this.okHttpClient = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(threadCount, 2, TimeUnit.MINUTES))
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .build();
    }

    /**
     * threadCount is used only by the first call; later calls return the existing instance
     * whatever they pass.
     */
    public static MultiThreadDownloader getInstance(int threadCount) {
        if (instance == null) {
            synchronized (MultiThreadDownloader.class) {
                if (instance == null) {
                    instance = new MultiThreadDownloader(threadCount);
                }
            }
        }
        return instance;
    }

    public boolean isDownloading() {
        // && binds tighter than ||, so this is true while tasks are outstanding or while the size
        // probe and file allocation are still running.
        return latch != null && latch.getCount() > 0 || isPrepare;
    }

    /**
     * Each task's read loop exits after its current buffer; tasks still count down the latch, and
     * the watcher then skips onComplete.
     */
    public void pauseDownload() {
        isPaused = true;
        saveDownloadProgress();
        notifyPaused();
    }


    private void notifyComplete() {
        mainHandler.post(() -> {
            if (listener != null) {
                currentProgress = 0;
                isError = false;
                listener.onComplete();
            }
        });
    }

    private void notifyError(String error) {
        // Set on the calling thread before posting, so other tasks see it on their next loop check
        // rather than after the main thread runs.
        isError = true;
        mainHandler.post(() -> {
            if (listener != null) listener.onError(error);
        });
    }

    private void notifyPaused() {
        mainHandler.post(() -> {
            if (listener != null) listener.onPaused();
        });
    }

    private void notifyProgress(long downloaded) {
        mainHandler.post(() -> {
            if (listener != null) {
                // Multiplying before dividing keeps integer precision, e.g. 512 of 2048 bytes
                // gives 51200 / 2048 = 25.
                int progress = (int) (downloaded * 100 / totalFileSize);
                // A progress post is made for each 4096-byte buffer, so many posts share a percent
                // and only changes reach the listener.
                if (currentProgress != progress) {
                    currentProgress = progress;
                    listener.onProgress(progress);
                }
            }
        });
    }

    private void prepareFile() throws IOException {
        // Preallocating lets each task seek to any offset and write without extending the file.
        try (RandomAccessFile raf = new RandomAccessFile(outputFile, "rw")) {
            raf.setLength(totalFileSize);
        }
    }

    private void saveDownloadProgress() {
    }


    /**
     * Checks only for a successful status and a Content-Length; range support is checked later by
     * each task through the 206 status.
     */
    private void checkServerSupport() throws IOException {
        Request request = new Request.Builder()
                .url(fileUrl)
                .build();

        Response response = okHttpClient.newCall(request).execute();
        boolean sized = false;
        if (response.isSuccessful()) {
            String contentLength = response.header("Content-Length");
            if (contentLength != null) {
                totalFileSize = Long.parseLong(contentLength);
                sized = true;
            }
        }
        if (response.body() != null) {
            response.body().close();
        }
        response.close();
        // Thrown after the response is closed, for a non-success status or a missing header;
        // startDownload reports it as "connect error".
        if (!sized) {
            throw new IOException("file size unavailable, status: " + response.code());
        }
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    /**
     * Returns at once; a NumberFormatException from a malformed Content-Length is caught along
     * with IOException, and both clear isPrepare.
     */
    public void startDownload() {
        isPrepare = true;
        new Thread(() -> {
            try {
                checkServerSupport();
                prepareFile();
                startDownloadTasks();
                isPrepare = false;
            } catch (IOException | RuntimeException e) {
                isPrepare = false;
                notifyError("connect error");
            }
        }).start();
    }

    private void startDownloadTasks() {
        // If a previous run still has live tasks, they are paused and this thread spins until all
        // have counted down, then waits 100 ms before shared state is reset.
        if (latch != null && latch.getCount() > 0) {
            pauseDownload();
            while (latch.getCount() > 0) {
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
        currentProgress = 0;
        isError = false;
        downloadedBytes.set(0);
        isPaused = false;
        // Each task captures the latch given to its constructor, so a run's tasks count down only
        // that run's latch.
        latch = new CountDownLatch(threadCount);

        // Example: 1003 bytes and 5 threads give chunkSize 200 and ranges 0-199, 200-399, 400-599,
        // 600-799 and 800-1002; the last task takes the remainder.
        long chunkSize = totalFileSize / threadCount;
        for (int i = 0; i < threadCount; i++) {
            long start = i * chunkSize;
            long end = (i == threadCount - 1) ? totalFileSize : start + chunkSize;

            // end - 1 because an HTTP Range end is inclusive.
            DownloadTask task = new DownloadTask(i, start, end - 1, this.latch);
            tasks.add(task);
            executor.execute(task);
        }

        // Waits for every task to end, then reports completion only if the run was neither paused
        // nor failed.
        new Thread(() -> {
            try {
                latch.await();
                LogUtil.i(TAG, "下载完成 isError :" + isError);
                if (!isPaused && !isError) {
                    notifyComplete();
                }
            } catch (InterruptedException e) {
                LogUtil.i(TAG, "下载线程中断 error : " + e);
            }
            currentProgress = 0;
            downloadedBytes.set(0);
        }).start();
    }

    public interface DownloadListener {
        void onProgress(int progress);

        void onComplete();

        void onError(String error);

        void onPaused();
    }

    public static class InnerHandler extends Handler {
        public InnerHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * An inner class, so it reads the outer instance's URL, output file, client and flags.
     */
    public class DownloadTask implements Runnable {
        private final int threadId;
        private final long start;
        private final long end;
        private final CountDownLatch latch;
        /**
         * Starts at start and advances by each write; the Range header is built from it.
         */
        private long currentPosition;

        public DownloadTask(int threadId, final long start, final long end, final CountDownLatch latch) {
            this.threadId = threadId;
            this.start = start;
            this.end = end;
            this.currentPosition = start;
            this.latch = latch;
        }

        @Override
        public void run() {
            InputStream inputStream = null;
            RandomAccessFile raf = null;
            Response response = null;

            try {
                String range = "bytes=" + currentPosition + "-" + end;

                Request request = new Request.Builder()
                        .url(fileUrl)
                        .addHeader("Connection", "keep-alive")
                        .addHeader("Accept-Encoding", "gzip")
                        .header("Range", range)
                        .build();
                response = okHttpClient.newCall(request).execute();

                // Any other status, including a 200 full body, is an error, so no task writes the
                // whole file at its own offset.
                if (response.code() != 206) {
                    throw new IOException("服务器不支持范围请求，状态码: " + response.code());
                }

                inputStream = response.body().byteStream();
                raf = new RandomAccessFile(outputFile, "rw");
                // Each task opens its own file handle, so the seeks of different tasks don't
                // interfere.
                raf.seek(currentPosition);

                byte[] buffer = new byte[4096];
                int length;
                // The flags are checked before each read; the loop ends at the end of the range or
                // on pause or error.
                while (!isError && !isPaused && (length = inputStream.read(buffer)) != -1) {
                    raf.write(buffer, 0, length);
                    currentPosition += length;
                    downloadedBytes.addAndGet(length);

                    notifyProgress(downloadedBytes.get());
                }

            } catch (IOException e) {
                LogUtil.i(TAG, "线程" + threadId + "下载失败 error is : " + e);
                notifyError("下载错误: " + e.getMessage());
            } finally {
                try {
                    if (raf != null) raf.close();
                    if (inputStream != null) inputStream.close();
                    if (response != null) {
                        if (response.body() != null) {
                            response.body().close();
                        }
                        response.close();
                    }
                } catch (IOException e) {
                    LogUtil.i(TAG, "资源释放失败 error is : " + e);
                }
                LogUtil.i(TAG, "线程" + threadId + "结束了");
                // In finally, so the watcher is released even when the task throws.
                latch.countDown();
            }
        }
    }
}
