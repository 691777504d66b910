package com.belvirex.mqttlibrary

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.mqttlibrary.domain.MqttDomainHelper
import com.belvirex.mqttlibrary.domain.MqttDomainSwitcher
import com.belvirex.sdk.logger.LogUtils
import com.raldatro.lib_mqtt.event.ConnectEvent
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLSocketFactory
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttClientPersistence
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence
import org.greenrobot.eventbus.EventBus

/**
 * MQTT基础帮助类
 * 提供MQTT连接管理、消息发布/订阅、消息回调管理等功能
 * 支持多集群连接管理
 */
object MqttBasicHelp : MqttInterface {
    private const val TAG: String = "MQTT-MqttBasicHelp"


    // MQTT客户端缓存 - 使用 serverUri 作为 key
    private val mqttClients = ConcurrentHashMap<String, MqttAndroidClient>()

    // 连接配置缓存
    private val connectionConfigs = ConcurrentHashMap<String, ConnectionConfig>()

    // 全局消息回调
    private var globalMessageCallback: MqttMessageCallback? = null

    // 用户名和密码 - 用于重连
    private var username: String? = null
    /**
     * These are set only by initMultiCluster and set to null on an authentication failure.
     * addSingleCluster and MqttDomainSwitcher read them, while connectToServer uses the copy
     * stored in each ConnectionConfig instead.
     */
    private var password: String? = null

    // 重连配置缓存 - 分别控制每个集群的重连策略
    private val reconnectConfigs = ConcurrentHashMap<String, ReconnectConfig>()

    /**
     * 为单个集群清理连接和配置
     * @param serverUri 服务器地址，用于定位特定集群
     */
    private fun clearSingleConnection(serverUri: String) {
        // The order matters: releaseClient finds the client through mqttClients, so the map
        // entries are removed only after it has run. disconnect and releaseClient catch their own
        // exceptions, and the map entries are removed in every case.
        LogUtils.i(TAG, "清理单个MQTT连接和配置: $serverUri")
        
        // 1. 断开连接（如果存在）
        try {
            disconnect(serverUri)
            releaseClient(serverUri)
        } catch (e: Exception) {
            LogUtils.w(TAG, "断开连接时发生异常: $serverUri, error: ${e.message}")
        }
        
        // 2. 清理客户端缓存
        mqttClients.remove(serverUri)
        
        // 3. 清理连接配置
        connectionConfigs.remove(serverUri)
        
        // 4. 清理重连配置
        reconnectConfigs.remove(serverUri)
        
        LogUtils.i(TAG, "单个MQTT连接和配置已清理完成: $serverUri")
    }

    /**
     * 关闭客户端并释放其服务绑定和广播接收器
     */
    private fun releaseClient(serverUri: String) {
        // Does nothing when no client is stored under the URI. The map entry is left in place, and
        // the caller either removes it or overwrites it.
        val client = mqttClients[serverUri] ?: return
        try {
            // unregisterResources comes first: after a disconnect the service no longer knows the
            // client, so close() throws
            client.unregisterResources()
            client.close()
        } catch (e: Exception) {
            LogUtils.w(TAG, "释放MQTT客户端资源异常: $serverUri, error: ${e.message}")
        }
    }

    /**
     * 添加单个集群
     * @param deviceMqttBean 设备MQTT信息
     * @param callback 连接回调
     */
    override fun addSingleCluster(deviceMqttBean: DeviceMqttBean, callback: MqttConnectCallback?) {
        val serverUri = deviceMqttBean.serverUri
        val normalizedUri = normalizeServerUri(serverUri)
        // 更新 deviceMqttBean 中的 serverUri 为规范化后的值
        deviceMqttBean.serverUri = normalizedUri
        // 将 serverUri 加入主地址池
        MqttDomainHelper.addUrl(deviceMqttBean.mongoClusterId,normalizedUri)

        // 检查客户端是否已连接，如果已连接直接判定新增成功
        if (isConnected(normalizedUri)) {
            // A cluster that is already connected is not reconnected. Only the bean's topics are
            // subscribed, and a null or empty topic list reports success at once.
            LogUtils.d(TAG, "新增集群已连接，开启订阅！$normalizedUri")
            val subscriptionTopics = deviceMqttBean.subscriptionTopics
            if(subscriptionTopics != null) {
                if (subscriptionTopics.isNotEmpty()) {
                    subscribeTopics(subscriptionTopics, normalizedUri, AddClusterSubscribeCallback(callback))
                }else{
                    callback?.onConnectSuccess() // 没有订阅信息，直接判定连接成功
                }
            }else{
                callback?.onConnectSuccess() // 没有订阅信息，直接判定连接成功
            }

            return
        }

        // 检查客户端是否已经存在，避免重复添加
        val existingClient = getMqttClient(normalizedUri)
        // An existing but disconnected client is reused with its stored ConnectionConfig. A new
        // client is created only when none exists, and creating one needs the global credentials.
        if (existingClient == null) {
            // 检查全局认证信息是否有效
            if (username.isNullOrBlank() || password.isNullOrBlank()) {
                // The credentials are null before initMultiCluster has run, and again after
                // connectToServer or handleConnectionLost has seen an authentication failure.
                LogUtils.w(TAG, "全局认证信息无效（用户可能已退出登录），无法添加集群: $normalizedUri")
                callback?.onConnectFailure(IllegalStateException("认证信息无效，无法添加集群"))
                return
            }

            // 配置 和 创建客户端
            LogUtils.d(TAG, "新增集群需要创建客户端：$normalizedUri")
            // The two !! are backed by the blank check just above.
            createAndConfigureClient(deviceMqttBean,username!!,password!!, normalizedUri)
        }

        // 连接客户端
        LogUtils.d(TAG, "新增集群需要开启连接：$normalizedUri")
        // The caller hears about a failure first. Only a MqttException starts MqttDomainSwitcher
        // on another host; the IllegalStateException that connectToServer raises for a missing
        // client or config does not. The switch uses the current global credentials, which may
        // already be null.
        connectToServer(normalizedUri, object : MqttConnectCallback {
            override fun onConnectFailure(exception: Throwable) {
                callback?.onConnectFailure(exception)
                if(exception is MqttException){
                    MqttDomainSwitcher.switchHostReconnect(deviceMqttBean,username,password)
                }
            }

            override fun onConnectSuccess() {
                // On a successful connect, the cluster's entry is removed through
                // MqttDomainHelper.removeDownloadTask before the topics are subscribed.
                MqttDomainHelper.removeDownloadTask(deviceMqttBean.mongoClusterId)
                // 连接成功后订阅主题
                val subscriptionTopics = deviceMqttBean.subscriptionTopics
                if(subscriptionTopics != null) {
                    if (subscriptionTopics.isNotEmpty()) {
                        // This path wraps the result in OnConnectSubscribeCallback. The
                        // already-connected path above uses AddClusterSubscribeCallback instead,
                        // and the two handle a subscribe failure differently.
                        subscribeTopics(subscriptionTopics, normalizedUri, OnConnectSubscribeCallback(callback))
                    }else{
                        callback?.onConnectSuccess()
                    }
                }else{
                    callback?.onConnectSuccess()
                }
            }
        })
    }

