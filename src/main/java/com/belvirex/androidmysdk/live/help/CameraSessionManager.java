/*
 * Tracks which camera connections are open in two capped pools, one for P2P cameras and one for
 * RTC cameras, each keyed by device uid. Callers report connects and disconnects through
 * addConnectData, removeConnectData and updateRtcConnectData, which also stamp the camera's last
 * connect time. When a pool's listener fires for a uid, the handlers set in the constructor look
 * the camera up and disconnect it. A shared instance is available through getInstance.
 */
package com.belvirex.androidmysdk.live.help;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.jp2p.RtcCamera;
import com.belvirex.jp2p.RtcCameraManager;
import com.belvirex.sdk.logger.LogUtils;

import app.cache.LruCache;

import java.util.ArrayList;
import java.util.List;

import app.preconnect.PreConnectService;

public class CameraSessionManager {

    /**
     * Capacities passed to the two LruCache pools: 16 P2P sessions and 5 RTC sessions.
     */
    private static final int MAX_RTC_CAMERA_SESSION_COUNT = 5;
    private static final int MAX_SESSION_COUNT = 16;


    private static final String TAG = "PreConnect-SessionManager";
    //会话连接池
    private final LruCache p2pSessionList = new LruCache(MAX_SESSION_COUNT);
    private final LruCache rtcSessionList = new LruCache(MAX_RTC_CAMERA_SESSION_COUNT);

    /**
     * instance
     */
    private static CameraSessionManager sessionManager;

    /**
     * Double-checked creation: the second null check inside the lock keeps two threads that both
     * saw null from creating two instances.
     */
    public static CameraSessionManager getInstance() {
        if (sessionManager == null) {
            synchronized (PreConnectService.class) {
                if (sessionManager == null) {
                    sessionManager = new CameraSessionManager();
                }
            }
        }
        return sessionManager;
    }

    /**
     * 构造函数
     */
    public CameraSessionManager() {
        // 会话被淘汰时断开对应设备的连接
        p2pSessionList.listener = (key, value) -> {
            // The cast holds because this class only puts uid strings as keys; a uid whose camera
            // is no longer registered is ignored.
            MYCamera p2pCamera = P2pCameraManager.INSTANCE.getCameraById((String) key);
            if (p2pCamera != null) {
                LogUtils.e(TAG, "触发会话淘汰，断开连接: p2PCamera--:" + p2pCamera.getDeviceName() + " ,uid = " + key);
                // Stops listening before disconnecting, the same order that disConnectAllSessions
                // uses.
                p2pCamera.TK_stop(0);
                p2pCamera.TK_disconnect();
            }
        };

        rtcSessionList.listener = (key, value) -> {
            RtcCamera rtcCamera = RtcCameraManager.getCamera((String) key);
            if (rtcCamera != null) {
                LogUtils.e(TAG, "触发会话淘汰，断开连接: p2PCamera--:" + rtcCamera.getName() + " ,uid = " + key);
                rtcCamera.disconnect();
            }
        };
    }

    /**
     * 添加已连接的数据到Session池中
     */
    public void addConnectData(String connectedDeviceName) {

        //更新会话池
        MYCamera p2pCamera = P2pCameraManager.INSTANCE.getCameraById(connectedDeviceName);
        // Unknown uids are not added to the pool and get no timestamp.
        if (p2pCamera == null) return;
        LogUtils.d(TAG, "会话池新增连接: p2PCamera--:" + p2pCamera.getDeviceName() + "," + "uid = " + connectedDeviceName);
        p2pSessionList.map.put(connectedDeviceName, "1");
        p2pCamera.setLastConnectTime(System.currentTimeMillis());
    }

    /**
     * 断开所有Session连接
     */
    public void disConnectAllSessions() {
        LogUtils.w(TAG, "断开所有连接-disConnectAllSessions, size = " + p2pSessionList.map.size());
        // Loops over a copy of the keys, so changes to the map during the disconnect calls do not
        // affect the iteration.
        List<String> keyList = new ArrayList<>(p2pSessionList.map.keySet());
        for (String uid : keyList) {
            MYCamera p2pCamera = P2pCameraManager.INSTANCE.getCameraById(uid);
            if (p2pCamera == null) continue;
            LogUtils.i(TAG, "断开连接- " + p2pCamera.getDeviceName() + " ,uid = " + p2pCamera.getDeviceId());
            p2pCamera.TK_stop(0);//取消监听
            p2pCamera.TK_disconnect();//断开连接
        }
        // Clears every P2P entry, including uids whose camera was not found; the RTC pool is left
        // as is.
        p2pSessionList.map.clear();
    }

    /**
     * 连接断开，内部会移除Session数据
     */
    public void removeConnectData(String deviceId, Boolean resetTime) {
        // Removes the entry by the camera's own device id, so nothing happens when no camera is
        // registered for deviceId; resetTime is unboxed, so it must not be null.
        MYCamera p2pCamera = P2pCameraManager.INSTANCE.getCameraById(deviceId);
        if (p2pCamera == null) return;
        p2pSessionList.map.remove(p2pCamera.getDeviceId());
        if (resetTime) {
            p2pCamera.setLastConnectTime(0L);
        }
        LogUtils.e(TAG, "会话连接断开， p2PCamera--:" + p2pCamera.getDeviceName() + " ,uid = " + p2pCamera.getDeviceId());
    }

    /**
     * 重置所有Session重试次数
     */
    public void resetTryCount() {
        LogUtils.d(TAG, ">>>>重置所有设备的TryCount");
        List<String> keyList = new ArrayList<>(p2pSessionList.map.keySet());
        for (String uid : keyList) {
            if (uid == null) continue;
            MYCamera p2pCamera = P2pCameraManager.INSTANCE.getCameraById(uid);
            if (p2pCamera == null) continue;
            p2pCamera.setPreConnectTryCount(0);
        }
    }

    /**
     * 更新RTC
     */
    public void updateRtcConnectData(String uid, boolean connect) {
        // On connect the uid enters the RTC pool with a fresh timestamp; on disconnect only the
        // timestamp is zeroed and the entry stays in the pool.
        RtcCamera camera = RtcCameraManager.getCamera(uid);
        if (camera != null) {
            if (connect) {
                rtcSessionList.map.put(camera.getUid(), "1");
                camera.setLastConnectTime(System.currentTimeMillis());
                LogUtils.d(TAG, "会话池新增连接 ,rtcCamera--:" + camera.getName() + " ,uid = " + camera.getUid() + " 主动关闭  ");
            } else {
                camera.setLastConnectTime(0L);
                LogUtils.e(TAG, "会话连接断开 ,rtcCamera--:" + camera.getName() + " ,uid = " + camera.getUid() + " 主动关闭  ");
            }
        }
    }
}
