package com.belvirex.basic.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Collects start-up tasks with addTask and runs them together on a small worker pool with
 * executeAll, so none of them holds up the main thread.
 */
public class MultiThreadExecutor {

    public interface Task {
        void execute();
    }

    private static volatile MultiThreadExecutor sInstance;

    private final ExecutorService mExecutor = Executors.newFixedThreadPool(
            Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors())));
    private final List<Task> mTasks = new ArrayList<>();

    public static MultiThreadExecutor getInstance() {
        if (sInstance == null) {
            synchronized (MultiThreadExecutor.class) {
                if (sInstance == null) {
                    sInstance = new MultiThreadExecutor();
                }
            }
        }
        return sInstance;
    }

    public synchronized void addTask(Task task) {
        if (task != null) {
            mTasks.add(task);
        }
    }

    /**
     * Hands every pending task to the pool and clears the list.
     */
    public synchronized void executeAll() {
        for (final Task task : mTasks) {
            mExecutor.execute(task::execute);
        }
        mTasks.clear();
    }
}
