/*
 * Kotlin Robolectric tests for algorithm settings, talking to an in-process MqttBroker and an
 * MqttCameraStandIn. setUp boots the app objects, fakes an internet connection and connects the
 * account cluster over SSL. It then starts the camera, marks it online, connects a per-camera
 * cluster subscribed to its reply topic and adds a NewDeviceInfo to MainPageHelper's device list;
 * tearDown undoes these steps. One test publishes version 2 of algorithm 15 for a paid face
 * package, upgrades and then uninstalls it from the settings page, and passes RESULT_OK back to
 * the details page. The other names two faces and switches their pushes through the camera's state
 * 69632, including a refusal.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.setting.base.LifecycleAwareMessageHandler
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.AddDeviceTestSupport
import com.belvirex.mqttlibrary.DeviceMqttBean
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttConnectCallback
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.StandInRunner
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentDetailsActivity
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FaceManagerActivity
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FacePushSettingActivity
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FacesManager
import com.belvirex.qiaoanzhilian.RxUtils
import com.belvirex.lib_common_ui.bean.MsgDetailData
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.cloud.CloudServer
import standin.cloud.DeviceEndpoints
import standin.cloud.StoreTestOrders
import standin.mqtt.MqttBroker
import standin.mqtt.MqttCameraStandIn
import standin.mqtt.MqttServiceBinding
import java.time.Duration
import standin.mqtt.trusting

/**
 * A held face-recognition package (paid by test code only) opens, from its details page, the
 * algorithm's settings on its camera; a version the maker published above the installed one is offered
 * and installed by the camera with progress, and uninstalling hands RESULT_OK back to the details page.
 */
@RunWith(StandInRunner::class)
class AlgorithmSettingTest {

    /**
     * One uid ties together the camera, the cloud device, the cluster name, the paid order and the
     * device row.
     */
    private val uid = "BVX-ALG-000001"
    private lateinit var broker: MqttBroker
    /**
     * Nullable so that tearDown can skip stop() when setUp failed before the camera started.
     */
    private var camera: MqttCameraStandIn? = null
    /**
     * Only the upgrade test sets this, so tearDown forgets an order only when one was made.
     */
    private var buzSn: String? = null
    private var device: NewDeviceInfo? = null

    /** Waits with the main looper's clock kept in step with the real one (the page's timers run on it). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Each round sleeps 20 ms, then advances the main looper by the real time elapsed, so
        // delayed messages fire at their real due times. For example, if 23 ms have passed, the
        // looper clock moves 23 ms. After 60 s, check throws IllegalStateException naming what was
        // awaited.
        val end = System.currentTimeMillis() + 60_000
        var last = System.currentTimeMillis()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
        }
    }

    /**
     * Starts a connection through the given function and blocks in waitFor until onConnectSuccess
     * sets the flag. onConnectFailure raises an AssertionError from the callback.
     */
    private fun connect(bean: DeviceMqttBean, what: String, start: (MqttConnectCallback) -> Unit) {
        var connected = false
        start(object : MqttConnectCallback {
            override fun onConnectSuccess() {
                connected = true
            }

            override fun onConnectFailure(exception: Throwable) {
                throw AssertionError(exception)
            }
        })
        waitFor(what) { connected }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication(app)
        MqttServiceBinding.install(app)
        // signed in: the page's face entry asks the cloud for the account's faces
        AddDeviceTestSupport.signIn("algorithm.settings@example.com")
        // the phone is online (the page checks before it upgrades or uninstalls)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network is given the internet capability because the page checks for a
        // connection before it upgrades or uninstalls.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        broker = MqttBroker.start()
        // The message handler is initialised before the first MQTT connection is made.
        LifecycleAwareMessageHandler.init()
        // The account connection uses the broker's SSL port, trusts the broker's CA certificate
        // and subscribes to no topics.
        val account = DeviceMqttBean("account", broker.sslHostPort(), trusting(broker.caCertificatePem()), emptyList())
        connect(account, "the account connection") { MqttBasicHelp.initMultiCluster(listOf(account), "user", "token", it) }
        // The camera connects to the broker over plain TCP, while the app connects over SSL.
        camera = MqttCameraStandIn(uid, broker.tcpUri()).start()
        DeviceEndpoints.deviceOnline(uid, "sk-alg")
        // The cluster id "cluster-$uid" must equal mongoClusterId below so the app routes this
        // device through it. The cluster subscribes to the camera's reply topic.
        val cluster = DeviceMqttBean("cluster-$uid", broker.sslHostPort(), trusting(broker.caCertificatePem()),
            listOf(MqttCameraStandIn.REPLY_TOPIC_PRE + uid))
        connect(cluster, "the camera's cluster") { MqttBasicHelp.addSingleCluster(cluster, it) }
        device = NewDeviceInfo(DeviceInfo().apply {
            uId = uid
            mqtt_url = broker.sslHostPort()
            mongoClusterId = "cluster-$uid"
        })
        // The page finds the device in this shared list; tearDown removes it again.
        MainPageHelper.getDeviceListData().add(device)
    }

    @After
    fun tearDown() {
        MainPageHelper.getDeviceListData().remove(device)
        buzSn?.let { StoreTestOrders.forget(it) }
        // Undoes the publish at the start of the upgrade test, so the next test sees no newer
        // version.
        StoreTestOrders.unpublishAlgorithm(15)
        camera?.stop()
        MqttBasicHelp.disconnectAll()
    }

