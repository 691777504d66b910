package com.belvirex.qiaoanzhilian.live;

import static org.junit.Assert.assertEquals;
import static com.belvirex.qiaoanzhilian.live.LiveScreensTest.waitFor;

import android.content.Intent;
import android.view.View;

import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.androidmysdk.util.TimeUtils;
import com.belvirex.basic.app.PlayHelp;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.play.S3CardPlaybackActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.camera.StandInCamera;

/**
 * SD-card playback of a P2P camera (the screen the cloud list and the live players open): once
 * connected it shows the day's recordings on the time rule and plays the latest from its start; the
 * pause button pauses the camera's playback.
 */
@RunWith(StandInRunner.class)
public class CardPlaybackScreenTest {

    /**
     * Created on first use and kept static, so every test in the run reuses one MYApplication.
     */
    private static MYApplication sdk;

    @After
    public void tearDown() {
        PlayHelp.getInstance().stopPlay();
        PlayHelp.getInstance().releasePlay();
        StandInCamera.clear();
        MainPageHelper.getDeviceListData().clear();
    }

    /**
     * Reads the private mPlaybackState field by reflection; a reflection failure becomes an
     * AssertionError, so the test fails instead of erroring.
     */
    private static int playbackState(S3CardPlaybackActivity page) {
        try {
            java.lang.reflect.Field state = S3CardPlaybackActivity.class.getDeclaredField("mPlaybackState");
            state.setAccessible(true);
            return state.getInt(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void daysRecordingsAreShownAndTheLatestPlays() {
        if (sdk == null) sdk = new MYApplication(RuntimeEnvironment.getApplication());
        // the day the page opens on, counted in the camera's zone (GMT+08:00)
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        // The zero timestamp is divided by 1000 to match the seconds that addRecording and
        // playbackPos use.
        int zero = (int) (TimeUtils.getZeroTimestamp(today, "GMT+08:00", false) / 1000);
        // Two recordings an hour apart; the time rule holds offsets from the day's start, so
        // zero+3600 appears as 3600 and zero+7200 as 7200.
        StandInCamera cam = StandInCamera.add("S3-SD-1", "pw")
                .addRecording(zero + 3600, zero + 3660, 1)
                .addRecording(zero + 7200, zero + 7300, 1);
        NewDeviceInfo device = LiveScreensTest.listed("S3-SD-1", "pw", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), S3CardPlaybackActivity.class);
        intent.putExtra("DEVICE_INFO", device);
        intent.putExtra("gotoAp", false);
        S3CardPlaybackActivity page = Robolectric.buildActivity(S3CardPlaybackActivity.class, intent).setup().get();

        // playbackPos equal to zero+7200 means the later recording plays from its own start, not
        // from the earlier one.
        waitFor("the latest recording playing", () -> cam.playing && cam.playbackPos == zero + 7200);
        List<NewTimeRuleView.TimePart> parts = ((NewTimeRuleView) page.findViewById(R.id.timeRuleViewPort)).getTimePartList();
        assertEquals(2, parts.size());
        assertEquals(3600, parts.get(0).getStartTime());
        assertEquals(7200, parts.get(1).getStartTime());

        // the page takes the pause once the camera has answered the start of the playback
        waitFor("the page in playback", () -> playbackState(page) == 1);
        page.findViewById(R.id.iv_pause_or_play).performClick();
        waitFor("the camera's playback paused", () -> cam.paused);
        waitFor("the pause shown", () -> page.findViewById(R.id.iv_pause_or_play).isSelected());
        // The no-card overlay stays hidden while the camera's recordings play.
        assertEquals(View.GONE, page.findViewById(R.id.lin_no_card).getVisibility());
    }
}
