/*
 * Hands out the SDK's service instances. The CGI and four-camera services are created on first use
 * and then reused. The live, network and MQTT getters return existing singleton objects, while
 * getSettingService builds a new object on every call. getPreConnectService keeps one shared
 * instance and makes sure it is constructed on the main thread.
 */
package com.belvirex.androidmysdk.init

import android.os.Handler
import android.os.Looper
import com.belvirex.androidmysdk.cgi.CigSettingService
import com.belvirex.androidmysdk.cgi.ICgiSettingService
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.iface.FourCameraServiceInterface
import com.belvirex.androidmysdk.live.iface.MYLiveServiceInterface
import com.belvirex.androidmysdk.live.iface.MYPreConnectInterface
import com.belvirex.androidmysdk.live.impl.LiveServiceImpl
import com.belvirex.androidmysdk.live.impl.MYFourCameraService
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttInterface
import com.belvirex.sdk.http.INetworkService
import com.belvirex.sdk.http.MYNetworkService
import app.preconnect.PreConnectService
import java.util.concurrent.FutureTask

/**
 * SDK 服务入口: 各服务只创建一次
 */
object LiveServiceFactory {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * instance.
     */
    private val cgiService: ICgiSettingService by lazy { CigSettingService() }

    private val fourCamera: FourCameraServiceInterface by lazy { MYFourCameraService() }

    //直播服务
    @JvmStatic
    fun getLiveService(): MYLiveServiceInterface = LiveServiceImpl

    //设备本地 CGI 服务
    @JvmStatic
    fun getCgiSettingService(): ICgiSettingService = cgiService

    //云端网络服务
    @JvmStatic
    fun getNetworkService(): INetworkService = MYNetworkService

    //四画面服务
    @JvmStatic
    fun getFourCameraService(): FourCameraServiceInterface = fourCamera

    /**
     * 预建连服务。它的 Handler 绑定主线程, 所以在主线程创建。
     */
    @JvmStatic
    fun getPreConnectService(): MYPreConnectInterface {
        PreConnectService.sInstance?.let { return it }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, the same method is re-run on the main looper and the caller
            // blocks on get() until it returns. The main thread must therefore be free to run the
            // task while the caller waits.
            val mainTask = FutureTask { getPreConnectService() }
            Handler(Looper.getMainLooper()).post(mainTask)
            return mainTask.get()
        }
        // Rechecks under the lock, so two callers that both missed the first check still end up
        // with one instance.
        synchronized(this) {
            PreConnectService.sInstance?.let { return it }
            val service = PreConnectService()
            PreConnectService.sInstance = service
            return service
        }
    }

    //单台设备的设置服务
    @JvmStatic
    fun getSettingService(deviceInfo: MYDeviceInfo): DeviceSettingService = DeviceSettingService(deviceInfo)

    //MQTT 服务
    @JvmStatic
    fun mqttService(): MqttInterface = MqttBasicHelp
}
