package com.belvirex.qiaoanzhilian.ui.activity.setting.help

import android.os.Looper
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.setting.base.LifecycleAwareMessageHandler
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleResp
import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp
import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean
import com.belvirex.androidmysdk.setting.bean.rebootCamera.RebootCameraResp
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp
import com.belvirex.mqttlibrary.DeviceMqttBean
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttConnectCallback
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.StandInRunner
import com.belvirex.androidmysdk.setting.bean.gbt.GbtDataBean
import com.belvirex.androidmysdk.setting.bean.gbt.GbtDataResult
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.CameraGBTSettingActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.FlashAlarmActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewVoiceWarmActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DismantleAlarmActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.sensor.Sensor433ListActivity
import com.belvirex.qiaoanzhilian.ui.activity.JActivityManager
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.mqtt.MqttBroker
import standin.mqtt.MqttCameraStandIn
import standin.mqtt.MqttServiceBinding
import java.time.Duration
import standin.mqtt.trusting

/**
 * The device settings screens send through SettingHelp: each command goes over the broker to the
 * camera the SettingHelp was made for, the camera keeps the setting, and its answer comes back to
 * the screen's listener.
 */
@RunWith(StandInRunner::class)
class SettingHelpTest {

    private lateinit var broker: MqttBroker
    private val cameras = mutableListOf<MqttCameraStandIn>()

