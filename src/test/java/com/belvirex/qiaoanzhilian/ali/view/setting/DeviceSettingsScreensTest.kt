package com.belvirex.qiaoanzhilian.ali.view.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.setting.base.LifecycleAwareMessageHandler
import com.belvirex.lib_common_ui.view.CheckItemView
import com.belvirex.mqttlibrary.DeviceMqttBean
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttConnectCallback
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.NewCameraDetailActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewMotionSenseAreaActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DoorBellSettingActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.PtzCalibrateHelper
import com.belvirex.qiaoanzhilian.ali.view.setting.light_control.NewLightControlActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.light_mode.TimeSelectorActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud.NasAddActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud.NasModifyActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud.NasStorageConfigActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud.NasModifyStorageLocationActivity
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigResp
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_plan.NewRecordPlanActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.screen_setting.ScreenSettingActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.time_zone.NewTimeZoneActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.wifi.NewWifiListActivity
import com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting.ElectricManagerActivity
import com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting.PirSettingActivity
import com.google.gson.JsonParser
import com.raldatro.lib_common_data.OtherUtil
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo
import com.raldatro.lib_mqtt.event.ConnectEvent
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import com.belvirex.qiaoanzhilian.ui.activity.setting.restart.DeviceRebootSetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.belvirex.qiaoanzhilian.StandInRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.mqtt.MqttBroker
import standin.mqtt.MqttCameraStandIn
import standin.mqtt.MqttServiceBinding
import standin.mqtt.trusting

/**
 * The device settings screens and the hub's gimbal calibration, each opened as the settings hub opens it,
 * talking over the broker to a stand-in camera that keeps what it is sent.
 */
@RunWith(StandInRunner::class)
class DeviceSettingsScreensTest {

    private lateinit var broker: MqttBroker
    private val cameras = mutableListOf<MqttCameraStandIn>()

    /** What the connection posted (ConnectEvent), from before the account connection of setUp. */
    private val connectEvents = java.util.Collections.synchronizedList(mutableListOf<Boolean>())
    private val connectSubscriber = object {
        @org.greenrobot.eventbus.Subscribe
        fun onConnect(event: ConnectEvent) {
            connectEvents += event.status
        }
    }

    /** clocked: the main looper's clock keeps pace with the time waited (for the screens' delayed steps). */
    private fun waitFor(what: String, clocked: Boolean = false, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            if (clocked) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A camera on the broker, the app connected to its cluster, and the device record the hub passes on. */
    private fun device(uid: String, props: BelvirexDeviceProperties = BelvirexDeviceProperties()): NewDeviceInfo {
        cameras += MqttCameraStandIn(uid, broker.tcpUri()).start()
        val info = DeviceInfo().apply {
            uId = uid
            mqtt_url = broker.sslHostPort()
            mongoClusterId = "cluster-$uid"
            belvirex_info = BelvirexDeviceInfo().apply { properties = props }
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

    /** The pages this test opened: tearDown closes them, so that no page or loading dialog of it lives on into the next test. */
    private val pages = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun <T : Activity> openPage(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).also { pages += it }

    private fun shows(v: android.view.View, text: String): Boolean =
        (v is TextView && v.text.toString() == text) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    private fun sentTo(camera: MqttCameraStandIn, cmd: Int) = camera.received.lastOrNull { it.get("cmd").asInt == cmd }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication(app)
        MqttServiceBinding.install(app)
        broker = MqttBroker.start()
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
        // what the test's taps posted runs before Robolectric empties the main queue: ButterKnife takes taps again only
        // once its re-enabling message has run, and left off it ignores every later tap in this JVM
        shadowOf(Looper.getMainLooper()).idle()
        com.belvirex.qiaoanzhilian.ui.activity.setting.help.LoadingDialogHelper.dismissLoading()
        pages.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(connectSubscriber)
        cameras.forEach { it.stop() }
        MqttBasicHelp.disconnectAll()
    }

    /** The sound alarm's volume slider has its label and value above it, shown whether or not the volume row is. */
    @Test
    fun soundAlarmVolumeSliderIsLabelled() {
        val context = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val page = android.view.LayoutInflater.from(context).inflate(R.layout.activity_sound_alarm_period_set, null)
        val slider = page.findViewById<android.view.View>(R.id.sb_audition)
        val column = slider.parent as android.view.ViewGroup
        val above = column.getChildAt(column.indexOfChild(slider) - 1) as android.view.ViewGroup
        assertEquals(context.getString(R.string.activity_sound_alarm_period_set_rl_alert_volume), (above.getChildAt(0) as TextView).text.toString())
        assertEquals(above, page.findViewById<android.view.View>(R.id.tv_warning_voice_value).parent)
    }

    /** The Alert voice page shows only its own views: the name dialog's field and OK are not on it (they took no tap there), the hold-to-record button holds its words, and back is in its title row. */
    @Test
    fun alertVoicePageShowsOnlyItsOwnViews() {
        val context = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val page = android.view.LayoutInflater.from(context).inflate(R.layout.activity_voice_warm_setting, null)
        assertNull(page.findViewById<android.view.View>(R.id.input_share_account_et))
        assertNull(page.findViewById<android.view.View>(R.id.sure_tv))
        assertEquals(page.findViewById<android.view.View>(R.id.cl_record), page.findViewById<android.view.View>(R.id.tx_record).parent)
        assertEquals(page.findViewById<android.view.View>(R.id.title_tv).parent, page.findViewById<android.view.View>(R.id.return_menu_iv).parent)
    }

    /** The power screen shows the battery the camera answers; a power mode picked there is sent to the camera, and its answer checks the row. */
    @Test
    fun powerModeIsSentAndTheCamerasAnswerIsChecked() {
        val device = device("UIDPOWER", BelvirexDeviceProperties().apply { power_saving_mode = "0"; capacity = "80" })
        val intent = Intent().putExtra("DEVICE_INFO", device)
        val activity = openPage(ElectricManagerActivity::class.java, intent).setup().get()
        val battery = activity.getString(R.string.battery_percent, MqttCameraStandIn.BATTERY_PERCENT)
        waitFor("the camera's battery") { (activity.findViewById<android.view.View>(R.id.tv_power) as TextView).text.toString() == battery }
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.power_lower_tv).visibility)

        (activity.findViewById<android.view.View>(R.id.lin_ultra_power_saving_mode) as CheckItemView).performClick()
        waitFor("the power mode answer") { (activity.findViewById<android.view.View>(R.id.lin_ultra_power_saving_mode) as CheckItemView).getCheckStatus() }
        assertEquals(2, sentTo(cameras[0], 66523)!!.get("power_saving_mode").asInt)
        assertEquals(false, (activity.findViewById<android.view.View>(R.id.lin_performance_mode) as CheckItemView).getCheckStatus())
    }

