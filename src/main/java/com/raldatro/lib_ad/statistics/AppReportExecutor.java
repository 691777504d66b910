/*
 * Holds one thread pool for report tasks, built on a shared bounded queue and a rejection handler
 * that does nothing. getInstance returns a double-checked singleton whose constructor calls init,
 * and INIT_FLAG makes init build the pool only once.
 */
package com.raldatro.lib_ad.statistics;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppReportExecutor {

    private static final AtomicBoolean INIT_FLAG = new AtomicBoolean();

    private static final ArrayBlockingQueue<Runnable> logQueue = new ArrayBlockingQueue<>(50);
    private static volatile AppReportExecutor mInstance;
    private static volatile ThreadPoolExecutor logExecutor;


    private AppReportExecutor() {
        if (!INIT_FLAG.get()) {
            init();
        }
    }

    public static AppReportExecutor getInstance() {
        if (mInstance == null) {
            synchronized (AppReportExecutor.class) {
                if (mInstance == null) {
                    mInstance = new AppReportExecutor();
                }
            }
        }
        return mInstance;
    }


    private static ThreadPoolExecutor getLogThreadPool() {

        // Two core threads run tasks; extra tasks wait in the 50-slot queue, and only when it is
        // full does the pool grow toward six threads, with idle extras ending after 20 seconds.
        // Past that limit, submitted tasks are dropped without notice.
        return new ThreadPoolExecutor(2, 6,
                20, TimeUnit.SECONDS,
                logQueue,
                new AppReportThreadFactory(Thread.NORM_PRIORITY, "appReportF-"),
                rejectHandler());
    }

    public static synchronized void init() {
        if (!INIT_FLAG.get()) {
            logExecutor = getLogThreadPool();
            INIT_FLAG.set(true);
        }
    }

    private static RejectedExecutionHandler rejectHandler() {
        return new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {

            }
        };
    }

    /**
     * Builds the pool here too if it is still null, so callers always get a usable executor.
     */
    public ExecutorService logExecutor() {
        if (logExecutor == null) {
            logExecutor = getLogThreadPool();
        }
        return logExecutor;
    }
}