    /** What the connection posted (ConnectEvent) since setUp. */
    private val connectEvents = java.util.Collections.synchronizedList(mutableListOf<Boolean>())
    private val connectSubscriber = object {
        @org.greenrobot.eventbus.Subscribe
        fun onConnect(event: com.raldatro.lib_mqtt.event.ConnectEvent) {
            connectEvents += event.status
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A camera on the broker, the app connected to it, and the device record the screens get. */
    private fun device(uid: String): NewDeviceInfo {
        cameras += MqttCameraStandIn(uid, broker.tcpUri()).start()
        val props = BelvirexDeviceProperties()
        val belvirex = BelvirexDeviceInfo().apply { properties = props }
        val info = DeviceInfo().apply {
            uId = uid
            mqtt_url = broker.sslHostPort()
            mongoClusterId = "cluster-$uid"
            belvirex_info = belvirex
        }
        var connected = false
        MqttBasicHelp.addSingleCluster(
            DeviceMqttBean("cluster-$uid", broker.sslHostPort(), trusting(broker.caCertificatePem()),
                listOf(MqttCameraStandIn.REPLY_TOPIC_PRE + uid)),
            object : MqttConnectCallback {
                override fun onConnectSuccess() {
                    connected = true
                }

                override fun onConnectFailure(exception: Throwable) {
                    throw AssertionError(exception)
                }
            })
        waitFor("the MQTT connection") { connected }
        return NewDeviceInfo(info)
    }

    /**
     * Closes a screen and lets the app's own reaction to leaving the foreground (the MQTT
     * reconnect it schedules) run before the next test connects.
     */
    private fun close(screen: ActivityController<*>) {
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * A screen coming to the foreground makes the app reconnect its MQTT clusters (after 800 ms):
     * let that happen before the screen sends anything.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the reconnection") { MqttBasicHelp.isConnected(MqttBasicHelp.normalizeServerUri(broker.sslHostPort())) }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication(app)
        MqttServiceBinding.install(app)
        broker = MqttBroker.start()
        // as MqttHelp.initMqtt does: the message router, with the global messages routed
        LifecycleAwareMessageHandler.init()
        org.greenrobot.eventbus.EventBus.getDefault().register(connectSubscriber)
        // the account's own cluster, which sets the credentials the device clusters use, waited on
        // through the connection and its ConnectEvent.
        MqttBasicHelp.initMultiCluster(
            listOf(DeviceMqttBean("account", broker.sslHostPort(), trusting(broker.caCertificatePem()), emptyList())),
            "user", "token", object : MqttConnectCallback {
                override fun onConnectSuccess() {
                }

                override fun onConnectFailure(exception: Throwable) {
                    throw AssertionError(exception)
                }
            })
        waitFor("the account connection") {
            connectEvents.contains(true) && MqttBasicHelp.isConnected(MqttBasicHelp.normalizeServerUri(broker.sslHostPort()))
        }
    }

    @After
    fun tearDown() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(connectSubscriber)
        cameras.forEach { it.stop() }
        MqttBasicHelp.disconnectAll()
    }

    /** A detection switch reaches the camera and the answer the screen; the cloud's record of the device then holds it (read after a restart). */
    @Test
    fun detectionSwitchIsKeptByTheCamera() {
        val camera = device("UIDDET")
        var answer: Int? = null
        SettingHelp(camera, false).setDetectionSwitch(1, DetectionTypeEnum.HUMAN) { answer = it }
        waitFor("the detection answer") { answer != null }
        assertEquals(1, cameras[0].getState(66436).get("value").asInt)
        assertEquals(1, answer)
        assertEquals(1, standin.cloud.SettingsEndpoints.properties("UIDDET").get("person_switch").asInt)
    }

    /** The alarm-push time plan goes to the camera with the push switch. */
    @Test
    fun pushPlanReachesTheCamera() {
        val camera = device("UIDPUSH")
        val schedule = ScheduleBean()
        var answer: MsgPushScheduleResp? = null
        SettingHelp(camera, false).setPushPlanTimePeriod(1, schedule) { answer = it }
        waitFor("the push-plan answer") { answer != null }
        val sent = cameras[0].received.last()
        assertEquals(1, sent.get("msgpush_enable").asInt)
        assertEquals(0, answer!!.status)
    }

    /** A timed reboot carries its schedule to the camera. */
    @Test
    fun timedRebootCarriesItsSchedule() {
        val camera = device("UIDBOOT")
        val timing = FixedTimeRebootBean().apply {
            switch_enable = 1
            fixed_reboot_time = "03:30"
            week = listOf(1, 3, 5)
        }
        var answer: RebootCameraResp? = null
        SettingHelp(camera, false).rebootCameraSystem(timing) { answer = it }
        waitFor("the reboot answer") { answer != null }
        val sent = cameras[0].received.last().toString()
        assert(sent.contains("03:30")) { sent }
        assertEquals(0, answer!!.status)
    }

    /**
     * SettingMqttHelper holds one target device for all screens: each SettingHelp must point it
     * back at its own device, or a command made for one camera goes to the other.
     */
    @Test
    fun eachHelpSendsToItsOwnCamera() {
        val first = SettingHelp(device("UIDONE"), false)
        val second = SettingHelp(device("UIDTWO"), false)
        var a: Int? = null
        var b: Int? = null
        second.setDetectionSwitch(1, DetectionTypeEnum.CAR) { b = it }
        waitFor("the second answer") { b != null }
        first.setDetectionSwitch(0, DetectionTypeEnum.PET) { a = it }
        waitFor("the first answer") { a != null }
        assertNull(cameras[1].getState(66537))
        assertEquals(0, cameras[0].getState(66537).get("value").asInt)
        assertNull(cameras[0].getState(66437))
    }

    /** The battery answer reaches the listener that asked for it (the message router used to only log it). */
    @Test
    fun batteryAnswerReachesTheScreen() {
        val camera = device("UIDBAT")
        var answer: BatteryResp? = null
        SettingHelp(camera, false).getBattery(null) { answer = it }
        waitFor("the battery answer") { answer != null }
        assertEquals("UIDBAT", answer!!.from_id)
    }

    /** A screen hears online reports while it lives and no more once it is destroyed. */
    @Test
    fun onlineReportsStopWithTheScreen() {
        device("UIDON")
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val heard = mutableListOf<CameraOnlineStatusResp>()
        SettingHelp.getCameraOnlineStatus(owner) { heard += it }
        cameras[0].publishOnlineStatus(true)
        waitFor("the online report") { heard.isNotEmpty() }
        assertEquals(1, heard[0].device_status)
        owner.registry.currentState = Lifecycle.State.DESTROYED
        cameras[0].publishOnlineStatus(false)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, heard.size)
    }

