package com.belvirex.mqttlibrary

import android.os.Looper
import com.belvirex.androidmysdk.live.help.MYLiveHelper
import com.belvirex.qiaoanzhilian.StandInRunner
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.mqtt.MqttBroker
import standin.mqtt.MqttServiceBinding

/**
 * The MQTT cluster's CA certificate: the SDK's start fetches the clusters' certificate list and
 * downloads each one where FactoryUtil reads it, and the socket factory built from it brings the
 * app's TLS connection to the cluster (the local broker) up.
 */
@RunWith(StandInRunner::class)
class ClusterCertificateTest {

    private fun <T> await(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        MqttBasicHelp.disconnectAll()
    }

    @Test
    fun theCertificateFetchedAtStartLetsTheAppConnectToItsCluster() {
        val app = RuntimeEnvironment.getApplication()
        MqttServiceBinding.install(app)
        MYLiveHelper.init(app, "", "", null)
        val factory = await("the cluster's certificate") { FactoryUtil.getSSLSocketFactory("1", true) }

        var connected = false
        MqttBasicHelp.initMultiCluster(listOf(DeviceMqttBean("1", MqttBroker.start().sslHostPort(), factory, emptyList())),
            "10000001", "token", object : MqttConnectCallback {
                override fun onConnectSuccess() {
                    connected = true
                }

                override fun onConnectFailure(exception: Throwable) {
                    throw AssertionError(exception)
                }
            })
        await("the TLS connection") { if (connected) true else null }
    }
}
