/*
 * Makes threads for an executor; each thread gets the shared prefix plus a running number, is
 * marked daemon and gets the priority given at construction.
 */
package com.raldatro.lib_ad.statistics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 上报线程: 名字为前缀加序号，后台线程，给定优先级
 */
public class AppReportThreadFactory implements ThreadFactory {
    /**
     * The count starts at 1, so the prefix "report-" yields "report-1", then "report-2";
     * getAndIncrement keeps the numbers distinct when threads are made concurrently.
     */
    private final AtomicInteger count = new AtomicInteger(1);
    private final int priority;
    private final String namePrefix;

    public AppReportThreadFactory(int priority, String namePrefix) {
        this.priority = priority;
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, namePrefix + count.getAndIncrement());
        thread.setDaemon(true);
        // Thread.setPriority throws IllegalArgumentException for a value outside 1..10, so a bad
        // constructor value only fails here, at first use.
        thread.setPriority(priority);
        return thread;
    }
}
