/*
 * Checks that a device can be reached before an action, behind a waiting dialog. A device that is
 * not low-power is reported online at once when a listener is given. Otherwise the P2P session is
 * checked: if it is connected, the listener hears true; if not, a connection starts and a
 * 10-second timeout is posted. When the timeout fires, it calls TimeoutInterface and closes the
 * dialog. removeTimeOut cancels a pending timeout.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.DeviceUtil;
import com.belvirex.qiaoanzhilian.ali.data.bean.L2DeviceOnlineListener;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.TUTKRegion;

public class IntelligentOnclickHelper {
    private String TAG = "IntelligentOnclickHelper";
    private Activity mActivity;
    private MYCamera mCamera;
    /**
     * Runs on mP2PHandler and reads mTimeoutInterface when it runs, so it uses the most recently
     * set callback.
     */
    public Runnable timeoutRunnable = () -> {
        Log.e(TAG, "timeout");
        TimeoutInterface timeoutInterface = this.mTimeoutInterface;
        if (timeoutInterface != null) {
            timeoutInterface.InstallTimeout();
        }
        dismissWaitDialog();
    };
    /**
     * Built with the looper of the thread that creates the helper.
     */
    private Handler mP2PHandler = new Handler();
    public TimeoutInterface mTimeoutInterface;

    public interface TimeoutInterface {
        void InstallTimeout();
    }

    public IntelligentOnclickHelper(NewDeviceInfo newDeviceInfo, Activity activity) {
        this.mActivity = activity;
        // The camera is looked up once here and may be null.
        mCamera = DeviceUtil.getCamera(newDeviceInfo.getUId());
        Log.i(TAG, "mCamera = " + mCamera);
    }

    public void isOnclick(NewDeviceInfo newDeviceInfo, L2DeviceOnlineListener l2DeviceOnlineListener, TimeoutInterface timeoutInterface) {
        showWaitDialog();
        this.mTimeoutInterface = timeoutInterface;
        // If the listener is null, even a device that is not low-power goes on to the session
        // check.
        if (!DeviceConfig.isLowPowerDevice(newDeviceInfo) && l2DeviceOnlineListener != null) {
            dismissWaitDialog();
            l2DeviceOnlineListener.getDeviceOnLine(true);
            return;
        }
        MYCamera mYCamera = this.mCamera;
        boolean sessionConnected = false;
        if (mYCamera != null) {
            sessionConnected = mYCamera.TK_isSessionConnected();
        }
        Log.i(TAG, "isSessionConnected = " + sessionConnected);
        if (sessionConnected) {
            dismissWaitDialog();
            // When connected but no listener is given, the dialog closes and nothing is reported.
            if (l2DeviceOnlineListener == null) {
                return;
            }
            l2DeviceOnlineListener.getDeviceOnLine(true);
        } else if (this.mCamera == null) {
            requestTimeOut();
        } else {
            // These static settings are applied before every connection attempt.
            IOTCAPIs.IOTC_Setup_Session_Alive_Timeout(30);
            IOTCAPIs.IOTC_WakeUp_Setup_Auto_WakeUp(1);
            // Local mode connects with the "user" account and no region, without first
            // disconnecting.
            if (newDeviceInfo.isLocalMode()) {
                MYCamera mYCamera2 = this.mCamera;
                mYCamera2.TK_connect(mYCamera2.getDeviceId(), "user", this.mCamera.getDevicePassword());
                requestTimeOut();
                return;
            }
            // The cloud path disconnects, waits 300 ms and reconnects as "admin". It uses the
            // first 8 characters of the device password, which throws if that password is shorter
            // than 8 characters. The region is taken as an index into TUTKRegion.values().
            this.mCamera.TK_disconnect();
            SystemClock.sleep(300L);
            String substring = newDeviceInfo.getDevicePasswd().substring(0, 8);
            MYCamera mYCamera3 = this.mCamera;
            mYCamera3.TK_connect(mYCamera3.getDeviceId(), "admin", this.mCamera.getDevicePassword(), substring, TUTKRegion.values()[AccountManager.getTutkRegion()]);
            requestTimeOut();
        }
    }

    public void showWaitDialog() {
        NormalDialog.getInstance().showWaitingDialog(this.mActivity, this.mActivity.getString(R.string.setting), true);
    }

    public void dismissWaitDialog() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    public void requestTimeOut() {
        // Each call posts one more run. removeCallbacks in removeTimeOut clears every pending post
        // of this runnable.
        this.mP2PHandler.postDelayed(timeoutRunnable, 10000L);
    }

    public void removeTimeOut() {
        Handler handler;
        Runnable runnable;
        // Both fields are set during construction, so these checks pass unless they are
        // reassigned.
        if ((handler = this.mP2PHandler) != null && (runnable = this.timeoutRunnable) != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