    /** A light level picked on the light screen is sent to the camera, its answer checks the row, and the level goes back to the hub. */
    @Test
    fun lightLevelIsSentAndReturnedToTheHub() {
        val device = device("UIDLIGHT", BelvirexDeviceProperties())
        val activity = openPage(NewLightControlActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        val high = activity.findViewById<android.view.View>(R.id.select_high_modu_fl) as CheckItemView

        high.performClick()
        waitFor("the light answer") { high.getCheckStatus() }
        assertEquals(2, sentTo(cameras[0], 66434)!!.get("value").asInt)
        assertFalse((activity.findViewById<android.view.View>(R.id.select_low_modu_fl) as CheckItemView).getCheckStatus())
        activity.findViewById<android.view.View>(R.id.return_back).performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(153, shadowOf(activity).resultCode)
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("light", -1))
    }

    /** A full-colour plan ending the next day is sent without the day's word; reopened, and from the cloud's record after a restart, it reads back. */
    @Test
    fun fullColourPlanIsKeptAndReadBack() {
        val device = device("UIDFULL")
        val page = openPage(TimeSelectorActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        page.start_time.text = "14:30:00"
        page.end_time.text = com.belvirex.lib_common_ui.util.TimeUtil.getStopTimeStr(page, "14:30:00", "11:30:59")
        page.save_setting.performClick()
        waitFor("the plan's answer") { page.isFinishing }
        assertEquals("11:30:59", sentTo(cameras[0], 66438)!!.getAsJsonObject("light_schedule").get("stop_time").asString)
        val reported = com.google.gson.Gson().fromJson(standin.cloud.SettingsEndpoints.properties("UIDFULL"), BelvirexDeviceProperties::class.java)
        for (shown in listOf(device, device("UIDFULL-2", reported))) {
            val reopened = openPage(TimeSelectorActivity::class.java, Intent().putExtra("DEVICE_INFO", shown)).setup().get()
            assertEquals("14:30:00 11:30:59", reopened.start_time.text.toString() + " " + reopened.end_time.text)
        }
    }

    /** PIR setting: switching the motion sensor on is sent with the kept sensitivity; the answer shows the sensitivity row. */
    @Test
    fun pirSwitchIsSentWithItsSensitivity() {
        val device = device("UIDPIR", BelvirexDeviceProperties().apply { pir_on = 0; pir_strength = 2 })
        val intent = Intent().putExtra("DEVICE_INFO", device)
        val activity = openPage(PirSettingActivity::class.java, intent).setup().get()
        val row = activity.findViewById<android.view.View>(R.id.rl_sensity_switch)
        assertEquals(android.view.View.GONE, row.visibility)

        activity.findViewById<android.view.View>(R.id.iv_pir_charge).performClick()
        waitFor("the PIR answer") { row.visibility == android.view.View.VISIBLE }
        val sent = sentTo(cameras[0], 66421)!!
        assertEquals(1, sent.get("pir_on").asInt)
        assertEquals(2, sent.get("pir_strength").asInt)
        activity.findViewById<android.view.View>(R.id.return_back).performClick()
        // ButterKnife's click debouncing enables clicks again on the main looper: let it run
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(9, shadowOf(activity).resultCode)
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("currentPirValue", -1))
    }

