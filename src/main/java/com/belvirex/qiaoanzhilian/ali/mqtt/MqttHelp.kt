package com.belvirex.qiaoanzhilian.ali.mqtt

import com.belvirex.androidmysdk.setting.base.LifecycleAwareMessageHandler
import com.belvirex.basic.util.BasicConstants
import com.belvirex.common.AccountManager
import com.belvirex.common.CommonManager
import com.belvirex.mqttlibrary.DeviceMqttBean
import com.belvirex.mqttlibrary.FactoryUtil
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttConnectCallback
import com.belvirex.sdk.logger.LogUtils
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

/**
 * App 侧的 MQTT 入口：用当前账号（用户id + token）连接各集群，并挂上全局消息处理器
 */
object MqttHelp {

    private const val TAG = "MQTT-MqttHelp"

    /** The topics last asked for on each cluster (its normalized address). */
    private val topics = HashMap<String, List<String>>()

    /**
     * 连接列表中的全部集群（账号登录后、设备列表加载后调用）。The lifecycle-aware handler is set up
     * first, so the first message of a new connection already reaches the router.
     */
    fun initMqtt(devices: List<DeviceMqttBean>) {
        LifecycleAwareMessageHandler.init()
        val userId = AccountManager.getUserId()
        val token = AccountManager.getToken()
        if (userId.isNullOrEmpty() || token.isNullOrEmpty()) {
            LogUtils.w(TAG, "未登录，不连接MQTT")
            return
        }
        devices.forEach {
            val uri = MqttBasicHelp.normalizeServerUri(it.serverUri)
            // the client made now takes the place of the cluster's client: it joins that one's topics too (which that one joins
            // only once the app has heard it is up, then on the client made now), and that one is let go
            if (MqttBasicHelp.getMqttClient(uri) != null) {
                it.subscriptionTopics = (topics[uri].orEmpty() + it.subscriptionTopics.orEmpty()).distinct()
                MqttBasicHelp.disconnect(uri)
            }
            topics[uri] = it.subscriptionTopics.orEmpty()
        }
        MqttBasicHelp.initMultiCluster(devices, userId, token, object : MqttConnectCallback {
            override fun onConnectSuccess() {
                LogUtils.i(TAG, "MQTT集群连接完成: ${devices.size}")
            }

            override fun onConnectFailure(exception: Throwable) {
                LogUtils.e(TAG, "MQTT集群连接失败: ${exception.message}")
            }
        })
    }

    /**
     * 新绑定或新出现的设备：连接它所在的集群（已连接则只订阅它的主题）
     */
    fun addSingleCluster(device: NewDeviceInfo?) {
        if (device == null || device.mqttUrl.isNullOrEmpty()) {
            return
        }
        val socketFactory = FactoryUtil.getSSLSocketFactory(device.clusterId, CommonManager.isLenovoApp())
        val bean = DeviceMqttBean(
            device.mongoClusterId,
            BasicConstants.MQTT_SCHEME + device.mqttUrl,
            socketFactory,
            listOf("qaiot/mqtt/user/" + device.uId)
        )
        MqttBasicHelp.addSingleCluster(bean, object : MqttConnectCallback {
            override fun onConnectSuccess() {
                LogUtils.i(TAG, "新增集群完成: ${bean.serverUri}")
            }

            override fun onConnectFailure(exception: Throwable) {
                LogUtils.e(TAG, "新增集群失败: ${bean.serverUri}, ${exception.message}")
            }
        })
    }

    /**
     * 退出首页时断开全部连接
     */
    fun mqttDestroy() {
        MqttBasicHelp.disconnectAll()
    }
}
