/*
 * Connects the view to a camera in one of two ways. With needLocalLogin, it asks the CGI setting
 * service to set a LAN P2P auth key and reports the outcome straight from that service's callback.
 * Otherwise it creates the camera through P2PManager, registers a listener and reconnects it, and
 * the listener then reports the session and channel results on the UI thread. The fields mCamera,
 * ssid and localMode are shared between the entry call and those later callbacks.
 * onUnRegisterConnect detaches the listener when the view is done.
 */
package com.belvirex.biz_dm.local_connect;

import android.os.SystemClock;
import android.util.Log;

import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.HandlerTools;
import com.belvirex.common.callback.ConnectInfo;
import com.belvirex.common.callback.CreateCameraConnectView;
import com.belvirex.p2p.P2PManager;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.camera.InterfaceCtrl;

public class CreateCameraConnectPresenterImpl implements CreateCameraConnectPresenter {

    private CreateCameraConnectView createCameraConnectView;

    private MYCamera mCamera;

    private boolean localMode = true;

    private String ssid;

    public CreateCameraConnectPresenterImpl(CreateCameraConnectView createCameraConnectView) {
        this.createCameraConnectView = createCameraConnectView;
    }

    @Override
    public void onCreateCameraConnect(String wifiSSid,String deviceID, String password, boolean localMode, boolean needLocalLogin) {
        LogUtil.e("leleTest", "onCreateCameraConnect wifiName = " + wifiSSid + " ，deviceID = " + deviceID + " ，password = ***");
        // Kept in a field because the listener callbacks report the SSID later, after this call
        // has returned.
        ssid = wifiSSid;
        // Before a new attempt, the listener is detached from the previous camera and that camera
        // is disconnected, so its late events no longer reach the view.
        if (mCamera != null && iRegisterIOTCListener != null) {
            mCamera.TK_unregisterIOTCListener(iRegisterIOTCListener);
            mCamera.TK_stopShow();
            mCamera.TK_disconnect();
            Log.v("leleTest", "断开connect");
        }
        // The auth-key callback reads this field when it runs, not the parameter, so the
        // ConnectInfo it builds carries the mode set most recently.
        this.localMode = localMode;
        if (needLocalLogin) { //尝试局域网自动登录
            // The stored device ID is itself used as the preference key that holds the old auth
            // key; both lookups fall back to an empty string.
            String userID = SharedPrefsManager.getString("local_deviceID", "");
            String oldKey = SharedPrefsManager.getString(userID, "");
            LogUtil.d("leleTest", "pwd:***");

            // The password is passed as both new values, and on success the view gets a
            // ConnectInfo with rtcDevice set to true.
            LiveServiceFactory.getCgiSettingService().setDeviceLanP2PAuthKey(password, password, oldKey, (success, message) -> {
                ConnectInfo connectInfo = new ConnectInfo(deviceID, password, this.localMode);
                connectInfo.rtcDevice = true;
                if (success) {
                    createCameraConnectView.connectSuccess(connectInfo, wifiSSid);
                } else {
                    // Failures report 6 by default, and 5 only when the service message is exactly
                    // "wrong old key".
                    int errorCode = 6;
                    if ("wrong old key".equals(message)) {
                        errorCode = 5;
                    }
                    createCameraConnectView.connectFail(connectInfo, errorCode, wifiSSid);
                }
            });
        }else {
            MYDeviceInfo deviceInfo = new MYDeviceInfo();
            deviceInfo.setDeviceName("5EF6");
            deviceInfo.setDeviceId(deviceID);
            deviceInfo.setDevicePassword(password);
            deviceInfo.setLocalMode(localMode);
            // The camera is created in the manager and then looked up by UID, so mCamera is the
            // manager's own instance.
            P2PManager.getInstance().createCamera(deviceInfo);
            //创建摄像机
            mCamera = P2PManager.getInstance().getCameraByUid(deviceID);
            //注册状态回调
            mCamera.TK_registerIOTCListener(iRegisterIOTCListener);
            conApAndStart(mCamera, deviceID, password);
        }
    }

