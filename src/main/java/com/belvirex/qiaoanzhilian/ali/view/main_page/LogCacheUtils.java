package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.app.Activity;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.config.PathConfig;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 日志缓存清理: the app writes logcat dumps and crash logs under PathConfig.PATH_ROOT/log; once the main page
 * is up, files older than a week are deleted, then the oldest ones until the folder is under 50 MB.
 */
public class LogCacheUtils {

    private static final String TAG = "LogCacheUtils";
    private static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(7);
    private static final long MAX_TOTAL_BYTES = 50L * 1024 * 1024;

    private static Disposable disposable;

    private LogCacheUtils() {
    }

    public static synchronized void checkLogCache(Activity activity) {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        File logDir = new File(PathConfig.PATH_ROOT + File.separator + "log");
        disposable = Observable.fromCallable(() -> clean(logDir, System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .subscribe(count -> LogUtil.i(TAG, "checkLogCache: deleted " + count + " log files"),
                        throwable -> LogUtil.e(TAG, "checkLogCache: " + throwable));
    }

    public static synchronized void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Deletes the files under dir that are too old, then the oldest while the rest is too big.
     *
     * @return how many files were deleted
     */
    static int clean(File dir, long now) {
        File[] files = listFiles(dir);
        int deleted = 0;
        long total = 0;
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) {
            total += f.length();
        }
        for (File f : files) {
            boolean tooOld = now - f.lastModified() > MAX_AGE_MS;
            if (tooOld || total > MAX_TOTAL_BYTES) {
                long size = f.length();
                if (f.delete()) {
                    deleted++;
                    total -= size;
                }
            }
        }
        return deleted;
    }

    private static File[] listFiles(File dir) {
        java.util.List<File> list = new java.util.ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    list.addAll(Arrays.asList(listFiles(child)));
                } else {
                    list.add(child);
                }
            }
        }
        return list.toArray(new File[0]);
    }
}
