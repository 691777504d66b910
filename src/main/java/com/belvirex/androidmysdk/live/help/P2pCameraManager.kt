/*
 * Keeps one registry of Belvirex cameras for the whole process, keyed by device id and built from
 * device info records. addCameraMap either creates a camera or refreshes the fields of the one
 * already stored. RTC devices go to RtcCameraManager instead. Lookups, updates and removals all
 * key on deviceId against a concurrent map.
 */
package com.belvirex.androidmysdk.live.help

import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * <p>
 * 文 件 描 述：camera管理类
 */
object P2pCameraManager {
    private val TAG = LogUtils.getTAGName(P2pCameraManager::class.simpleName)

    /**
     * Keyed by deviceId and holds only Belvirex cameras, so getCameraById returns null for RTC
     * devices.
     */
    private var mCameraMap: ConcurrentHashMap<String, MYCamera> = ConcurrentHashMap()

    //添加到 mCameraMap 中，方把创建对象和添加到map合并到一起
    fun addCameraMap(myDeviceInfo: MYDeviceInfo) {
        // RTC devices go to RtcCameraManager and never enter mCameraMap. Devices that are neither
        // RTC nor Belvirex are ignored.
        if (myDeviceInfo.isRTCDevice) {
            // Called only for its effect; the camera it returns is not kept here.
            RtcCameraManager.getCamera(myDeviceInfo)
        } else if (myDeviceInfo.isBelvirexDevice) {
            // Reusing the stored entry keeps the same object, so anything already holding it, such
            // as attached monitors, sees the new settings.
            var mCamera = getCameraById(myDeviceInfo.deviceId)
            if (mCamera == null) {
                mCamera = MYCamera(
                    myDeviceInfo.deviceId,
                    myDeviceInfo.deviceName,
                    myDeviceInfo.devicePassword,
                    myDeviceInfo.deviceModel,
                    myDeviceInfo.lowPowerDevice,
                    myDeviceInfo.deviceType,
                    myDeviceInfo.isLocalMode,
                    myDeviceInfo.region,
                    myDeviceInfo.deviceProgram,
                    myDeviceInfo.preConnect
                )
            } else {
                mCamera.deviceId = myDeviceInfo.deviceId
                mCamera.deviceName = myDeviceInfo.deviceName
                mCamera.devicePassword = myDeviceInfo.devicePassword
                mCamera.deviceModel = myDeviceInfo.deviceModel
                mCamera.lowPowerDevice = myDeviceInfo.lowPowerDevice
                mCamera.deviceType = myDeviceInfo.deviceType
                mCamera.isLocalMode = myDeviceInfo.isLocalMode
                mCamera.region = myDeviceInfo.region
                mCamera.setDeviceProgram(myDeviceInfo.deviceProgram)
                mCamera.preConnect = myDeviceInfo.preConnect
            }
            // For a reused camera this writes the same object back under its key; for a new one it
            // inserts it.
            mCameraMap[myDeviceInfo.deviceId] = mCamera
            LogUtils.i(TAG, "addCamera, camera count:" + mCameraMap.size)
        }
    }

    /**
     * A null id is logged and returns null instead of throwing; an unknown id also returns null.
     */
    fun getCameraById(deviceId: String?): MYCamera? {
        if (deviceId == null) {
            LogUtils.i(TAG, "deviceId is null")
            return null
        }
        return mCameraMap[deviceId]
    }

    /**
     * Stores the camera under its own deviceId and replaces any entry that has that key.
     */
    fun updateCamera(myCamera: MYCamera) {
        mCameraMap[myCamera.deviceId] = myCamera
    }

    fun removeCameraById(deviceId: String) {
        mCameraMap.remove(deviceId)
    }

    /**
     * Delegates to the session manager and leaves the camera map unchanged.
     */
    fun disConnectAllDisconnect(){
        CameraSessionManager.getInstance().disConnectAllSessions()
    }
}
