/*
 * Robolectric tests for AliCloudVideoPLayerActivity stepping through a camera's cloud clips.
 * firstOfTwoClips registers two recordings with the test cloud and puts matching entries in the
 * static AliCloudVideoListPlayerWrapper.mCloudList, which the player uses to find neighbouring
 * clips. It then returns an intent opening the first clip of a device named Garden. One test steps
 * next and previous to both ends of the list and checks the label and the end-of-list toasts. The
 * other leaves the page before the next clip's address arrives and checks that the clip is not
 * played. tearDown clears the static list.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoInfo;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.cloud.CloudVideoEndpoints;

/**
 * An Ali camera's cloud clip opened from the cloud-video list: next and previous fetch the
 * neighbouring clip's address from the cloud and play it, and the ends of the list say so.
 */
@RunWith(StandInRunner.class)
public class AliCloudVideoPlayerTest {

    /**
     * Each round advances the main looper's clock by 50 ms instead of sleeping. It throws
     * AssertionError after 15 s of wall time.
     */
    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }

    /**
     * List entries carry only a file name and a begin time; these match the recordings registered
     * with the cloud.
     */
    private static AliCloudVideoInfo clip(String fileName, String beginTime) {
        AliCloudVideoInfo info = new AliCloudVideoInfo();
        info.setFileName(fileName);
        info.setBeginTime(beginTime);
        return info;
    }

    @After
    public void tearDown() {
        // The list is static, so it is cleared to keep it from reaching the next test.
        AliCloudVideoListPlayerWrapper.mCloudList = null;
    }

    /** The player opened on the first of two clips of the cloud list of a camera named Garden. */
    private static Intent firstOfTwoClips(String iotId) {
        // Each recording is registered under the iotId with an id, a seconds timestamp and its
        // begin and end times. The list entries below repeat the ids and begin times.
        CloudVideoEndpoints.addAliRecording(iotId, "rec-1", 1700000000L, "2026-12-16 08:00:00", "2026-12-16 08:01:00");
        CloudVideoEndpoints.addAliRecording(iotId, "rec-2", 1700000600L, "2026-12-16 08:10:00", "2026-12-16 08:11:00");
        List<AliCloudVideoInfo> list = new ArrayList<>();
        list.add(clip("rec-1", "2026-12-16 08:00:00"));
        list.add(clip("rec-2", "2026-12-16 08:10:00"));
        // The list must be set before the activity is built, because the player takes its
        // neighbours from it.
        AliCloudVideoListPlayerWrapper.mCloudList = list;
        DeviceInfo device = new DeviceInfo();
        device.setUId(iotId);
        BelvirexDeviceInfo belvirex = new BelvirexDeviceInfo();
        belvirex.setNick_name("Garden");
        device.setBelvirex_info(belvirex);

        return new Intent(RuntimeEnvironment.getApplication(), AliCloudVideoPLayerActivity.class)
                .putExtra("DEVICE_INFO", new NewDeviceInfo(device))
                .putExtra("CLOUD_VIDEO_INFO", new CloudVideoInfoData("http://127.0.0.1/rec-1.m3u8", "rec-1", "2026-12-16 08:00:00", "cloudlist"))
                .putExtra("position", 0)
                .putExtra("cloud_play_type", 1);
    }

    @Test
    public void nextAndPreviousPlayTheNeighbouringClipsUpToTheEndsOfTheList() {
        // A distinct iotId keeps these recordings apart from those of the other test.
        Intent intent = firstOfTwoClips("iot-cloud-clips");
        AliCloudVideoPLayerActivity activity = Robolectric.buildActivity(AliCloudVideoPLayerActivity.class, intent).setup().get();
        TextView time = activity.findViewById(R.id.tv_cloud_begin_time);
        assertEquals("Garden", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        // The label shows the current clip's begin time; the next steps watch it change.
        assertEquals("2026-12-16 08:00:00", time.getText().toString());

        activity.findViewById(R.id.iv_cloud_play_next).performClick();
        // The next clip's address is fetched asynchronously, and the label changes once rec-2
        // plays.
        await("the next clip", () -> "2026-12-16 08:10:00".contentEquals(time.getText()));

        activity.findViewById(R.id.iv_cloud_play_next).performClick();
        // At the last clip, no fetch happens; idling the looper lets the no_next_file toast
        // appear.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.no_next_file), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_cloud_play_previous).performClick();
        await("the previous clip", () -> "2026-12-16 08:00:00".contentEquals(time.getText()));
        // Back at the first clip, previous has nowhere to go and shows no_previous_file.
        activity.findViewById(R.id.iv_cloud_play_previous).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.no_previous_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextClipWhoseAddressComesAfterThePageIsLeftIsNotPlayed() {
        Intent intent = firstOfTwoClips("iot-cloud-left");
        ActivityController<AliCloudVideoPLayerActivity> page = Robolectric.buildActivity(AliCloudVideoPLayerActivity.class, intent).setup();
        TextView time = page.get().findViewById(R.id.tv_cloud_begin_time);
        page.get().findViewById(R.id.iv_cloud_play_next).performClick();
        // The page is destroyed right after the click, before the address request has been
        // answered.
        page.pause().stop().destroy();

        // The waiting dialog closes when the address answer arrives, which marks the point the
        // late reply has been handled.
        await("the next clip's address", () -> !NormalDialog.getInstance().isShowWaitingDialog());
        ShadowLooper.idleMainLooper();
        // The label still shows rec-1's time, so the address that arrived after the page was left
        // was not played.
        assertEquals("2026-12-16 08:00:00", time.getText().toString());
    }
}
