/*
 * Holds static, process-wide state for checking whether a device has come online.
 * resetOnlineCheckStatus restores the starting values before a new check. handleSuccessCallback
 * turns the current progress string into the online flag, and handleErrorCallback shows a toast
 * for a reported error.
 */
package com.belvirex.biz_dm.util;

import android.text.TextUtils;

import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.raldatro.lib_common_data.HttpResultUtilV3;

public class DeviceProgressUtil {
    /**
     * Check counters that callers share; apart from the reset, they are not changed here.
     */
    public static int mOnlineCheckTime = 0;
    public static int mWaitForOnlineCheckTime = 0;
    /**
     *设备上线状态，默认设备不在线
     */
    public static boolean mDeviceOnline = false;

    /**
     * Progress code: "0" means online, while "1" (the reset value) and "2" both mean offline.
     */
    public static String mOnlineProgress = "1";

    public static boolean mEnableVerify = true;

    public static void resetOnlineCheckStatus(){
        mOnlineCheckTime = 0;
        mWaitForOnlineCheckTime = 0;
        mDeviceOnline = false;
        mOnlineProgress = "1";
    }

    public static void handleSuccessCallback(){
        // Only "0" sets the device online and closes the waiting dialog; any value other than "0",
        // "1" or "2" leaves mDeviceOnline as it was.
        switch (mOnlineProgress) {
            case "0":
                mDeviceOnline = true;
                NormalDialog.getInstance().dismissWaitingDialog();
                break;
            case "1":
                mDeviceOnline = false;
                break;
            case "2":
                mDeviceOnline = false;
                break;
        }
    }

    public static void handleErrorCallback(DeviceAccessProgress progress){
        // A progress without an error code produces no toast.
        if (TextUtils.isEmpty(progress.getError_code())) {
            return;
        }
        ToastUtil.showShort(HttpResultUtilV3.requestSuccessShow(progress));
    }
}