    /**
     * 添加集群订阅回调包装类
     */
    private class AddClusterSubscribeCallback(private val originalCallback: MqttConnectCallback?) : MqttSubscribeCallback {
        /**
         * Turns a subscribe result into a connect result for addSingleCluster. Success becomes
         * onConnectSuccess, and a failure passes its exception on to onConnectFailure.
         */
        override fun onSubscribeSuccess() {
            LogUtils.i(TAG, "新增集群订阅主题成功")
            originalCallback?.onConnectSuccess()
        }

        override fun onSubscribeFailure(exception: Throwable) {
            LogUtils.e(TAG, "新增集群订阅主题失败: ${exception.message}")
            originalCallback?.onConnectFailure(exception)
        }
    }


    /**
     * 连接成功后订阅回调包装类
     */
    private class OnConnectSubscribeCallback(private val originalCallback: MqttConnectCallback?) : MqttSubscribeCallback {
        /**
         * Both outcomes report onConnectSuccess. A cluster that connected therefore counts as
         * added even when its topics were refused, and the refusal is only logged.
         */
        override fun onSubscribeSuccess() {
            LogUtils.i(TAG, "连接成功后订阅主题成功")
            originalCallback?.onConnectSuccess()
        }

        override fun onSubscribeFailure(exception: Throwable) {
            LogUtils.e(TAG, "连接成功后订阅主题失败: ${exception.message}")
            originalCallback?.onConnectSuccess()
        }
    }

    /**
     * 清除全局消息回调
     */
    fun clearGlobalMessageCallback() {
        // Messages that arrive after this are dropped in onMessageArrivedInMqtt, because that
        // handler only forwards to this field.
        globalMessageCallback = null
        LogUtils.i(TAG, "清除全局消息回调")
    }

