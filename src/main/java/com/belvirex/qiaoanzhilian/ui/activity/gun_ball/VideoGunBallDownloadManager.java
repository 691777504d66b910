/*
 * Downloads an M3U8 stream with one reusable task, keeping segments in a temporary folder and
 * merging them into one file. startDownload resets state, sets both paths, then maps the task's
 * listener events onto the caller's callback: errors to onFail, completion to onSuccess, and
 * progress only when the reported size has grown since the last report, tracked in lastLength.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.content.Context;
import android.os.Build;

import com.hdl.m3u8.utils.NetSpeedUtils;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.MyFileUtil;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadTask;

import java.io.File;

public class VideoGunBallDownloadManager {

    private final String TASK_ID = "1001";
    private final M3U8DownloadTask2 mDownloadTask = new M3U8DownloadTask2(TASK_ID);
    public static String mDownloadDir = PathConfig.PATH_RECORD; //缓存文件夹
    public static String mFileName = "out.ts";
    private long lastLength = 0;

    public static String getTsTempPath(Context context) {
        String path;
        // From Android 10 the segments go under the app's own external files directory; older
        // versions use a subfolder of the shared record path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//api level 29 Android 10
            //当前应用专属存储目录下的 record/m3u8/
            path = context.getExternalFilesDir("record") + File.separator + "m3u8" + File.separator;
        } else {
            path = PathConfig.PATH_RECORD; //缓存文件夹
            path = path + "m3u8" + File.separator;
        }

        return path;
    }

    public void startDownload(DownloadTask task, VideoDownloadManagerCallback callback) {
        // The file name is appended to the directory with no separator added.
        String filePath = mDownloadDir + mFileName;
        // Reset so a previous download's size cannot suppress the first progress report of this
        // one.
        lastLength = 0;
        MyFileUtil.deleteFile(filePath);
        mDownloadTask.setSaveFilePath(filePath); //保存合成文件的地址，需要到完整的文件地址 ，包括文件名及后缀
        mDownloadTask.setTempDir(getTsTempPath(BasicApplication.getAppContext()));
        mDownloadTask.download(task, new OnDownloadListener2() {
            @Override
            public void onError(Throwable throwable) {
                LogUtil.e("TAG", throwable.getMessage());
                callback.onFail();
            }

            @Override
            public void onProgress(long bytesRead, long fileSize, int fileCount, int completeCount) {
                // Example: with lastLength 0, a report of fileSize 2048 logs a 2048-byte
                // difference and reaches the callback; a repeated 2048 is then dropped because the
                // difference is 0.
                if (fileSize - lastLength > 0) {
                    String speed = NetSpeedUtils.getInstance().displayFileSize(fileSize - lastLength) + "/s";
                    LogUtil.e(mDownloadTask.getTaskId() + "下载速度 speed = " + speed);
                    // Integer percent of completed files, so 3 of 8 gives 37; a zero file count
                    // shows 0 instead of dividing by zero.
                    LogUtil.d("正在下载" + (fileCount > 0 ? completeCount * 100 / fileCount : 0) + "%");
                    callback.onProgress(bytesRead, fileSize, fileCount, completeCount);
                    lastLength = fileSize;
                }
            }

            @Override
            public void onStart() {
                LogUtil.d("开始下载");
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
                LogUtil.d("下载完成");
            }
        });
    }

    public interface VideoDownloadManagerCallback {

        void onFail();

        void onProgress(long bytesRead, long fileSize, int fileCount, int completeCount);

        void onSuccess();
    }
}
