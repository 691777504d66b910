/*
 * Runs NewAutoFocusActivity against an MQTT broker started in setUp and a camera object, started
 * per test, that records each message it receives. setUp creates the app object, installs the
 * service binding, starts the broker and connects the account cluster. openFocusPage starts the
 * camera and connects a cluster subscribed to the camera's reply topic. It then opens the page
 * with a DeviceInfo whose variable_zoom holds the stored auto-focus value. Each test picks the on
 * row and saves, waits for the page to finish, and checks the last message carrying command 66459.
 * tearDown stops the camera and drops every connection.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.auto_focus

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.setting.base.LifecycleAwareMessageHandler
import com.belvirex.mqttlibrary.DeviceMqttBean
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttConnectCallback
import com.belvirex.qiaoanzhilian.R
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.mqtt.MqttBroker
import standin.mqtt.MqttCameraStandIn
import standin.mqtt.MqttServiceBinding
import standin.mqtt.trusting

/**
 * The focus setting of a zoom camera (auto focus on/off), opened with the device as the settings hub
 * passes it, talking over the broker to a stand-in camera that keeps what it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class AutoFocusSettingTest {

    private lateinit var broker: MqttBroker
    /**
     * Stays null until openFocusPage starts a camera, so tearDown stops it only when one exists.
     */
    private var camera: MqttCameraStandIn? = null

    /**
     * Loops until done, idling the main looper and sleeping 20 ms each round. After 60 seconds,
     * check throws an IllegalStateException naming what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Starts a connection through start and blocks until onConnectSuccess sets connected, using
     * waitFor so main-looper work can run meanwhile.
     */
    private fun connect(bean: DeviceMqttBean, what: String, start: (MqttConnectCallback) -> Unit) {
        var connected = false
        start(object : MqttConnectCallback {
            override fun onConnectSuccess() {
                connected = true
            }

            override fun onConnectFailure(exception: Throwable) {
                // Wraps the failure cause in an AssertionError; if nothing ends the wait, waitFor
                // reports a timeout instead.
                throw AssertionError(exception)
            }
        })
        waitFor(what) { connected }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The BaseApplication object is created only for what its constructor does; the instance
        // is not kept.
        BaseApplication(app)
        MqttServiceBinding.install(app)
        broker = MqttBroker.start()
        LifecycleAwareMessageHandler.init()
        // The account cluster subscribes to no topics. It is connected first with
        // initMultiCluster, and openFocusPage adds the camera's cluster after it.
        val account = DeviceMqttBean("account", broker.sslHostPort(), trusting(broker.caCertificatePem()), emptyList())
        connect(account, "the account connection") { MqttBasicHelp.initMultiCluster(listOf(account), "user", "token", it) }
    }

    @After
    fun tearDown() {
        // Uses a safe call so a test that failed before openFocusPage does not throw here.
        camera?.stop()
        MqttBasicHelp.disconnectAll()
    }

    /** The focus page of a camera whose auto focus is stored as [zoom], as the settings hub opens it. */
    private fun openFocusPage(uid: String, zoom: String): NewAutoFocusActivity {
        camera = MqttCameraStandIn(uid, broker.tcpUri()).start()
        val info = DeviceInfo().apply {
            uId = uid
            mqtt_url = broker.sslHostPort()
            // Uses the same cluster-$uid string as the DeviceMqttBean that is connected below.
            mongoClusterId = "cluster-$uid"
            belvirex_info = BelvirexDeviceInfo().apply { properties = BelvirexDeviceProperties().apply { variable_zoom = zoom } }
        }
        val cluster = DeviceMqttBean("cluster-$uid", broker.sslHostPort(), trusting(broker.caCertificatePem()),
            listOf(MqttCameraStandIn.REPLY_TOPIC_PRE + uid))
        connect(cluster, "the camera's cluster") { MqttBasicHelp.addSingleCluster(cluster, it) }
        val intent = Intent().putExtra("DEVICE_INFO", NewDeviceInfo(info))
        return Robolectric.buildActivity(NewAutoFocusActivity::class.java, intent).setup().get()
    }

    @Test
    fun savingTurnsAutoFocusOverOnTheCameraAndHandsTheDeviceBack() {
        // A stored value of "0" means auto focus is off.
        val activity = openFocusPage("UIDFOCUS", "0")
        // auto focus is off: the "off" row is the checked one
        assertEquals(View.VISIBLE, activity.iv_close.visibility)
        assertEquals(View.GONE, activity.iv_open.visibility)

        activity.findViewById<View>(R.id.rl_open).performClick()
        // ButterKnife takes the next tap once the main looper has run
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.tx_save).performClick()
        // The page finishes only after the camera has answered the save.
        waitFor("the camera's answer") { activity.isFinishing }

        // received holds every message the camera got; last picks the newest one with command
        // 66459, skipping any other commands.
        val sent = camera!!.received.last { it.get("cmd").asInt == 66459 }
        assertEquals(1, sent.get("value").asInt)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = shadowOf(activity).resultIntent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo
        // The device handed back holds the new value as the string "1".
        assertEquals("1", returned.variableZoom)
        assertEquals(View.VISIBLE, activity.iv_open.visibility)
    }

    /** Auto focus already on, the "on" row picked again and saved: the camera is sent on, not off. */
    @Test
    fun savingThePickedRowSendsItEvenWhenItIsTheStoredOne() {
        // A stored value of "1" opens the page with the on row already checked.
        val activity = openFocusPage("UIDFOCUSON", "1")
        assertEquals(View.VISIBLE, activity.iv_open.visibility)

        activity.findViewById<View>(R.id.rl_open).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.tx_save).performClick()
        waitFor("the camera's answer") { activity.isFinishing }

        // Even though nothing changed, the save still sends value 1 to the camera.
        assertEquals(1, camera!!.received.last { it.get("cmd").asInt == 66459 }.get("value").asInt)
    }
}
