/*
 * Downloads an M3U8 stream into a single file using one M3U8DownloadTask per instance, always with
 * the same task id. startDownload resets the progress baseline, sets the output file to
 * mDownloadDir plus mFileName, sets the temporary segment directory from getTsTempPath, uses ten
 * threads, and reports completion through VideoDownloadManagerCallback. Errors show a toast and
 * never reach the callback; progress is only logged.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.hdl.m3u8.M3U8DownloadTask;
import com.hdl.m3u8.bean.OnDownloadListener;
import com.hdl.m3u8.utils.NetSpeedUtils;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.config.PathConfig;
import com.belvirex.qiaoanzhilian.R;

import java.io.File;

public class VideoDownloadManager {
    /**
     * These are public static, so a change made anywhere affects every later download by every
     * instance. With the default name, every download writes to the same output path.
     */
    public static String mDownloadDir= PathConfig.PATH_RECORD;
    public static String mFileName = "out.ts";

    private final String TASK_ID = "1001";
    private M3U8DownloadTask mDownloadTask;

    private long lastLength;

    public VideoDownloadManager(){
        mDownloadTask = new M3U8DownloadTask(TASK_ID);
        lastLength = 0;
    }

    /**
     * From Android Q on, the temporary directory is record/m3u8/ inside the app-specific external
     * files directory. Earlier versions use PathConfig.PATH_RECORD plus m3u8/. The returned path
     * always ends with a separator.
     */
    public static String getTsTempPath(Context context) {
        String tempPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tempPath  = context.getExternalFilesDir("record") + File.separator + "m3u8"+File.separator;
        } else {
            tempPath = PathConfig.PATH_RECORD + "m3u8" + File.separator;
        }
        return tempPath;
    }

    public void startDownload(String videoUrl, VideoDownloadManagerCallback callback) {
        // The baseline is reset so that the speed log for a new download is not measured against
        // the previous download's length.
        lastLength = 0;
        mDownloadTask.setSaveFilePath(mDownloadDir+mFileName);
        mDownloadTask.setTempDir(getTsTempPath(BasicApplication.getAppContext()));
        mDownloadTask.setThreadCount(10);
        mDownloadTask.download(videoUrl, new OnDownloadListener() {
            @Override
            public void onDownloading(long itemFileSize, int totalTs, int curTs) {
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
                LogUtil.d("下载完成");
            }

            // The callback is never told about errors, so a caller waiting on it only ever hears
            // about success.
            @Override
            public void onError(Throwable errorMsg) {
                LogUtil.e(errorMsg.getMessage()+"");
                String msg = BasicApplication.getAppContext().getResources().getString(R.string.download_fail_try_again);
                Toast.makeText(BasicApplication.getAppContext(),msg,Toast.LENGTH_LONG).show();
            }

            @Override
            public void onStart() {
                LogUtil.d("开始下载");
            }

            @Override
            public void onProgress(long curLength) {
                // The growth since the last report is labelled as a per-second speed. lastLength
                // is reset when each download starts.
                long temp = curLength - lastLength;
                // For example, progress reports of 1000 and then 3000 bytes log a speed of 2000
                // bytes per second, as formatted by displayFileSize. An equal or smaller value
                // logs nothing and keeps the old baseline.
                if (temp > 0) {
                    String speedText =
                            NetSpeedUtils.getInstance().displayFileSize(temp) + "/s";
                    LogUtil.e(mDownloadTask.getTaskId() + "下载速度 speed = " + speedText);
                    LogUtil.d("正在下载"+NetSpeedUtils.getInstance().displayFileSize(curLength));
                    lastLength = curLength;
                }
            }
        });
    }

    public interface VideoDownloadManagerCallback {
        void onSuccess();
    }

}
