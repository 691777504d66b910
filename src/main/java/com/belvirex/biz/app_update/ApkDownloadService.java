/*
 * Downloads an update APK in the background, shows its progress in a notification, and opens the
 * system installer once the file's MD5 matches the expected value. Each intent carries an
 * AppUpdateResponse under the updateInfo extra; onHandleIntent passes it to downLoadFile, which
 * empties the APK directory, creates the target file and runs a MultiThreadDownloader whose
 * listener turns progress, completion and errors into notification updates and DOWNLOAD_UPDATE
 * local broadcasts. A failed download adds a retry action that sends the same response back to
 * this service. Completion hands off to startInstallNew on a new thread, and the static
 * VersionUpdateConstants.isVersionUpdate flag is cleared on completion, failure and destroy.
 */
package com.belvirex.biz.app_update;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.ailabs.tg.utils.StringUtils;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.R;
import com.belvirex.biz.about_us.VersionUpdateConstants;
import com.belvirex.common.CommonManager;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;

import java.io.File;

public class ApkDownloadService extends IntentService {
    /**
     * One channel id is shared by the foreground notification and the progress notification.
     */
    private static final String CHANNEL_ID = "download_channel_id";
    private static final String CHANNEL_NAME = "download_channel_name";
    /**
     * States passed to sendNotification; they decide how the progress bar and the update flag are
     * set.
     */
    private static final int STATE_START = 0x01;
    private static final int STATE_ING = 0x02;
    private static final int STATE_END = 0x03;
    /**
     * Percentage from the last onProgress, shown by the STATE_ING progress bar; reset to 0 at the
     * start of a download and after completion.
     */
    private int mCurrentProgress;
    /**
     * The same id serves the foreground notification and every progress update, so each update
     * replaces what startForeground showed and a single cancel removes it.
     */
    private static final int NOTIFICATION_ID = 0x65;
    private long mTotal;
    private int mCurrentLength;
    private Notification.Builder mBuilder;
    private NotificationManager mNotificationManager;
    private static final int STATE_FAIL = 0x04;
    /**
     * True from completion until the install thread finishes; onDestroy leaves the notification in
     * place while it is set.
     */
    private boolean tryInstall = false;
    /**
     * Set by a download error and cleared by the next progress report; it keeps the notification
     * after destroy and triggers the retry action.
     */
    private boolean isError = false;
    /**
     * Stops the retry action from being added twice to the same builder, because addAction appends
     * another button on every call.
     */
    private boolean haveAddRetryAction = false;
    private AppUpdateResponse mAppUpdateResponse;

    public ApkDownloadService() {
        super("ApkDownloadService");
    }

