package com.belvirex.qiaoanzhilian.ali;

import android.app.Activity;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 首页公用弹窗
 */
public class CommonDialogManager {

    private CommonDialogManager() {
    }

    /**
     * 云存储红包: offers the device's free cloud storage once, in place of opening the device's player;
     * "get it" opens the cloud store with the free package, "not now" goes on to the player, and either
     * answer keeps the offer from showing again for this device.
     */
    public static void showRedPkgDialog(Activity activity, NewDeviceInfo deviceInfo) {
        if (activity == null || activity.isFinishing() || deviceInfo == null) {
            return;
        }
        final String key = "SHOW_RED_PKG" + deviceInfo.getUId();
        NormalDialog dialog = NormalDialog.getInstance();
        // the listeners go on after the dialog is shown (showing it drops those of an earlier dialog)
        dialog.showFunctionDialog(activity, activity.getString(R.string.red_pkg_title),
                activity.getString(R.string.red_pkg_content), activity.getString(R.string.red_pkg_receive),
                activity.getString(R.string.red_pkg_later), false);
        dialog.setOnButtonOkListener(() -> {
            SharedPrefsManager.putBoolean(key, false);
            Router.toBuyCloudActivity(activity, deviceInfo, true);
        });
        dialog.setOnButtonCancelListener(() -> {
            SharedPrefsManager.putBoolean(key, false);
            Router.toPlayerActivity(activity, deviceInfo);
        });
    }
}