    /** A set command shows the loading dialog until the device answers, even when the screen never closes it. */
    @Test
    fun loadingClosesWithTheAnswer() {
        val app = RuntimeEnvironment.getApplication()
        app.registerActivityLifecycleCallbacks(JActivityManager)
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val camera = device("UIDLOAD")
        var answer: Int? = null
        SettingHelp(camera).setDetectionSwitch(1, DetectionTypeEnum.MOVE) { answer = it }
        assertTrue(LoadingDialogHelper.isShowing())
        waitFor("the answer") { answer != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(LoadingDialogHelper.isShowing())
        app.unregisterActivityLifecycleCallbacks(JActivityManager)
        close(screen)
    }

    /** The tamper-alarm screen turns the doorbell's tamper alarm on and shows what the doorbell took. */
    @Test
    fun tamperAlarmScreenTurnsTheAlarmOn() {
        val doorbell = device("UIDTAMPER")
        val screen = Robolectric.buildActivity(DismantleAlarmActivity::class.java,
            Intent().putExtra("DEVICE_INFO", doorbell)).setup()
        val activity = screen.get()
        settle()
        activity.swDismantleAlarm.findViewById<View>(com.belvirex.lib_common_ui.R.id.iv_switch).performClick()
        waitFor("the doorbell's answer") { activity.swDismantleAlarm.switchStatus }
        assertEquals(1, cameras[0].getState(66519).get("tamper_alarm_switch").asInt)
        close(screen)
    }

    /** The flash alarm switched on and an alarm voice picked, each on its page, go to the camera and show as it took them. */
    @Test
    fun flashAlarmAndAlarmVoiceAreKeptByTheCamera() {
        val camera = device("UIDFLASH")
        val flash = Robolectric.buildActivity(FlashAlarmActivity::class.java,
            Intent().putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(camera))).setup()
        settle()
        val switch = flash.get().v_flash_alarm_switch
        switch.findViewById<View>(com.belvirex.lib_common_ui.R.id.iv_switch).performClick()
        waitFor("the flash alarm answer") { switch.switchStatus }
        assertEquals(1, cameras[0].getState(66513).get("alarm_light_switch").asInt)
        close(flash)

        // the phone is online (the voice page refuses taps without a network)
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        val voice = Robolectric.buildActivity(NewVoiceWarmActivity::class.java, Intent().putExtra("DEVICE_INFO", camera)).setup()
        settle()
        val list = voice.get().voice_warm_recycleView
        val name = { i: Int -> list.getChildAt(i).findViewById<android.widget.TextView>(R.id.tv_voice_warm_name) }
        val picked = (0 until list.childCount).first { name(it).text == "Alarm voice 4" }
        // the app's last tap time is static: an earlier tap (of another test too) must not count as a double tap
        org.robolectric.util.ReflectionHelpers.setStaticField(com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper::class.java, "lastClickTime", 0L)
        list.getChildAt(picked).performClick()
        waitFor("the alarm voice answer") { name(picked).isSelected }
        assertEquals(2, cameras[0].getState(66433).get("value").asInt)   // the built-in voice of id 2
        close(voice)
    }

    /** GB28181 settings saved on their page go to the camera, which gives them back when asked again. */
    @Test
    fun gbtSettingsAreSavedOnTheCamera() {
        val camera = device("UIDGBT")
        val screen = Robolectric.buildActivity(CameraGBTSettingActivity::class.java,
            Intent().putExtra("DEVICE_INFO", camera).putExtra("GBT_DATA", GbtDataBean())).setup()
        val activity = screen.get()
        settle()
        activity.findViewById<android.widget.CheckBox>(R.id.cb_gbt_enable).isChecked = true
        activity.findViewById<android.widget.EditText>(R.id.et_gbt_server_sip_ip).setText("192.168.1.50")
        activity.findViewById<View>(R.id.tv_gbt_save).performClick()
        waitFor("the camera's answer") { activity.isFinishing }
        var read: GbtDataResult? = null
        SettingHelp(camera, false).getGbtData { read = it }
        waitFor("the settings read back") { read != null }
        assertEquals(1, read!!.enable)
        assertEquals("192.168.1.50", read!!.serversipip)
        close(screen)
    }