    /**
     * 连接到指定服务器
     * @param serverUri 服务器地址
     * @param callback 连接回调
     */
    fun connectToServer(serverUri: String, callback: MqttConnectCallback?) {
        val client = mqttClients[serverUri]
        if (client == null) {
            LogUtils.e(TAG, "MQTT客户端不存在: $serverUri")
            callback?.onConnectFailure(IllegalStateException("MQTT客户端不存在"))
            return
        }
        
        // An already connected client reports success synchronously, without rebuilding options or
        // replacing its callback.
        if (client.isConnected) {
            LogUtils.i(TAG, "MQTT已经连接: $serverUri")
            callback?.onConnectSuccess()
        } else {
            val config = connectionConfigs[serverUri]
            if (config == null) {
                LogUtils.e(TAG, "连接配置不存在: $serverUri")
                callback?.onConnectFailure(IllegalStateException("连接配置不存在"))
                return
            }
            
            // 校验配置中的认证信息是否有效
            if (config.username.isBlank() || config.password.isBlank()) {
                LogUtils.w(TAG, "连接配置中的认证信息无效（username或password为空），自动清理该连接: $serverUri")
                clearSingleConnection(serverUri)
                callback?.onConnectFailure(IllegalStateException("认证信息无效，连接已清理"))
                return
            }
            
            // 重新设置回调
            resetCallbackForClient(client, serverUri)
            
            try {
                // The options are rebuilt from the stored config on every attempt, so changes to
                // the global username and password do not reach an existing cluster.
                val options = createConnectOptions(
                    config.username,
                    config.password,
                    config.sslSocketFactory
                )
                client.connect(options, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        LogUtils.i(TAG, "MQTT连接成功: $serverUri")
                        // Every successful connect, reconnects included, posts ConnectEvent(true).
                        // handleConnectionLost posts ConnectEvent(false).
                        EventBus.getDefault().post(ConnectEvent(true))
                        callback?.onConnectSuccess()
                    }
                    
                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        val errorMsg = exception?.message ?: "unknown"
                        LogUtils.e(TAG, "MQTT连接失败: $serverUri, error: $errorMsg")
                        
                        // 检测错误的用户名或密码，清空全局变量username和password
                        if (isAuthenticationFailure(errorMsg)) {
                            LogUtils.w(TAG, "检测到认证失败，清空全局认证信息: $serverUri")
                            username = null
                            password = null
                        }
                        
                        // Paho may pass a null exception, so a RuntimeException is put in its
                        // place and callbacks always receive a non-null Throwable.
                        callback?.onConnectFailure(exception ?: RuntimeException("连接失败"))
                    }
                })
            } catch (e: IllegalArgumentException) {
                // 客户端可能已被清除或 disconnect，连接时抛出异常
                val errorMsg = "MQTT客户端无效，可能已被清除或断开: ${e.message}"
                // Exceptions thrown synchronously by connect() are mapped into the callback.
                // IllegalArgumentException becomes IllegalStateException, and anything else is
                // wrapped in a RuntimeException. A MqttException passes through unchanged, so
                // addSingleCluster and initMultiCluster still switch host on it.
                LogUtils.e(TAG, "MQTT客户端无效，可能已被清除或断开: $serverUri, error: ${e.message}")
                callback?.onConnectFailure(IllegalStateException(errorMsg))
            } catch (e: MqttException) {
                LogUtils.e(TAG, "MQTT连接异常: $serverUri, error: ${e.message}")
                callback?.onConnectFailure(e)
            } catch (e: Exception) {
                val errorMsg = "连接失败: ${e.message}"
                LogUtils.e(TAG, "连接时发生未知异常: $serverUri, error: ${e.message}")
                callback?.onConnectFailure(RuntimeException(errorMsg, e))
            }
        }
    }

    /**
     * 创建并配置MQTT客户端（支持连接配置）
     * @param deviceMqttBean 设备MQTT信息（SSL Socket Factory 和订阅主题列表）
     * @param username 用户名
     * @param password 密码
     * @param serverUri 服务器地址
     */
    internal fun createAndConfigureClient(
        deviceMqttBean: DeviceMqttBean,
        username: String,
        password: String,
        serverUri: String
    ) {
        // 保存连接配置
        connectionConfigs[serverUri] = ConnectionConfig(
            username = username,
            password = password,
            sslSocketFactory = deviceMqttBean.sslSocketFactory,
            subscriptionTopics = deviceMqttBean.subscriptionTopics ?: emptyList()
        )

        // 设置默认重连配置
        reconnectConfigs[serverUri] = ReconnectConfig(isAutoReconnect = true)

        // 客户端唯一标识 - 用户名 + 时间戳 + serverUri hash
        val clientId = "${username}_${System.currentTimeMillis()}_${serverUri.hashCode()}"

        // 使用 Persistence，启用消息保存和重传功能
        val persistence = createMqttPersistence()

        // The config and reconnect maps are filled before the client exists. The client is then
        // put into mqttClients before resetCallbackForClient runs, because the connection-lost
        // check compares against that map entry. The clientId takes the form username_millis_hash,
        // so two clients for the same user and URI made in different milliseconds get different
        // ids. An earlier client under the same key is overwritten without being closed here;
        // initMultiCluster calls releaseClient before this.
        val mqttAndroidClient = MqttAndroidClient(
            BaseApplication.context,
            serverUri,
            clientId,
            persistence,
        )
        // 注册客户端
        mqttClients[serverUri] = mqttAndroidClient
        
        // 统一设置回调（包括首次创建的情况）
        resetCallbackForClient(mqttAndroidClient,serverUri)
    }

    /**
     * 创建MQTT持久化存储，目录不可用时返回null
     */
    private fun createMqttPersistence(): MqttClientPersistence? {
        // The directory is chosen in order: the app-specific external files dir, then a private
        // internal dir, then a folder under the cache dir.
        val context: Context = BaseApplication.context
        val persistenceDir: File = context.getExternalFilesDir("mqtt_persistence")
            ?: context.getDir("mqtt_persistence", Context.MODE_PRIVATE)
            ?: File(context.cacheDir, "mqtt_persistence")
        // A failed mkdirs is only logged. The exists and isDirectory check below decides whether
        // persistence is used.
        if (!persistenceDir.exists() && !persistenceDir.mkdirs()) {
            LogUtils.w(TAG, "无法创建 MQTT Persistence 目录: ${persistenceDir.absolutePath}")
        }
        if (persistenceDir.exists() && persistenceDir.isDirectory) {
            // Null is returned both when the directory is unusable and when
            // MqttDefaultFilePersistence throws, and the caller passes that null straight to
            // MqttAndroidClient.
            return try {
                val persistence = MqttDefaultFilePersistence(persistenceDir.absolutePath)
                LogUtils.d(TAG, "创建 MQTT Persistence 成功: ${persistenceDir.absolutePath}")
                persistence
            } catch (e: Exception) {
                LogUtils.e(TAG, "创建 MQTT Persistence 失败: ${e.message}")
                null
            }
        }
        LogUtils.w(TAG, "无法创建 MQTT Persistence 目录，使用默认行为")
        return null
    }

    /**
     * 重置客户端回调（统一方法，用于首次创建和重连场景）
     * @param client MQTT客户端
     * @param serverUri 服务器地址
     */
    private fun resetCallbackForClient(client: MqttAndroidClient, serverUri: String) {
        // setCallback replaces the client's previous handler. Calling this at creation, before
        // each connect and before each reconnect therefore leaves only the latest handler active.
        client.setCallback(MqttCallback(serverUri, object : MqttCallback.CallbackHandler {
            override fun onConnectionLost(serverUri: String, cause: Throwable?) {
                // a client let go (disconnectAll, or another one made for its cluster) closing says nothing of the cluster's client now
                if (mqttClients[serverUri] === client) handleConnectionLost(serverUri, cause)
            }
            
            override fun onMessageArrivedInMqtt(
                serverUri: String,
                topic: String?,
                message: MqttMessage?
            ) {
                // A message with a null topic or null payload is dropped. The rest go to the
                // global callback, and are dropped as well when that callback is null.
                topic?.let { t ->
                    message?.let { msg ->
                        // 调用全局回调
                        globalMessageCallback?.onMessageArrived(serverUri, t, msg)
                        
                    }
                }
            }
            
            override fun onDeliveryComplete(serverUri: String) {
                // Delivery completion is only logged. Publish results reach callers through the
                // listener passed in publishMessage.
                LogUtils.d(TAG, "消息发送完成: $serverUri")
            }
        }))
        LogUtils.d(TAG, "重新设置MQTT回调处理器: $serverUri")
    }

    /**
     * 处理连接丢失事件
     */
    private fun handleConnectionLost(serverUri: String, cause: Throwable?) {
        // ConnectEvent(false) is posted for every loss of the current client, before the reconnect
        // flag is checked.
        EventBus.getDefault().post(ConnectEvent(false))
        val reconnectConfig = reconnectConfigs[serverUri]
        // createAndConfigureClient always stores isAutoReconnect = true. A missing entry, after
        // clearSingleConnection or disconnectAll, falls into the disabled branch.
        if (reconnectConfig?.isAutoReconnect == true) {
            LogUtils.i(TAG, "连接丢失，MQTT客户端将自动重连: $serverUri")
            
            // 1. 获取客户端
            val client = mqttClients[serverUri]
            
            // 2. 客户端存在且未连接时重新设置回调处理器并重连
            if (client != null && !client.isConnected) {
                // The isConnected check skips this attempt when the connection is already back,
                // for example through Paho's own automatic reconnect, which createConnectOptions
                // turns on.
                LogUtils.d(TAG, "尝试重新连接: $serverUri")
                
                // 重新设置回调处理器（确保回调正常）
                resetCallbackForClient(client, serverUri)
                
                // 重新连接（connectToServer 内部会检查是否已连接）
                connectToServer(serverUri, object : MqttConnectCallback {
                    override fun onConnectFailure(exception: Throwable) {
                        val errorMsg = exception.message ?: "unknown"
                        LogUtils.w(TAG, "重连失败: $serverUri, error: $errorMsg")
                        
                        // 检测错误的用户名或密码，清空全局变量username和password
                        if (isAuthenticationFailure(errorMsg)) {
                            // Only the global credentials are cleared here. This callback
                            // schedules no further attempt, whatever the error.
                            LogUtils.w(TAG, "检测到认证失败，清空全局认证信息，停止重连: $serverUri")
                            username = null
                            password = null
                        }
                    }
                    override fun onConnectSuccess() {
                        // With clean sessions the broker keeps no subscriptions across
                        // connections, so the topics are sent again from the stored
                        // ConnectionConfig.
                        LogUtils.i(TAG, "重连成功，重新订阅主题: $serverUri")
                        // 重连成功后订阅主题
                        resubscribeTopics(serverUri)
                    }
                })
            }
        } else {
            LogUtils.w(TAG, "自动重连已禁用: $serverUri")
        }
    }

    /**
     * 检测是否为认证失败错误
     * @param errorMessage 错误消息
     * @return true表示是认证失败错误
     */
    private fun isAuthenticationFailure(errorMessage: String): Boolean {
        // A blank message returns false at once. The "unknown" placeholder that callers use when
        // there is no message matches no keyword.
        if (errorMessage.isBlank()) return false
        
        val lowerMessage = errorMessage.lowercase()
        val authFailureKeywords = listOf(
            "错误的用户名或密码",
            "username or password",
            "bad username",
            "bad password",
            "not authorized",
            "unauthorized",
            "authentication failed",
            "认证失败",
            "用户名或密码错误",
            "invalid credentials",
            "wrong username",
            "wrong password"
        )
        
        // Matching is by substring and ignores case. For example, "Not authorized to connect"
        // contains "not authorized", so the method returns true, and "Connection lost" matches
        // nothing and returns false.
        return authFailureKeywords.any { keyword ->
            lowerMessage.contains(keyword, ignoreCase = true)
        }
    }

    /**
     * 初始化多集群MQTT连接
     * @param deviceMqttBeanList 设备信息列表
     * @param username 用户名
     * @param password 密码
     * @param callback 连接回调
     */
    fun initMultiCluster(
        deviceMqttBeanList: List<DeviceMqttBean>, 
        username: String, 
        password: String,
        callback: MqttConnectCallback?
    ) {
        // 清空地址池
        MqttDomainHelper.clear()
        // The address pool is cleared before the empty check. An empty list therefore still
        // empties MqttDomainHelper, but leaves the existing clients and credentials untouched.
        if (deviceMqttBeanList.isEmpty()) {
            LogUtils.e(TAG, "设备信息列表为空")
            callback?.onConnectFailure(IllegalArgumentException("设备信息列表为空"))
            return
        }
        
        // 保存用户名和密码用于重连
        this.username = username
        // The global credentials are replaced only for a non-empty list, and are used later by
        // addSingleCluster and host switching.
        this.password = password
        
        LogUtils.i(TAG, "开始初始化多集群MQTT连接，集群数量: ${deviceMqttBeanList.size}")
        
        // Each callback captures these counters and compares their sum with the list size, so the
        // combined result fires once, when the last cluster reports. With three clusters reporting
        // success, failure, success, the third result sees 2 + 1 == 3 and calls onConnectSuccess
        // because at least one cluster succeeded.
        var successCount = 0
        var failureCount = 0
        val totalClusters = deviceMqttBeanList.size

        // 为每个集群创建连接
        deviceMqttBeanList.forEach { deviceMqttInfo ->
            val serverUri = deviceMqttInfo.serverUri
            val normalizedUri = normalizeServerUri(serverUri)
            val mongoClusterId = deviceMqttInfo.mongoClusterId

            // An existing client for the same URI (the caller has disconnected it) is released
            // first, then createAndConfigureClient overwrites the entries for the same URI.
            MqttDomainHelper.addUrl(mongoClusterId,normalizedUri)
            releaseClient(normalizedUri)
            // 为每个服务器创建独立的客户端和配置
            createAndConfigureClient(
                deviceMqttBean = deviceMqttInfo,
                username = username,
                password = password,
                serverUri = normalizedUri
            )
            
            // 连接服务器（内部已处理回调设置，统一在客户端创建完成后设置）
            connectToServer(normalizedUri, object : MqttConnectCallback {
                override fun onConnectSuccess() {
                    // The topics are subscribed with no callback, so the combined result counts
                    // connections only. A subscribe failure is only logged by
                    // SubscribeActionListener.
                    successCount++
                    LogUtils.i(TAG, "集群连接成功: $normalizedUri ($successCount/$totalClusters)")
                    
                    // 连接成功后订阅主题
                    val subscriptionTopics = deviceMqttInfo.subscriptionTopics
                    if (subscriptionTopics != null && subscriptionTopics.isNotEmpty()) {
                        subscribeTopics(subscriptionTopics,normalizedUri,null)
                    }
                    
                    // 检查是否所有集群都已处理完成
                    if (successCount + failureCount == totalClusters) {
                        if (successCount > 0) {
                            LogUtils.i(TAG, "多集群初始化完成，成功连接: ${successCount}个")
                            callback?.onConnectSuccess()
                        } else {
                            LogUtils.e(TAG, "所有集群连接都失败")
                            callback?.onConnectFailure(RuntimeException("所有MQTT连接都失败了"))
                        }
                    }
                    // This runs after the combined check, once for each cluster that connects.
                    MqttDomainHelper.removeDownloadTask(mongoClusterId)
                }
                
                override fun onConnectFailure(exception: Throwable) {
                    failureCount++
                    LogUtils.e(TAG, "集群连接失败: $normalizedUri, error: ${exception.message}")
                    // MQTT异常时切换域名重连
                    if(exception is MqttException){
                        // A host switch starts for this cluster even while other clusters are
                        // still reporting, and the combined count already treats this attempt as
                        // failed.
                        MqttDomainSwitcher.switchHostReconnect(deviceMqttInfo,username,password)
                    }
                    // 检查是否所有集群都已处理完成
                    if (successCount + failureCount == totalClusters) {
                        if (successCount > 0) {
                            LogUtils.i(TAG, "多集群初始化完成，成功连接: ${successCount}个")
                            callback?.onConnectSuccess()
                        } else {
                            // When every cluster failed, the caller receives the exception of
                            // whichever failure arrived last.
                            callback?.onConnectFailure(exception)
                        }
                    }
                }
            })
        }
    }

    /**
     * 重新连接所有服务器
     */
    override fun reconnectAll() {
        // connectToServer is called with no callback for each stored client that still has a
        // config. Results show only in logs and ConnectEvent, and nothing is resubscribed here.
        LogUtils.i(TAG, "重新连接所有MQTT服务器")
        mqttClients.keys.forEach { serverUri ->
            if (connectionConfigs[serverUri] != null) {
                connectToServer(serverUri, null)
            }
        }
    }

    /**
     * 强制重连所有集群并重新订阅主题
     * 逻辑：遍历所有已配置的集群，强制断开连接后，如果已标记为离线则不再重连
     */
    fun reconnectAllAndResubscribe() {
        // Does nothing while the app is in the background, as reported by
        // BaseApplication.appInForeground.
        if(!BaseApplication.appInForeground) {
            LogUtils.w(TAG, "应用不在前台，跳过强制重连")
            return
        }
        LogUtils.i(TAG, "开始重连所有MQTT服务器并重新订阅主题")
        
        // 获取所有服务器URI
        val allServerUris = mqttClients.keys + connectionConfigs.keys
        // The keys of both maps are merged. A config whose client is missing still reaches the
        // second phase, where it is skipped with a log.
        val uniqueServerUris = allServerUris.toSet()
        
        if (uniqueServerUris.isEmpty()) {
            LogUtils.w(TAG, "没有需要重连的MQTT服务器")
            return
        }
        
        LogUtils.i(TAG, "需要重连的服务器数量: ${uniqueServerUris.size}")
        
        // 第一步：先断开所有已配置的集群（使用 disconnect，不是 disconnectAll）
        uniqueServerUris.forEach { serverUri ->
            val client = mqttClients[serverUri]
            // Only connected clients are disconnected. disconnect() returns before the broker has
            // closed the connection, and the reconnect phase is posted to the main looper 500 ms
            // later.
            if (client != null) {
                try {
                    // 断开连接
                    if (client.isConnected) {
                        LogUtils.d(TAG, "断开连接: $serverUri")
                        client.disconnect()
                    }
                } catch (e: Exception) {
                    LogUtils.w(TAG, "断开连接异常: $serverUri, error: ${e.message}")
                }
            }
        }
        
        // 等待断开完成后再重连
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            // 第二步：重新连接所有集群并重新订阅主题
            uniqueServerUris.forEach { serverUri ->
                // 检查是否已标记为离线（配置不存在或认证信息无效），如是则跳过重连
                val config = connectionConfigs[serverUri]
                // These checks run when the delayed block runs, so a disconnectAll or
                // clearSingleConnection during the 500 ms gap causes the URI to be skipped.
                if (config == null) {
                    LogUtils.w(TAG, "服务器配置不存在，跳过: $serverUri")
                    return@forEach
                }
                
                // Blank credentials remove the cluster through clearSingleConnection, the same
                // path connectToServer uses.
                if (config.username.isBlank() || config.password.isBlank()) {
                    LogUtils.w(TAG, "服务器配置中的认证信息无效，自动清理该连接: $serverUri")
                    // 使用统一的清理函数清理该连接
                    clearSingleConnection(serverUri)
                    // 跳过重连（客户端和配置都已清理）
                    return@forEach
                }
                
                // 获取客户端
                val client = mqttClients[serverUri]
                if (client == null) {
                    LogUtils.w(TAG, "客户端不存在，无法重连: $serverUri")
                    return@forEach
                }
                
                // 重新设置回调处理器（确保回调正常）
                resetCallbackForClient(client, serverUri)

                
                // 重新连接
                LogUtils.i(TAG, "重新连接服务器: $serverUri")
                // Every successful reconnect resubscribes from the stored topic list. A failure is
                // only logged and nothing is retried.
                connectToServer(serverUri, object : MqttConnectCallback {
                    override fun onConnectSuccess() {
                        LogUtils.i(TAG, "重连成功，开始重新订阅主题: $serverUri")
                        // 重连成功后重新订阅主题
                        resubscribeTopics(serverUri)
                    }
                    
                    override fun onConnectFailure(exception: Throwable) {
                        LogUtils.e(TAG, "重连失败: $serverUri, error: ${exception.message}")
                    }
                })
            }
        }, 500) // 延迟500ms后执行重连
    }

    /**
     * 重新订阅指定服务器的所有保存的主题
     */
    private fun resubscribeTopics(serverUri: String) {
        // 从配置中获取需要订阅的主题列表
        val config = connectionConfigs[serverUri]
        // A missing config and an empty list both skip the resubscribe, since there is nothing
        // stored to send again.
        val topics = config?.subscriptionTopics ?: emptyList()
        
        if (topics.isEmpty()) {
            LogUtils.w(TAG, "没有保存的订阅主题，跳过重新订阅: $serverUri")
            return
        }
        
        LogUtils.i(TAG, "重新订阅主题: $serverUri, topics: ${topics.joinToString(",")}")
        // subscribeTopics merges these topics into the config again; because of distinct(), the
        // stored list stays the same.
        subscribeTopics(topics, serverUri, object : MqttSubscribeCallback {
            override fun onSubscribeSuccess() {
                LogUtils.i(TAG, "重连后重新订阅成功: $serverUri")
            }
            
            override fun onSubscribeFailure(exception: Throwable) {
                LogUtils.e(TAG, "重连后重新订阅失败: $serverUri, error: ${exception.message}")
            }
        })
    }

    /**
     * 断开指定服务器的连接
     * @param serverUri 服务器地址
     */
    override fun disconnect(serverUri: String) {
        // Only a connected client is disconnected. It stays in mqttClients with its config, so
        // connectToServer can reuse it later.
        val client = mqttClients[serverUri]
        if (client != null && client.isConnected) {
            try {
                LogUtils.i(TAG, "断开MQTT连接: $serverUri")
                client.disconnect()
            } catch (e: IllegalArgumentException) {
                // 客户端可能已被清除或断开，忽略此异常
                LogUtils.w(TAG, "断开连接时客户端已无效: $serverUri, error: ${e.message}")
            } catch (e: MqttException) {
                LogUtils.e(TAG, "断开MQTT连接异常: $serverUri, error: ${e.message}")
            } catch (e: Exception) {
                LogUtils.e(TAG, "断开连接发生未知异常: $serverUri, error: ${e.message}")
            }
        }
    }

    /**
     * 断开所有MQTT连接
     */
    override fun disconnectAll() {
        // Each client is disconnected and then released before the maps are cleared, because
        // releaseClient reads mqttClients. The global credentials and the message callback are not
        // touched.
        LogUtils.i(TAG, "断开所有MQTT连接")
        mqttClients.keys.forEach { serverUri ->
            disconnect(serverUri)
            releaseClient(serverUri)
        }
        mqttClients.clear()
        connectionConfigs.clear()
        reconnectConfigs.clear()
        LogUtils.i(TAG, "所有MQTT连接和配置已清理完成")
    }

    /**
     * 订阅一组主题
     * @param topics 要订阅的主题列表
     * @param serverUri 服务器地址
     * @param callback 订阅回调
     */
    fun subscribeTopics(topics: List<String>, serverUri: String, callback: MqttSubscribeCallback?) {
        val normalizedUri = normalizeServerUri(serverUri)
        val client = mqttClients[normalizedUri]
        // Subscribing needs a connected client. A missing or disconnected client fails
        // synchronously, before the topic list is checked.
        if (client == null || !client.isConnected) {
            LogUtils.e(TAG, "MQTT客户端不存在或未连接: $normalizedUri")
            callback?.onSubscribeFailure(IllegalStateException("MQTT客户端不存在或未连接"))
            return
        }
        
        // An empty list reports success without contacting the broker and without changing the
        // stored topics.
        if (topics.isEmpty()) {
            LogUtils.w(TAG, "订阅主题列表为空")
            callback?.onSubscribeSuccess()
            return
        }
        
        try {
            val topicArray = topics.toTypedArray()
            // Every topic is subscribed at QoS 1; for three topics the array is [1, 1, 1].
            val qosArray = IntArray(topics.size) { 1 } // QoS级别为1
            
            // 保存订阅主题列表到配置中，用于重连后重新订阅
            val config = connectionConfigs[normalizedUri]
            if (config != null) {
                // The topic list is saved before subscribe() is even called, so it is kept even if
                // the broker rejects it, and it is merged into the stored list. For example,
                // subscribing [a, b] and then [c] leaves [a, b, c] for resubscribeTopics after a
                // reconnect.
                connectionConfigs[normalizedUri] = config.copy(subscriptionTopics = (config.subscriptionTopics + topics).distinct())
                LogUtils.d(TAG, "更新订阅主题列表: $normalizedUri, topics: ${topics.joinToString(",")}")
            } else {
                LogUtils.w(TAG, "连接配置不存在，无法保存订阅主题列表: $normalizedUri")
            }
            
            LogUtils.i(TAG, "开始订阅主题: $normalizedUri, topics: ${topics.joinToString(",")}")
            // The broker's answer arrives asynchronously through SubscribeActionListener, which
            // calls the callback.
            client.subscribe(topicArray, qosArray, null, createSubscribeListener(normalizedUri,callback))
        } catch (e: IllegalArgumentException) {
            // 客户端可能已被清除或断开，在 subscribe 时抛出异常
            LogUtils.e(TAG, "MQTT客户端无效，可能已断开连接: $normalizedUri, error: ${e.message}")
            // Exceptions from subscribe() are mapped as in connectToServer. A MqttException passes
            // through unchanged, and the others become IllegalStateException or a wrapped
            // RuntimeException.
            callback?.onSubscribeFailure(IllegalStateException("MQTT客户端无效，可能已断开连接: ${e.message}"))
        } catch (e: MqttException) {
            LogUtils.e(TAG, "主题订阅异常: $normalizedUri, error: ${e.message}")
            callback?.onSubscribeFailure(e)
        } catch (e: Exception) {
            val errorMsg = "订阅主题失败: ${e.message}"
            LogUtils.e(TAG, "订阅主题发生未知异常: $normalizedUri, error: ${e.message}")
            callback?.onSubscribeFailure(RuntimeException(errorMsg, e))
        }
    }


    /**
     * 取消订阅一组主题
     * @param topics 要取消订阅的主题列表
     * @param serverUri 服务器地址
     */
    override fun unsubscribeTopics(topics: List<String>, serverUri: String) {
        // The URI is normalized here. The topics are removed from the stored subscription list,
        // so a later resubscribe does not include them.
        val normalizedUri = normalizeServerUri(serverUri)
        // Unsubscribing needs only a stored client, not a connected one. No listener is passed, so
        // the success log follows the request being handed to the client, not an acknowledgement
        // from the broker.
        val client = mqttClients[normalizedUri]
        if (client == null) {
            LogUtils.e(TAG, "MQTT客户端不存在: $serverUri")
            return
        }
        
        if (topics.isEmpty()) {
            LogUtils.w(TAG, "取消订阅主题列表为空")
            return
        }
        
        try {
            val topicArray = topics.toTypedArray()
            
            LogUtils.i(TAG, "取消订阅主题: $serverUri, topics: ${topics.joinToString(",")}")
            client.unsubscribe(topicArray, null, null)
            val config = connectionConfigs[normalizedUri]
            if (config != null) {
                // The topics are removed only when unsubscribe() returned without throwing. For
                // example, a stored list [a, b, c] minus {b} leaves [a, c].
                connectionConfigs[normalizedUri] = config.copy(subscriptionTopics = config.subscriptionTopics - topics.toSet())
            }
            LogUtils.i(TAG, "取消订阅成功: $serverUri")
        } catch (e: IllegalArgumentException) {
            // 客户端可能已被清除或断开，在 unsubscribe 时抛出异常
            LogUtils.e(TAG, "MQTT客户端无效，可能已断开连接: $serverUri, error: ${e.message}")
        } catch (e: MqttException) {
            LogUtils.e(TAG, "取消订阅异常: $serverUri, error: ${e.message}")
        } catch (e: Exception) {
            LogUtils.e(TAG, "取消订阅发生未知异常: $serverUri, error: ${e.message}")
        }
    }

    /**
     * 发布消息到指定服务器（带回调）
     * @param message 要发布的消息内容
     * @param topic 主题
     * @param serverUri 服务器地址
     * @param callback 发布回调
     */
    override fun publishMessage(
        message: String,
        topic: String?,
        serverUri: String?,
        callback: MqttPublishCallback?
    ) {
        // A null serverUri fails synchronously and is never deferred.
        if (serverUri == null) {
            LogUtils.e(TAG, "serverUri为空")
            callback?.onPublishFailure(IllegalArgumentException("MQTT serverUri为空"))
            return
        }
        
        // 检测是否在一定时间内由后台切换到前台，若是则延迟消息发布
        val currentTimeMillis = System.currentTimeMillis()
        val foregroundRestoreTime = BaseApplication.foregroundRestoreTime
        // Publishing is deferred when the app returned to the foreground less than 1500 ms ago.
        // Restored at 10000 ms and called at 10800 ms gives 800 < 1500, so the call is posted
        // again 1500 ms later; at 12300 ms the gap is 2300 and the publish goes ahead. A restore
        // time of 0 or less turns the check off.
        if (foregroundRestoreTime > 0 && (currentTimeMillis - foregroundRestoreTime < 1500)) {
            LogUtils.v(TAG, "检测到从后台恢复前台流程，延时1500ms后发布消息: $serverUri")
            //获取当前handler/在主线程/重新创建一个主线程
            val handler = if (Looper.myLooper() != null) {
                LogUtils.v(TAG, "handler在当前线程！")
                Handler(Looper.myLooper()!!)
            } else {
                LogUtils.v(TAG, "handler重新创建主线程！")
                Handler(Looper.getMainLooper())
            }
            handler.postDelayed({
                publishMessage(message, topic, serverUri, callback)
            }, 1500)
            return
        }
        
        // The URI is normalized only after the deferral, and the deferred call passes the original
        // value, which is normalized on that pass.
        val normalizedUri = normalizeServerUri(serverUri)
        val client = mqttClients[normalizedUri]
        if (client == null || !client.isConnected) {
            LogUtils.e(TAG, "MQTT客户端不存在或未连接: $serverUri")
            callback?.onPublishFailure(IllegalStateException("MQTT客户端不存在或未连接"))
            return
        }
        
        // An empty message or a null or empty topic is checked after the connection check, so a
        // disconnected client reports the connection error first. The payload is the UTF-8 bytes
        // of the string, sent at QoS 1 and not retained.
        if (message.isNotEmpty() && !topic.isNullOrEmpty()) {
            try {
                LogUtils.d(TAG, "发布MQTT消息: $serverUri, topic: $topic, message: $message")
                client.publish(
                    topic,
                    message.toByteArray(),
                    1, // QoS级别为1
                    false, // 不保留消息
                    null,
                    object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            callback?.onPublishSuccess()
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken?,
                            exception: Throwable?
                        ) {
                            val errorMsg = exception?.message ?: "unknown"
                            LogUtils.e(TAG, "消息发布失败: $serverUri, error: $errorMsg")
                            // A null exception from Paho is replaced, so onPublishFailure always
                            // gets a non-null Throwable.
                            callback?.onPublishFailure(exception ?: RuntimeException("发布失败"))
                        }
                    }
                )
            } catch (e: IllegalArgumentException) {
                // 客户端可能已被清除或断开，在 publish 时抛出异常
                LogUtils.e(TAG, "MQTT客户端无效，可能已断开连接: $serverUri, error: ${e.message}")
                callback?.onPublishFailure(IllegalStateException("MQTT客户端无效，可能已断开连接: ${e.message}"))
            } catch (e: MqttException) {
                LogUtils.e(TAG, "消息发布异常: $serverUri, error: ${e.message}")
                callback?.onPublishFailure(e)
            } catch (e: Exception) {
                val errorMsg = "发布消息失败: ${e.message}"
                LogUtils.e(TAG, "发布消息时发生未知异常: $serverUri, error: ${e.message}")
                callback?.onPublishFailure(RuntimeException(errorMsg, e))
            }
        } else {
            LogUtils.e(TAG, "消息或主题为空")
            callback?.onPublishFailure(IllegalArgumentException("消息或主题为空"))
        }
    }

    /**
     * 创建MQTT连接选项
     */
    private fun createConnectOptions(
        username: String,
        password: String,
        sslSocketFactory: SSLSocketFactory?
    ): MqttConnectOptions {
        val options = MqttConnectOptions()
        // A clean session means the broker keeps neither subscriptions nor queued messages between
        // connections, so every reconnect path in this object resubscribes. The connection timeout
        // is 30 s and the keep-alive interval is 60 s.
        options.isCleanSession = true
        options.connectionTimeout = 30
        options.keepAliveInterval = 60
        options.userName = username
        options.password = password.toCharArray()
        // Paho's own reconnect runs alongside handleConnectionLost, which skips its attempt when
        // the client is already connected again.
        options.isAutomaticReconnect = true // 启用自动重连，网络恢复后自动重新连接
        // Without a factory the options keep their default socket factory.
        sslSocketFactory?.let {
            options.socketFactory = it
        }
        return options
    }

    /**
     * 获取指定服务器的MQTT客户端
     * @param serverUri 服务器地址
     * @return MQTT客户端，如果不存在则返回null
     */
    override fun getMqttClient(serverUri: String): MqttAndroidClient? {
        return mqttClients[serverUri]
    }

    /**
     * 检查指定服务器是否已连接
     * @param serverUri 服务器地址
     * @return 是否已连接
     */
    override fun isConnected(serverUri: String): Boolean {
        return mqttClients[serverUri]?.isConnected ?: false
    }

    /**
     * 设置全局消息回调
     * @param globalMessageCallback 消息回调
     */
    fun setGlobalMessageCallback(globalMessageCallback: MqttMessageCallback?) {
        this.globalMessageCallback = globalMessageCallback
        LogUtils.i(TAG, "设置全局消息回调: ${globalMessageCallback != null}")
    }

    override fun setMessageCallback(messageCallback: MqttMessageCallback?) {
        // Same as setGlobalMessageCallback: a single callback serves every cluster, and a new one
        // replaces the old.
        setGlobalMessageCallback(messageCallback)
    }

    override fun getMqttUrlByMongoClusterId(mongoClusterId: String?): String? {
        // Reads the address pool that initMultiCluster and addSingleCluster fill through
        // MqttDomainHelper.addUrl.
        return MqttDomainHelper.getUrlByMongoClusterId(mongoClusterId)
    }

    override fun initMqtt(
        devices: List<DeviceMqttBean>,
        userID: String,
        token: String,
        callback: MqttConnectCallback?
    ) {
        // userID and token become the MQTT username and password for every cluster.
        initMultiCluster(devices, userID, token, callback)
    }

    override fun subscribeToTopic(topicFilter: String, client: String, callback: MqttSubscribeCallback?) {
        // Wraps the single filter in a list, so it is normalized, stored and subscribed at QoS 1
        // like a batch.
        subscribeTopics(listOf(topicFilter), client, callback)
    }

    override fun subscribeToTopics(topicFilters: List<String>, client: String, callback: MqttSubscribeCallback?) {
        subscribeTopics(topicFilters, client, callback)
    }

    /**
     * 创建SubscribeActionListener实例
     * @param serverUri 服务器地址
     * @param callback 订阅回调
     * @return IMqttActionListener实例
     */
    private fun createSubscribeListener(
        serverUri: String,
        callback: MqttSubscribeCallback?
    ): IMqttActionListener {
        // Each subscribe request gets its own listener, which carries the URI used in its log
        // lines.
        return SubscribeActionListener(
            serverUri = serverUri,
            callback = callback
        )
    }

    /**
     * 标准化服务器URI
     */
    internal fun normalizeServerUri(serverUri: String): String {
        return if (serverUri.startsWith("ssl://")) {
            serverUri
        } else {
            "ssl://$serverUri"
        }
    }

    /**
     * 连接配置数据类
     */
    data class ConnectionConfig(
        val username: String,
        val password: String,
        val sslSocketFactory: SSLSocketFactory?,
        val subscriptionTopics: List<String> = emptyList() // 订阅的主题列表
    )

    /**
     * 重连配置数据类
     */
    data class ReconnectConfig(
        val isAutoReconnect: Boolean = true // 是否自动重连
    )

    /**
     * 订阅操作监听器
     */
    class SubscribeActionListener(
        private val serverUri: String,
        private val callback: MqttSubscribeCallback?
    ) : IMqttActionListener {
        companion object {
            /**
             * The escaped $ gives the literal tag MqttBasicHelp$SubscribeActionListener.
             */
            private const val TAG = "MqttBasicHelp\$SubscribeActionListener"
        }

        /**
         * Paho calls either onSuccess or onFailure for a token, and each forwards the result to
         * the callback if there is one.
         */
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            LogUtils.i(TAG, "主题订阅成功: $serverUri")
            callback?.onSubscribeSuccess()
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            val errorMsg = exception?.message ?: "unknown"
            LogUtils.e(TAG, "主题订阅失败: $serverUri, error: $errorMsg")
            // A null exception is replaced by a RuntimeException, so onSubscribeFailure always
            // receives a non-null Throwable.
            callback?.onSubscribeFailure(exception ?: RuntimeException("订阅失败"))
        }
    }

}
