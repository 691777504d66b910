package com.belvirex.qiaoanzhilian.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.PlayHelp;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.StandIns;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.OneTouchCallActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeScreenTest;
import com.belvirex.qiaoanzhilian.ali.view.play.AliCameraPlayerActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerInteractor;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewFourActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.PanoramaPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.VideoMonitor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import standin.camera.StandInCamera;
import standin.cloud.AliyunEndpoints;
import standin.cloud.SettingsEndpoints;
import standin.cloud.StoreEndpoints;

/**
 * The multi-lens players as the home list opens them: home-devices.json gives 13800000007 a three-lens
 * and a four-lens camera (by their features) and an Aliyun-platform camera, 13800000009 a panorama camera; a tap on the card
 * opens the player of that kind, which shows each lens's picture. A call from a camera of the list, answered, opens the player of the caller's kind.
 */
@RunWith(StandInRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class HomeCardPlayersTest {

    private ActivityController<? extends Activity> player;

    @After
    public void tearDown() {
        if (player != null) player.pause().stop().destroy();
        new HomeScreenTest().closeMainPages();
        PlayHelp.getInstance().releasePlay();
        MainPageHelper.getDeviceListData().clear();
    }

    private static View card(View v, String name) {
        if (v.getId() == R.id.tv_camera_name && v.isShown() && name.equals(((TextView) v).getText().toString())) {
            return (View) v.getParent().getParent();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = card(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page of that kind the activity starts (passing over the pages started before it). */
    private static Intent started(Activity from, Class<? extends Activity> kind) throws Exception {
        return HomeScreenTest.await("the page " + kind.getSimpleName(), () -> {
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            return next != null && kind.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    /** Taps the camera's card on the account's home page and opens the player of that kind it starts. */
    private void openFromHome(String account, String name, Class<? extends Activity> kind) throws Exception {
        NewMainDeviceListActivity home = HomeScreenTest.mainPage(account);
        HomeScreenTest.await("the card of " + name, () -> card(home.getWindow().getDecorView(), name)).findViewById(R.id.roundiv_bg).performClick();
        player = Robolectric.buildActivity(kind, started(home, kind)).setup();
    }

    /**
     * The multi-lens camera's player, opened from 13800000007's home page, shows each lens's picture. Each test adds
     * the camera on site first (another test may have taken the data file's stand-in cameras away).
     */
    private void opensWithEachLensPicture(String name, Class<? extends Activity> kind) throws Exception {
        openFromHome("13800000007", name, kind);
        for (int id : new int[]{R.id.soft_monitor, R.id.soft_monitor2, R.id.soft_monitor3}) {
            SoftMonitor monitor = player.get().findViewById(id);
            HomeScreenTest.await("the picture of lens " + monitor.getTag(), () -> ((VideoMonitor) monitor.videoView).getFramesShown() > 0 ? monitor : null);
        }
    }

    /** The colour of the camera's picture a quarter of the monitor's width in from its left, as the monitor draws it (its zoom and shift). */
    private static int leftQuarterColour(SoftMonitor monitor) {
        View video = monitor.videoView;
        Matrix drawn = new Matrix();
        Bitmap[] frame = new Bitmap[1];
        video.draw(new Canvas(Bitmap.createBitmap(video.getWidth(), video.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void concat(Matrix matrix) {
                drawn.set(matrix);
            }

            @Override
            public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint paint) {
                frame[0] = b;
            }
        });
        Matrix back = new Matrix();
        drawn.invert(back);
        float[] at = {video.getWidth() / 4f, video.getHeight() / 2f};
        back.mapPoints(at);
        return frame[0].getPixel((int) (at[0] * frame[0].getWidth() / video.getWidth()), (int) (at[1] * frame[0].getHeight() / video.getHeight()));
    }

    /** Live, the title row keeps its Share (it went once the pictures came), and Share opens the camera's sharing page. */
    private void liveTitleRowShares() throws Exception {
        ViewDataBinding page = DataBindingUtil.findBinding(player.get().findViewById(R.id.tv_title));
        HomeScreenTest.await("live", () -> ReflectionHelpers.<Boolean>callInstanceMethod(page, "getLiveEnable") ? page : null);
        page.executePendingBindings();
        View share = player.get().findViewById(R.id.tv_device_share);
        assertTrue(share.isShown());
        share.performClick();
        started(player.get(), NewShareDeviceActivity.class);
    }

    /**
     * The three-lens camera sends its second and third lenses side by side on one stream; the third picture
     * shows the third lens (blue), and a snapshot of the lens selected when the page opens is saved.
     */
    @Test
    public void threeLensCameraOpensItsPlayerWithEachLensPicture() throws Exception {
        StandInCamera.add("BVX-DEMO-000021", "admin123").lensesSideBySide = true;
        opensWithEachLensPicture("Side gate", GunBallCameraPlayerNewThreeActivity.class);
        int third = leftQuarterColour(player.get().findViewById(R.id.soft_monitor3));
        assertTrue(Integer.toHexString(third), Color.blue(third) > 0 && Color.green(third) == 0);

        player.get().findViewById(R.id.lin_capture).performClick();
        assertEquals(player.get().getString(R.string.live_snapshot_saved), ShadowToast.getTextOfLatestToast());
        liveTitleRowShares();
    }

    @Test
    public void fourLensCameraOpensItsPlayerWithEachLensPicture() throws Exception {
        StandInCamera.add("BVX-DEMO-000022", "admin123");
        opensWithEachLensPicture("Warehouse", GunBallCameraPlayerNewFourActivity.class);
        liveTitleRowShares();
    }

    /**
     * The panorama camera "Lobby", offered a free cloud-storage trial: "Not now" on the offer goes on to the
     * panorama player, which shows the camera's picture, and a snapshot of it shows its thumbnail.
     */
    @Test
    public void panoramaCameraAfterTheTrialOfferShowsItsPictureAndTakesASnapshot() throws Exception {
        StandInCamera.add("BVX-DEMO-000031", "admin123");
        StoreEndpoints.offerTrial("BVX-DEMO-000031");
        StandIns.phoneHasFreeStorage();
        NewMainDeviceListActivity home = HomeScreenTest.mainPage("13800000009");
        HomeScreenTest.await("the card of Lobby", () -> card(home.getWindow().getDecorView(), "Lobby")).findViewById(R.id.roundiv_bg).performClick();
        HomeScreenTest.<View>await("the trial offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel) : null).performClick();
        player = Robolectric.buildActivity(PanoramaPlayerActivity.class, started(home, PanoramaPlayerActivity.class)).setup();
        PanoramaPlayerActivity pano = (PanoramaPlayerActivity) player.get();

        Bitmap[] drawn = new Bitmap[1];
        Canvas screen = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint paint) {
                drawn[0] = b;
            }
        };
        HomeScreenTest.await("the picture", () -> {
            pano.mFishGLSurfaceView.draw(screen);
            return drawn[0];
        });
        HomeScreenTest.await("the loading gone", () -> pano.mPlayerLoadingView.getVisibility() != View.VISIBLE ? pano : null);
        HomeScreenTest.await("live", () -> pano.mStatusManager.getLivingStatus() ? pano : null);
        pano.findViewById(R.id.pano_capture_btn).performClick();
        HomeScreenTest.await("the snapshot's thumbnail", () -> pano.findViewById(R.id.fl_screenshot).getVisibility() == View.VISIBLE ? pano : null);
    }

    /** The Aliyun-platform camera "Patio" (single lens) opens the Aliyun player, which shows the camera's live picture. */
    @Test
    public void aliCameraOpensTheAliPlayerWhichShowsItsPicture() throws Exception {
        openFromHome("13800000007", "Patio", AliCameraPlayerActivity.class);
        View live = player.get().findViewById(R.id.ali_live_textureview);
        ViewGroup monitor = (ViewGroup) live.getParent();
        // what the live area draws over the live view (the stand-in camera's picture of lens 0 is red)
        android.graphics.Bitmap[] shown = new android.graphics.Bitmap[1];
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(monitor.getWidth(), monitor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(android.graphics.Bitmap b, android.graphics.Rect src, android.graphics.Rect dst, android.graphics.Paint paint) {
                if (dst != null && dst.contains(live.getLeft(), live.getTop(), live.getRight(), live.getBottom())) shown[0] = b;
            }
        };
        HomeScreenTest.await("the live picture", () -> {
            monitor.draw(screen);
            int px = shown[0] == null ? 0 : shown[0].getPixel(shown[0].getWidth() / 2, shown[0].getHeight() / 2);
            return android.graphics.Color.red(px) > 0 && (px & 0xFFFF) == 0 ? shown[0] : null;
        });
    }

    /** Talk on Patio's player starts a talk (the cell turns to "Stop talking"), a second tap ends it. */
    @Test
    public void aliPlayerTalkStartsAndEndsATalk() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openFromHome("13800000007", "Patio", AliCameraPlayerActivity.class);
        View talk = player.get().findViewById(R.id.fl_iv_port_talks);
        talk.performClick();
        HomeScreenTest.await("the talk", () -> talk.isSelected() ? talk : null);
        assertEquals(player.get().getString(R.string.stop_intercom), ((TextView) player.get().findViewById(R.id.tv_port_talk)).getText().toString());
        talk.performClick();
        HomeScreenTest.await("the talk's end", () -> talk.isSelected() ? null : talk);
    }

    /**
     * Recording on Patio's player shows its running time over the picture (it was written into a hidden view).
     * The recording is listed under Local files' Videos (it was written into the snapshots' folder).
     */
    @Test
    public void aliPlayerRecordingShowsItsRunningTime() throws Exception {
        StandIns.phoneHasFreeStorage();
        openFromHome("13800000007", "Patio", AliCameraPlayerActivity.class);
        View record = player.get().findViewById(R.id.record_vertical_iv);
        View recording = player.get().findViewById(R.id.record_layout);
        // Record before the picture is ready says so and records nothing
        HomeScreenTest.await("the recording", () -> {
            if (!recording.isShown()) record.performClick();
            return recording.isShown() ? recording : null;
        });
        TextView time = recording.findViewById(R.id.tv_record_time);
        HomeScreenTest.await("the running time", () -> time != null && time.isShown() && time.getText().toString().matches("00:0[1-9]") ? time : null);
        record.performClick();
        HomeScreenTest.await("the recording's end", () -> recording.isShown() ? null : recording);
        RecyclerView videos = Robolectric.buildActivity(LocalVideoActivity.class).setup().get().findViewById(R.id.local_file_list);
        assertEquals(1, videos.getAdapter().getItemCount());
    }

    /** Recording Patio's card playback, then back to live: the recording ends and is saved (it ran on, and its stop went to the live player). */
    @Test
    public void aliPlayerCardPlaybackRecordingIsSavedOnTheWayBackToLive() throws Exception {
        StandIns.phoneHasFreeStorage();
        long zero = CommonUtil.getZeroTimestamp(DateUtil.getDateStr(Calendar.getInstance(), "-", "-", ""),
                SettingsEndpoints.properties("ali-patio-0001").get("time_zone").getAsString(), 0) / 1000;
        JsonObject part = new JsonObject();
        part.addProperty("BeginTime", zero + 300);
        part.addProperty("EndTime", zero + 2100);
        JsonArray records = new JsonArray();
        records.add(part);
        AliyunEndpoints.reportProperty("ali-patio-0001", "RecordList", records);
        try {
            openFromHome("13800000007", "Patio", AliCameraPlayerActivity.class);
            NewTimeRuleView ruler = player.get().findViewById(R.id.timeRuleViewPort);
            HomeScreenTest.await("today's recording on the ruler", () -> ruler.getTimePartList() != null && ruler.getTimePartList().size() == 1 ? ruler : null);
            PlayerInteractor interactor = ReflectionHelpers.getField(player.get(), "mInteractor");
            interactor.timeChangedListener.onTimeChangeEnd(600);
            View record = player.get().findViewById(R.id.record_vertical_iv);
            View recording = player.get().findViewById(R.id.record_layout);
            HomeScreenTest.await("the recording", () -> {
                if (!recording.isShown()) record.performClick();
                return recording.isShown() ? recording : null;
            });
            TextView time = recording.findViewById(R.id.tv_record_time);
            HomeScreenTest.await("the running time", () -> time.getText().toString().matches("00:0[1-9]") ? time : null);
            player.get().findViewById(R.id.rl_camera_player_check_history).performClick();
            assertEquals(View.GONE, recording.getVisibility());
            assertEquals(player.get().getString(R.string.live_record_saved), ShadowToast.getTextOfLatestToast());
            RecyclerView videos = Robolectric.buildActivity(LocalVideoActivity.class).setup().get().findViewById(R.id.local_file_list);
            assertEquals(1, videos.getAdapter().getItemCount());
        } finally {
            AliyunEndpoints.reportProperty("ali-patio-0001", "RecordList", new JsonArray());
        }
    }

    /** Patio's SD card / Cloud video radios: Cloud video hides the SD card's ruler for the cloud list, SD card brings the ruler back. */
    @Test
    public void aliPlayerSourceRadiosSwitchTheRecordings() throws Exception {
        openFromHome("13800000007", "Patio", AliCameraPlayerActivity.class);
        View ruler = player.get().findViewById(R.id.timeRuleViewPort);
        player.get().findViewById(R.id.rb_sd_cloud_video).performClick();
        assertEquals(View.GONE, ruler.getVisibility());
        assertEquals(View.VISIBLE, player.get().findViewById(R.id.cl_cloud_video).getVisibility());
        player.get().findViewById(R.id.rb_sd_card_video).performClick();
        assertEquals(View.VISIBLE, ruler.getVisibility());
    }

    /**
     * Patio's SD card ruler gets the day's two card recordings from the camera (with a time cursor, as in
     * Patio's device file); a time picked inside the second plays, and the label and the ruler run on with its time.
     * A time picked between them plays from the second's start, one after the last plays nothing.
     * A day change while it plays starts nothing; a day with no recording stands at 00:00:00 with no video.
     */
    @Test
    public void aliPlayerSdRulerShowsTheCardsRecordingsAndRunsOnFromThePickedTime() throws Exception {
        long zero = CommonUtil.getZeroTimestamp(DateUtil.getDateStr(Calendar.getInstance(), "-", "-", ""),
                SettingsEndpoints.properties("ali-patio-0001").get("time_zone").getAsString(), 0) / 1000;
        JsonArray records = new JsonArray();
        for (long[] range : new long[][]{{300, 2100}, {3900, 5700}}) {
            JsonObject record = new JsonObject();
            record.addProperty("BeginTime", zero + range[0]);
            record.addProperty("EndTime", zero + range[1]);
            records.add(record);
        }
        AliyunEndpoints.reportProperty("ali-patio-0001", "RecordList", records);
        try {
            NewMainDeviceListActivity home = HomeScreenTest.mainPage("13800000007");
            View card = HomeScreenTest.await("the card of Patio", () -> card(home.getWindow().getDecorView(), "Patio"));
            card.findViewById(R.id.roundiv_bg).performClick();
            Intent page = started(home, AliCameraPlayerActivity.class);
            NewDeviceInfo patio = MainPageHelper.getDeviceInfoById("ali-patio-0001");
            Map<String, String> features = new HashMap<>();
            features.put("time_cursor", "1");
            patio.getDeviceInfo().setDeviceFeatures(features);
            player = Robolectric.buildActivity(AliCameraPlayerActivity.class, page).setup();
            NewTimeRuleView ruler = player.get().findViewById(R.id.timeRuleViewPort);
            HomeScreenTest.await("today's two recordings on the ruler", () -> ruler.getTimePartList() != null && ruler.getTimePartList().size() == 2 ? ruler : null);
            assertEquals("[300-2100, 3900-5700]", ruler.getTimePartList().stream().map(p -> p.startTime + "-" + p.endTime).collect(Collectors.toList()).toString());

            // the user drags the ruler to 01:17:29, inside the second, and lets go
            PlayerInteractor interactor = ReflectionHelpers.getField(player.get(), "mInteractor");
            interactor.timeChangedListener.onTimeChanged(4649);
            interactor.timeChangedListener.onTimeChangeEnd(4649);
            TextView label = player.get().findViewById(R.id.tv_scan_time);
            HomeScreenTest.await("the label running on", () -> label.getText().toString().compareTo("01:17:32") >= 0 ? label : null);
            assertTrue(label.getText().toString(), label.getText().toString().compareTo("01:18:00") < 0);
            assertTrue(String.valueOf(ruler.getCurrentTime()), ruler.getCurrentTime() >= 4652 && ruler.getCurrentTime() < 4680);

            // a day change starts nothing; yesterday, with no recording, stands at 00:00:00 with no video
            TextView noVideo = player.get().findViewById(R.id.tv_no_video_time);
            player.get().findViewById(R.id.iv_camera_player_calendar_left).performClick();
            HomeScreenTest.await("yesterday at 00:00:00 with no video", () -> noVideo.isShown() && "00:00:00".equals(label.getText().toString()) ? label : null);
            Thread.sleep(2000);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals("00:00:00", label.getText().toString());
            player.get().findViewById(R.id.iv_camera_player_calendar_right).performClick();
            HomeScreenTest.await("today's recordings back, no notice", () -> !noVideo.isShown() && ruler.getTimePartList().size() == 2 ? ruler : null);

            // a pick between the two plays from the second's start; one after the last shows there is no video
            interactor.timeChangedListener.onTimeChangeEnd(2500);
            HomeScreenTest.await("the play running on from 01:05:00", () -> label.getText().toString().matches("01:05:0[3-9]") ? label : null);
            interactor.timeChangedListener.onTimeChanged(6000);
            interactor.timeChangedListener.onTimeChangeEnd(6000);
            assertTrue(noVideo.isShown());
            assertEquals("There is no video at this time", noVideo.getText().toString());
            Thread.sleep(2000);   // the card player, were it on, would move the label meanwhile
            org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals("01:40:00", label.getText().toString());
        } finally {
            AliyunEndpoints.reportProperty("ali-patio-0001", "RecordList", new JsonArray());
        }
    }

    /**
     * With a paid cloud package (PaidCloudWorld$Patio), Patio's Cloud video lists under the phone's day the two
     * recordings the camera uploaded, which its Cloud playback lists on the camera's day; the second tapped plays.
     * On the launcher's screen both rows are laid out at once, each as wide as the page.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aliPlayerCloudVideoListsTheRecordingsTheCameraUploaded() throws Exception {
        standin.PaidCloudWorld.Patio.setup();
        standin.AddDeviceWorld.joinWifi("HomeNet"); // as the launcher's phone: the page then has no mobile-data line
        try {
            openFromHome("13800000007", "Patio", AliCameraPlayerActivity.class);
            player.get().findViewById(R.id.rb_sd_cloud_video).performClick();
            View page = (View) player.get().findViewById(R.id.cl_cloud_video).getParent();
            ViewGroup list = (ViewGroup) ((ViewGroup) player.get().findViewById(R.id.cl_cloud_video)).getChildAt(0);
            HomeScreenTest.await("Patio's two recordings, each laid out across the page", () -> {
                for (int i = 0; i < 2; i++) {
                    View row = list.getChildAt(i);
                    if (row == null || row.getWidth() != page.getWidth() || row.getHeight() == 0 || row.getBottom() > list.getHeight()) return null;
                }
                return list;
            });
            list.getChildAt(1).performClick();
            TextView length = player.get().findViewById(R.id.cloud_time_all);
            HomeScreenTest.await("the tapped recording playing", () -> length.isShown() && length.getText().toString().matches("00:[23]0") ? length : null);
        } finally {
            System.clearProperty("standin.partnerid.account");
        }
    }

    /** Front door (a gun-ball camera) calls while the home page is open; answered, the call opens the gun-ball player. */
    @Test
    public void answeredCallOpensThePlayerOfTheCallersKind() throws Exception {
        StandInCamera.add("BVX-DEMO-000001", "admin123");
        NewMainDeviceListActivity home = HomeScreenTest.mainPage("13800000000");
        HomeScreenTest.await("the card of Front door", () -> card(home.getWindow().getDecorView(), "Front door"));
        // the call push brings the home page forward with the caller (PushManager.onTouchCallActivity)
        java.lang.reflect.Method newIntent = android.app.Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        newIntent.setAccessible(true);
        newIntent.invoke(home, new Intent().putExtra("dev_uid", "BVX-DEMO-000001").putExtra("INTENT_FROM", "INTENT_FROM_NOTIFICATION_ON_TOUCH_VIDEO_CALL"));
        Intent ring = started(home, OneTouchCallActivity.class);
        player = Robolectric.buildActivity(OneTouchCallActivity.class, ring).setup();
        player.get().findViewById(R.id.iv_call_answer).performClick();
        started(player.get(), GunBallCameraPlayerNewActivity.class);
    }
}
