package com.belvirex.basic.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A thread pool made with its Builder. An "immediately shutdown" pool takes no task after the
 * first execute: the task submitted runs to its end and the thread then goes away, so a one-off
 * background job leaves no idle thread behind.
 */
public class ThreadPool {

    private final ExecutorService mExecutor;
    private final boolean mImmediatelyShutdown;

    private ThreadPool(ExecutorService executor, boolean immediatelyShutdown) {
        mExecutor = executor;
        mImmediatelyShutdown = immediatelyShutdown;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
        if (mImmediatelyShutdown) {
            mExecutor.shutdown();
        }
    }

    public void shutdown() {
        mExecutor.shutdown();
    }

    public boolean isShutdown() {
        return mExecutor.isShutdown();
    }

    public static class Builder {

        private final int mThreadCount;
        private boolean mImmediatelyShutdown;

        private Builder(int threadCount) {
            mThreadCount = threadCount;
        }

        /** A pool of one thread. */
        public static Builder single() {
            return new Builder(1);
        }

        /** A pool of a fixed number of threads. */
        public static Builder fixed(int threadCount) {
            return new Builder(Math.max(1, threadCount));
        }

        public Builder setImmediatelyShutdown(boolean immediatelyShutdown) {
            mImmediatelyShutdown = immediatelyShutdown;
            return this;
        }

        public ThreadPool builder() {
            ExecutorService executor = mThreadCount == 1
                    ? Executors.newSingleThreadExecutor()
                    : Executors.newFixedThreadPool(mThreadCount);
            return new ThreadPool(executor, mImmediatelyShutdown);
        }
    }
}
