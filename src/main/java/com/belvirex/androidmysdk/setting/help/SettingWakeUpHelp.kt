/*
 * Brings a sleeping low-power device online before its settings are changed, and reports the
 * result through WakeUpDeviceListener. wakeUpDevice chooses the path. Door locks get an MQTT wake
 * command. Other low-power devices get a P2P reconnect. Both then poll over MQTT in
 * checkDeviceOnlineState until a status of 1 arrives or 15 seconds pass. The object keeps state
 * across calls: the online flag, the active status subscription and the single ConnectTimeDownUtil
 * countdown. The doorbell 30-second disconnect also uses that same countdown.
 */
package com.belvirex.androidmysdk.setting.help

import android.os.Handler
import com.belvirex.androidmysdk.live.bean.MYCamera
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean
import com.belvirex.androidmysdk.live.help.P2pCameraManager
import com.belvirex.androidmysdk.setting.globalListener.GlobalListenerHelper
import com.belvirex.androidmysdk.util.ConnectTimeDownUtil
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.IOTCAPIs

/**
 * 设备休眠，需要唤醒设备进行设置
 */
object SettingWakeUpHelp {
    private const val TAG = "MQTT-SettingWakeUpHelp"

    interface WakeUpDeviceListener {
        fun deviceOnline(isOnline: Boolean)
    }

    @Volatile
    internal var isDeviceOnline: Boolean = false

    private var unsubscribeCallback: (() -> Unit)? = null

    private fun checkDeviceOnlineState(
        publishTopic: String?,
        serverUri: String?,
        listener: WakeUpDeviceListener
    ) {
        // Removes a subscription left by an earlier call, so only one status listener is active at
        // a time.
        if (unsubscribeCallback != null) {
            unsubscribeCallback?.invoke()
            unsubscribeCallback = null
        }
        isDeviceOnline = false
        // The subscription is made before the first publish, so a reply that arrives right after
        // it is still seen. The flag check lets only the first status of 1 through.
        unsubscribeCallback = GlobalListenerHelper.getCameraOnlineStatus {
            if (!isDeviceOnline && it.device_status == 1) {
                isDeviceOnline = true
                LogUtils.i(TAG, "设备在线了，device_status = ${it.device_status}")
                // Handler() uses the calling thread's Looper, so that thread must have one. The
                // success report is delayed by 500 ms.
                Handler().postDelayed({
                    listener.deviceOnline(true)
                }, 500)
                ConnectTimeDownUtil.getInstance().onTimeDestroy()
                unsubscribeCallback?.invoke()
                unsubscribeCallback = null
            }
        }
        //发送消息
        publishCameraOnlineStatus(publishTopic, serverUri)
        // Re-sends the status query on each tick until the device is online. If no status of 1
        // arrives within 15 seconds, the listener gets false.
        ConnectTimeDownUtil.getInstance().onTimeStart(
            15 * 1000, object : ConnectTimeDownUtil.TimeListenerCallBack {
                override fun onTimeTick(millisUntilFinished: Long) {
                    if (isDeviceOnline) {
                        return
                    }
                    //发送消息
                    publishCameraOnlineStatus(publishTopic, serverUri)
                }

                override fun onTimeFinish() {
                    LogUtils.w(TAG, "设备设置15s内未被唤醒！")
                    listener.deviceOnline(false)
                    unsubscribeCallback?.invoke()
                    unsubscribeCallback = null
                }
            })
    }

    private fun doorBellDeviceDetail(camera: MYCamera?) {
        ConnectTimeDownUtil.getInstance().onTimeDestroy()
        // Ends any running countdown, then closes the P2P session 30 seconds after a doorbell was
        // found already connected.
        ConnectTimeDownUtil.getInstance().onTimeStart(30 * 1000,
            object : ConnectTimeDownUtil.TimeListenerCallBack {
                override fun onTimeTick(millisUntilFinished: Long) {}
                override fun onTimeFinish() {
                    LogUtils.d(TAG, "30秒后门铃主动断开连接！")
                    camera?.TK_disconnect()
                }
            })
    }

    private fun p2pConnect(camera: MYCamera?) {
        // Turns on auto wake-up, drops the current session and schedules P2pConnectRunnable 300 ms
        // later.
        IOTCAPIs.IOTC_WakeUp_Setup_Auto_WakeUp(1)
        camera?.TK_disconnect()
        Handler().postDelayed(P2pConnectRunnable(camera), 300)
    }

    private fun wakeDoorLock(publishTopic: String?, serverUri: String?) {
        val mqttCommandBean = PublicMqttBean()
        mqttCommandBean.cmd = 66582

        val message: String? = MqttJsonSerializer.toJson(mqttCommandBean)

        LogUtils.d(TAG, "门锁唤醒设备 cmd = ${mqttCommandBean.cmd}")
        serverUri?.let {
            MqttBasicHelp.publishMessage(message!!, publishTopic, it, null)
        }
    }

     fun publishCameraOnlineStatus(publishTopic: String?, serverUri: String?) {
        val mqttCommandBean = PublicMqttBean()
        mqttCommandBean.cmd = 66525

        val message: String? = MqttJsonSerializer.toJson(mqttCommandBean)

        serverUri?.let {
            MqttBasicHelp.publishMessage(message!!, publishTopic, it, null)
        }
    }

   /**
    * 设备休眠，唤醒设备
    */
    fun wakeUpDevice(
        deviceInfo: MYDeviceInfo?,
        publishTopic: String?,
        serverUri: String?,
        listener: WakeUpDeviceListener
    ) {
        if (deviceInfo?.lowPowerDevice == true) {
            // 目前只有门锁用mqtt唤醒
            if (deviceInfo.isDoorLockDevice) {
                // A door lock in power-saving mode is reported online at once, with no wake
                // command.
                if (deviceInfo.powerSavingMode == true) {
                    listener.deviceOnline(true)
                    return
                }
                wakeDoorLock(publishTopic, serverUri)
                checkDeviceOnlineState(publishTopic, serverUri, listener)
                return
            }

            val camera = P2pCameraManager.getCameraById(deviceInfo.deviceId)
            if (camera?.TK_isSessionConnected() == true) {
                listener.deviceOnline(true)
                // 30秒后主动断开连接
                if (deviceInfo.isDoorBellDevice) {
                    doorBellDeviceDetail(camera)
                }
                return
            }
            // 直接进行p2p连接，唤醒设备
            p2pConnect(camera)
            checkDeviceOnlineState(publishTopic, serverUri, listener)
            return
        }
        listener.deviceOnline(true)
    }
}
