package com.belvirex.androidmysdk.setting

import android.os.Looper
import app.mqtt.MqttJsonSerializer
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStorePathResp
import com.belvirex.androidmysdk.setting.help.SettingMqttHelper
import com.belvirex.mqttlibrary.DeviceMqttBean
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttConnectCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.mqtt.MqttBroker
import standin.mqtt.MqttCameraStandIn
import standin.mqtt.MqttServiceBinding
import standin.mqtt.trusting

/**
 * A setting command goes over the MQTT broker to the camera with the payload the device reads, and
 * the camera's answer comes back to the setting's listener.
 */
@RunWith(RobolectricTestRunner::class)
class SettingCommandRoundTripTest {

    /**
     * Polls every 20 s-sized step of 20 ms, idling the main looper on each pass, and fails with
     * "timed out waiting for ..." after 60 s.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The camera [uid] on the broker, the phone connected to it and the settings helper aimed at it. */
    private fun connectedCamera(uid: String): MqttCameraStandIn {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication(app)
        MqttServiceBinding.install(app)
        // The camera joins the broker over plain TCP, while the phone uses the SSL port and trusts
        // the broker's CA certificate.
        val broker = MqttBroker.start()
        val camera = MqttCameraStandIn(uid, broker.tcpUri()).start()
        // The global message callback is set before the cluster is initialised.
        MqttBasicHelp.setGlobalMessageCallback(MqttJsonSerializer())
        var connected = false
        // The phone's cluster subscribes to the camera's reply topic, which is how answers come
        // back.
        val cluster = DeviceMqttBean("c1", broker.sslHostPort(), trusting(broker.caCertificatePem()),
            listOf(MqttCameraStandIn.REPLY_TOPIC_PRE + uid))
        MqttBasicHelp.initMultiCluster(listOf(cluster), "user", "pw", object : MqttConnectCallback {
            override fun onConnectSuccess() {
                connected = true
            }

            override fun onConnectFailure(exception: Throwable) {
                throw AssertionError(exception)
            }
        })
        // Only onConnectSuccess sets the flag. A failure throws an AssertionError instead.
        waitFor("the MQTT connection") { connected }
        // Commands are published to the camera's command topic on the connected cluster's server.
        SettingMqttHelper.setDeviceInfo(null, MqttCameraStandIn.COMMAND_TOPIC_PRE + uid, cluster.serverUri)
        return camera
    }

    @Test
    fun settingCommandReachesTheCameraAndItsAnswerTheListener() {
        val camera = connectedCamera("UIDRT")
        var answer: SetSambaStorePathResp? = null
        SettingMqttHelper.setSambaStorePath("/mnt/nas/cam", 1) { answer = it }
        waitFor("the camera's answer") { answer != null }

        // The last message the camera received is the command just sent.
        val sent = camera.received.last()
        // setSambaStorePath goes out as cmd 66502. Its path becomes "node" and its second
        // argument, 1, becomes "delete_old_file".
        assertEquals(66502, sent.get("cmd").asInt)
        assertEquals("/mnt/nas/cam", sent.get("node").asString)
        assertEquals(1, sent.get("delete_old_file").asInt)
        assertEquals(0, answer!!.status)
        assertEquals("/mnt/nas/cam", answer!!.node)
        camera.stop()
    }

    @Test
    fun movingAMultiMotorCameraToAPresetNamesTheMotorTheCameraReads() {
        val camera = connectedCamera("UIDMM")
        // Preset 3 on motor 2, with no listener, so completion is awaited on the camera side.
        SettingMqttHelper.movePresetModel(3, 2, null)
        // The test filters by cmd 66550 instead of taking the last message received.
        waitFor("the move") { camera.received.any { it.get("cmd").asInt == 66550 } }

        val sent = camera.received.last { it.get("cmd").asInt == 66550 }
        assertEquals(3, sent.get("coordinateID").asInt)
        // The motor index travels as "mot_index", next to "coordinateID".
        assertEquals(2, sent.get("mot_index").asInt)
        camera.stop()
    }
}
