package com.belvirex.qiaoanzhilian.ui.activity.lock

import android.app.Activity
import android.os.Looper
import android.view.View
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.setting.base.LifecycleAwareMessageHandler
import com.belvirex.lib_common_ui.view.CheckItemView
import com.belvirex.mqttlibrary.DeviceMqttBean
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttConnectCallback
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.StandInRunner
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewVoiceWarmActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.cloud.SettingsEndpoints
import standin.mqtt.MqttBroker
import standin.mqtt.MqttCameraStandIn
import standin.mqtt.MqttServiceBinding
import java.util.UUID
import standin.mqtt.trusting

/**
 * A Wi-Fi camera lock's settings: from the device settings, the lock's volume, night vision and
 * going-out reminder are set on the lock over MQTT and reported to the cloud; the volume and night
 * vision read back when their screens are opened again.
 */
@RunWith(StandInRunner::class)
class LockCameraSettingsTest {

    /**
     * This is set by lockOnTheBroker and stopped in tearDown. It is null only in a test that never
     * built a lock.
     */
    private var lock: MqttCameraStandIn? = null
    /**
     * This holds the screen last opened in front of the hub (or built directly by a test); back
     * finishes and destroys it.
     */
    private var screen: ActivityController<Activity>? = null

    /**
     * Polls for up to 60 s. Each round runs the main looper and then sleeps 20 ms of real time so
     * the MQTT threads can deliver, and check throws IllegalStateException with the message once
     * the deadline passes.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The app on the broker (its account and the lock's cluster), as it is once signed in. */
    private fun connect(uid: String, broker: MqttBroker) {
        // The broker's own CA certificate, so the client accepts the broker's TLS certificate.
        val tls = trusting(broker.caCertificatePem())
        // This counts onConnectSuccess calls; a connection failure fails the test at once through
        // the AssertionError.
        var connected = 0
        val callback = object : MqttConnectCallback {
            override fun onConnectSuccess() {
                connected++
            }

            override fun onConnectFailure(exception: Throwable) = throw AssertionError(exception)
        }
        // The account cluster subscribes to no topics; it must be connected before the lock's
        // cluster is added below.
        MqttBasicHelp.initMultiCluster(listOf(DeviceMqttBean("account", broker.sslHostPort(), tls, emptyList())), "user", "token", callback)
        waitFor("the account connection") { MqttBasicHelp.isConnected(MqttBasicHelp.normalizeServerUri(broker.sslHostPort())) }
        // The cluster name matches the mongoClusterId put in the device record, and its one topic
        // is the lock's reply topic for this uid.
        MqttBasicHelp.addSingleCluster(DeviceMqttBean("cluster-$uid", broker.sslHostPort(), tls, listOf(MqttCameraStandIn.REPLY_TOPIC_PRE + uid)), callback)
        waitFor("the lock's cluster") { connected > 0 }
    }

    @After
    fun tearDown() {
        lock?.stop()
        MqttBasicHelp.disconnectAll()
    }

