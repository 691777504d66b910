package com.belvirex.qiaoanzhilian;

import com.belvirex.basic.log.LogUtil;

import java.io.File;

/**
 * Logs how many file descriptors the process holds, to spot leaks of sockets and files.
 */
public class FdLeakDetector {

    private static final String TAG = "FdLeakDetector";

    /**
     * The count of /proc/self/fd, or -1 when it cannot be read.
     */
    public static int logFdCount() {
        String[] fds = new File("/proc/self/fd").list();
        int count = fds == null ? -1 : fds.length;
        LogUtil.i(TAG, "open fd count: " + count);
        return count;
    }
}
