package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.AliTestSupport;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.AliGunBallSdCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.cloud.AliyunEndpoints;

/**
 * Ali gun-ball SD card playback: the card's recordings of the chosen day come on the time rule (the
 * rule ends at the last one); a day without recordings shows an empty rule and says so.
 */
@RunWith(StandInRunner.class)
public class AliGunBallSdPlaybackTest {

    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }

    /** A player's state for a device the list does not hold takes the phone's time zone and today for its day. */
    @Test
    public void playerStateForADeviceNotListedTakesThePhonesZoneAndToday() {
        PlayerEntity entity = new PlayerEntity(new Intent().putExtra("DEVICE_ID", "NOT-LISTED"));
        assertEquals(CommonUtil.getPhoneTimeZone(), entity.gmtTimeZone);
        assertEquals(DateUtil.getDateStr(Calendar.getInstance(), "-", "-", ""), DateUtil.getDateStr(entity.mCalendar, "-", "-", ""));
    }

    @After
    public void tearDown() {
        MainPageHelper.getDeviceListData().clear();
        PlayerAdapter.mCurrentPlayType = 1;
    }

    /** The camera online with a card holding one recording of today, from and to seconds after the day's start; returns that start (seconds). */
    private static long sdCardWithRecording(String iotId, long from, long to) {
        AliyunEndpoints.setOnline(iotId, true);
        long zero = CommonUtil.getZeroTimestamp(DateUtil.getDateStr(Calendar.getInstance(), "-", "-", ""),
                SharePreferenceManager.getInstance().getTimeZone(), SharePreferenceManager.getInstance().getIsDls()) / 1000;
        JSONArray records = new JSONArray();
        JSONObject record = new JSONObject();
        record.put("BeginTime", zero + from);
        record.put("EndTime", zero + to);
        records.add(record);
        AliyunEndpoints.reportProperty(iotId, "StorageTotalCapacity", 32000);
        AliyunEndpoints.reportProperty(iotId, "StorageRemainCapacity", 12000);
        AliyunEndpoints.reportProperty(iotId, "RecordList", records);
        return zero;
    }

    @Test
    public void theDaysCardRecordingsComeOnTheTimeRuleAndADayWithoutSaysSo() {
        String iotId = AliTestSupport.bind("pk-gun-ball", "yard-gb");
        sdCardWithRecording(iotId, 3600, 5400);

        MainPageHelper.getDeviceListData().add(AliTestSupport.gunBall(iotId, iotId + "-ball", iotId + "-gun"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliGunBallSdCameraPlayerActivity.class)
                .putExtra("DEVICE_ID", iotId);
        AliGunBallSdCameraPlayerActivity activity = Robolectric.buildActivity(AliGunBallSdCameraPlayerActivity.class, intent).setup().get();
        TextView scanTime = activity.findViewById(R.id.tv_scan_time);
        View noVideo = activity.findViewById(R.id.tv_no_video_time);
        await("the day's recordings", () -> "01:30:00".equals(scanTime.getText().toString()));
        assertEquals(View.GONE, noVideo.getVisibility());

        // the day before has none of them: the rule is empty and says so
        activity.findViewById(R.id.iv_camera_player_calendar_left).performClick();
        await("the day before", () -> "00:00:00".equals(scanTime.getText().toString()));
        assertEquals(View.VISIBLE, noVideo.getVisibility());
    }

    /** The two-lens SD page (Aliyun) marks the day's motion alarm on its ruler, at the alarm's time. */
    @Test
    public void theTwoLensSdPageMarksTheDaysMotionAlarmOnItsRuler() throws Exception {
        String iotId = AliTestSupport.bind("pk-gun-ball", "porch-gb");
        long zero = sdCardWithRecording(iotId, 60, 600);
        com.google.gson.JsonObject motion = new com.google.gson.JsonObject();
        motion.addProperty("eventId", "porch-motion");
        motion.addProperty("eventType", "6");
        motion.addProperty("eventTime", (zero + 300) * 1000);
        AliyunEndpoints.addEvent(iotId, motion);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliGunBallSdCameraPlayerNewActivity.class)
                .putExtra("DEVICE_INFO", AliTestSupport.gunBall(iotId, iotId + "-ball", iotId + "-gun"));
        AliGunBallSdCameraPlayerNewActivity activity = Robolectric.buildActivity(AliGunBallSdCameraPlayerNewActivity.class, intent).setup().get();
        NewTimeRuleView ruler = activity.findViewById(R.id.timeRuleViewPort);
        Field red = NewTimeRuleView.class.getDeclaredField("TimePartGunRedList");
        red.setAccessible(true);
        await("the motion alarm on the ruler", () -> {
            try {
                List<?> marks = (List<?>) red.get(ruler);
                return marks != null && !marks.isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(300, ((NewTimeRuleView.TimePart) ((List<?>) red.get(ruler)).get(0)).getStartTime());
    }

    /** A time picked on the two-lens SD page's ruler (also a recording's first second) plays from there, and the label and the ruler run on with the recording's time. */
    @Test
    public void theTwoLensSdPagesLabelAndRulerRunOnFromThePickedTime() {
        String iotId = AliTestSupport.bind("pk-gun-ball", "deck-gb");
        sdCardWithRecording(iotId, 60, 600);
        NewDeviceInfo info = AliTestSupport.gunBall(iotId, iotId + "-ball", iotId + "-gun");
        Map<String, String> features = new HashMap<>(info.getDeviceInfo().getDeviceFeatures());
        features.put("time_cursor", "1");
        info.getDeviceInfo().setDeviceFeatures(features);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliGunBallSdCameraPlayerNewActivity.class)
                .putExtra("DEVICE_INFO", info);
        AliGunBallSdCameraPlayerNewActivity activity = Robolectric.buildActivity(AliGunBallSdCameraPlayerNewActivity.class, intent).setup().get();
        TextView scanTime = activity.findViewById(R.id.tv_scan_time);
        NewTimeRuleView ruler = activity.findViewById(R.id.timeRuleViewPort);
        await("the day's recording", () -> "00:10:00".equals(scanTime.getText().toString()));

        // the user drags the ruler to 00:05:00, inside the recording, and lets go
        activity.timeChangedListener.onTimeChanged(300);
        activity.timeChangedListener.onTimeChangeEnd(300);
        await("the label running on", () -> scanTime.getText().toString().compareTo("00:05:03") >= 0);
        assertTrue(scanTime.getText().toString(), scanTime.getText().toString().compareTo("00:05:30") < 0);
        assertTrue(String.valueOf(ruler.getCurrentTime()), ruler.getCurrentTime() >= 303 && ruler.getCurrentTime() < 330);

        // the recording's very first second, 00:01:00, plays from there too
        activity.timeChangedListener.onTimeChanged(60);
        activity.timeChangedListener.onTimeChangeEnd(60);
        await("the label running on from 00:01:00", () -> scanTime.getText().toString().matches("00:01:0[3-9]"));
    }
}
