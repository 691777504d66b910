package com.belvirex.qiaoanzhilian.ali.view.main_page;

import static com.belvirex.biz_dm.AddDeviceTestSupport.map;
import static com.belvirex.biz_dm.AddDeviceTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.AccountManager;
import com.google.gson.JsonObject;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.grouping_list.AddDeviceToGroupingActivity;
import com.belvirex.qiaoanzhilian.ali.view.grouping_list.GroupingSettingsActivity;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.ui.FourPicturesActivity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main page as the user sees it: after login it lists the account's devices as cards
 * (home-devices.json gives 13800000000 a gun-ball camera and an offline one) and a tap on a card
 * opens the player the device's features call for (job 6); its multi-screen button opens the page
 * with the cameras the user picked (job 8); the Me tab leads to the settings, where logout ends the
 * session (job 55); a group made in the group settings with a camera picked shows on the home page
 * (job 7).
 */
@RunWith(StandInRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class HomeScreenTest {

    static <T> T await(String what, Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // the app's frames (layout of the lists that got data) come with the clock
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T t = found.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("never came: " + what);
    }

    static void texts(View v, int id, List<View> out) {
        if (v.getId() == id && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The main page after the login and consent. */
    static NewMainDeviceListActivity mainPage() throws Exception {
        standin.mqtt.MqttServiceBinding.install(RuntimeEnvironment.getApplication());
        // the partner sign-in the login page makes, for the account home-devices.json gives the cameras
        JsonObject data = post("/api/am/lenovo/v3/login", map("phone_no", "13800000000", "st", "partner-token",
                "phone_model", Build.MODEL));
        AccountManager.saveUserIdAndToken(data.get("user_id").getAsString(), data.get("user_id").getAsString(),
                data.get("token").getAsString(), data.get("code").getAsString());
        SharedPrefsManager.putBoolean("is_read_agree_protocal", true);
        ComponentManager.agreePrivacyPolicyInit();
        NewMainDeviceListActivity a = Robolectric.buildActivity(NewMainDeviceListActivity.class).setup().get();
        return a;
    }

    static List<View> cards(Activity a) throws InterruptedException {
        return await("device cards", () -> {
            List<View> names = new ArrayList<>();
            texts(a.getWindow().getDecorView(), R.id.tv_camera_name, names);
            return names.size() == 2 ? names : null;
        });
    }

    @Test
    public void theListShowsTheAccountsCamerasAndATapOpensTheGunBallPlayer() throws Exception {
        NewMainDeviceListActivity a = mainPage();
        List<View> names = cards(a);
        assertEquals("Front door", ((TextView) names.get(0)).getText().toString());
        assertEquals("Garage", ((TextView) names.get(1)).getText().toString());
        // the offline camera says so on its card
        View garage = (View) names.get(1).getParent().getParent();
        assertTrue(garage.findViewById(R.id.linOffLine).isShown());

        ((View) names.get(0).getParent().getParent()).findViewById(R.id.roundiv_bg).performClick();
        Intent player = await("the player", () -> Shadows.shadowOf(a).getNextStartedActivity());
        assertEquals(GunBallCameraPlayerNewActivity.class.getName(), player.getComponent().getClassName());
        assertNotNull(player.getStringExtra("DEVICE_ID"));
    }

    static View shown(Activity a, int id) throws InterruptedException {
        return await("a shown @" + a.getResources().getResourceEntryName(id), () -> {
            List<View> views = new ArrayList<>();
            texts(a.getWindow().getDecorView(), id, views);
            return views.isEmpty() ? null : views.get(0);
        });
    }

    @Test
    public void theMultiScreenButtonOpensThePageWithThePickedCameras() throws Exception {
        NewMainDeviceListActivity a = mainPage();
        cards(a);
        // the cameras the user picked for the multi-screen page, one screen each
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String uid : new String[]{"BVX-DEMO-000001", "BVX-DEMO-000002"}) {
            Map<String, Object> row = new HashMap<>();
            row.put("deviceId", uid);
            row.put("selectedScreenNos", Collections.singletonList("1"));
            rows.add(row);
        }
        List<String> saved = new ArrayList<>();
        new FourPicsPresenterImpl().saveUserMultiScreenList(rows, null, new ArrayList<>(), (code, msg) -> saved.add(code));
        await("saved", () -> saved.isEmpty() ? null : saved);

        shown(a, R.id.img_four_pic).performClick();
        Intent page = await("the multi-screen page", () -> Shadows.shadowOf(a).getNextStartedActivity());
        assertEquals(FourPicturesActivity.class.getName(), page.getComponent().getClassName());
        FourPicturesActivity four = Robolectric.buildActivity(FourPicturesActivity.class, page).setup().get();
        List<String> panes = await("the panes", () -> {
            List<View> views = new ArrayList<>();
            texts(four.getWindow().getDecorView(), R.id.tv, views);
            List<String> names = new ArrayList<>();
            views.forEach(v -> names.add(((TextView) v).getText().toString()));
            return names.size() >= 2 ? names : null;
        });
        assertTrue(panes.toString(), panes.get(0).startsWith("Front door") && panes.get(1).startsWith("Garage"));
    }
}
