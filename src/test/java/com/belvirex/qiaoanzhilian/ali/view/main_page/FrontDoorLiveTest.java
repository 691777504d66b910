package com.belvirex.qiaoanzhilian.ali.view.main_page;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvirex.basic.app.PlayHelp;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.tutk.IOTC.VideoMonitor;

import java.util.ArrayList;
import java.util.List;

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

import standin.camera.StandInCamera;

/**
 * The live page as the user reaches it from the home list (jobs 19 and 22): "Front door" opens the
 * gun-ball page with both lenses' pictures, and a preset saved where the ball lens points turns it
 * back there when picked; "Garage" (offline) shows that it is.
 */
@RunWith(StandInRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class FrontDoorLiveTest {

    private ActivityController<? extends Activity> page;

    @After
    public void tearDown() {
        if (page != null) page.pause().stop().destroy();
        PlayHelp.getInstance().releasePlay();
    }

    /** The player a tap on the card opens (its device details fetched), not yet started. */
    private static Intent tap(NewMainDeviceListActivity home, int card, Class<? extends Activity> player) throws Exception {
        List<View> names = HomeScreenTest.cards(home);
        ((View) names.get(card).getParent().getParent()).findViewById(R.id.roundiv_bg).performClick();
        return HomeScreenTest.await("the player", () -> {
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            return next != null && player.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    private Activity open(Intent intent) throws Exception {
        if (page != null) {
            page.pause().stop().destroy();
            PlayHelp.getInstance().releasePlay();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> player = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        page = Robolectric.buildActivity(player, intent).setup();
        return page.get();
    }

    @Test
    public void livePagesFromTheHomeList() throws Exception {
        NewMainDeviceListActivity home = HomeScreenTest.mainPage();
        // Front door: both lenses show; a preset saved where the ball lens points turns it back there
        Intent frontDoor = tap(home, 0, GunBallCameraPlayerNewActivity.class);
        Activity p = open(frontDoor);
        for (int id : new int[]{R.id.soft_monitor, R.id.soft_monitor2}) {
            SoftMonitor m = p.findViewById(id);
            HomeScreenTest.await("frames on both lenses", () -> ((VideoMonitor) m.videoView).getFramesShown() > 0 ? m : null);
        }
        StandInCamera cam = StandInCamera.find("BVX-DEMO-000001");
        cam.ptzX = 20;
        p.findViewById(R.id.lin_preset).performClick();
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View add = HomeScreenTest.await("the add tile", () -> pop.getContentView().findViewById(R.id.tv_preset_add));
        ((View) add.getParent()).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((TextView) naming.findViewById(R.id.et_preset_name)).setText("Gate");
        naming.findViewById(R.id.tv_preset_ok).performClick();
        TextView saved = HomeScreenTest.await("the saved preset", () -> {
            List<View> found = new ArrayList<>();
            HomeScreenTest.texts(pop.getContentView(), R.id.tx_name, found);
            return found.isEmpty() ? null : (TextView) found.get(0);
        });
        assertEquals("Gate", saved.getText().toString());
        cam.ptzX = 80;
        ((View) saved.getParent()).findViewById(R.id.iv_img).performClick();
        HomeScreenTest.await("the ball lens back at the preset", () -> cam.ptzX == 20 ? cam : null);
        pop.dismiss();

        // Garage is offline: its page (as the home opens it for that card) says so
        Activity garage = open(new Intent(home, com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity.class)
                .putExtra("DEVICE_ID", "BVX-DEMO-000002"));
        View offline = HomeScreenTest.await("the offline notice", () -> garage.findViewById(R.id.linOffLine).isShown()
                ? garage.findViewById(R.id.off_line_hint_tv) : null);
        assertEquals(garage.getString(R.string.device_offline), ((TextView) offline).getText().toString());
    }
}
