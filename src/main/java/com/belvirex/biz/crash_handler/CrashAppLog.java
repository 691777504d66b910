/*
 * Installs itself as the process-wide handler for uncaught exceptions, and when a thread dies it
 * writes a crash report to a daily text file before passing the crash on. init must be called
 * first. It stores the context, saves the default handler that was already installed, runs the
 * subclass hook initParams, and only then replaces the default handler with this object. On a
 * crash, uncaughtException calls handleException. That method shows a toast on a helper thread and
 * fills the shared crashAppLog map through collectCrashLogInfo. writerCrashLogToFile then formats
 * the map with the stack trace and appends it through writerToFile.
 */
package com.belvirex.biz.crash_handler;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.R;
import com.belvirex.common.config.PathConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 类描述: CrashAppLog, 由Application继承并初始化。
 */
public abstract class CrashAppLog implements Thread.UncaughtExceptionHandler {
    private String TAG = CrashAppLog.class.getSimpleName();
    /** 系统默认的UncaughtExceptionHandler */
    private Thread.UncaughtExceptionHandler mUncaughtExceptionHandler;
    /** context */
    private Context mContext;

    /** 存储异常和参数信息 */
    private LinkedHashMap<String, String> crashAppLog = new LinkedHashMap<String, String>();

    public CrashAppLog() {
    }

    /**
     * @param context 必须为Application的Context
     */
    public void init(Context context) {
        try {
            // A null context is turned into an exception so the catch below logs it, and the
            // previous default handler stays in place.
            if (context == null) {
                throw new NullPointerException(
                        "Application 的Context不能为空");
            } else {
                mContext = context;
                // 获取系统默认的UncaughtExceptionHandler
                mUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                // 参数设置
                initParams(this);
                // 设置该CrashHandler为程序的默认处理器
                Thread.setDefaultUncaughtExceptionHandler(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "initClient - " + e.getMessage());
        }
    }

    /**
     * 初始化参数，需要将初始化参数放在该函数
     */
    public abstract void initParams(CrashAppLog crashAppLog);

    /**
     * 发送本地日志到服务器
     *
     * @param crashConfig_path 日志配置信息
     * @param crashLog_path    本地日志信息
     */
    public abstract void sendCrashLogToServer(File crashConfig_path, File crashLog_path);

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // Every path in handleException returns false, so after the report is written control
            // reaches the saved handler when one exists; otherwise the process kills itself with
            // exit status 1.
            if (!handleException(thread, ex)) {
                // 如果系统提供了默认的异常处理器，则交给系统去结束程序，否则就由自己结束自己
                if (mUncaughtExceptionHandler != null) {
                    mUncaughtExceptionHandler.uncaughtException(thread, ex);
                } else {
                    // 结束进程
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                    LogUtil.e(TAG, "uncaughtException - ");
                }
            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                LogUtil.e(TAG, "uncaughtException - ");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "uncaughtException - " + e.getMessage());
        }
    }

    /**
     * 人工处理异常信息，如果返回false，则交给系统的UncaughtExceptionHandler处理
     */
    private boolean handleException(Thread thread, Throwable ex) {
        // A null throwable produces no report and goes straight to the fallback in
        // uncaughtException.
        if (ex == null) {
            return false;
        }
        try {
            // 在新线程中弹出退出提示
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();
                    Toast.makeText(mContext, R.string.program_abnormal_exiting,
                            Toast.LENGTH_SHORT).show();
                    Looper.loop();
                }
            }).start();
            // Without a context from init, no device info is collected and no file is written.
            if (mContext != null) {
                // 收集设备参数信息
                collectCrashLogInfo(mContext);
                // 保存日志文件
                writerCrashLogToFile(thread, ex);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "日志写入文件handleException - " + e.getMessage());
        }
        return false;
    }

    /**
     * 收集崩溃日志相关参数信息
     *
     * @param context Context
     */
    private void collectCrashLogInfo(Context context) {
        if (context == null) {
            return;
        }
        try {
            // 获取程序版本号和版本名称
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                        PackageManager.GET_ACTIVITIES);
                if (pi != null) {
                    String versionName = pi.versionName;
                    String versionCode = pi.versionCode + "";
                    String packageName = pi.packageName;
                    crashAppLog.put("versionName", versionName);
                    crashAppLog.put("versionCode", versionCode);
                    crashAppLog.put("packName", packageName);
                }
            }

            // 获取手机型号（Android.os.Build.MODEL）
            crashAppLog.put("手机型号:", android.os.Build.MODEL);

            // 获取系统SDK版本 (Android.os.Build.VERSION.SDK)
            crashAppLog.put("系统版本", android.os.Build.VERSION.SDK + "");

            // 获取Android版本(Android.os.Build.VERSION.RELEASE)
            crashAppLog.put("Android版本", android.os.Build.VERSION.RELEASE);

            // 通过反射收集Build中的所有字段
            Field[] field = Build.class.getFields();
            // Each public Build field is read with a null target, as a static field. Because the
            // try wraps the whole loop, an exception on any field, such as a null value meeting
            // toString, stops collection for the remaining fields.
            if (field != null && field.length > 0) {
                for (Field aField : field) {
                    if (aField != null) {
                        aField.setAccessible(true);
                        crashAppLog.put(aField.getName(), aField.get(null).toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "collectDeviceInfo - " + e.getMessage());
        }
    }

    /**
     * 保存错误日志到文件中
     *
     * @param ex Throwable
     */
    private void writerCrashLogToFile(Thread thread, Throwable ex) {
        try {
            // Report layout is a dash separator, one key:value line per map entry, the crash time,
            // the thread's name and id, the full stack trace, and then blank lines that separate
            // it from the next report in the same file.
            StringBuffer sb = new StringBuffer();
            sb.append("---------------------------------------------------------------------------------------------------------");
            if (crashAppLog != null && crashAppLog.size() > 0) {
                for (Map.Entry<String, String> entry : crashAppLog.entrySet()) {
                    sb.append(entry.getKey() + ":" + entry.getValue() + "\n");
                }
            }
            StringWriter writer = new StringWriter();
            // The stack trace is captured as a string through a PrintWriter over a StringWriter so
            // it can be appended to the report.
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            printWriter.flush();
            printWriter.close();
            String result = writer.toString();
            sb.append("Happen Time:")
                    .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis()))
                    .append("\n")
                    .append("Exception:\n")
                    .append("Crash Thread:").append(thread.getName()).append("  ").append(thread.getId())
                    .append("\n")
                    .append(result)
                    .append("\n\n\n");

            writerToFile(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "writerCrashLogToFile - " + e.getMessage());
        }
    }

    private void writerToFile(String error) {
        LogUtil.e(TAG, "errorMessage : " + error);
        try {
            // PATH_ERROR_FILE is treated as a directory and is created together with any missing
            // parents.
            File errorFile = new File(PathConfig.PATH_ERROR_FILE);
            if (!errorFile.exists()) {
                errorFile.mkdirs();
            }
            // The file name carries only the day from the yyyy-MM-dd pattern, so every crash on
            // the same day goes into one CrashLog file.
            String time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis());
            String logFileName = "CrashLog-" + time + ".txt";
            File bfile = new File(errorFile, logFileName);

            if (!bfile.exists()) {
                bfile.createNewFile();
            }

            // Append mode keeps the earlier reports from the same day.
            FileWriter fileWriter = new FileWriter(bfile, true);
            BufferedWriter bufferW = new BufferedWriter(fileWriter);
            bufferW.write(error);
            bufferW.flush();
            bufferW.close();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "writerToFile - " + e.getMessage());
        }
    }
}
