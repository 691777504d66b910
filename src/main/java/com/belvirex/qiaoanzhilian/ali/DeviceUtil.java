/*
 * Static helpers that find a device's camera object, start playback and turn a NewDeviceInfo into
 * a share flag and cloud-storage status text. A device id is looked up first in the P2PManager
 * MYCamera registry and then in RtcCameraManager, and playback converts the NewDeviceInfo into a
 * MYDeviceInfo for PlayHelp. The class holds no state; all of it lives in the singletons it calls.
 */
package com.belvirex.qiaoanzhilian.ali;

import android.content.Context;
import android.text.TextUtils;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.basic.app.PlayHelp;
import com.belvirex.jp2p.RtcCamera;
import com.belvirex.jp2p.RtcCameraManager;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.camera.InterfaceCtrl;

/**
 * Device operation tool
 * * 设备操作工具
 */
public class DeviceUtil {

    /**
     * Playback starts only when o is a MYCamera or an RtcCamera; null or any other type does
     * nothing, and the camera object itself is never passed to PlayHelp.
     */
    public static void conAndStart(Object o, NewDeviceInfo newDeviceInfo) {
        if (o instanceof MYCamera) {
            MYDeviceInfo deviceInfo = P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(newDeviceInfo);
            PlayHelp.getInstance().startPlay(deviceInfo, null, null);
        }
        if (o instanceof RtcCamera) {
            MYDeviceInfo deviceInfo = P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(newDeviceInfo);
            PlayHelp.getInstance().startPlay(deviceInfo, null, null);
        }
    }

    /**
     * Null is returned if this device does not exist.
     * 如果又没有该设备则返回null
     *
     * @param deviceId
     * @return
     */
    public static Object findCamera(String deviceId) {
        // The P2P registry is asked first, so if both registries hold the id the MYCamera is
        // returned.
        Object camera = getCamera(deviceId);
        if (camera == null) {
            camera = RtcCameraManager.getCamera(deviceId);
        }
        return camera;
    }

    public static MYCamera getCamera(String deviceId) {
        return P2PManager.getInstance().getCameraByUid(deviceId);
    }

    public static boolean isExistCamera(String deviceId) {
        return P2PManager.getInstance().getCameraByUid(deviceId) != null;
    }

    /**
     * A null camera is skipped; otherwise the connection is closed before the listener is removed.
     */
    public static void disconnect(MYCamera myCamera, InterfaceCtrl.SimpleIRegisterIOTCListener listener) {
        if (myCamera != null) {
            myCamera.TK_disconnect();
            myCamera.TK_unregisterIOTCListener(listener);
        }
    }

    /**
     * myCamera must not be null, since its device id is read directly. The result is false
     * whatever the removal did.
     */
    public static boolean removeCamera(MYCamera myCamera) {
        P2PManager.getInstance().removeCameraByUid(myCamera.getDeviceId());
        return false;
    }

    public static boolean sharedDevice(NewDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        // Null info and relation type -1 give false; only type 2 counts as shared, so for example
        // type 1 also gives false.
        if (deviceInfo.getRelationType() == -1) {
            return false;
        }
        return deviceInfo.getRelationType() == 2;
    }

    public static String getDeviceVersion(String formatVersion) {
        if (formatVersion == null) {
            return "";
        }
        // Only "V1" or "v1" yield an empty result; any other non-null value, such as "V2", yields
        // "new version".
        if ("V1".equals(formatVersion) || "v1".equals(formatVersion)) {
            return "";
        } else {
            return "new version";
        }
    }

    public static String getCloudStorageStatusText(Context context, NewDeviceInfo deviceInfo) {
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getCSDisplay())) {
            // Pause is checked before the display code, so a pause state of 1 shows the pause text
            // even when the display code is, for example, "EXPIRED".
            int parseToInteger = DeviceListUtil.getInstance().parseToInteger(deviceInfo.getCloudStoragePauseState());
            boolean onPause = parseToInteger == 1;
            if (onPause) {
                return context.getResources().getString(R.string.cloud_storage_onpause);
            } else {
                switch (deviceInfo.getCSDisplay()) {
                    case "UN_OPEN":
                        return context.getResources().getString(R.string.cloud_storage_buy);
                    case "OPEN":
                        return context.getResources().getString(R.string.cloud_storage_using);
                    case "NOT_SUPPORT":
                        return context.getResources().getString(R.string.cloud_storage_exception);
                    case "EXPIRE_SOON":
                        return context.getResources().getString(R.string.cloud_storage_almost_expired);
                    case "EXPIRED":
                        return context.getResources().getString(R.string.cloud_storage_expired_);
                    default:
                        // Unknown display codes, like null info or an empty display code, fall
                        // through to an empty string.
                        break;
                }
            }
        }
        return "";
    }

}
