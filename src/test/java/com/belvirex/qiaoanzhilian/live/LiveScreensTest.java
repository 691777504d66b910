/*
 * Robolectric tests drive the app's live pages (P2P, RTC, gun-ball, lock, doorbell, map and
 * cloud-clip pages) against cameras registered with StandInCamera, and assert on what the pages
 * show and on the state each camera records. Most tests follow one pattern: register a camera, put
 * a matching device into the home list with listed (which also creates its P2P camera), build the
 * page with an Intent carrying the uid, then poll with waitFor until the asynchronous picture,
 * view or camera change appears. The page field holds the controller of the page under test, and
 * tearDown resets the shared playback, camera registry and device list after every test. Tests
 * that need MQTT call onMqtt before listing the device, point the device at the broker, and
 * disconnect all clusters at their end.
 */
package com.belvirex.qiaoanzhilian.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum;
import com.belvirex.androidmysdk.setting.base.LifecycleAwareMessageHandler;
import com.belvirex.basic.app.PlayHelp;
import com.belvirex.p2p.P2PManager;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.config.PathConfig;
import com.belvirex.lib_common_ui.dialog.EventScreenPopup;
import com.belvirex.lib_common_ui.view.WordImageView;
import com.belvirex.mqttlibrary.DeviceMqttBean;
import com.belvirex.mqttlibrary.MqttBasicHelp;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.StandIns;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ali.view.DoorbellOneTouchCallActivity;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraLivePlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.PresetClickHandler;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDoorPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.map.DeviceMapActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.DoorbellPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.DoorbellCloudPlayBackActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.DoorbellCloudPlayBackTransitionActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.VideoMonitor;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.InterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import standin.camera.StandInCamera;
import standin.cloud.CloudVideoEndpoints;
import standin.cloud.StoreTestOrders;
import standin.mqtt.BrokerTrustKt;
import standin.mqtt.MqttBroker;
import standin.mqtt.MqttCameraStandIn;
import standin.mqtt.MqttServiceBinding;

/**
 * The live screens as a user drives them after picking a device on the home list: each player opens
 * for its device, shows the stand-in camera's picture, and its buttons act on that camera.
 */
@RunWith(StandInRunner.class)
public class LiveScreensTest {

    /**
     * Controller of the page the current test opened; tearDown destroys it when non-null, so a
     * test that destroys its page itself sets this to null, and a test that switches pages
     * destroys the old one before reassigning.
     */
    private ActivityController<?> page;

    /** The app's start once the user has agreed to the privacy policy (the SDKs it sets up then). */
    @Before
    public void appStarted() {
        // The agreement flag is written before initComponents so that the component setup that
        // follows runs in the agreed state.
        SharedPrefsManager.putBoolean("is_read_agree_protocal", true);
        ComponentManager.initComponents(RuntimeEnvironment.getApplication());
        // Phone-side conditions the pages depend on: a joined Wi-Fi network, and free storage for
        // the snapshots and recordings the album tests save.
        standin.AddDeviceWorld.joinWifi("HomeNet");
        StandIns.phoneHasFreeStorage();
        // the user allows the microphone for talk
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // no tap of an earlier test (on its own clock) makes the first tap here look too fast
        ReflectionHelpers.setStaticField(CommonUiHelper.class, "lastClickTime", 0L);
    }

    /**
     * Runs after every test, passed or failed, because the device list and the camera registry are
     * static and would otherwise carry one test's devices into the next.
     */
    @After
    public void tearDown() {
        if (page != null) page.pause().stop().destroy();
        // The player helper is a process-wide singleton, so its playback is released even when the
        // test already destroyed its page.
        PlayHelp.getInstance().releasePlay();
        StandInCamera.clear();
        MainPageHelper.getDeviceListData().clear();
    }

    /**
     * Polls the condition until it holds: each pass advances the main looper by 20 ms so posted
     * and delayed callbacks run, then sleeps 5 ms of real time so the P2P, MQTT and network
     * threads can progress. The 15 s limit is on the wall clock, so a condition never met fails
     * with an AssertionError naming what was awaited. Tests also use it as a pause that keeps the
     * looper running, with a condition that only compares the clock to a deadline.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A device of the home list, as the device-list answer gives it and the list makes its camera. */
    static NewDeviceInfo listed(String uid, String password, String properties) {
        // Same as the four-argument form with the model fixed to "C2".
        return listed(uid, password, "C2", properties);
    }

