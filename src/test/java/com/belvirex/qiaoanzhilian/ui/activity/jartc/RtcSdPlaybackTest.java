package com.belvirex.qiaoanzhilian.ui.activity.jartc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.google.gson.JsonObject;

import standin.camera.StandInCamera;
import standin.cloud.CloudServer;

/**
 * RTC cameras: the SD playback screen puts the day's card recordings on its time ruler; letting the ruler go inside one
 * plays it, and the time label then follows the recording's time (the camera's frames carry it).
 */
@RunWith(StandInRunner.class)
public class RtcSdPlaybackTest {

    private ActivityController<CameraSdCardPlaybackActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MainPageHelper.getDeviceListData().clear();
        StandInCamera.clear();
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.yield();
        }
    }

    /** The home list's record of an RTC camera named Porch, with the password "pw". */
    private static DeviceInfo porch(String uid) {
        DeviceInfo record = new DeviceInfo();
        record.setUId(uid);
        record.setDevicePwd("pw");
        record.setCsVasType("0");
        BelvirexDeviceInfo block = new BelvirexDeviceInfo();
        block.setNick_name("Porch");
        BelvirexDeviceProperties properties = new BelvirexDeviceProperties();
        properties.setP2p_type(1);
        block.setProperties(properties);
        record.setBelvirex_info(block);
        return record;
    }

    /**
     * The phone is on Wi-Fi (on mobile data the screen first asks before it streams); returns today
     * 00:00 in the camera's zone (GMT+08:00), the base of the ruler's seconds.
     */
    private static int onWifiAtTodaysStart() {
        new MYApplication(RuntimeEnvironment.getApplication());
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        String today = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        day.clear();
        day.set(Integer.parseInt(today.substring(0, 4)), Integer.parseInt(today.substring(5, 7)) - 1, Integer.parseInt(today.substring(8, 10)));
        return (int) (day.getTimeInMillis() / 1000);
    }

    @Test
    public void theDaysRecordingsShowOnTheRulerAndADragBackPlaysThem() {
        int zero = onWifiAtTodaysStart();
        StandInCamera cam = StandInCamera.add("RTC-SD-1", "pw")
                .addRecording(zero + 3600, zero + 3660, 1)
                .addRecording(zero + 7200, zero + 7300, 6);

        DeviceInfo record = porch("RTC-SD-1");
        record.setDeviceFeatures(Collections.singletonMap("time_cursor", "1"));
        MainPageHelper.getDeviceListData().add(new NewDeviceInfo(record));
        Intent intent = CameraSdCardPlaybackActivity.getIntent(RuntimeEnvironment.getApplication(), "RTC-SD-1");
        controller = Robolectric.buildActivity(CameraSdCardPlaybackActivity.class, intent).setup();
        CameraSdCardPlaybackActivity page = controller.get();

        NewTimeRuleView ruler = page.findViewById(R.id.timeRuleViewPort);
        waitFor("the day's recordings", () -> ruler.getTimePartList() != null && ruler.getTimePartList().size() == 2);
        assertEquals(7300, ruler.getCurrentTime());

        // the user drags the ruler a little back into the last recording and lets go
        long t = SystemClock.uptimeMillis();
        int y = ruler.getHeight() / 2;
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 320, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, 340, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, 340, y, 0));
        waitFor("playback", () -> cam.playing);
        assertTrue(String.valueOf(cam.playbackPos - zero), cam.playbackPos >= zero + 7200 && cam.playbackPos < zero + 7300);

        TextView label = page.findViewById(R.id.tv_scan_time);
        long seek = cam.playbackPos - zero;
        // a frame sent before the playback started still carries the camera's clock: the label may show it for a moment
        waitFor("the time label to follow the recording", () -> TimeUtil.formatTimeHHmmss(seek + 2).compareTo(label.getText().toString()) <= 0
                && TimeUtil.formatTimeHHmmss(7300).compareTo(label.getText().toString()) > 0);
    }

    /** The user drags the ruler back into the recording and lets go. */
    private static void dragBack(NewTimeRuleView ruler) {
        long t = SystemClock.uptimeMillis();
        int y = ruler.getHeight() / 2;
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 320, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, 340, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, 340, y, 0));
    }

    /** The user opens the speed list and picks a speed ("2X"). */
    private static void pickSpeed(CameraSdCardPlaybackActivity page, String speed) {
        // not a tap too soon after the last (another test's tap may stand later on the clock)
        org.robolectric.util.ReflectionHelpers.setStaticField(com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper.class, "lastClickTime", 0L);
        page.findViewById(R.id.layout_multiple).performClick();
        android.view.ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_option_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (speed.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no speed " + speed);
    }

    /** A speed picked after the camera stopped an earlier playback at that speed is sent again for the new playback. */
    @Test
    public void theSpeedPickedAgainAfterThePlaybackStoppedIsSent() {
        int zero = onWifiAtTodaysStart();
        StandInCamera cam = StandInCamera.add("RTC-SD-3", "pw").addRecording(zero + 7200, zero + 7300, 6);
        DeviceInfo record = porch("RTC-SD-3");
        java.util.Map<String, String> features = new java.util.HashMap<>();
        features.put("time_cursor", "1");
        features.put("playback_multiple", "1,2,4,16");
        record.setDeviceFeatures(features);
        MainPageHelper.getDeviceListData().add(new NewDeviceInfo(record));
        controller = Robolectric.buildActivity(CameraSdCardPlaybackActivity.class,
                CameraSdCardPlaybackActivity.getIntent(RuntimeEnvironment.getApplication(), "RTC-SD-3")).setup();
        CameraSdCardPlaybackActivity page = controller.get();
        NewTimeRuleView ruler = page.findViewById(R.id.timeRuleViewPort);
        waitFor("the day's recording", () -> ruler.getTimePartList() != null && ruler.getTimePartList().size() == 1);

        dragBack(ruler);
        waitFor("playback", () -> cam.playing);
        pickSpeed(page, "2X");
        waitFor("twice the speed", () -> cam.playbackSpeed == 4);

        // the camera stops that playback and says so; a new one plays at normal speed
        cam.playing = false;
        cam.playbackSpeed = 5;
        new PlaybackListener(page).onGetPlaybackResult(PlayBackCommandEnum.RECORD_PLAY_STOP, 0);
        ShadowLooper.idleMainLooper();
        dragBack(ruler);
        waitFor("playback again", () -> cam.playing);
        pickSpeed(page, "2X");
        waitFor("twice the speed again", () -> cam.playbackSpeed == 4);
    }

    /** A cloud banner whose words name a day before the days left shows on the SD screen (its highlight threw, so the banner never showed). */
    @Test
    public void aCloudBannerWithADayBeforeTheDaysLeftShowsItsWords() {
        new MYApplication(RuntimeEnvironment.getApplication());
        CloudServer server = CloudServer.start();
        CloudServer.Endpoint banner = server.endpoint("POST", "/v4/alg/model/queryUserBanner");
        server.route("POST", "/v4/alg/model/queryUserBanner", c -> {
            JsonObject cloud = new JsonObject();
            cloud.addProperty("bannerStatus", 3);
            cloud.addProperty("title", "Cloud storage");
            cloud.addProperty("content", "全天录像，仅剩3天");
            cloud.addProperty("button", "Renew");
            JsonObject data = new JsonObject();
            data.add("cloudUserBanner", cloud);
            return CloudServer.ok("data", data);
        });
        try {
            StandInCamera.add("RTC-SD-2", "pw");
            MainPageHelper.getDeviceListData().add(new NewDeviceInfo(porch("RTC-SD-2")));
            controller = Robolectric.buildActivity(CameraSdCardPlaybackActivity.class,
                    CameraSdCardPlaybackActivity.getIntent(RuntimeEnvironment.getApplication(), "RTC-SD-2")).setup();
            TextView words = controller.get().findViewById(R.id.tv_cloud_content);
            waitFor("the banner's words", () -> "全天录像，仅剩3天".equals(words.getText().toString()));
        } finally {
            server.route("POST", "/v4/alg/model/queryUserBanner", banner);
        }
    }
}
