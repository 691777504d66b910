/*
 * Captures logcat output for this process into a timestamped file under PathConfig.PATH_ROOT/log.
 * The singleton picks and creates the log directory when it is built. start() runs a LogDumper
 * thread that executes the logcat command and copies each line containing the process id into the
 * file. stop() flags that thread to end and drops it, so the next start() makes a new dumper with
 * a new file.
 */
package com.belvirex.qiaoanzhilian;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.belvirex.common.config.PathConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogcatHelper {

    private static String PATH_LOGCAT;

    private LogDumper mLogDumper = null;
    private int mPId;

    private static LogcatHelper INSTANCE = null;

    /**
     * Creates the single instance lazily on the first call; the context is used only then, and
     * later calls return the same object whatever context they pass.
     */
    public static LogcatHelper getInstance(Context context) {
        if (INSTANCE == null) INSTANCE = new LogcatHelper(context);
        return INSTANCE;
    }

    private LogcatHelper(Context context) {
        init(context);
        mPId = android.os.Process.myPid();
    }

    /**
     * 获取当前时间
     *
     * @return 日志文件名称
     */
    public String getFileName() {
        // The time part uses underscores instead of colons so the result works as a file name; two
        // files made within the same second get the same name.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    public void init(Context context) {
        // The directory name depends on whether external storage is mounted; either way it sits
        // under PATH_ROOT/log, and mkdirs creates any missing parent directories.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            PATH_LOGCAT = PathConfig.PATH_ROOT + File.separator + "log" + File.separator + "aLog";
        } else {
            PATH_LOGCAT = PathConfig.PATH_ROOT + File.separator + "log" + File.separator + "aaLog";
        }
        File file = new File(PATH_LOGCAT);

        Log.i("codedzh", "存储位置：" + PATH_LOGCAT);
        if (!file.exists()) {
            file.mkdirs();
        }
        Log.i("codedzh", "文件是否存在：" + new File(PATH_LOGCAT).exists());
    }

    public void start() {
        // An existing dumper is reused; a fresh one, and with it a fresh log file, is made only
        // after stop() has cleared the field.
        if (mLogDumper == null) {
            mLogDumper = new LogDumper(String.valueOf(mPId), PATH_LOGCAT);
        }
        mLogDumper.start();
    }

    public void stop() {
        if (mLogDumper != null) {
            // Only sets a flag. The thread sees it once its next read returns, and then it closes
            // the process, the reader and the file.
            mLogDumper.stopLogs();
            mLogDumper = null;
        }
    }

    public class LogDumper extends Thread {

        private Process logcatProc;
        private BufferedReader mReader = null;
        private boolean mRunning = true;
        public String cmds = null;
        private String mPID;
        private FileOutputStream out = null;

        /**
         * The output file is opened right away; if that fails, out stays null and run() reads
         * lines but writes nothing.
         */
        public LogDumper(String pid, String dir) {
            mPID = pid;
            try {
                // 创建日志文件
                out = new FileOutputStream(new File(dir, "log-" + getFileName() + ".log"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            cmds = "logcat | grep \"(" + mPID + ")\"";//打印所有日志信息
        }

        public void stopLogs() {
            mRunning = false;
        }

        @Override
        public void run() {
            try {
                logcatProc = Runtime.getRuntime().exec(cmds);
                mReader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream()),
                        1024);
                String line = null;
                // mRunning is checked both before and after the blocking readLine, so a stop that
                // arrives during the wait discards the line just read.
                while (mRunning && (line = mReader.readLine()) != null) {
                    if (!mRunning) {
                        break;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    // Only lines containing the pid string are written, each followed by a
                    // newline.
                    if (out != null && line.contains(mPID)) {
                        // 过滤内容
                        out.write((line + "\n").getBytes());
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // This cleanup runs on a normal end, on stop and on an IO error: the logcat
                // process is destroyed and both streams are closed.
                if (logcatProc != null) {
                    logcatProc.destroy();
                    logcatProc = null;
                }
                if (mReader != null) {
                    try {
                        mReader.close();
                        mReader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    out = null;
                }
            }
        }
    }
}
