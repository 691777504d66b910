/*
 * Keeps one RtcCamera per uid in a lazily created map, so callers reuse a stored camera instead of
 * building a second one for the same device. createCamera and getCamera(MYDeviceInfo) update and
 * return the stored entry, and build and store a new one only when the uid is absent. The remove
 * methods disconnect a camera before dropping it. clearCamera drops entries without disconnecting
 * them.
 */
package com.belvirex.jp2p

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo

object RtcCameraManager {

    private val cameraDevices: MutableMap<String, RtcCamera> by lazy { mutableMapOf() }

    @JvmStatic
    fun addDevice(camera: RtcCamera) {
        // A camera with an existing uid replaces the earlier entry, and the earlier one is not
        // disconnected.
        cameraDevices[camera.uid] = camera
    }

    @JvmStatic
    fun clearCamera() {
        cameraDevices.clear()
    }

    @JvmStatic
    @JvmOverloads
    fun createCamera(
        name: String,
        uid: String,
        password: String,
        cameraType: Int = 0,
        globalDev: Boolean = false,
        turn: Int = 0
    ): RtcCamera {
        // For a stored uid only cameraType is updated. The name, password, globalDev and turn
        // passed in are used only when a new camera is built.
        return cameraDevices[uid]?.also {
            it.cameraType = cameraType
        } ?: cameraDevices.run {
            RtcCamera(name, uid, password, globalDev, cameraType, turn).also {
                put(uid, it)
            }
        }
    }

    @JvmStatic
    fun disconnectAllCamera() {
        // Disconnects every stored camera but keeps all of them in the map.
        cameraDevices.forEach {
            it.value.disconnect()
        }
    }

    @JvmStatic
    fun getCamera(uid: String?): RtcCamera? {
        if (uid == null) {
            return null
        }
        return cameraDevices[uid]
    }


    @JvmStatic
    fun removeCamera(camera: RtcCamera) {
        camera.disconnect()
        cameraDevices.remove(camera.uid)
    }

    @JvmStatic
    fun getCamera(info: MYDeviceInfo?): RtcCamera? {
        // A null info returns null without touching the map.
        val deviceId = info?.deviceId ?: return null
        val camera: RtcCamera? = cameraDevices[deviceId]
        // Each setting from info overwrites the stored camera's value, and a null rtcRecordPath
        // becomes an empty string.
        camera?.also {
            it.password = info.devicePassword
        }

        camera?.also {
            it.name = info.deviceName
        }

        camera?.also {
            it.cameraType = info.deviceType.switchRtcCameraType()
        }

        camera?.also {
            it.preConnect = info.preConnect
        }

        camera?.also {
            it.recordPath = info.rtcRecordPath ?: ""
        }

        camera?.also {
            it.isGlobalDev = info.isRtcGlobalDev
        }

        // When no camera is stored, createCamera builds one with turn 0 and stores it under
        // deviceId.
        return camera ?: cameraDevices.run {
            createCamera(
                info.deviceName,
                deviceId,
                info.devicePassword,
                info.deviceType.switchRtcCameraType(),
                info.isRtcGlobalDev,
                0
            ).also {
                put(deviceId, it)
            }

        }
    }

    @JvmStatic
    fun removeCamera(uid: String) {
        // An unknown uid is harmless: disconnect is skipped and remove does nothing.
        cameraDevices[uid]?.disconnect()
        cameraDevices.remove(uid)
    }
}
