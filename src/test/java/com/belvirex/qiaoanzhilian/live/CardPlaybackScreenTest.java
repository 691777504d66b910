package com.belvirex.qiaoanzhilian.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.androidmysdk.util.TimeUtils;
import com.belvirex.basic.app.PlayHelp;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.play.S3CardPlaybackActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.camera.StandInCamera;

/**
 * SD-card playback of a P2P camera (the screen the cloud list and the live players open): once
 * connected it shows the day's recordings on the time rule and plays the latest from its start; the
 * pause button pauses the camera's playback.
 */
@RunWith(StandInRunner.class)
public class CardPlaybackScreenTest {

    private static MYApplication sdk;

    @After
    public void tearDown() {
        PlayHelp.getInstance().stopPlay();
        PlayHelp.getInstance().releasePlay();
        StandInCamera.clear();
    }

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
    public void daysRecordingsAreShownAndTheLatestPlays() {
        if (sdk == null) sdk = new MYApplication(RuntimeEnvironment.getApplication());
        // the day the page opens on, counted in the camera's zone (GMT+08:00)
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        int zero = (int) (TimeUtils.getZeroTimestamp(today, "GMT+08:00", false) / 1000);
        StandInCamera cam = StandInCamera.add("S3-SD-1", "pw")
                .addRecording(zero + 3600, zero + 3660, 1)
                .addRecording(zero + 7200, zero + 7300, 1);
        DeviceInfo record = new DeviceInfo();
        record.setUId("S3-SD-1");
        record.setDevicePwd("pw");
        BelvirexDeviceInfo belvirex = new BelvirexDeviceInfo();
        belvirex.setNick_name("Porch");
        belvirex.setIs_online(1);
        belvirex.setProperties(new BelvirexDeviceProperties());
        record.setBelvirex_info(belvirex);
        NewDeviceInfo device = new NewDeviceInfo(record);
        // as the device list does when it loads, the camera is made for the P2P layer
        P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(device));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), S3CardPlaybackActivity.class);
        intent.putExtra("DEVICE_INFO", device);
        intent.putExtra("gotoAp", false);
        S3CardPlaybackActivity page = Robolectric.buildActivity(S3CardPlaybackActivity.class, intent).setup().get();

        waitFor("the latest recording playing", () -> cam.playing && cam.playbackPos == zero + 7200);
        List<NewTimeRuleView.TimePart> parts = ((NewTimeRuleView) page.findViewById(R.id.timeRuleViewPort)).getTimePartList();
        assertEquals(2, parts.size());
        assertEquals(3600, parts.get(0).getStartTime());
        assertEquals(7200, parts.get(1).getStartTime());

        waitFor("the page in playback", () -> page.findViewById(R.id.iv_pause_or_play).isEnabled());
        page.findViewById(R.id.iv_pause_or_play).performClick();
        waitFor("the camera's playback paused", () -> cam.paused);
        waitFor("the pause shown", () -> page.findViewById(R.id.iv_pause_or_play).isSelected());
        assertEquals(View.GONE, page.findViewById(R.id.lin_no_card).getVisibility());
    }
}