    /** A 433 MHz sensor paired from the sensor screen is listed. */
    @Test
    fun pairedSensorIsListed() {
        val camera = device("UIDSENSOR")
        val screen = Robolectric.buildActivity(Sensor433ListActivity::class.java,
            Intent().putExtra("DEVICE_INFO", camera)).setup()
        val activity = screen.get()
        settle()
        val list = activity.findViewById<View>(R.id.recycle_view) as RecyclerView
        waitFor("the sensor list") { cameras[0].received.isNotEmpty() }
        activity.findViewById<View>(R.id.tx_pair).performClick()
        waitFor("the paired sensor") { list.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_sensor).visibility)
        close(screen)
    }

    /** The device settings page turns on the indicator light of the camera it was opened for. */
    @Test
    fun settingsPageTurnsTheIndicatorLightOn() {
        val camera = device("UIDHUB")
        camera.belvirexInfo.is_online = 1
        // the phone is online (the page refuses the switch without a network)
        standin.AddDeviceWorld.joinWifi("HomeNet")
        val screen = Robolectric.buildActivity(NewDeviceSettingActivity::class.java,
            Intent().putExtra("DEVICE_INFO", camera)).setup()
        val activity = screen.get()
        settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.indicator_light_rl).visibility)
        val light = activity.findViewById<View>(R.id.indicator_light_switch)
        light.performClick()
        waitFor("the camera's answer") { light.isSelected }
        assertEquals(1, cameras[0].getState(66390).get("value").asInt)
        close(screen)
    }

    /** A motion detection area set on the camera reads back cell for cell. */
    @Test
    fun detectionAreaReadsBackAsSet() {
        val help = SettingHelp(device("UIDAREA"), false)
        val area = ByteArray(25) { if (it % 3 == 0) 1 else 0 }
        val reserved = ByteArray(7) { if (it == 6) 1 else 0 }
        var set: Int? = null
        help.setDetectionArea(area, reserved, DetectionTypeEnum.MOVE) { set = it }
        waitFor("the area answer") { set != null }
        var readArea: ByteArray? = null
        var readReserved: ByteArray? = null
        help.commandGetDetectionArea(DetectionTypeEnum.MOVE) { a, r ->
            readArea = a
            readReserved = r
        }
        waitFor("the area read back") { readArea != null }
        assertArrayEquals(area, readArea)
        assertArrayEquals(reserved, readReserved)
    }

    /** The status light read back is the one last set; the PIR switch and strength read back as set. */
    @Test
    fun deviceQueriesAnswerWhatTheCameraKeeps() {
        val help = SettingHelp(device("UIDLED"), false)
        var setAnswer: Int? = null
        help.setLedStatus(0) { setAnswer = it }
        waitFor("the light answer") { setAnswer != null }
        var led: Int? = null
        help.commandGetLedStatus { led = it }
        waitFor("the light read back") { led != null }
        assertEquals(0, led)
        var pirSet: Any? = null
        help.setPirOn(1, 3) { pirSet = it }
        waitFor("the PIR answer") { pirSet != null }
        var pir: Pair<Int, Int>? = null
        help.commandGetPirSetting { on, strength -> pir = on to strength }
        waitFor("the PIR read back") { pir != null }
        assertEquals(1 to 3, pir)
    }

    /** Syncing the phone's time sends the time in seconds and the phone's time zone. */
    @Test
    fun phoneTimeSyncCarriesTheTime() {
        val help = SettingHelp(device("UIDTIME"), false)
        var status: Int? = null
        val before = System.currentTimeMillis() / 1000
        help.commandSyncPoneTimeToDevice { status = it.status }
        waitFor("the time answer") { status != null }
        val sent = cameras[0].received.last()
        assertTrue(sent.get("time").asLong >= before)
        assertEquals(java.util.TimeZone.getDefault().id, sent.get("time_zone").asString)
        assertEquals(0, status)
    }
}
