/*
 * Opens GunBallSdPlaybackNewActivity the way the cloud video list does, with a DEVICE_INFO extra,
 * against a camera given two of today's recordings. It checks that the ruler shows both, that the
 * later one plays from its start and that the scan-time label advances with the frames. It then
 * taps the speed control and the pause button, and waits until the camera has seen each change and
 * the page shows it. tearDown closes the activity and clears the device list and the camera
 * registry so nothing leaks into later tests.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.DateUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.camera.StandInCamera;

/**
 * SD playback of a two-lens camera, opened as the cloud video list opens it (DEVICE_INFO): the day's
 * recordings show on the time ruler and the latest one plays, the time label following it; a camera that can pause and
 * play fast shows both, and the speed and the pause reach it.
 */
@RunWith(StandInRunner.class)
public class GunBallSdPlaybackTest {

    /**
     * Static and built only when null, so one MYApplication serves the whole test process.
     */
    private static MYApplication sdk;

    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if building fails
     * first, and the null check skips it.
     */
    private ActivityController<GunBallSdPlaybackNewActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MainPageHelper.getDeviceListData().clear();
        StandInCamera.clear();
    }

    /**
     * Polls for up to 15 s. Each round advances the main looper by 20 ms so delayed posts run,
     * then sleeps 5 ms for background threads; the timeout message names what was awaited.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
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

    @Test
    public void theDaysRecordingsShowOnTheRulerAndTheLatestPlays() {
        if (sdk == null) sdk = new MYApplication(RuntimeEnvironment.getApplication());
        // today 00:00 in the camera's zone (GMT+08:00), the base of the ruler's seconds
        String today = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        // The calendar is cleared so hour, minute, second and millisecond are zero. The date
        // string is then split by position: year at 0-4, month at 5-7 (minus 1, as Calendar months
        // start at 0) and day at 8-10. This gives midnight in GMT+08:00.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        day.clear();
        day.set(Integer.parseInt(today.substring(0, 4)), Integer.parseInt(today.substring(5, 7)) - 1, Integer.parseInt(today.substring(8, 10)));
        int zero = (int) (day.getTimeInMillis() / 1000);
        // Recordings start 3600 s after that midnight (60 s long) and 7200 s after it (100 s
        // long). The second is the latest, so it should be the one that plays.
        StandInCamera cam = StandInCamera.add("GB-SD-1", "pw")
                .addRecording(zero + 3600, zero + 3660, 1)
                .addRecording(zero + 7200, zero + 7300, 6);

        DeviceInfo record = new DeviceInfo();
        record.setUId("GB-SD-1");
        record.setDevicePwd("pw");
        // Turns on the time cursor, pause and fast playback, which the last checks need shown.
        record.setDeviceFeatures(Map.of("time_cursor", "1", "playback_pause", "1", "fast_playback", "1"));
        BelvirexDeviceInfo block = new BelvirexDeviceInfo();
        block.setNick_name("Yard");
        block.setProperties(new BelvirexDeviceProperties());
        record.setBelvirex_info(block);
        NewDeviceInfo device = new NewDeviceInfo(record);
        // The page reads the device from this list; tearDown empties it.
        MainPageHelper.getDeviceListData().add(device);
        // as the device list does when it loads
        P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(device));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GunBallSdPlaybackNewActivity.class);
        intent.putExtra("DEVICE_INFO", device);
        intent.putExtra("gotoAp", false);
        // setup() runs create, start and resume, so playback starts without further calls.
        controller = Robolectric.buildActivity(GunBallSdPlaybackNewActivity.class, intent).setup();
        GunBallSdPlaybackNewActivity activity = controller.get();

        waitFor("playback", () -> cam.playing);
        NewTimeRuleView ruler = activity.findViewById(R.id.timeRuleViewPort);
        assertEquals("Yard", activity.<TextView>findViewById(R.id.tv_title).getText().toString());
        assertEquals(2, ruler.getTimePartList().size());
        // The ruler counts seconds from midnight, so 7200 is 02:00:00. The camera's position is in
        // absolute seconds and may be off by up to 5.
        assertEquals(7200, ruler.getCurrentTime());
        assertEquals(zero + 7200, cam.playbackPos, 5);
        // the camera's frames carry the point reached in the recording: the label moves on from 02:00:00
        TextView label = activity.findViewById(R.id.tv_scan_time);
        // The strings are compared directly, which works because zero-padded HH:MM:SS sorts in
        // time order. The upper bound is 7200 + 100 s = 02:01:40, the recording's end.
        waitFor("the time label to follow the recording", () -> "02:00:02".compareTo(label.getText().toString()) <= 0
                && "02:01:40".compareTo(label.getText().toString()) > 0);

        assertTrue(activity.findViewById(R.id.layout_multiple).isShown());
        activity.findViewById(R.id.layout_multiple).performClick();
        // One tap should give the "2X" label, with the camera's speed value reading 4.
        waitFor("twice the speed", () -> cam.playbackSpeed == 4 && "2X".equals(activity.<TextView>findViewById(R.id.tv_multiple).getText().toString()));
        assertTrue(activity.findViewById(R.id.iv_pause_or_play).isShown());
        activity.findViewById(R.id.iv_pause_or_play).performClick();
        // Both must hold: the camera is paused and the page's mPlaybackState is 2.
        waitFor("the pause", () -> cam.paused && activity.mPlaybackState == 2);
    }
}