    /**
     * Resets channel 0 and the session, then blocks the calling thread for 500 ms before
     * connecting with the fixed account "user" and starting channel 0 again.
     */
    public static void conApAndStart(MYCamera camera, String deviceID, String password) {
        LogUtil.d("leleTest", "sessionConnected = " + camera.TK_isSessionConnected());
        LogUtil.d("leleTest", "channelConnected = " + camera.TK_isChannelConnected(0));

        camera.TK_stop(0);
        camera.TK_disconnect();
        SystemClock.sleep(500);

        Log.v("TAG","ap直连判断session是否连接并start--1");
        camera.TK_connect(deviceID, "user", password);
        camera.TK_start(0);
    }

    /**
     * Both callbacks treat result codes the same way, and each posts its handling to the UI thread
     * before touching the view.
     */
    private InterfaceCtrl.IRegisterIOTCListener iRegisterIOTCListener = new InterfaceCtrl.SimpleIRegisterIOTCListener() {
        @Override
        public void receiveSessionInfo(Camera camera, int resultCode) {
            super.receiveSessionInfo(camera, resultCode);
            LogUtil.e("leleTest", "CreateCameraConnectPresenterImpl receiveSessionInfo=" + resultCode);
            HandlerTools.getInstance().postToUi(() -> {
                // Code 2 reports success only when the session and channel 0 are both up. If the
                // session event arrives before the channel is open, nothing is sent, and the later
                // channel event reports success. Code 1 is ignored, and every other code,
                // including 5, is passed to connectFail unchanged.
                switch (resultCode) {
                    case 2://连接成功
                        LogUtil.e("leleTest", "CreateCameraConnectPresenterImpl receiveChannelInfo=" + camera.TK_isSessionConnected() + "--" + camera.TK_isChannelConnected(0));
                        if (mCamera != null) {
                            if (camera.TK_isSessionConnected() && camera.TK_isChannelConnected(0)) {
                                createCameraConnectView.connectSuccess(new ConnectInfo(mCamera.getDeviceId(), mCamera.getDevicePassword(), mCamera.isLocalMode()), ssid);
                            }
                        }
                        break;
                    case 1:
                        break;
                    case 5: //CONNECT FAILED
                    default:
                        createCameraConnectView.connectFail(new ConnectInfo(mCamera.getDeviceId(), mCamera.getDevicePassword(), mCamera.isLocalMode()), resultCode, ssid);
                        break;
                }
            });
        }


        @Override
        public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
            super.receiveChannelInfo(camera, avChannel, resultCode);
            LogUtil.e("leleTest", "CreateCameraConnectPresenterImpl receiveChannelInfo=" + resultCode);
            HandlerTools.getInstance().postToUi(() -> {
                switch (resultCode) {
                    case 2://连接成功
                        LogUtil.e("leleTest", "CreateCameraConnectPresenterImpl receiveChannelInfo=" + camera.TK_isSessionConnected() + "--" + camera.TK_isChannelConnected(0));
                        if (mCamera != null) {
                            if (camera.TK_isSessionConnected() && camera.TK_isChannelConnected(0)) {
                                createCameraConnectView.connectSuccess(new ConnectInfo(mCamera.getDeviceId(), mCamera.getDevicePassword(), mCamera.isLocalMode()), ssid);
                            }
                        }
                        break;
                    case 1:
                        break;
                    case 5: //CONNECT FAILED
                    default:
                        createCameraConnectView.connectFail(new ConnectInfo(mCamera.getDeviceId(), mCamera.getDevicePassword(), mCamera.isLocalMode()), resultCode, ssid);
                        break;
                }
            });
        }
    };

    @Override
    public void onUnRegisterConnect() {
        if (mCamera != null) {
            LogUtil.e("leleTest", "onUnRegisterConnect----------");
            mCamera.TK_unregisterIOTCListener(iRegisterIOTCListener);
        }
    }

}