    /**
     * 清除目录文件接口
     */
    private static void cleanDirectory(File file) {
        // Deletes files recursively but keeps directories, including the root, so only their files
        // are removed; any exception is printed and swallowed.
        try {
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    File files[] = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (int i = 0; i < files.length; i++) {
                            cleanDirectory(files[i]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate() {
        super.onCreate();

        // Android 14 and later require the foreground service type, so data sync is passed; below
        // Android 8 no foreground notification is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            //安卓14
            startForeground(NOTIFICATION_ID, getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //安卓14以下,包括安卓8
            startForeground(NOTIFICATION_ID, getNotification());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared update flag whatever the outcome, so a new update can be started.
        VersionUpdateConstants.isVersionUpdate = false;
        // Keeps the notification after a failure, so the retry action stays visible, or while an
        // install is in progress; otherwise removes it.
        if (!isError && !tryInstall) {
            clearNotification();
        }
        haveAddRetryAction = false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onHandleIntent(Intent intent) {
        // A missing extra ends the work with nothing done; the response is kept in a field so the
        // retry intent can resend it.
        mAppUpdateResponse = (AppUpdateResponse) intent.getSerializableExtra("updateInfo");
        if (mAppUpdateResponse != null) {
            downLoadFile(mAppUpdateResponse);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void downLoadFile(AppUpdateResponse updateInfo) {
        // Each download gets a fresh builder, so actions from an earlier attempt are gone and the
        // retry flag is reset to match.
        haveAddRetryAction = false;
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new Notification.Builder(this);
        try {
            mCurrentProgress = 0;
            // The file is named after the target version, and its directory is emptied first, so
            // no earlier APK file is left beside it.
            File apkFile = initFile(updateInfo.getVersion_upgrade_to());
            int processors = Runtime.getRuntime().availableProcessors();
            MultiThreadDownloader downloader = MultiThreadDownloader.getInstance(processors);
            downloader.setFileUrl(updateInfo.getUrl());
            downloader.setOutputFile(apkFile);
            // Removes any notification left from an earlier attempt before the start state is
            // shown.
            clearNotification();
            sendNotification(getString(R.string.download), getString(R.string.start_download), getString(R.string.start_download), STATE_START, updateInfo);
            downloader.setDownloadListener(new MultiThreadDownloader.DownloadListener() {
                @Override
                public void onProgress(int progress) {
                    // Any progress report clears the error state, so a later destroy removes the
                    // notification again.
                    isError = false;
                    mCurrentProgress = progress;
                    sendNotification(getString(R.string.downloading), getString(R.string.download_progress) + progress + "%", getString(R.string.start_download), STATE_ING, updateInfo);
                    // In-app screens can follow the same percentage through this broadcast;
                    // startInstallNew sends 100 on the same action.
                    Intent intent = new Intent("DOWNLOAD_UPDATE");
                    LocalBroadcastManager.getInstance(ApkDownloadService.this).sendBroadcast(intent.putExtra("progress", progress));
                }

                @Override
                public void onPaused() {
                }

                @Override
                public void onComplete() {
                    clearNotification();
                    sendNotification(getString(R.string.download_completed), getString(R.string.download_100), getString(R.string.download_completed), STATE_END, updateInfo);
                }

                @Override
                public void onError(String error) {
                    clearNotification();
                    isError = true;
                    ToastUtil.showToast(getString(R.string.network_unavailable));
                    sendNotification(getString(R.string.network_error_str), getString(R.string.network_unavailable), "", STATE_FAIL, updateInfo);
                }
            });
            // Keeps the worker thread here until isDownloading reports false, because
            // IntentService stops itself once onHandleIntent returns.
            downloader.startDownload();
            while (downloader.isDownloading()) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void sendNotification(String contentTitle, String contentText, String tickerText, int state, AppUpdateResponse updateInfo) {
        // getNotification already created this channel with low importance in onCreate, so
        // recreating it here does not raise the importance to default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setChannelId(CHANNEL_ID)
                    .setTicker(tickerText);
        } else {
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setTicker(tickerText);
        }
        //是否添加重试按钮
        if (isError && !haveAddRetryAction) {
            haveAddRetryAction = true;
            Intent retryIntent = new Intent(this, ApkDownloadService.class);
            retryIntent.putExtra("updateInfo", mAppUpdateResponse);
            retryIntent.putExtra("updateType", 1);
            PendingIntent retryPendingIntent = PendingIntent.getService(this, 0, retryIntent, PendingIntent.FLAG_IMMUTABLE);
            mBuilder.addAction(R.mipmap.ic_launcher, getString(R.string.retry), retryPendingIntent);
        }

        // STATE_END and STATE_FAIL leave the progress bar as last set and only clear the update
        // flag.
        switch (state) {
            case STATE_START:
                mBuilder.setProgress(100, 0, false);
                break;
            case STATE_ING:
                mBuilder.setProgress(100, mCurrentProgress, false);
                break;
            case STATE_END:
                VersionUpdateConstants.isVersionUpdate = false;
                break;
            case STATE_FAIL:
                VersionUpdateConstants.isVersionUpdate = false;
                break;
        }
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        // The install starts only after the completion notification has been posted.
        if (state == STATE_END) {
            startInstallNew(updateInfo);
            VersionUpdateConstants.isVersionUpdate = false;
            mCurrentProgress = 0;
        }
    }

    public void clearNotification() {
        // The manager is null until downLoadFile runs; in that case only the foreground state and
        // its notification are dropped.
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
        stopForeground(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification getNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        nm.createNotificationChannel(channel);
        Notification.Builder builder = new Notification.Builder(this)
                .setChannelId(CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name));
        return builder.build();
    }

    /**
     * 初始化apk并提前释放空间
     *
     * @throws Exception
     */
    private File initFile(String version) throws Exception {
        // Creates the directory if missing, empties it, then creates an empty file named after the
        // version; an IOException propagates to downLoadFile, whose catch only prints it.
        File file = new File(PathConfig.PATH_APK);
        if (!file.exists()) {
            file.mkdirs();
        }
        cleanDirectory(file);
        File outputApkFile = new File(file, version);
        if (!outputApkFile.exists()) {
            outputApkFile.createNewFile();
        }
        return outputApkFile;
    }

    /**
     * 校验MD5后安装apk
     */
    private void startInstallNew(AppUpdateResponse updateInfo) {
        // Set before the thread starts, so an onDestroy that runs in between keeps the
        // notification.
        tryInstall = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.i("ApkDownloadService", "watch application is in foreground thread start");
                Intent intent = new Intent("DOWNLOAD_UPDATE");
                // Reports 100 percent to listeners before verification begins.
                LocalBroadcastManager.getInstance(ApkDownloadService.this).sendBroadcast(intent.putExtra("progress", 100));
                File file = new File(PathConfig.PATH_APK, mAppUpdateResponse.getVersion_upgrade_to());
                // The downloaded file is hashed and compared with the expected MD5, ignoring case;
                // a null or empty expected value counts as a mismatch, so nothing is installed.
                String mdg = CommonUtil.getMD5(file);
                Log.d("ApkDownloadService", "apk file MD5 = " + mdg);
                String appMdg = "";
                if (updateInfo != null) {
                    appMdg = updateInfo.getMd5();
                }
                if (!StringUtils.isEmpty(appMdg) && appMdg.equalsIgnoreCase(mdg)) {
                    // 通过Intent安装APK文件
                    Intent LauncherIntent = new Intent(Intent.ACTION_VIEW);
                    Uri uri;
                    // From Android 7 a file URI cannot be shared with another app, so a content
                    // URI from the app's FileProvider is used with read permission granted;
                    // NEW_TASK is needed because the activity is started from a service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        String fileProvider = CommonManager.sAppId + ".fileprovider";
                        uri = FileProvider.getUriForFile(ApkDownloadService.this, fileProvider, file);
                        LauncherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);
                        LauncherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    LauncherIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    ApkDownloadService.this.startActivity(LauncherIntent);
                } else {
                    ToastUtil.showToast(R.string.download_apk_md5_error);
                    LogUtil.e("ApkDownloadService", "download apk md5 error !!!!!!!!!!");
                }
                // Runs whether or not the installer was opened, then tryInstall is reset.
                clearNotification();
                tryInstall = false;
                LogUtil.i("ApkDownloadService", "watch application is in foreground thread end");
            }
        }).start();
    }
}
