/*
 * Singleton facade over the TUTK P2P layer. It hands the camera registry to P2pCameraManager,
 * configures IOTC sessions and the SDK keys in initSDK, scans the local network and controls TUTK
 * logging. initSDK sets folderPath and then enables logging with it. Until initSDK has run,
 * folderPath is null, so setTLog called earlier passes null as the log folder. privateKey and
 * sdkLicensekey are static and read by initSDK when it hands them to PlayHelp.
 */
package com.belvirex.p2p;

import android.app.Application;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;
import com.belvirex.basic.app.PlayHelp;
import com.belvirex.basic.data.prefs.EnvironmentConfig;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.FileUtils;
import com.belvirex.p2p.bean.LanSearchInfo;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.st_LanSearchInfo;
import com.tutk.kalay.camera.CameraAllChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class P2PManager implements IP2PManager {

    private static final String TAG = "P2PManager";

    public static P2PManager getInstance() {
        return P2PManager.Inner.INSTANCE;
    }

    private P2PManager() {}

    /**
     * Holder class: INSTANCE is created when Inner is first initialized, which happens on the
     * first getInstance call, and the JVM's class-initialization lock makes that creation
     * thread-safe.
     */
    public static class Inner {
        private static P2PManager INSTANCE = new P2PManager();

        private Inner() {}
    }

    /**
     * Static, so a value selected by one initSDK call carries over to later calls whose argument
     * matches none of the listed names.
     */
    public static String privateKey = "";
    public static String sdkLicensekey = "YOUR_TUTK_SDK_LICENSE_KEY";
    public String folderPath;
    public static List<CameraAllChannel> mAllChannelArrayList = new ArrayList<>();

    /**
     * 添加摄像机
     *
     * @param devInfo 设备信息
     */
    @Override
    public void createCamera(MYDeviceInfo devInfo) {
        // The camera is stored in P2pCameraManager's registry; this class keeps no camera state of
        // its own.
        P2pCameraManager.INSTANCE.addCameraMap(devInfo);
    }

    /**
     * 移除某个摄像机.
     * @param strUid uid
     */
    public void removeCameraByUid(String strUid) {
        P2pCameraManager.INSTANCE.removeCameraById(strUid);
    }

    /**
     * 获取某个摄像机实例
     *
     * @param strUid uid
     */
    public MYCamera getCameraByUid(String strUid) {
        return P2pCameraManager.INSTANCE.getCameraById(strUid);
    }

    /**
     * init tutk tool
     *
     * @param context context
     * @param licenseKey 应用包名, 用于选择对应的 privateKey
     */
    public void initSDK(Application context, String licenseKey) {
        // 会话保活超时时间
        IOTCAPIs.IOTC_Setup_Session_Alive_Timeout(30);

        //启用唤醒设备
        int enableWakeupLive = 1;
        // The value 1 turns automatic device wake-up on.
        IOTCAPIs.IOTC_WakeUp_Setup_Auto_WakeUp(enableWakeupLive);


        // com.belvirex.leanfu and any package not listed here leave privateKey at its current value.
        if (licenseKey.equals("com.lieju.lws.escanu")) {

            privateKey = "YOUR_PRIVATE_KEY_1";

        } else if (licenseKey.equals("com.ypfun.yiban")) {

            privateKey = "YOUR_PRIVATE_KEY_2";

        } else if (licenseKey.equals("com.belvirex.leanfu")) {
            // privateKey 保持不变
        } else if (licenseKey.equals("com.belvirex.AndroidArmySeeCloud")) {

            privateKey = "YOUR_PRIVATE_KEY_3";
        }else if (licenseKey.equals("com.belvirex.Androidhaowang")) {

            privateKey = "YOUR_PRIVATE_KEY_4";

        } else if (licenseKey.equals("com.belvirex.AndroidDeLiCamera")) {
            privateKey = "YOUR_PRIVATE_KEY_5";

        } else if (licenseKey.equals("com.belvirex.AndroidTCLCamera")) {

            privateKey = "YOUR_PRIVATE_KEY_6";

        }
        // Determining the log record location 确定日志记录位置
        folderPath = FileUtils.getSafeFolderPath(context) + File.separator + "log";

        // Receives whatever privateKey the chain above left, together with the static
        // sdkLicensekey.
        PlayHelp.getInstance().initSDK(context, privateKey, sdkLicensekey);

        // File logging follows EnvironmentConfig, while console logging is always turned on here.
        setTLog(true, EnvironmentConfig.getTLog());
    }

    /**
     * 局域网 扫描
     *
     * @param maxCount maxCount
     * @return List<LanSearchInfo>
     */
    @Override
    public List<LanSearchInfo> searchLan(int maxCount) {

        // Each found device becomes one entry in scan order, and duplicates are kept.
        List<LanSearchInfo> result = new ArrayList<>();

        // Search window is maxCount * 1000. A null result yields an empty list, never null.
        st_LanSearchInfo[] info2s = Camera.TK_LanSearch(maxCount * 1000);

        if (info2s == null) {
            return result;
        }

        for (st_LanSearchInfo it : info2s) {

            LanSearchInfo n = new LanSearchInfo();

            // String.trim removes characters at or below space, including any NUL bytes at either
            // end.
            n.UID = new String(it.UID).trim();
            n.IP = new String(it.IP).trim();
            n.port = it.port;
            result.add(n);
        }

        return result;
    }

    /**
     * 局域网 扫描
     *
     * @return List<LanSearchInfo>
     */
    @Override
    public List<LanSearchInfo> searchLan() {

        // Uses the default maxCount of 2, which gives a search value of 2000.
        return searchLan(2);

    }

    /**
     * 设置日志开关
     *
     * @param enable enable=true时输出日志信息
     */
    public void setTLog(boolean enable, boolean writeToFile) {
        LogUtil.i(TAG, "tutk日志开关 ，enable = " + enable);

        // Uses folderPath from initSDK, so files go under the log subfolder chosen there.
        PlayHelp.getInstance().setLogEnable(enable, writeToFile, folderPath);
    }

    public void disConnectAllDisconnect() {
        // Delegates to P2pCameraManager, which holds the cameras.
        P2pCameraManager.INSTANCE.disConnectAllDisconnect();
    }
}
