/*
 * Offers an update when the server's version is newer than the running one, and starts
 * ApkDownloadService once the user confirms. The shared flag
 * VersionUpdateConstants.isVersionUpdate guards the download. It is set here before the service
 * starts, so a second confirm only shows a toast.
 */
package com.belvirex.biz.app_update;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.belvirex.biz.R;
import com.belvirex.biz.about_us.VersionUpdateConstants;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;

/**
 * 弹出升级对话框，确认后由 {@link ApkDownloadService} 在后台下载并安装。
 * 已在下载时只提示进度，不会再启动一次下载。
 */
public class AppUpdateManager {
    private final Context mContext;

    public AppUpdateManager(Context context) {
        this.mContext = context;
    }

    public void showUpdateDialog(AppUpdateResponse response) {
        if (mContext == null || response == null) {
            return;
        }
        // the running version is the newest: nothing to offer
        if (!VersionCompareUtil.compare(AppUtil.getAppVersionName(), response.getVersion_upgrade_to())) {
            ToastUtil.showShort(R.string.is_new_version);
            return;
        }
        AppUpdateDialog dialog = new AppUpdateDialog(mContext);
        dialog.setButtonOkListener(progress -> startDownload(response, progress));
        dialog.showUpdateDialog(response);
    }

    /**
     * @param progress 当前下载进度，-1 表示还没开始
     */
    public void startDownload(AppUpdateResponse response, int progress) {
        // A download is already running. Progress from the dialog, e.g. 42, is shown as the
        // waiting text plus "42%"; -1 shows the text alone.
        if (VersionUpdateConstants.isVersionUpdate) {
            if (progress >= 0) {
                ToastUtil.showToast(mContext.getString(R.string.backstage_downloading_waiting_progress) + progress + "%");
            } else {
                ToastUtil.showToast(mContext.getString(R.string.backstage_downloading_waiting));
            }
            return;
        }
        VersionUpdateConstants.isVersionUpdate = true;
        ToastUtil.showToast(mContext.getString(R.string.downloading_background_please_wait));
        Intent intent = new Intent(mContext, ApkDownloadService.class);
        intent.putExtra("updateInfo", response);
        intent.putExtra("updateType", 1);
        // From API 26 a service started from the background must be started as a foreground
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }
}