    /** On a 4G camera that reports no hotspot yet, a typed hotspot name enables Save. */
    @Test
    fun hotspotNameTypedWithoutHotspotDetailsEnablesSave() {
        val intent = Intent().putExtra("DEVICE_INFO", device("UIDMIFI"))
        val activity = openPage(com.belvirex.qiaoanzhilian.ui.activity.setting.HotspotManagmentActivity::class.java, intent).setup().get()
        (activity.findViewById<android.view.View>(R.id.edit_text_name) as TextView).text = "Porch"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<android.view.View>(R.id.tv_add_to_group).isEnabled)
    }

    /** The single-period record plan is sent as a timed plan and the device comes back with it; its days read back after a restart. */
    @Test
    fun recordPlanIsSentAsATimedPlan() {
        val device = device("UIDPLAN")
        val intent = Intent().putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(device))
        val controller = openPage(NewRecordPlanActivity::class.java, intent).setup()
        val activity = controller.get()
        val week = (activity.findViewById<android.view.View>(R.id.ll_record_week) as android.widget.LinearLayout)
        (week.getChildAt(6) as android.widget.CheckBox).isChecked = false   // Sunday off
        (activity.findViewById<android.view.View>(R.id.tv_save) as TextView).performClick()
        waitFor("the plan answer") { activity.isFinishing }

        val sent = sentTo(cameras[0], 66404)!!
        assertEquals(3, sent.get("record_type").asInt)
        assertEquals("[1,2,3,4,5,6]", sent.getAsJsonObject("record_schedule").get("week").toString())
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(3, (result.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo).recordType)

        // after a restart the device record is the cloud's: the plan page shows the days the camera reported
        val record = NewDeviceInfo(DeviceInfo().apply {
            uId = "UIDPLAN"
            belvirex_info = BelvirexDeviceInfo().apply {
                properties = com.google.gson.Gson().fromJson(standin.cloud.SettingsEndpoints.properties("UIDPLAN"), BelvirexDeviceProperties::class.java)
            }
        })
        val again = openPage(NewRecordPlanActivity::class.java, Intent().putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(record))).setup().get()
        val days = again.findViewById<android.view.View>(R.id.ll_record_week) as android.widget.LinearLayout
        assertEquals(listOf(true, true, true, true, true, true, false), (0 until 7).map { (days.getChildAt(it) as android.widget.CheckBox).isChecked })
    }

    /** The plan's time slot reads back after a restart, as the camera reported it. */
    @Test
    fun recordPlanSlotReadsBack() {
        val activity = openPage(NewRecordPlanActivity::class.java,
            Intent().putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(device("UIDSLOT")))).setup().get()
        activity.onActivityResult(1, 0x79, Intent().putExtra("starttime", "21:30:00").putExtra("stoptime", "06:45:59"))
        (activity.findViewById<android.view.View>(R.id.tv_save) as TextView).performClick()
        waitFor("the plan answer") { activity.isFinishing }

        val record = NewDeviceInfo(DeviceInfo().apply {
            uId = "UIDSLOT"
            belvirex_info = BelvirexDeviceInfo().apply {
                properties = com.google.gson.Gson().fromJson(standin.cloud.SettingsEndpoints.properties("UIDSLOT"), BelvirexDeviceProperties::class.java)
            }
        })
        val again = openPage(NewRecordPlanActivity::class.java, Intent().putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(record))).setup().get()
        assertEquals("21:30:00 - 06:45:59", (again.findViewById<android.view.View>(R.id.tv_record_time_slot) as TextView).text.toString())
    }

    /** Smart recording that needs cry detection: the confirmed tip turns the camera's cry detection on, not its car detection. */
    @Test
    fun smartRecordingTurnsCryDetectionOn() {
        val device = device("UIDCRY").apply { deviceInfo.deviceFeatures = mapOf("smart_record" to "1", "smart_record_algorithm" to "16") }
        standin.AddDeviceWorld.joinWifi("HomeNet")   // the phone is online
        val intent = Intent().putExtra("DEVICE_INFO", device).putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(device))
        val activity = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_mode.RecordModeSetActivity::class.java, intent).setup().get()

        activity.findViewById<android.view.View>(R.id.vselect_smart_video).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_ok).performClick()
        waitFor("a detection switch") { sentTo(cameras[0], 66419) != null || sentTo(cameras[0], 66437) != null }
        assertNull(sentTo(cameras[0], 66437))
        assertEquals(1, sentTo(cameras[0], 66419)!!.get("value").asInt)
    }

    /** The anti-flicker page created again (a configuration change) still sends the option picked on it. */
    @Test
    fun antiFlickerPickedAfterTheScreenIsCreatedAgainIsSent() {
        val device = device("UIDFLICKER", BelvirexDeviceProperties().apply { anti_flicker_mode = "1" })
        val opener = openPage(Activity::class.java).setup().get()
        com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.AntiFlickerSettingActivity.start(opener, device)
        val controller = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.AntiFlickerSettingActivity::class.java,
            shadowOf(opener).nextStartedActivity).setup()

        controller.recreate()
        controller.get().findViewById<android.view.View>(R.id.view_60hz).performClick()
        waitFor("the anti-flicker command") { sentTo(cameras[0], 66557) != null }
        assertEquals(2, sentTo(cameras[0], 66557)!!.get("value").asInt)
    }

    /** The anti-flicker page opened again while the one left is still being destroyed sends the option picked on it. */
    @Test
    fun antiFlickerPickedOnAPageOpenedBeforeTheLastOneWasDestroyedIsSent() {
        val device = device("UIDFLICKER2", BelvirexDeviceProperties().apply { anti_flicker_mode = "1" })
        val opener = openPage(Activity::class.java).setup().get()
        com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.AntiFlickerSettingActivity.start(opener, device)
        val left = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.AntiFlickerSettingActivity::class.java,
            shadowOf(opener).nextStartedActivity).setup()
        left.pause()   // back: the page goes, its destroy comes later
        com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.AntiFlickerSettingActivity.start(opener, device)
        val again = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.AntiFlickerSettingActivity::class.java,
            shadowOf(opener).nextStartedActivity).setup()
        left.stop().destroy()

        again.get().findViewById<android.view.View>(R.id.view_60hz).performClick()
        waitFor("the anti-flicker command") { sentTo(cameras[0], 66557) != null }
        assertEquals(2, sentTo(cameras[0], 66557)!!.get("value").asInt)
    }

    /** An Ali camera's privacy mask, turned on and saved, is sent to the camera. */
    @Test
    fun aliPrivacyMaskSavedIsSent() {
        val device = device("ALIMASK").apply { deviceInfo.solution = NewDeviceInfo.PLATFORM_ALI }
        val activity = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask.NewPrivacyModeActivity::class.java,
            Intent().putExtra("DEVICE_INFO", device)).setup().get()

        activity.findViewById<android.view.View>(R.id.rl_open).performClick()
        shadowOf(Looper.getMainLooper()).idle()   // ButterKnife takes the next tap
        activity.findViewById<android.view.View>(R.id.tx_save).performClick()
        waitFor("the privacy mask command") { sentTo(cameras[0], 66457) != null }
        assertEquals(2, sentTo(cameras[0], 66457)!!.get("ptz_hide_mode").asInt)
    }

    /** The SD card screen shows the card the camera reports, and a confirmed format is sent to the camera and ends in the success note. */
    @Test
    fun sdCardIsShownAndAConfirmedFormatIsSent() {
        val device = device("UIDSD")
        // the card in the camera: 30 GB, 10 GB free
        MqttClient(broker.tcpUri(), "card", MemoryPersistence()).apply {
            connect()
            publish(MqttCameraStandIn.COMMAND_TOPIC_PRE + "UIDSD",
                "{\"cmd\":66418,\"sdcard_total\":30720,\"sdcard_free\":10240,\"sdcard_status\":0}".toByteArray(), 1, false)
            disconnect()
        }
        waitFor("the camera to hold its card") { cameras[0].getState(66418) != null }

        val intent = Intent().putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(device))
        val controller = openPage(NewSDCardActivity::class.java, intent).setup()
        val activity = controller.get()
        val total = activity.findViewById<android.view.View>(R.id.sd_total_capacity_tv) as TextView
        waitFor("the card's capacity") { total.text.toString() == "30.0 G" }
        assertEquals("10.0 G", (activity.findViewById<android.view.View>(R.id.sd_residual_capacity_tv) as TextView).text.toString())

        activity.findViewById<android.view.View>(R.id.bt_format).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_ok).performClick()
        waitFor("the format command") { sentTo(cameras[0], 66354) != null }
        val done = activity.getString(R.string.formatted_success)
        waitFor("the format's end") { ShadowDialog.getShownDialogs().any { it.isShowing && shows(it.window!!.decorView, done) } }
        controller.pause().stop().destroy()   // ends the screen's progress queries
    }

    /** The camera's networks are listed, and the picked one is sent to it and returned to the hub. */
    @Test
    fun pickedWifiIsSentToTheCamera() {
        val device = device("UIDWIFI")
        // what the camera sees around it
        MqttClient(broker.tcpUri(), "neighbourhood", MemoryPersistence()).apply {
            connect()
            publish(MqttCameraStandIn.COMMAND_TOPIC_PRE + "UIDWIFI",
                ("{\"cmd\":66416,\"current_ssid\":\"Home\",\"wifinum\":2,\"wifilist\":[" +
                    "{\"ssid\":\"Home\",\"enctype\":3,\"signal\":80},{\"ssid\":\"Cafe\",\"enctype\":0,\"signal\":40}]}").toByteArray(), 1, false)
            disconnect()
        }
        waitFor("the camera to hear its networks") { cameras[0].getState(66416) != null }

        val intent = Intent().putExtra("DEVICE_INFO", device)
        val activity = openPage(NewWifiListActivity::class.java, intent).setup().get()
        val list = (activity.findViewById<android.view.View>(R.id.listview) as ListView)
        waitFor("the network list") { list.adapter.count == 2 }

        shadowOf(list).performItemClick(1)
        waitFor("the switch answer") { activity.isFinishing }
        val sent = sentTo(cameras[0], 66417)!!
        assertEquals("Cafe", sent.get("ssid").asString)
        assertEquals("Cafe", shadowOf(activity).resultIntent.getStringExtra("connected_WiFi"))
        assertTrue(JsonParser.parseString(sent.toString()).asJsonObject.has("enctype"))
    }

    /** The zone picked in the list is sent to the camera as its offset, and the hub gets the device back with it. */
    @Test
    fun pickedTimeZoneIsSentToTheCamera() {
        val device = device("UIDZONE")
        val intent = Intent().putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(device))
        val activity = openPage(NewTimeZoneActivity::class.java, intent).setup().get()
        val list = activity.findViewById<android.view.View>(R.id.belvirex_setting_device_time_zone_lv) as ListView
        val tokyo = OtherUtil.getDateEn().indexOfFirst { it.name == "Asia/Tokyo" }

        shadowOf(list).performItemClick(tokyo)
        waitFor("the time zone answer") { activity.isFinishing }
        assertEquals("GMT+09:00", sentTo(cameras[0], 66357)!!.get("value").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("GMT+09:00", (shadowOf(activity).resultIntent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo).timeZone)
    }

    /** An Ali camera's time zone report that comes while its list is open, before a zone is picked, leaves the list open. */
    @Test
    fun aliTimeZoneReportBeforeAPickLeavesTheListOpen() {
        val device = NewDeviceInfo(DeviceInfo().apply { uId = "ALIZONE"; solution = NewDeviceInfo.PLATFORM_ALI })
        val activity = openPage(NewTimeZoneActivity::class.java, Intent().putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(device))).setup().get()

        com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager.getInstance()
            .dispatch("/thing/properties", "{\"items\":{\"TimeZoneInfo\":{\"value\":\"GMT+08:00\"}}}")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }

    /** The alarm light page of an Ali camera takes its own camera's light report, not another camera's. */
    @Test
    fun aliAlarmLightReportOfAnotherCameraIsNotTaken() {
        val device = NewDeviceInfo(DeviceInfo().apply { uId = "ALIFLASH"; solution = NewDeviceInfo.PLATFORM_ALI })
        val activity = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.FlashAlarmActivity::class.java,
            Intent().putExtra("DEVICE_SETTING_ENTITY", DeviceSettingEntity(device))).setup().get()
        val channel = com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager.getInstance()

        channel.dispatch("/thing/properties", "{\"iotId\":\"ALIOTHER\",\"items\":{\"alarm_light_switch\":{\"value\":1}}}")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.v_flash_alarm_switch.switchStatus)
        channel.dispatch("/thing/properties", "{\"iotId\":\"ALIFLASH\",\"items\":{\"alarm_light_switch\":{\"value\":1}}}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.v_flash_alarm_switch.switchStatus)
    }

    /** A NAS share's new name and login go to the camera, and the camera's yes leads on to picking its folder. */
    @Test
    fun modifiedNasLoginIsSentAndLeadsToTheFolder() {
        val device = device("UIDNAS")
        val intent = Intent().putExtra("DEVICE_INFO", device).putExtra("NasStorageConfig", GetSambaStoreConfigResp())
        val activity = openPage(NasModifyActivity::class.java, intent).setup().get()
        (activity.findViewById<android.view.View>(R.id.et_storage_name) as android.widget.EditText).setText("home-nas")
        (activity.findViewById<android.view.View>(R.id.et_user_name) as android.widget.EditText).setText("cam")
        (activity.findViewById<android.view.View>(R.id.et_pwd) as android.widget.EditText).setText("secret1")

        activity.findViewById<android.view.View>(R.id.tx_save).performClick()
        waitFor("the NAS answer") { shadowOf(activity).peekNextStartedActivity() != null }
        val sent = sentTo(cameras[0], 66500)!!
        assertEquals("home-nas", sent.get("samba_name").asString)
        assertEquals("cam", sent.get("samba_user_name").asString)
        assertEquals("secret1", sent.get("samba_user_passwd").asString)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NasModifyStorageLocationActivity::class.java.name, next.component!!.className)
        assertEquals("cam", (next.getSerializableExtra("NasStorageConfig") as GetSambaStoreConfigResp).samba_user_name)
    }

    /**
     * A NAS share on the camera's network is listed; its login adds it (a wrong password refused),
     * the folder picked goes to the camera, and the NAS settings then name the share.
     */
    @Test
    fun nasOnTheCamerasNetworkIsAddedWithItsLoginAndFolder() {
        val device = device("UIDNASADD")
        cameras[0].shareNas("family-nas", "192.168.1.20", "admin", "nas2468", "/cameras", "/backup")
        val activity = openPage(NasAddActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        fun row(text: String) = (activity.findViewById<android.view.View>(R.id.recycleview) as? android.view.ViewGroup)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) } }
        fun login(password: String) {
            (activity.findViewById<android.view.View>(R.id.et_user_name) as android.widget.EditText).setText("admin")
            (activity.findViewById<android.view.View>(R.id.et_pwd) as android.widget.EditText).setText(password)
            activity.findViewById<android.view.View>(R.id.tx_confirm).performClick()
        }
        waitFor("the NAS found", true) { row("family-nas") != null }
        row("family-nas")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login("nas1234")
        waitFor("the refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.nas_user_name_or_password_error) }
        login("nas2468")
        waitFor("the folders", true) { row("/backup") != null }
        row("/backup")!!.performClick()
        activity.findViewById<android.view.View>(R.id.tx_save).performClick()
        waitFor("the folder set") { shadowOf(activity).peekNextStartedActivity() != null }
        val nas = openPage(NasStorageConfigActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor("the camera's NAS config") { nas.tx_nas_name.text.toString() == "family-nas" }
        assertEquals("/backup", cameras[0].getState(66507).get("node").asString)
    }

    /**
     * The hub's NAS row opens adding a NAS while the camera has none, and the camera's NAS settings once it
     * has one; they read the days and minutes the camera keeps, and a new upload interval goes to the camera.
     */
    @Test
    fun nasRowOpensAddingOrTheCamerasNasSettings() {
        val device = device("UIDNASHUB")
        device.deviceInfo.deviceFeatures = mapOf("lenovo_private_cloud" to "1")
        device.belvirexInfo.is_online = 1
        fun nasRowOpens(): Intent {
            val hub = openPage(NewDeviceSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
            waitFor("the NAS row's page") { hub.findViewById<android.view.View>(R.id.rl_nas_network_storage).performClick(); shadowOf(hub).peekNextStartedActivity() != null }
            return shadowOf(hub).nextStartedActivity
        }
        assertEquals(NasAddActivity::class.java.name, nasRowOpens().component!!.className)

        cameras[0].hold(66507, "samba_name", com.google.gson.JsonPrimitive("home-nas"))
        cameras[0].hold(66507, "store_time", com.google.gson.JsonPrimitive(15))
        cameras[0].hold(66507, "upload_interval", com.google.gson.JsonPrimitive(10))
        val opened = nasRowOpens()
        assertEquals(NasStorageConfigActivity::class.java.name, opened.component!!.className)
        val nas = openPage(NasStorageConfigActivity::class.java, opened).setup().get()
        waitFor("the camera's NAS config") { nas.tx_nas_name.text.toString() == "home-nas" }
        assertEquals(nas.getString(R.string.nas_days, 15), nas.tx_duration_value.text.toString())
        assertEquals(nas.getString(R.string.nas_minutes, 10), nas.tx_upload_time_interval_value.text.toString())

        nas.findViewById<android.view.View>(R.id.cl_upload_time_interval).performClick()
        waitFor("the new interval") { nas.tx_upload_time_interval_value.text.toString() == nas.getString(R.string.nas_minutes, 30) }
        assertEquals(30, sentTo(cameras[0], 66506)!!.get("value").asInt)
    }

    /** A keep time the camera refuses is not taken: the row keeps its days, and the next tap asks for the same days again. */
    @Test
    fun nasKeepTimeTheCameraRefusesIsAskedForAgain() {
        val device = device("UIDNASDAYS")
        cameras[0].refuse(66505)
        cameras[0].hold(66507, "samba_name", com.google.gson.JsonPrimitive("home-nas"))
        cameras[0].hold(66507, "store_time", com.google.gson.JsonPrimitive(15))
        val nas = openPage(NasStorageConfigActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        waitFor("the camera's NAS config") { nas.tx_nas_name.text.toString() == "home-nas" }
        val keepTime = nas.findViewById<android.view.View>(R.id.cl_duration_set)

        keepTime.performClick()
        waitFor("the camera's refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == nas.getString(R.string.set_fail) }
        keepTime.performClick()
        waitFor("the second ask") { cameras[0].received.count { it.get("cmd").asInt == 66505 } == 2 }
        assertEquals(30, sentTo(cameras[0], 66505)!!.get("store_time").asInt)
        assertEquals(nas.getString(R.string.nas_days, 15), nas.tx_duration_value.text.toString())
    }

    /** The screen's rest time picked in the list goes to the doorbell with the wallpaper it keeps. */
    @Test
    fun screenRestTimeIsSentToTheDoorbell() {
        val device = device("UIDLCD")
        val activity = openPage(ScreenSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        val list = activity.findViewById<android.view.View>(R.id.lv_rest_time) as ListView

        list.adapter.getView(3, null, list).findViewById<android.view.View>(R.id.item_view_check).performClick()
        // (no account is signed in here: the picture query's token error is toasted too)
        val saved = activity.getString(R.string.set_save_success)
        waitFor("the screen answer") { sentTo(cameras[0], 66534) != null && org.robolectric.shadows.ShadowToast.showedToast(saved) }
        val sent = sentTo(cameras[0], 66534)!!
        assertEquals(180, sent.get("lcd_auto_lock").asInt)
        assertEquals(0, sent.get("lcd_wallpaper_type").asInt)
    }

    /** The weather switched on goes to the doorbell, which reports it to the cloud, so the page opened again from the device record shows it on. */
    @Test
    fun doorbellWeatherSwitchedOnIsKept() {
        val device = device("UIDBELLWX")
        val activity = openPage(DoorBellSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        val weather = activity.findViewById<android.view.View>(R.id.switch_doorbell_weather) as com.belvirex.lib_common_ui.view.SwitchItemView
        assertFalse(weather.switchStatus)

        weather.findViewById<android.view.View>(R.id.iv_switch).performClick()
        waitFor("the doorbell's answer") { weather.switchStatus }
        assertEquals(1, sentTo(cameras[0], 66520)!!.get("attr").asInt)
        val kept = com.google.gson.Gson().fromJson(standin.cloud.SettingsEndpoints.properties("UIDBELLWX"), BelvirexDeviceProperties::class.java)
        val record = NewDeviceInfo(DeviceInfo().apply { uId = "UIDBELLWX"; belvirex_info = BelvirexDeviceInfo().apply { properties = kept } })
        val again = openPage(DoorBellSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", record)).setup().get()
        assertTrue((again.findViewById<android.view.View>(R.id.switch_doorbell_weather) as com.belvirex.lib_common_ui.view.SwitchItemView).switchStatus)
    }

    /** A chime volume the doorbell confirmed goes back in the device record, so the page opened again from it shows that volume. */
    @Test
    fun doorbellVolumeConfirmedGoesBackInTheDeviceRecord() {
        val device = device("UIDBELLVOL")
        val activity = openPage(DoorBellSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()

        activity.findViewById<android.view.View>(R.id.rb_volume_low).performClick()
        val saved = activity.getString(R.string.set_save_success)
        waitFor("the doorbell's answer") { sentTo(cameras[0], 66520) != null && org.robolectric.shadows.ShadowToast.showedToast(saved) }
        activity.finish()
        val record = shadowOf(activity).resultIntent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo
        val again = openPage(DoorBellSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", record)).setup().get()
        assertEquals(R.id.rb_volume_low, (again.findViewById<android.view.View>(R.id.rg_doorbell_volume) as android.widget.RadioGroup).checkedRadioButtonId)
    }

    /** The hub's gimbal row: the player opened for calibration asks once, and the camera is told to calibrate. */
    @Test
    fun gimbalCalibrationIsAskedOnceAndSentToTheCamera() {
        val device = device("UIDPTZ")
        val player = openPage(Activity::class.java).setup().get()
        val helper = PtzCalibrateHelper(player)
        val intent = Intent().putExtra("DEVICE_INFO", device).putExtra("ptz_calibrate", true)

        assertTrue(helper.shouPtzCalibrateDialog(intent))
        assertFalse(helper.shouPtzCalibrateDialog(intent))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_ok).performClick()
        waitFor("the calibration command") { sentTo(cameras[0], 66559) != null }
    }

    /** A cell tapped on the motion area grid is sent with the others as the camera's area mask, and the grid goes back to the caller. */
    @Test
    fun motionAreaCellIsSentAsTheAreaMask() {
        val device = device("UIDAREA")
        val area = ByteArray(25).also { it[0] = 1 }
        val intent = Intent().putExtra("DEVICE_INFO", device).putExtra("area_enable", area).putExtra("reserved", ByteArray(7))
        val activity = openPage(NewMotionSenseAreaActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<android.view.View>(R.id.sense_area_grid) as android.view.ViewGroup
        assertEquals(25, grid.childCount)
        val on = activity.getColor(R.color.region_red_bg)
        assertEquals(on, (grid.getChildAt(0).background as android.graphics.drawable.ColorDrawable).color)

        grid.getChildAt(3).performClick()
        activity.findViewById<android.view.View>(R.id.save_all).performClick()
        waitFor("the area answer") { activity.isFinishing }
        // reserved bits first, then the 25 cells row by row: cells 0 and 3 are bits 24 and 21
        assertEquals((1 shl 24) + (1 shl 21), sentTo(cameras[0], 66387)!!.get("value").asInt)
        val back = shadowOf(activity).resultIntent.getByteArrayExtra("area_enable")!!
        assertEquals(listOf(0, 3), back.indices.filter { back[it] == 1.toByte() })
    }

    /** An area array shorter than the grid (which the grid takes) is saved without a crash, its cells as tapped. */
    @Test
    fun motionAreaShorterThanTheGridIsSaved() {
        val device = device("UIDAREA16")
        val intent = Intent().putExtra("DEVICE_INFO", device).putExtra("area_enable", ByteArray(16).also { it[0] = 1 }).putExtra("reserved", ByteArray(7))
        val activity = openPage(NewMotionSenseAreaActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<android.view.View>(R.id.sense_area_grid) as android.view.ViewGroup

        grid.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.save_all).performClick()
        waitFor("the area answer") { activity.isFinishing }
        val back = shadowOf(activity).resultIntent.getByteArrayExtra("area_enable")!!
        assertEquals(listOf(0, 3), back.indices.filter { back[it] == 1.toByte() })
    }

    /** The firmware page of a camera that reports its parts' versions opens on an update offered as a whole, with no per-part entries. */
    @Test
    fun firmwarePageOpensOnAnUpdateWithoutPartEntries() {
        val device = device("UIDFWPARTS", BelvirexDeviceProperties().apply { sub_version = com.raldatro.lib_common_data.bean.SubVersionBean() })
        // the cloud's task, flagged as a whole, its per-part list null
        val task = com.google.gson.Gson().fromJson("{\"need_update\":\"Y\",\"sub_versions\":null}",
            com.belvirex.common.bean.FirmwareUpdateResponse.UpgradeTaskBean::class.java)
        val intent = Intent().putExtra("DEVICE_INFO", device).putExtra("INTENT_UPGRADLE_TASK", task)
        val page = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.VersionsUpgradleActivity::class.java, intent).setup().get()

        assertEquals(page.getString(R.string.fw_need_update), (page.findViewById<android.view.View>(R.id.tv_fw_isnew) as TextView).text.toString())
    }

    /** The MQTT connection tells its subscribers (the live players) that it came up. */
    @Test
    fun connectionComingUpIsPosted() {
        assertTrue(connectEvents.toList().toString(), connectEvents.contains(true))
    }

    /** "reboot now", once confirmed, is sent to the camera and leads back to the home list to refresh it. */
    @Test
    fun rebootNowIsSentToTheCamera() {
        val device = device("UIDBOOT")
        val activity = openPage(DeviceRebootSetActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()

        activity.findViewById<android.view.View>(R.id.tx_restart_immediately).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_ok).performClick()
        waitFor("the reboot answer") { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(sentTo(cameras[0], 66371) != null)
        assertEquals("OnRefresh", shadowOf(activity).nextStartedActivity.getStringExtra("OnRefresh"))
    }

    /**
     * A newer firmware the cloud offers is sent to the camera; its progress, asked of the camera,
     * moves the dialog on until the camera restarts, and the app then asks to finish the upgrade; the camera, back up,
     * tells the cloud the version it runs, which then offers that firmware no more.
     */
    @Test
    fun firmwareUpgradeProgressRunsUntilTheCameraRestarts() {
        val device = device("UIDFWUP")
        device.deviceInfo.deviceVersion = "V2.3.1"
        standin.cloud.DeviceEndpoints.deviceOnline("UIDFWUP", "sk-fwup").version = "V2.3.1"
        device.belvirexInfo.is_online = 1
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(standin.cloud.CloudServer.start().baseUrl() + "standin/firmware/publish")
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"device_id\":\"UIDFWUP\",\"version\":\"V2.4.0\"}"))
            .build()).execute().close()
        val activity = openPage(NewCameraDetailActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        waitFor("the firmware offer") { activity.findViewById<android.view.View>(R.id.iv_fw_new).visibility == android.view.View.VISIBLE }

        activity.findViewById<android.view.View>(R.id.rl_fw_update).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_ok).performClick()
        waitFor("the progress", true) { (ShadowDialog.getLatestDialog() as? android.app.ProgressDialog)?.progress ?: 0 >= 40 }
        // the bar shows the camera's own progress, so it passes the half
        waitFor("the progress past half", true) { (ShadowDialog.getLatestDialog() as? android.app.ProgressDialog)?.progress ?: 0 > 60 }
        // another screen's dialog (an earlier test's late answer) may show after the prompt: look at every shown dialog
        waitFor("the prompt to finish", true) { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tv_dialog_content)?.text ==
            activity.getString(R.string.device_upgrade_prompt) } }
        assertEquals("V2.4.0", sentTo(cameras[0], 66400)!!.get("version").asString)
        // back up, the camera runs V2.4.0: the cloud no longer offers it (the home page's "new" mark goes)
        waitFor("the camera back up") { standin.cloud.DeviceEndpoints.device("UIDFWUP").version == "V2.4.0" }
        var offered: Boolean? = null
        com.belvirex.biz.firmware_update.FirmwareModelImpl().getFirmwareData(listOf("UIDFWUP"), "V2.3.1",
            object : com.belvirex.biz.firmware_update.FirmwareUpdateModel.OnFirmwareCallback {
                override fun onFirmFailed() {}
                override fun onFirmSuccess(response: com.belvirex.common.bean.FirmwareUpdateResponse) { offered = true }
                override fun onFirmSuccessMore(response: com.belvirex.common.bean.FirmwareUpdateResponse) { offered = true }
                override fun onNoFirmware() { offered = false }
            })
        waitFor("the firmware check") { offered != null }
        assertFalse(offered!!)
    }

    /** The detail page's password row opens the security settings, whose switch is set on the camera and reads back on when opened again. */
    @Test
    fun securitySwitchFromTheDetailRowIsSetAndReadBack() {
        val device = device("UIDSECURE", BelvirexDeviceProperties().apply { security_enhance_switch = 1; security_enhance_pwd = "admin123" })
        val detail = openPage(NewCameraDetailActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        detail.findViewById<android.view.View>(R.id.rl_changepwd).performClick()
        val opened = shadowOf(detail).nextStartedActivityForResult
        val security = openPage(SecuritySettingsActivity::class.java, opened.intent).setup().get()
        val switch = security.findViewById<android.view.View>(R.id.rl_security_pwd_switch).findViewById<android.view.View>(R.id.iv_switch)
        assertFalse(switch.isSelected)

        switch.performClick()
        waitFor("the camera's answer") { switch.isSelected }
        assertEquals(3, sentTo(cameras[0], 66516)!!.get("security_enhanced_switch").asInt)
        security.onBackPressed()
        shadowOf(detail).receiveResult(opened.intent, shadowOf(security).resultCode, shadowOf(security).resultIntent)
        detail.findViewById<android.view.View>(R.id.rl_changepwd).performClick()
        val again = openPage(SecuritySettingsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertTrue(again.findViewById<android.view.View>(R.id.rl_security_pwd_switch).findViewById<android.view.View>(R.id.iv_switch).isSelected)
    }

    /** A hub switch the camera refuses shows the app's failure message and stays as the camera holds it. */
    @Test
    fun hubSwitchTheCameraRefusesSaysItFailed() {
        val device = device("UIDREFUSE")
        cameras[0].refuse(66352)
        val hub = openPage(NewDeviceSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()

        hub.findViewById<android.view.View>(R.id.rotation_tv).performClick()
        waitFor("the camera's answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == hub.getString(R.string.set_fail) }
        assertFalse(hub.findViewById<android.view.View>(R.id.rotation_tv).isSelected)
        assertTrue(cameras[0].getState(66352) == null || !cameras[0].getState(66352).has("value"))
    }

    /** The hub's Flip turned on is sent as the camera's code for a flipped picture (3), which its answer confirms. */
    @Test
    fun hubFlipTurnedOnIsTaken() {
        val hub = openPage(NewDeviceSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device("UIDFLIP"))).setup().get()
        val flip = hub.findViewById<android.view.View>(R.id.rotation_tv)

        flip.performClick()
        waitFor("the camera's answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == hub.getString(R.string.set_success) }
        assertTrue(flip.isSelected)
        assertEquals(3, sentTo(cameras[0], 66352)!!.get("value").asInt)
    }

    /** The hub shows the indicator light as the device holds it (on), so a tap turns it off. */
    @Test
    fun hubShowsTheIndicatorLightTheDeviceHolds() {
        val device = device("UIDLEDON", BelvirexDeviceProperties().apply { led = 1 })
        // the phone is online (the hub refuses the switch without a network)
        standin.AddDeviceWorld.joinWifi("HomeNet")
        val hub = openPage(NewDeviceSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        val light = hub.findViewById<android.view.View>(R.id.indicator_light_switch)
        assertTrue(light.isSelected)

        light.performClick()
        waitFor("the camera's answer") { !light.isSelected }
        assertEquals(0, sentTo(cameras[0], 66390)!!.get("value").asInt)
    }

    /** The hub's firmware row marks the newer firmware the cloud offers and, tapped, offers it (the list's upgrade dialog). */
    @Test
    fun hubFirmwareRowOffersTheNewerFirmware() {
        val device = device("UIDFWHUB")
        device.deviceInfo.deviceVersion = "V2.3.1"
        standin.cloud.DeviceEndpoints.deviceOnline("UIDFWHUB", "sk-fwhub").version = "V2.3.1"
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(standin.cloud.CloudServer.start().baseUrl() + "standin/firmware/publish")
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"device_id\":\"UIDFWHUB\",\"version\":\"V2.4.0\"}"))
            .build()).execute().close()
        val hub = openPage(NewDeviceSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        waitFor("the new-firmware mark") { hub.findViewById<android.view.View>(R.id.iv_fw_new).visibility == android.view.View.VISIBLE }

        hub.findViewById<android.view.View>(R.id.rl_fw_update).performClick()
        // the row's click listener takes taps again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_update_versionName).text.contains("V2.4.0"))
        assertNull(shadowOf(hub).nextStartedActivity)
    }

    /** The hub's time sync, confirmed, sends the phone's time to the camera. */
    @Test
    fun hubTimeSyncSendsThePhonesTime() {
        val hub = openPage(NewDeviceSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device("UIDSYNC"))).setup().get()

        hub.findViewById<android.view.View>(R.id.rl_device_time_syn).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_ok).performClick()
        waitFor("the phone's time at the camera") { sentTo(cameras[0], 66405) != null }
        assertTrue(Math.abs(sentTo(cameras[0], 66405)!!.get("time").asLong - System.currentTimeMillis() / 1000) < 60)
    }

    /** The hub shows the wide dynamic range the camera holds (on), so the first tap turns it off. */
    @Test
    fun hubWideDynamicRangeShowsTheCamerasStateAndATapTurnsItOff() {
        val device = device("UIDWDR", BelvirexDeviceProperties().apply { wdr_mode = 1 })
        val hub = openPage(NewDeviceSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        val hdr = hub.findViewById<android.view.View>(R.id.hdr_tv)
        assertTrue(hdr.isSelected)

        hdr.performClick()
        waitFor("the camera's answer") { !hdr.isSelected }
        assertEquals(0, sentTo(cameras[0], 66540)!!.get("value").asInt)
    }

    /** Stop recording on low battery, off, turned on: the camera's answer confirms it and the switch shows on. */
    @Test
    fun hubStopRecordingOnLowBatteryTurnedOnIsTaken() {
        val device = device("UIDLOWBAT", BelvirexDeviceProperties().apply { low_battery_push_switch = 0 })
        standin.AddDeviceWorld.joinWifi("HomeNet")
        val hub = openPage(NewDeviceSettingActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()
        val stop = hub.findViewById<android.view.View>(R.id.stop_record_switch)

        stop.performClick()
        waitFor("the camera's answer") { stop.isSelected || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == hub.getString(R.string.set_fail) }
        assertEquals(hub.getString(R.string.set_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(stop.isSelected)
    }

    /** The timed reboot switched on is sent to the camera and, once it answers, shows on (and stays on when read again). */
    @Test
    fun timedRebootSwitchedOnShowsOn() {
        val schedule = com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean().apply {
            start_time = "00:00"; stop_time = "03:00"; week = mutableListOf(1, 2, 3, 4, 5, 6, 7); fixed_reboot_time = "02:00"
        }
        val device = device("UIDTIMED", BelvirexDeviceProperties().apply { fixed_time_reboot = schedule })
        val activity = openPage(DeviceRebootSetActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()

        activity.findViewById<android.view.View>(R.id.cl_restart_switch).findViewById<android.view.View>(R.id.iv_switch).performClick()
        waitFor("the camera's answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.set_success) }
        assertEquals(1, sentTo(cameras[0], 66511)!!.getAsJsonObject("fixed_time_reboot_setting").get("switch_enable").asInt)
        assertTrue(activity.findViewById<android.view.View>(R.id.cl_restart_switch).findViewById<android.view.View>(R.id.iv_switch).isSelected)
        assertEquals(1, device.fixedTimeRebootSwitchStatus)
    }

    /** The timed reboot switched on keeps the weekday the user chose: the camera is sent it and the week row reads it back. */
    @Test
    fun timedRebootSwitchedOnKeepsTheChosenDay() {
        val schedule = com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean().apply {
            start_time = "00:00"; stop_time = "03:00"; week = mutableListOf(3); fixed_reboot_time = "02:00"
        }
        val device = device("UIDWEEKDAY", BelvirexDeviceProperties().apply { fixed_time_reboot = schedule })
        val activity = openPage(DeviceRebootSetActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()

        activity.findViewById<android.view.View>(R.id.cl_restart_switch).findViewById<android.view.View>(R.id.iv_switch).performClick()
        waitFor("the camera's answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.set_success) }
        assertEquals("[3]", sentTo(cameras[0], 66511)!!.getAsJsonObject("fixed_time_reboot_setting").get("week").toString())
        assertTrue(shows(activity.findViewById<android.view.View>(R.id.cl_restart_week)!!, activity.getString(R.string.every_week3)))
    }

    /** The timed reboot's time row lists the app's time slots, starts on the one the camera holds, and the slot confirmed is sent to the camera. */
    @Test
    fun rebootTimeSlotIsPickedFromTheListedSlots() {
        val schedule = com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean().apply {
            switch_enable = 1; start_time = "03:00"; stop_time = "06:00"; week = mutableListOf(1, 2, 3, 4, 5, 6, 7); fixed_reboot_time = "04:00"
        }
        val device = device("UIDSLOT", BelvirexDeviceProperties().apply { fixed_time_reboot = schedule })
        val activity = openPage(DeviceRebootSetActivity::class.java, Intent().putExtra("DEVICE_INFO", device)).setup().get()

        activity.findViewById<android.view.View>(R.id.cl_restart_time).performClick()
        val picker = shadowOf(activity.application).latestPopupWindow.contentView as android.view.ViewGroup
        val wheel = picker.getChildAt(1) as android.widget.NumberPicker
        assertEquals("03:00~06:00", wheel.displayedValues?.get(wheel.value))
        (picker.getChildAt(0) as android.view.ViewGroup).getChildAt(2).performClick()
        waitFor("the camera's answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.set_success) }
        assertEquals("06:00", sentTo(cameras[0], 66511)!!.getAsJsonObject("fixed_time_reboot_setting").get("stop_time").asString)
    }

    /** An alarm push type switched on goes to the camera, shows on, and the cloud then holds it for the next reading. */
    @Test
    fun alarmPushTypeSwitchedOnShowsOnAndIsKept() {
        val device = device("UIDPUSHTYPE")
        val activity = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.AlarmMessageTypeActivity::class.java,
            Intent().putExtra("DEVICE_INFO", device)).setup().get()

        activity.findViewById<android.view.View>(R.id.lin_face_detection).findViewById<android.view.View>(R.id.iv_switch).performClick()
        waitFor("the camera's answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.set_success) }
        assertTrue(activity.findViewById<android.view.View>(R.id.lin_face_detection).findViewById<android.view.View>(R.id.iv_switch).isSelected)
        assertEquals(2, standin.cloud.SettingsEndpoints.properties("UIDPUSHTYPE").get("push_alarm_type").asInt)
    }

    /** Manual on the light intensity page is sent as mode 1 for the single light (index -1), and the camera's answer ticks it. */
    @Test
    fun manualLightIntensityIsSentAsManual() {
        val device = device("UIDBRIGHT")
        val page = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.LightIntensityActivity::class.java,
            Intent().putExtra("DEVICE_INFO", device)).setup().get()
        val manual = page.findViewById<android.view.View>(R.id.check_view_manual_model) as CheckItemView

        manual.performClick()
        waitFor("the camera's answer") { cameras[0].getState(66532) != null }
        assertEquals(1, sentTo(cameras[0], 66532)!!.get("lighting_mode").asInt)
        assertEquals(-1, sentTo(cameras[0], 66532)!!.get("lighting_index").asInt)
        waitFor("Manual ticked") { manual.getCheckStatus() }
    }

    /** Alarm videos marked On and saved read back On on the page opened again. */
    @Test
    fun markedAlarmVideosReadBackOn() {
        val device = device("UIDMARK").apply {
            deviceInfo.deviceFeatures = mapOf("video_mark_red" to "1")
            deviceInfo.featureList = listOf(2049)
        }
        val page = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.VideoMarkRedSetActivity::class.java,
            Intent().putExtra("DEVICE_INFO", device)).setup().get()
        page.findViewById<android.view.View>(R.id.rl_open).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<android.view.View>(R.id.tx_save).performClick()
        waitFor("the camera's answer") { cameras[0].getState(66476) != null && device.vieoStandardRed }

        val reopened = openPage(com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.VideoMarkRedSetActivity::class.java,
            Intent().putExtra("DEVICE_INFO", device)).setup().get()
        assertTrue((reopened.findViewById<android.view.View>(R.id.rl_open) as CheckItemView).getCheckStatus())
    }

    /** Two alarm push periods saved list on the page (over the push setting its caller hands it), and again from the cloud's record. */
    @Test
    fun twoAlarmPushPeriodsReadBack() {
        val device = device("UIDPERIODS")
        fun page(shown: NewDeviceInfo) = openPage(com.belvirex.qiaoanzhilian.ui.activity.setting.TimePlanSetActivity::class.java,
            Intent().putExtra("DEVICE_INFO", shown).putExtra("schedule_type", 1)
                .putExtra("deviceSettingInfo", "{\"warnMsgPushSetting\":{\"pushEnable\":1,\"msgPushRate\":0}}")).setup().get()
        val plan = page(device)
        val periods = com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean().apply {
            week = mutableListOf(1, 2)
            week1 = mutableListOf("07:30:00-22:15:59", "01:00:00-05:30:59")
            week2 = mutableListOf("07:30:00-22:15:59")
        }
        plan.onActivityResult(122, 123, Intent().putExtra("set_plan_time", periods))
        waitFor("the camera's answer") { cameras[0].getState(66454) != null && plan.adapter.itemCount > 0 }
        assertEquals(2, plan.adapter.itemCount)
        val reported = com.google.gson.Gson().fromJson(standin.cloud.SettingsEndpoints.properties("UIDPERIODS"), BelvirexDeviceProperties::class.java)
        assertEquals(2, page(device("UIDPERIODS-2", reported)).adapter.itemCount)
    }

    /** A push period deleted while the camera refuses the new plan is still in the plan the caller gets back. */
    @Test
    fun pushPeriodDeletedButRefusedStaysInThePlan() {
        val plan = openPage(com.belvirex.qiaoanzhilian.ui.activity.setting.TimePlanSetActivity::class.java,
            Intent().putExtra("DEVICE_INFO", device("UIDREFUSED")).putExtra("schedule_type", 1)).setup().get()
        val periods = com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean().apply {
            week = mutableListOf(1)
            week1 = mutableListOf("07:30:00-22:15:59", "01:00:00-05:30:59")
        }
        plan.onActivityResult(122, 123, Intent().putExtra("set_plan_time", periods))
        waitFor("the camera's answer") { plan.adapter.itemCount == 2 }
        cameras[0].refuse(66454)
        plan.onDeleteClick(0, null)
        waitFor("the camera's refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == plan.getString(R.string.alarm_push_time_set_fail) }

        plan.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        val kept = shadowOf(plan).resultIntent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo
        assertEquals(2, kept.newMsgPushSchedule.week1.size)
    }
}