    /**
     * The device is parsed with Gson from JSON shaped like the device-list answer: status 1,
     * online, nicknamed Hall. Properties is spliced in raw, so it must itself be valid JSON, such
     * as {} or {"p2p_type":2}. The tests use p2p_type 1 for cameras opened in the RTC player and 2
     * for the P2P players. The uid and password must contain no quote or backslash, since they are
     * inserted without escaping.
     */
    static NewDeviceInfo listed(String uid, String password, String model, String properties) {
        NewDeviceInfo device = new Gson().fromJson("{\"deviceInfo\":{\"uId\":\"" + uid + "\",\"status\":1,\"devicePwd\":\""
                + password + "\",\"belvirex_info\":{\"is_online\":1,\"nick_name\":\"Hall\",\"device_model\":\"" + model + "\","
                + "\"properties\":" + properties + "}}}", NewDeviceInfo.class);
        // Adds the device to the static home list, as a list load would; tearDown clears it.
        MainPageHelper.getDeviceListData().add(device);
        // Creates the P2P camera object for the device, converted to the SDK's device type, so a
        // player opened afterwards has a camera for the uid.
        P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(device));
        return device;
    }

    /**
     * Presses the view for ms milliseconds: ACTION_DOWN at (1,1), then a waitFor pause that keeps
     * the looper running so anything the press started (repeated commands, timers) fires, then
     * ACTION_UP with the same down time so both events form one gesture. With ms = 0 this is a
     * real touch tap rather than a performClick.
     */
    private static void hold(View button, long ms) {
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        long until = System.currentTimeMillis() + ms;
        waitFor("the button held", () -> System.currentTimeMillis() > until);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The camera's MQTT side on the broker, and the app joined to the topic of the camera's answers. */
    private static MqttBroker onMqtt(String uid) {
        standin.cloud.MqttEndpoints.cameraFor(uid);
        MqttBroker broker = MqttBroker.start();
        // The reply topic is the prefix plus the uid; the cluster configured below subscribes to
        // exactly this one topic, so seeing it subscribed proves the app is listening for this
        // camera.
        String topic = MqttCameraStandIn.REPLY_TOPIC_PRE + uid;
        // A concurrent set, because the broker calls onSubscribe on its own threads while waitFor
        // reads the set on the test thread.
        Set<String> joined = ConcurrentHashMap.newKeySet();
        InterceptHandler joins = new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "live-screens-joins";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage msg) {
                joined.add(msg.getTopicFilter());
            }

            // Session loop errors are ignored; only subscribe events are watched.
            @Override
            public void onSessionLoopError(Throwable error) {
            }
        };
        // The handler is added before the client is set up, so the subscription cannot happen
        // before it is being watched.
        broker.server().addInterceptHandler(joins);
        // The service binding and the message handler are both set up before initMultiCluster
        // starts the connection below.
        MqttServiceBinding.install(RuntimeEnvironment.getApplication());
        LifecycleAwareMessageHandler.INSTANCE.init();
        // One cluster, named after the uid, pointed at the broker's TLS host and port with a trust
        // setup built from the broker's CA certificate, subscribing only to the reply topic.
        MqttBasicHelp.INSTANCE.initMultiCluster(List.of(new DeviceMqttBean("cluster-" + uid,
                broker.sslHostPort(), BrokerTrustKt.trusting(broker.caCertificatePem()), List.of(topic))), "user", "token", null);
        waitFor("the MQTT connection", () -> MqttBasicHelp.INSTANCE.isConnected("ssl://" + broker.sslHostPort()));
        waitFor("the camera's topic joined", () -> joined.contains(topic));
        // Removed once the topic is seen, so subscriptions from later tests do not reach this set.
        broker.server().removeInterceptHandler(joins);
        // in place once acknowledged
        long acknowledged = System.currentTimeMillis() + 500;
        waitFor("the acknowledgement", () -> System.currentTimeMillis() > acknowledged);
        return broker;
    }

    /**
     * The P2P player takes the uid under DEVICE_ID and is returned only after it has shown at
     * least one frame.
     */
    private CameraPlayerNewActivity openPlayer(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPlayerNewActivity.class).putExtra("DEVICE_ID", uid);
        return (CameraPlayerNewActivity) showsThePicture(CameraPlayerNewActivity.class, intent);
    }

    /** Opens the RTC player on a listed camera and waits for its live picture. */
    private ActivityCameraLivePlayerBinding openRtcPlayer(String uid) {
        // The RTC player takes the uid under deviceUid, not DEVICE_ID as the P2P players do.
        page = Robolectric.buildActivity(CameraLivePlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CameraLivePlayerActivity.class).putExtra("deviceUid", uid)).setup();
        ViewGroup content = page.get().findViewById(android.R.id.content);
        // The data binding is recovered from the content view's first child, the root of the
        // activity's bound layout. getLiveEnable is a Boolean that can be null before the stream
        // starts, hence Boolean.TRUE.equals rather than unboxing.
        ActivityCameraLivePlayerBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        waitFor("the live picture", () -> Boolean.TRUE.equals(binding.getLiveEnable()));
        return binding;
    }

    /**
     * Works for any player whose layout has R.id.soft_monitor: the picture counts as shown once
     * the monitor's video view, read as a VideoMonitor, reports more than zero frames. The
     * controller is kept in page so tearDown destroys it.
     */
    private Activity showsThePicture(Class<? extends Activity> player, Intent intent) {
        page = Robolectric.buildActivity(player, intent).setup();
        SoftMonitor monitor = page.get().findViewById(R.id.soft_monitor);
        waitFor("the picture", () -> ((VideoMonitor) monitor.videoView).getFramesShown() > 0);
        return page.get();
    }

    /** The single-lens P2P player shows the camera's picture; talk and a held PTZ arrow act on the camera. */
    @Test
    public void p2pPlayerShowsThePictureAndItsButtonsActOnTheCamera() {
        // The camera's password matches the one its home-list entry gives, so the player's
        // connection succeeds.
        StandInCamera cam = StandInCamera.add("LIVE-SCR-1", "pw");
        listed("LIVE-SCR-1", "pw", "{\"p2p_type\":2}");
        CameraPlayerNewActivity player = openPlayer("LIVE-SCR-1");

        player.findViewById(R.id.lin_voice_intercom).performClick();
        waitFor("talk open on the camera", () -> cam.talking);

        // The position is read before the press; the assertion runs right after release, so
        // movement must already have reached the camera while the arrow was held. The stop code
        // may arrive later, hence the wait.
        int x = cam.ptzX;
        hold(player.findViewById(R.id.img_ptz_right), 700);
        assertTrue(cam.ptzX > x);
        waitFor("the stop", () -> cam.lastPtzCode == MYPtzControlEnum.STOP.getCode());
    }

    /** A camera that refuses the password its home row hands: the player shows the refusal and offers a retry, which asks the camera again. */
    @Test
    public void refusedPasswordShowsTheErrorPage() {
        // The camera expects a different password from the "pw" its list entry hands the player,
        // so every connection attempt is refused.
        StandInCamera.add("LIVE-PWD-1", "reset-on-site");
        listed("LIVE-PWD-1", "pw", "{\"p2p_type\":2}");
        page = Robolectric.buildActivity(GunBallCameraPlayerNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GunBallCameraPlayerNewActivity.class).putExtra("DEVICE_ID", "LIVE-PWD-1")).setup();
        TextView retry = page.get().findViewById(R.id.tv_play_btn);
        waitFor("the refusal", retry::isShown);
        // The retry button carries the password error and the retry prompt on two lines.
        assertEquals(page.get().getString(R.string.password_error) + "\n" + page.get().getString(R.string.live_retry), retry.getText().toString());

        // Retry tries the camera again, which refuses again
        retry.performClick();
        // Waiting for the button to hide first proves a new attempt began, so the show that
        // follows is a fresh refusal and not the first one still on screen.
        waitFor("the retry", () -> !retry.isShown());
        waitFor("the second refusal", retry::isShown);
        assertEquals(page.get().getString(R.string.password_error) + "\n" + page.get().getString(R.string.live_retry), retry.getText().toString());
    }

    /** An RTC camera of the list opens the RTC player, which goes live on the camera's stream. */
    @Test
    public void rtcPlayerGoesLive() {
        // The test passes once openRtcPlayer's wait for the live flag succeeds.
        StandInCamera.add("LIVE-RTC-1", "pw");
        listed("LIVE-RTC-1", "pw", "{\"p2p_type\":1}");
        openRtcPlayer("LIVE-RTC-1");
    }

    /** The RTC player's Record starts a recording (its time shows over the picture); a tap on the picture brings back the controls. */
    @Test
    public void rtcPlayerRecordsAndATapOnThePictureShowsItsControls() {
        StandInCamera.add("LIVE-RTC-2", "pw");
        listed("LIVE-RTC-2", "pw", "{\"p2p_type\":1}");
        ActivityCameraLivePlayerBinding binding = openRtcPlayer("LIVE-RTC-2");

        // The recording's elapsed time shows over the picture while recording runs.
        binding.linRecord.performClick();
        waitFor("the recording time", binding.tvRecordTime::isShown);

        // The controls are hidden through the binding first, so it is the tap on the picture that
        // brings them back.
        binding.setShowMediaController(false);
        // A zero-length hold sends a real down and up to the picture, so the view's touch handling
        // sees the tap.
        hold(binding.multiMonitor, 0);
        waitFor("the controls", binding.tvQuality::isShown);
    }

    /** Start call on the RTC player opens the talk on the camera and the button turns to End call. */
    @Test
    public void rtcPlayerStartCallTalksToTheCamera() {
        StandInCamera cam = StandInCamera.add("LIVE-RTC-4", "pw");
        listed("LIVE-RTC-4", "pw", "{\"p2p_type\":1}");
        ActivityCameraLivePlayerBinding binding = openRtcPlayer("LIVE-RTC-4");

        // the first tap warns of howling, the second starts the call
        binding.linVoiceIntercom.performClick();
        // Two clicks: the first only brings up the howling warning, the second starts the call.
        binding.linVoiceIntercom.performClick();
        waitFor("talk open on the camera", () -> cam.talking);
        // The button's text switches to the stop_phone string once the call is open.
        assertEquals(page.get().getString(R.string.stop_phone), binding.tvVoiceIntercom.getText().toString());
    }

    /** Back on the RTC player closes an open preset panel first, and the page when none is open. */
    @Test
    public void rtcPlayerBackClosesThePresetPanelThenThePage() {
        StandInCamera.add("LIVE-RTC-5", "pw");
        listed("LIVE-RTC-5", "pw", "{\"p2p_type\":1}");
        ActivityCameraLivePlayerBinding binding = openRtcPlayer("LIVE-RTC-5");

        // The preset handler is invoked directly on the root view, as the Presets control would,
        // and the panel it opens is the application's latest popup window.
        new PresetClickHandler((CameraLivePlayerActivity) page.get()).invoke(binding.getRoot());
        PopupWindow panel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        // The first Back only closes the panel and leaves the page running; the second finishes
        // the page.
        page.get().onBackPressed();
        assertFalse(panel.isShowing());
        assertFalse(page.get().isFinishing());
        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
    }

    /** The RTC player's Settings icon opens the device settings of its camera, which answer the player. */
    @Test
    public void rtcPlayerSettingsIconOpensTheCamerasSettings() {
        StandInCamera.add("LIVE-RTC-8", "pw");
        listed("LIVE-RTC-8", "pw", "{\"p2p_type\":1}");
        ActivityCameraLivePlayerBinding binding = openRtcPlayer("LIVE-RTC-8");

        // The settings page must be started for a result, with request code 56, carrying the
        // player's device.
        binding.ivDeviceSetting.performClick();
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(page.get()).getNextStartedActivityForResult();
        assertEquals(NewDeviceSettingActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(56, opened.requestCode);
        // The settings page is built from the intent the player sent, to check it opens on that
        // intent without finishing.
        Activity settings = Robolectric.buildActivity(NewDeviceSettingActivity.class, opened.intent).setup().get();
        assertFalse(settings.isFinishing());
        assertEquals("LIVE-RTC-8", ((DeviceSettingEntity) opened.intent.getSerializableExtra(NewDeviceSettingActivity.EXTRA_ENTITY)).mDevice.getUId());
        // Back answers the player, which stays
        settings.onBackPressed();
        // Robolectric records the settings page's result without delivering it, so the result code
        // and intent are handed to the player here as onActivityResult would receive them.
        Shadows.shadowOf(page.get()).receiveResult(opened.intent, Shadows.shadowOf(settings).getResultCode(), Shadows.shadowOf(settings).getResultIntent());
        assertFalse(page.get().isFinishing());
    }

    /** A recording made on the RTC player is listed by the local album. */
    @Test
    public void rtcRecordingShowsInTheAlbum() {
        StandInCamera.add("LIVE-RTC-3", "pw");
        listed("LIVE-RTC-3", "pw", "{\"p2p_type\":1}");
        ActivityCameraLivePlayerBinding binding = openRtcPlayer("LIVE-RTC-3");

        binding.linRecord.performClick();
        // Measured on SystemClock, which the looper idling in waitFor advances by 20 ms per pass,
        // so this is about 155 passes of recording time.
        long until = SystemClock.uptimeMillis() + 3100;
        waitFor("some recorded frames", () -> SystemClock.uptimeMillis() > until);
        binding.linRecord.performClick();
        waitFor("the recording's end", () -> !binding.tvRecordTime.isShown());

        RecyclerView list = Robolectric.buildActivity(LocalVideoActivity.class).setup().get().findViewById(R.id.local_file_list);
        // Exactly one item: the single recording just made.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Presets on the single-lens player opens the preset panel, Cruise the cruise settings. */
    @Test
    public void singleLensPresetsOpenTheirPanelAndCruiseItsSettings() {
        StandInCamera.add("LIVE-PRE-1", "pw");
        listed("LIVE-PRE-1", "pw", "{\"p2p_type\":2}");
        CameraPlayerNewActivity player = openPlayer("LIVE-PRE-1");

        player.findViewById(R.id.lin_preset).performClick();
        PopupWindow panel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        assertTrue(panel.getContentView().findViewById(R.id.tx_preset).isShown());

        player.findViewById(R.id.lin_cruise_set).performClick();
        assertEquals(CruiseSetActivity.class.getName(), Shadows.shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    /** A snapshot and a recording taken on the player are listed by the local album. */
    @Test
    public void snapshotAndRecordingShowInTheAlbum() throws Exception {
        StandInCamera.add("LIVE-ALB-1", "pw");
        listed("LIVE-ALB-1", "pw", "{\"p2p_type\":2}");
        CameraPlayerNewActivity player = openPlayer("LIVE-ALB-1");
        player.findViewById(R.id.lin_capture).performClick();
        // A snapshot reports success with the live_snapshot_saved toast.
        assertEquals(player.getString(R.string.live_snapshot_saved), ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.lin_record).performClick();
        // Records for one second of wall-clock time, with the looper kept running so frames are
        // written.
        long until = System.currentTimeMillis() + 1000;
        waitFor("some recorded frames", () -> System.currentTimeMillis() > until);
        player.findViewById(R.id.lin_record).performClick();
        assertEquals(player.getString(R.string.live_record_saved), ShadowToast.getTextOfLatestToast());
        // Stopping the recording hides its elapsed time.
        assertFalse(player.findViewById(R.id.tv_record_time).isShown());

        // a cloud clip's playing cache below the album is no recording of the user's
        File cache = new File(PathConfig.PATH_RECORD, "cloud/m3u8/clip/ball_video.mp4");
        // A one-byte file under the cloud clip cache below the record path; the counts below stay
        // at one, so the album lists nothing from that folder.
        cache.getParentFile().mkdirs();
        Files.write(cache.toPath(), new byte[]{1});

        LocalVideoActivity album = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();
        RecyclerView list = album.findViewById(R.id.local_file_list);
        assertEquals(1, list.getAdapter().getItemCount());
        TabLayout tabs = album.findViewById(R.id.local_tab_layout);
        // One item on each of the first two tabs: the snapshot and the recording are listed apart,
        // and the cache file adds to neither.
        tabs.getTabAt(1).select();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The device map shows where the camera reported itself. */
    @Test
    public void mapShowsTheCameraPosition() {
        StandInCamera cam = StandInCamera.add("LIVE-MAP-1", "pw");
        // The position and address the camera reports for itself.
        cam.latitude = 39.9087;
        cam.longitude = 116.3975;
        cam.address = "Beijing Dongcheng";
        NewDeviceInfo device = listed("LIVE-MAP-1", "pw", "{}");
        DeviceMapActivity map = Robolectric.buildActivity(DeviceMapActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceMapActivity.class).putExtra("DEVICE_INFO", device)).setup().get();
        TextView address = map.findViewById(R.id.tv_location_detail);
        waitFor("the camera's address", () -> address.getText().length() > 0);
        // The shown address is the camera's address with its spaces removed.
        assertEquals("BeijingDongcheng", address.getText().toString());
        // The bottom panel with the location details is visible once the address is known.
        assertEquals(View.VISIBLE, map.findViewById(R.id.rl_bottom_view).getVisibility());
    }

    /** Locate asks the camera itself (MQTT 12435), which answers its fix: the address stays (it went blank). */
    @Test
    public void locateKeepsTheAddressTheCameraAnswers() {
        StandInCamera cam = StandInCamera.add("LIVE-MAP-2", "pw");
        cam.latitude = 31.2304;
        cam.longitude = 121.4737;
        cam.address = "1 Harbour Road";
        // The broker comes up and the app subscribes to the camera's replies before the device is
        // listed.
        MqttBroker broker = onMqtt("LIVE-MAP-2");
        NewDeviceInfo device = listed("LIVE-MAP-2", "pw", "{}");
        // Points the listed device at the broker started above.
        device.getDeviceInfo().setMqtt_url(broker.sslHostPort());
        DeviceMapActivity map = Robolectric.buildActivity(DeviceMapActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeviceMapActivity.class).putExtra("DEVICE_INFO", device)).setup().get();
        TextView address = map.findViewById(R.id.tv_location_detail);
        // This first address comes from the cloud, before any request is made to the camera.
        waitFor("the cloud's address", () -> address.getText().length() > 0);
        // The toast count is taken before Locate, so a new toast marks that the camera's answer
        // has been handled.
        int shown = ShadowToast.shownToastCount();
        map.findViewById(R.id.rl_location).performClick();
        waitFor("the camera's answer", () -> ShadowToast.shownToastCount() > shown);
        // After the camera answers, the address still shows, spaces removed.
        assertEquals("1HarbourRoad", address.getText().toString());
        // The MQTT connections outlive the page and tearDown does not close them, so the test
        // disconnects them itself.
        MqttBasicHelp.INSTANCE.disconnectAll();
    }

    /** A sleeping camera lock's live page left right after Wake: the lock's late answer opens no connection to it. */
    @Test
    public void lockLivePageLeftBeforeTheLockAnswersWakeOpensNoConnection() {
        StandInCamera cam = StandInCamera.add("LIVE-LOCK-1", "pw");
        cam.sleeping = true;
        MqttBroker broker = onMqtt("LIVE-LOCK-1");
        // Model JA-MA2 opens the lock live page; the device is pointed at the broker the lock
        // answers through.
        listed("LIVE-LOCK-1", "pw", "JA-MA2", "{}").getDeviceInfo().setMqtt_url(broker.sslHostPort());
        page = Robolectric.buildActivity(LockDoorPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LockDoorPlayerActivity.class).putExtra("DEVICE_ID", "LIVE-LOCK-1")).setup();
        View wake = page.get().findViewById(R.id.wake_device_btn);
        // The Wake button shows while the lock is asleep.
        waitFor("the lock asleep", wake::isShown);

        // the lock wakes at the request
        cam.sleeping = false;
        // Wake is sent, then the user leaves at once, and the page is destroyed before the lock
        // can answer.
        wake.performClick();
        page.get().findViewById(R.id.iv_return_back).performClick();
        page.pause().stop().destroy();
        // Cleared so tearDown does not destroy the page a second time.
        page = null;
        // The Wake button becoming enabled again, on the destroyed page's view, marks that the
        // lock's answer has been handled.
        waitFor("the lock's answer", wake::isEnabled);
        long until = System.currentTimeMillis() + 3000;
        // Waits up to 3 s of wall-clock time for any session to open; the wait ends on a session
        // or on the deadline, and the assertion then requires none was opened.
        waitFor("a connection", () -> cam.sessions > 0 || System.currentTimeMillis() > until);
        assertEquals(0, cam.sessions);
        MqttBasicHelp.INSTANCE.disconnectAll();
    }

    /** The doorbell's ring screen, answered, opens the doorbell player, which shows the doorbell's picture. */
    @Test
    public void answeredDoorbellCallOpensItsLivePicture() {
        StandInCamera.add("LIVE-BELL-1", "pw");
        NewDeviceInfo bell = listed("LIVE-BELL-1", "pw", "JA-B1", "{\"p2p_type\":2}");
        // The ring screen receives the whole device under DEVICE_INFO; it is not kept in page,
        // since answering finishes it.
        Activity ring = Robolectric.buildActivity(DoorbellOneTouchCallActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoorbellOneTouchCallActivity.class).putExtra("DEVICE_INFO", bell)).setup().get();
        ring.findViewById(R.id.iv_call_answer).performClick();
        // Answering must start the doorbell player and close the ring screen.
        Intent next = Shadows.shadowOf(ring).getNextStartedActivity();
        assertEquals(DoorbellPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ring.isFinishing());
        // The player is built from the exact intent the ring screen sent, and must then show
        // frames.
        showsThePicture(DoorbellPlayerActivity.class, next);
    }

    /** The doorbell's live page shows, under its picture, its controls with their words (grey squares without words before); Definition switches the doorbell's stream, Share opens sharing. */
    @Test
    public void doorbellLivePageControlsShowTheirWordsAndAct() {
        StandInCamera cam = StandInCamera.add("LIVE-BELL-2", "pw");
        listed("LIVE-BELL-2", "pw", "JA-B1", "{\"p2p_type\":2}");
        Activity player = showsThePicture(DoorbellPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoorbellPlayerActivity.class).putExtra("DEVICE_ID", "LIVE-BELL-2"));
        // The controls show their word labels as soon as the picture is up.
        assertEquals("Snapshot", ((TextView) player.findViewById(R.id.tv_capture)).getText().toString());
        player.findViewById(R.id.tv_quality_horizontal).performClick();
        // Tapping the horizontal quality control must change the camera's quality value to 2.
        waitFor("the doorbell's fluent stream", () -> cam.quality == 2);
        player.findViewById(R.id.tv_device_share).performClick();
        // Share opens the device-sharing page.
        assertEquals(NewShareDeviceActivity.class.getName(), Shadows.shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    /** The players' title icons, the RTC SD page's controls and the ring screen's circles show their words (they were bare shapes). */
    /** The doorbell's own page shows, below its day row, the way to its live view (its list had no layout manager), which opens it. */
    @Test
    public void doorbellPageShowsItsLiveViewEntryBelowTheDays() {
        // The doorbell's own page is the cloud playback transition page, opened by DEVICE_ID.
        StandInCamera.add("BELL-PAGE-1", "pw");
        listed("BELL-PAGE-1", "pw", "JA-B1", "{}");
        page = Robolectric.buildActivity(DoorbellCloudPlayBackTransitionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoorbellCloudPlayBackTransitionActivity.class).putExtra("DEVICE_ID", "BELL-PAGE-1")).setup();
        // The entry row may not exist until the page's list is laid out, so both its presence and
        // its visibility are checked.
        waitFor("Go to live view", () -> page.get().findViewById(R.id.cl_bell_cloud_live_show) != null
                && page.get().findViewById(R.id.cl_bell_cloud_live_show).isShown());
        page.get().findViewById(R.id.cl_bell_cloud_live_show).performClick();
        assertEquals(DoorbellPlayerActivity.class.getName(),
                Shadows.shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The doorbell clip page's Filter list opens at its rows' height (it opened 0 px high, no row to tap); a row's tap gives its event type. */
    @Test
    public void eventFilterListShowsItsRowsAndARowTapChoosesItsType() {
        StandInCamera.add("BELL-FILTER-1", "pw");
        listed("BELL-FILTER-1", "pw", "JA-B1", "{}");
        page = Robolectric.buildActivity(DoorbellCloudPlayBackTransitionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoorbellCloudPlayBackTransitionActivity.class).putExtra("DEVICE_ID", "BELL-FILTER-1")).setup();
        // The filter popup is built directly and dropped below the page's title, as the Filter
        // control would do.
        EventScreenPopup filter = new EventScreenPopup(page.get(), false);
        // A one-element array lets the listener, a lambda returning null for the Kotlin function
        // type, record the chosen type.
        int[] chosen = {0};
        filter.setOnItemClickListener(type -> { chosen[0] = type; return null; });
        filter.showAsDropDown(page.get().findViewById(R.id.tv_title));
        // Gives the popup 300 ms of looper time to lay out its rows.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        View someoneAppeared = filter.getBinding().linEventType1;
        // The scroll area must be at least four rows high, and the row itself higher than zero, so
        // a row can be tapped.
        assertTrue(filter.getBinding().scrollContent.getHeight() >= 4 * someoneAppeared.getHeight() && someoneAppeared.getHeight() > 0);
        someoneAppeared.performClick();
        // The first event row gives type 200.
        assertEquals(200, chosen[0]);
    }

    /** An event's Download on the doorbell's clip page downloads its clip at the first tap (each new row read as downloading), listed in Local files. */
    @Test
    public void doorbellEventDownloadsAtTheFirstTap() {
        StandInCamera.add("BELL-CLIP-1", "pw");
        listed("BELL-CLIP-1", "pw", "JA-B1", "{}");
        // A paid cloud-storage order plus one clip dated today at 09:15:00, so the page has an
        // event to list.
        StoreTestOrders.paid("BELL-CLIP-1", "0", "cs_30d_year", "BELL-CLIP-1");
        CloudVideoEndpoints.addClip("BELL-CLIP-1", "BELL-CLIP-1-0915", 8,
                new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date()), "09:15:00");
        page = Robolectric.buildActivity(DoorbellCloudPlayBackTransitionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoorbellCloudPlayBackTransitionActivity.class).putExtra("DEVICE_ID", "BELL-CLIP-1")).setup();
        waitFor("the event", () -> page.get().findViewById(R.id.lin_event) != null && page.get().findViewById(R.id.lin_event).isShown());
        page.get().findViewById(R.id.lin_event).performClick();
        // The clip page's intent is taken before the transition page is destroyed and page is
        // replaced with the clip page.
        Intent clip = Shadows.shadowOf(page.get()).getNextStartedActivity();
        page.pause().stop().destroy();
        page = Robolectric.buildActivity(DoorbellCloudPlayBackActivity.class, clip).setup();
        // The private field mBackupCsData being set marks that the clip's data has loaded.
        waitFor("the clip", () -> ReflectionHelpers.getField(page.get(), "mBackupCsData") != null);
        page.get().findViewById(R.id.iv_download).performClick();
        // The first tap must not be rejected with the already-downloading toast.
        assertFalse(page.get().getString(R.string.has_downloading).equals(ShadowToast.getTextOfLatestToast()));
        PopupWindow popup = ReflectionHelpers.getField(page.get(), "downloadPopup");
        // The download popup's text turning to video_download_success marks that the download
        // finished.
        waitFor("the download", () -> page.get().getString(R.string.video_download_success).equals(
                ((TextView) popup.getContentView().findViewById(R.id.appCompatTextView)).getText().toString()));
        RecyclerView files = Robolectric.buildActivity(LocalVideoActivity.class).setup().get().findViewById(R.id.local_file_list);
        // The downloaded clip is the only item in Local files.
        assertEquals(1, files.getAdapter().getItemCount());
    }

    /** A further page with no new events keeps the doorbell's list on its page (it switched to the empty day). */
    @Test
    public void doorbellPageKeepsItsListWhenAFurtherPageIsEmpty() {
        StandInCamera.add("BELL-MORE-1", "pw");
        listed("BELL-MORE-1", "pw", "JA-B1", "{}");
        StoreTestOrders.paid("BELL-MORE-1", "0", "cs_30d_year", "BELL-MORE-1");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date());
        CloudVideoEndpoints.addClip("BELL-MORE-1", "BELL-MORE-1-0915", 8, today, "09:15:00");
        page = Robolectric.buildActivity(DoorbellCloudPlayBackTransitionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoorbellCloudPlayBackTransitionActivity.class).putExtra("DEVICE_ID", "BELL-MORE-1")).setup();
        waitFor("the event", () -> page.get().findViewById(R.id.lin_event) != null && page.get().findViewById(R.id.lin_event).isShown());
        ((DoorbellCloudPlayBackTransitionActivity) page.get()).onGetLoadMoreDataSuccess(new java.util.ArrayList<>(), "", today, new java.util.ArrayList<>());
        // After 300 ms of looper time, the existing event is still shown and the empty-day message
        // is not.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(page.get().findViewById(R.id.lin_event).isShown());
        assertFalse(page.get().findViewById(R.id.tv_no_data_content).isShown());
    }

    /** Leaving the doorbell's clip page muted gives the phone its music volume back (it stayed at 0 for every app). */
    @Test
    public void doorbellClipPageLeftMutedGivesTheVolumeBack() {
        StandInCamera.add("BELL-MUTE-1", "pw");
        listed("BELL-MUTE-1", "pw", "JA-B1", "{}");
        StoreTestOrders.paid("BELL-MUTE-1", "0", "cs_30d_year", "BELL-MUTE-1");
        CloudVideoEndpoints.addClip("BELL-MUTE-1", "BELL-MUTE-1-0915", 8,
                new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date()), "09:15:00");
        page = Robolectric.buildActivity(DoorbellCloudPlayBackTransitionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoorbellCloudPlayBackTransitionActivity.class).putExtra("DEVICE_ID", "BELL-MUTE-1")).setup();
        waitFor("the event", () -> page.get().findViewById(R.id.lin_event) != null && page.get().findViewById(R.id.lin_event).isShown());
        page.get().findViewById(R.id.lin_event).performClick();
        Intent clip = Shadows.shadowOf(page.get()).getNextStartedActivity();
        page.pause().stop().destroy();
        page = Robolectric.buildActivity(DoorbellCloudPlayBackActivity.class, clip).setup();
        AudioManager audio = (AudioManager) page.get().getSystemService(Context.AUDIO_SERVICE);
        // Music volume is set to 7 before the clip loads, so a restore to exactly 7 can be told
        // apart from any default.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        waitFor("the clip", () -> ReflectionHelpers.getField(page.get(), "mBackupCsData") != null);
        // Muting the clip drops the phone's music volume to 0.
        page.get().findViewById(R.id.iv_voice).performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Leaving the page must restore the volume of 7; page is cleared since it is already
        // destroyed.
        page.pause().stop().destroy();
        page = null;
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** Back from the clip page whose events were deleted, the doorbell's page lists none (an empty day kept the old list). */
    @Test
    public void doorbellPageEmptiesItsListWhenTheDaysEventsAreDeleted() {
        StandInCamera.add("BELL-EMPTY-1", "pw");
        listed("BELL-EMPTY-1", "pw", "JA-B1", "{}");
        StoreTestOrders.paid("BELL-EMPTY-1", "0", "cs_30d_year", "BELL-EMPTY-1");
        CloudVideoEndpoints.addClip("BELL-EMPTY-1", "BELL-EMPTY-1-0915", 8,
                new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date()), "09:15:00");
        page = Robolectric.buildActivity(DoorbellCloudPlayBackTransitionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoorbellCloudPlayBackTransitionActivity.class).putExtra("DEVICE_ID", "BELL-EMPTY-1")).setup();
        waitFor("the event", () -> page.get().findViewById(R.id.lin_event) != null && page.get().findViewById(R.id.lin_event).isShown());
        // the clip page deleted the day's events, then the user came back
        CloudVideoEndpoints.clear();
        ((DoorbellCloudPlayBackTransitionActivity) page.get()).onActivityResult(0x100, Activity.RESULT_OK, null);
        // The empty-day message must appear, and the event row be gone or hidden.
        waitFor("the empty day", () -> page.get().findViewById(R.id.tv_no_data_content) != null
                && page.get().findViewById(R.id.tv_no_data_content).isShown());
        assertTrue(page.get().findViewById(R.id.lin_event) == null || !page.get().findViewById(R.id.lin_event).isShown());
    }

    /**
     * Checks the word labels on the RTC player's title icons, the inflated SD playback layout, the
     * gun-ball player's icons and the ring screen's buttons. The listed device has p2p_type 1 so
     * the RTC player opens on it, and the same device is handed to the ring screen.
     */
    @Test
    public void playerTitleIconsAndRingButtonsShowTheirWords() {
        StandInCamera.add("LIVE-WORD-1", "pw");
        NewDeviceInfo bell = listed("LIVE-WORD-1", "pw", "{\"p2p_type\":1}");
        page = Robolectric.buildActivity(CameraLivePlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CameraLivePlayerActivity.class).putExtra("deviceUid", "LIVE-WORD-1")).setup();
        assertEquals("Cameras", ((WordImageView) page.get().findViewById(R.id.iv_top_right_action)).getWord().toString());
        assertEquals("Share", ((WordImageView) page.get().findViewById(R.id.iv_device_share)).getWord().toString());
        assertEquals("Settings", ((WordImageView) page.get().findViewById(R.id.iv_device_setting)).getWord().toString());
        // its SD page's controls (they were a row of bare dots)
        View sd = page.get().getLayoutInflater().inflate(R.layout.activity_camera_sd_playback, null);
        assertEquals("Sound", ((WordImageView) sd.findViewById(R.id.iv_sound1)).getWord().toString());
        assertEquals("Full screen", ((WordImageView) sd.findViewById(R.id.iv_full_screen)).getWord().toString());
        // The RTC page is destroyed before page is replaced with the gun-ball player, so tearDown
        // only handles the latter.
        page.pause().stop().destroy();
        page = Robolectric.buildActivity(GunBallCameraPlayerNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GunBallCameraPlayerNewActivity.class).putExtra("DEVICE_ID", "LIVE-WORD-1")).setup();
        assertEquals("Share", ((WordImageView) page.get().findViewById(R.id.tv_device_share)).getWord().toString());
        assertEquals("Settings", ((WordImageView) page.get().findViewById(R.id.iv_device_setting)).getWord().toString());
        // The ring screen is not kept in page, so tearDown does not destroy it.
        Activity ring = Robolectric.buildActivity(DoorbellOneTouchCallActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoorbellOneTouchCallActivity.class).putExtra("DEVICE_INFO", bell)).setup().get();
        assertEquals("Reject", ((TextView) ring.findViewById(R.id.iv_reject)).getText().toString());
        assertEquals("Answer", ((TextView) ring.findViewById(R.id.iv_call_answer)).getText().toString());
    }
}
