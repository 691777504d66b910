/*
 * Moves a device's MQTT connection to a backup broker by trying addresses from an
 * application-supplied list one at a time. switchHostReconnect fetches the list, stores the
 * credentials in object fields, signals a download start and begins at index 0. connectNewHost
 * skips the address the device already uses, creates a client when none is found and connects
 * asynchronously. On success it resubscribes topics and records the new host through
 * MqttDomainHelper, while an MqttException failure moves on to the next index. The chain stops
 * without notice once the list runs out.
 */
package com.belvirex.mqttlibrary.domain

import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.mqttlibrary.DeviceMqttBean
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttConnectCallback
import com.belvirex.sdk.logger.LogUtils
import org.eclipse.paho.client.mqttv3.MqttException

object MqttDomainSwitcher {

    const val TAG = "MqttDomainSwitcher"
    /**
     * These are set by switchHostReconnect and read by every later connectNewHost step, including
     * retries from failure callbacks. A new switch overwrites them for any chain still running.
     */
    private var userName: String? = null
    private var pwd: String? = null

    private fun connectNewHost(deviceMqttBean: DeviceMqttBean, addressList: List<String>, index: Int) {
        LogUtils.d(TAG, "switch, origin:${deviceMqttBean.serverUri} addressList:${addressList}")
        if (deviceMqttBean.mongoClusterId == null) return
        if (index >= addressList.size) return
        val newAddress = MqttBasicHelp.normalizeServerUri(addressList[index])
        val old = MqttBasicHelp.normalizeServerUri(deviceMqttBean.serverUri)
        // Addresses are compared after normalizeServerUri so the current broker is not retried.
        // When it is the last entry, nothing is attempted.
        if (newAddress == old) {
            if (index + 1 < addressList.size) {
                this.connectNewHost(deviceMqttBean,addressList, index + 1)
            }
            return
        }

        LogUtils.d(TAG, "switch, origin:$old,new address:$newAddress")
        val mongoClusterId = deviceMqttBean.mongoClusterId
        var mqttAsyncClient = MqttBasicHelp.getMqttClient(newAddress)
        if (mqttAsyncClient == null){
            MqttBasicHelp.createAndConfigureClient(deviceMqttBean,userName?:"",pwd?:"",newAddress)
        }
        MqttBasicHelp.connectToServer(
            newAddress,
            object : MqttConnectCallback {
                override fun onConnectSuccess() {
                    val subscriptionTopics = deviceMqttBean.subscriptionTopics
                    // Topics are resubscribed on the new connection, and a null or empty list
                    // skips this.
                    if (subscriptionTopics != null && subscriptionTopics.isNotEmpty()) {
                        MqttBasicHelp.subscribeTopics(subscriptionTopics,newAddress, null)
                    }
                    LogUtils.d(TAG, "success switch, origin:$old,new address:$newAddress ")
                    // Persists the new host with an expiry, then passes true to the same callback
                    // that startDownloadTask called with false.
                    MqttDomainHelper.updateUrl(mongoClusterId, newAddress)
                    MqttDomainHelper.removeDownloadTask(mongoClusterId)
                }
                override fun onConnectFailure(exception: Throwable) {
                    exception.printStackTrace()
                    LogUtils.d(TAG, "error, origin:$old,new address:$newAddress error:${exception.message}")
                    // Only MQTT errors advance to the next address, and any other throwable ends
                    // the chain here.
                    if (exception is MqttException) {
                        connectNewHost(deviceMqttBean,addressList, index + 1)
                    }
                }
            }
        )
    }

    fun switchHostReconnect(deviceMqttBean: DeviceMqttBean, userName: String?, pwd: String?) {
        val mongoClusterId = deviceMqttBean.mongoClusterId ?: return
        // This is null when the callback is unset or returns null. In those cases, or with an
        // empty list, no switch starts and the stored credentials stay unchanged.
        val addressList = BaseApplication.getBackupMqttServer?.invoke(mongoClusterId)
        if (addressList?.isNotEmpty() == true) {
            this.userName = userName
            this.pwd = pwd
            MqttDomainHelper.startDownloadTask(mongoClusterId)
            this.connectNewHost(deviceMqttBean, addressList, 0)
        }
    }

}