    /** Taps a row of the settings and opens the screen it starts, in front of the settings. */
    private fun open(hub: ActivityController<*>, row: Int): Activity {
        // Runs the row's click on the main looper so the intent it starts is recorded before it is
        // read.
        hub.get().findViewById<View>(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Taking the next started intent also removes it, so each open sees only the intent this
        // row started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Pausing the hub first mirrors one screen coming in front of another; back resumes it.
        hub.pause()
        // The class name comes from the intent, so the loaded class is cast unchecked to an
        // Activity class.
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        // a screen coming to the foreground makes the app reconnect its MQTT clusters (after 800 ms)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Waits until the client is connected again to the broker's SSL address.
        waitFor("the reconnection") { MqttBasicHelp.isConnected(MqttBasicHelp.normalizeServerUri(MqttBroker.start().sslHostPort())) }
        return screen!!.get()
    }

    /** Back from the screen to the settings. */
    private fun back(hub: ActivityController<*>) {
        // This needs a screen from open or a direct build; otherwise screen!! throws.
        screen!!.get().finish()
        screen!!.pause().stop().destroy()
        hub.resume()
    }

    /** A JA-MA2 camera lock on the broker, the app connected to it, and the device record the screens get. */
    private fun lockOnTheBroker(): NewDeviceInfo {
        // The order below is set up before any screen runs: Wi-Fi, the application object, the
        // MQTT service binding, the message handler, then the broker, the lock and the app's
        // connection.
        val app = RuntimeEnvironment.getApplication()
        standin.AddDeviceWorld.joinWifi("HomeNet")
        BaseApplication(app)
        MqttServiceBinding.install(app)
        LifecycleAwareMessageHandler.init()
        val broker = MqttBroker.start()
        val uid = "MA2" + UUID.randomUUID().toString().substring(0, 8)
        lock = MqttCameraStandIn(uid, broker.tcpUri()).start()
        connect(uid, broker)
        return NewDeviceInfo(DeviceInfo().apply {
            uId = uid
            // These two fields point the screens at the same broker address and cluster name that
            // connect used.
            mqtt_url = broker.sslHostPort()
            mongoClusterId = "cluster-$uid"
            deviceFeatures = mapOf("customized_voice" to "1")
            belvirex_info = BelvirexDeviceInfo().apply {
                is_online = 1
                // With alarm_volume 33 in the record, the volume screen opens with the low option
                // selected, as the test asserts first.
                properties = BelvirexDeviceProperties().apply { device_model = "JA-MA2"; alarm_volume = 33 }
            }
        })
    }

    @Test
    fun volumeNightVisionAndReminder_changeOnTheLockAndReadBack() {
        val device = lockOnTheBroker()
        val uid = device.uId
        val hub = Robolectric.buildActivity(NewDeviceSettingActivity::class.java, android.content.Intent().putExtra("DEVICE_INFO", device)).setup()
        val reported = { key: String -> synchronized(SettingsEndpoints::class.java) { SettingsEndpoints.properties(uid).get(key)?.asInt } }

        val volume = open(hub, R.id.rl_volume_setting)
        assertTrue(volume.findViewById<CheckItemView>(R.id.select_low_modu_fl).isSelected)
        volume.findViewById<View>(R.id.select_high_modu_fl).performClick()
        // Selecting high must show up both as 100 reported to the cloud and as the high option
        // selected on the screen.
        waitFor("the lock's volume") { reported("alarm_volume") == 100 && volume.findViewById<View>(R.id.select_high_modu_fl).isSelected }
        back(hub)
        // On reopening, the screen shows what was last set, not the 33 in the record.
        assertTrue(open(hub, R.id.rl_volume_setting).findViewById<CheckItemView>(R.id.select_high_modu_fl).isSelected)
        back(hub)

        val night = open(hub, R.id.rl_lock_night_setting)
        night.findViewById<View>(R.id.cl_red_night_mode).performClick()
        waitFor("the lock's night vision") { reported("night_vision_mode") == 1 && night.findViewById<View>(R.id.cl_red_night_mode).isSelected }
        back(hub)
        assertTrue(open(hub, R.id.rl_lock_night_setting).findViewById<CheckItemView>(R.id.cl_red_night_mode).isSelected)
        back(hub)

        val reminder = open(hub, R.id.rl_lock_out_door_remand)
        reminder.findViewById<View>(R.id.iv_switch).performClick()
        waitFor("the lock's going-out reminder") { reported("dl_reminder_for_goout") == 2 && reminder.findViewById<View>(R.id.iv_switch).isSelected }
        back(hub)
        assertEquals(2, lock!!.getState(66571).get("dl_reminder_for_goout").asInt)
    }

    /** The lock's Doorbell setting opens the lock's own page (its app call switch), not the video doorbell's. */
    @Test
    fun doorbellSetting_opensTheLocksPage() {
        val device = lockOnTheBroker()
        val hub = Robolectric.buildActivity(NewDeviceSettingActivity::class.java, android.content.Intent().putExtra("DEVICE_INFO", device)).setup()
        // Only the class of the started screen is checked.
        assertTrue(open(hub, R.id.rl_doorbell_setting) is LockDoorLingSettingActivity)
    }

    /** In Power saving mode, chosen on Power management, the Doorbell setting is refused; in Standard mode it opens. */
    @Test
    fun powerSavingMode_refusesTheDoorbellSetting() {
        val hub = Robolectric.buildActivity(NewDeviceSettingActivity::class.java, android.content.Intent().putExtra("DEVICE_INFO", lockOnTheBroker())).setup()
        // choose(8) taps the power saving row and choose(7) the standard row. It waits for a toast
        // beyond the count taken before the tap, then expects that same number in the lock's
        // power_saving_mode.
        val choose = { mode: Int ->
            val toasts = ShadowToast.shownToastCount()
            open(hub, R.id.rl_electric_manage).findViewById<View>(if (mode == 8) R.id.rl_save_power_mode else R.id.rl_standard_mode).performClick()
            waitFor("the lock's power mode") { ShadowToast.shownToastCount() > toasts }
            assertEquals(mode, lock!!.getState(66523).get("power_saving_mode").asInt)
            back(hub)
        }
        choose(8)
        // The row is tapped on the hub directly rather than through open, because in power saving
        // mode no screen should start.
        hub.get().findViewById<View>(R.id.rl_doorbell_setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(hub.get().getString(R.string.lock_power_save_model_hint), ShadowToast.getTextOfLatestToast())
        // The refused tap started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        choose(7)
        assertTrue(open(hub, R.id.rl_doorbell_setting) is LockDoorLingSettingActivity)
    }

    /** A switch of the lock's intelligent algorithm keeps the other alarm types the lock pushes. */
    @Test
    fun detectionSwitch_keepsTheOtherPushedAlarmTypes() {
        val device = lockOnTheBroker()
        // The record starts with bit 9 set, so push_alarm_type is 512 before the switch.
        device.setPushAlarmType(1 shl 9)
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(LockIntelligentAlgorithmActivity::class.java, android.content.Intent().putExtra("DEVICE_INFO", device)).setup() as ActivityController<Activity>
        // The screen is built directly, so this repeats the reconnection wait that open does.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitFor("the reconnection") { MqttBasicHelp.isConnected(MqttBasicHelp.normalizeServerUri(MqttBroker.start().sslHostPort())) }
        screen!!.get().findViewById<View>(R.id.v_child_detection).performClick()
        val reported = { synchronized(SettingsEndpoints::class.java) { SettingsEndpoints.properties(device.uId).get("push_alarm_type")?.asInt } }
        waitFor("the lock's alarm types") { reported() != null }
        // 512 | 4096 = 4608: the child detection switch adds bit 12 and bit 9 stays set.
        assertEquals((1 shl 9) or (1 shl 12), reported())
    }

    /** A reminder voice recorded by holding the record button is uploaded, listed under its name and chosen on the lock. */
    @Test
    fun recordedReminderVoice_isUploadedListedAndChosen() {
        val device = lockOnTheBroker()
        com.belvirex.biz_dm.AddDeviceTestSupport.signIn("reminder.voice@example.com")
        // Granted up front, since the page records from the microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(NewVoiceWarmActivity::class.java, android.content.Intent().putExtra("DEVICE_INFO", device)).setup() as ActivityController<Activity>
        val page = screen!!.get() as NewVoiceWarmActivity
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitFor("the reconnection") { MqttBasicHelp.isConnected(MqttBasicHelp.normalizeServerUri(MqttBroker.start().sslHostPort())) }

        // held for 3 s (the page times the hold by the wall clock), then named
        val t = android.os.SystemClock.uptimeMillis()
        page.cl_record.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Sleeps 60 × 50 ms = 3000 ms and advances the looper by the same amount, so the wall
        // clock and the main looper both pass the 3 s hold.
        repeat(60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        // The up event's time, t + 3000, matches the 3 s the hold lasted.
        page.cl_record.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 3000, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Releasing the button shows a dialog that asks for the voice's name.
        val naming = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        naming.findViewById<android.widget.EditText>(R.id.input_share_account_et).setText("Bell")
        naming.findViewById<View>(R.id.sure_tv).performClick()

        // Reads the first row of the voice list; it yields null while the list is still empty.
        val row = { page.voice_warm_recycleView.getChildAt(0)?.findViewById<android.widget.TextView>(R.id.tv_voice_warm_name) }
        waitFor("the voice on the lock") { row()?.text == "Bell" && row()!!.isSelected }
        val packet = SettingsEndpoints.voicePackets(device.uId)[0].asJsonObject
        assertEquals("Bell", packet.get("alias").asString)
        // the microphone's recording: AMR, at least 3 s of 20 ms frames
        val recording = String(SettingsEndpoints.voiceFile(packet.get("name").asString), Charsets.ISO_8859_1)
        assertTrue(recording, recording.matches(Regex("#!AMR\n\\|{150,}")))
        // The uploaded packet's id equals the lock's voice_id, so the lock has chosen the new
        // voice.
        assertEquals(packet.get("voice_packet_id").asInt, lock!!.getState(66466).get("voice_id").asInt)
    }
}