    @Test
    fun aPublishedVersionInstallsWithProgressAndUninstallingReloadsTheDetails() {
        // The returned order id is kept so tearDown can forget the order.
        buzSn = StoreTestOrders.paid(uid, "1", "ai_face", uid)
        // Publishes version 2 of algorithm 15 through the cloud's publish endpoint, above the V1
        // the camera reports.
        val publish = Request.Builder().url(CloudServer.start().baseUrl() + "standin/alg/publish")
            .post(RequestBody.create(MediaType.parse("application/json"), "{\"algorithm_id\":15,\"version\":\"2\"}")).build()
        OkHttpClient().newCall(publish).execute().close()

        val details = Robolectric.buildActivity(IntelligentDetailsActivity::class.java,
            Intent().putExtra("vas_pkg_id", 115)).setup().get()
        val deviceRow = (details.findViewById<View>(R.id.intelligent_details_device_tv) as TextView)
        // The details page has loaded once its device row shows the camera's uid.
        waitFor("the package's details") { deviceRow.text.toString() == uid }
        deviceRow.performClick()
        // The start is captured together with its request code, 1101, which the test later uses to
        // hand the result back to the details page.
        val opened = shadowOf(details).nextStartedActivityForResult
        assertEquals(AlgorithmSettingActivity::class.java.name, opened.intent.component!!.className)
        assertEquals(1101, opened.requestCode)

        val settings = Robolectric.buildActivity(AlgorithmSettingActivity::class.java, opened.intent).setup().get()
        waitFor("the upgrade offer") { settings.findViewById<View>(R.id.upgrade_layout).visibility == View.VISIBLE }
        // The installed version V1 is shown while the newer version is offered.
        assertEquals("V1", (settings.findViewById<View>(R.id.algorithm_version) as TextView).text.toString())
        // the face-recognition algorithm opens its face library
        settings.findViewById<View>(R.id.layout_face).performClick()
        assertEquals(FaceManagerActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        settings.findViewById<View>(R.id.upgrade_tv).performClick()
        // A value strictly between 2 and 99 proves the page showed an intermediate progress report
        // from the camera, not just the start or the end.
        waitFor("the camera's progress") { settings.progressNum in 2..99 }
        waitFor("version 2 installed") { (settings.findViewById<View>(R.id.algorithm_version) as TextView).text.toString() == "V2" }
        // nothing newer than the installed version is offered any more
        waitFor("the upgrade offer gone") { settings.findViewById<View>(R.id.upgrade_layout).visibility == View.GONE }

        settings.findViewById<View>(R.id.uninstall_algorithm_tv).performClick()
        // Confirms the uninstall in the dialog the click opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_ok).performClick()
        waitFor("the uninstall") { settings.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        // Hands RESULT_OK to the details page as if the settings page had returned. The details
        // page then reloads, its device row empties, and it sets RESULT_OK itself.
        shadowOf(details).receiveResult(opened.intent, Activity.RESULT_OK, null)
        waitFor("the details shown again") { deviceRow.text.isEmpty() }
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    @Test
    fun theFacePushPageSwitchesANamedFaceAndKeepsWhatTheCameraTook() {
        // Counts successful namings; the wait below compares it with the face id.
        var named = 0
        for ((face, name) in listOf("7" to "Alice", "8" to "Bob")) {
            FacesManager.correctionFace(null, uid, 1, face, name, null, null, null, face, null, 1,
                object : RxUtils.RequestResultListener<MsgDetailData> {
                    override fun onSuccess(data: MsgDetailData?) { named++ }
                    override fun onFailure(code: String?, msg: String?) = throw AssertionError(msg)
                    override fun onError(throwable: Throwable?) = throw AssertionError(throwable)
                })
            // one at a time, so the library lists them in the order named
            waitFor("$name named") { named == face.toInt() - 6 }
        }
        val page = Robolectric.buildActivity(FacePushSettingActivity::class.java,
            Intent().putExtra("DEVICE_ID", uid)).setup().get()
        val list = page.findViewById<View>(R.id.ll_face_list) as LinearLayout
        // One switch per named face, in the order the faces were named.
        waitFor("the named faces") { list.childCount == 2 }
        val bob = list.getChildAt(1) as Switch
        assertEquals("Bob", bob.text.toString())
        bob.performClick()
        // The switch stays disabled while the camera answers, and is enabled again once the answer
        // arrives.
        waitFor("the camera's answer") { bob.isEnabled }
        // The state the camera holds for 69632 must now show push off for face 7 and on for face
        // 8.
        val held = camera!!.getState(69632)
        assertEquals(1, held["enable"].asInt)
        assertEquals("[{\"face_id\":7,\"push_enable\":0},{\"face_id\":8,\"push_enable\":1}]", held["face_list"].toString())
        assertTrue(bob.isChecked)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // reopened, the page shows the states the camera took
        val again = Robolectric.buildActivity(FacePushSettingActivity::class.java,
            Intent().putExtra("DEVICE_ID", uid)).setup().get().findViewById<View>(R.id.ll_face_list) as LinearLayout
        waitFor("the named faces again") { again.childCount == 2 }
        // A freshly opened page reads the states from the camera: Alice off, Bob on.
        assertEquals(listOf(false, true), (0..1).map { (again.getChildAt(it) as Switch).isChecked })
        // a camera that refuses leaves the switch as it was
        camera!!.refuse(69632)
        bob.performClick()
        waitFor("the camera's refusal") { bob.isEnabled }
        assertTrue(bob.isChecked)
        assertFalse((list.getChildAt(0) as Switch).isChecked)
    }
}
