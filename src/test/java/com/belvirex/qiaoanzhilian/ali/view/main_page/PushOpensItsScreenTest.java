package com.belvirex.qiaoanzhilian.ali.view.main_page;

import static com.belvirex.biz_dm.AddDeviceTestSupport.map;
import static com.belvirex.biz_dm.AddDeviceTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.AccountManager;
import com.belvirex.push.ali.AliPushMessageReceiver;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** A tapped alarm push opens the main page, which opens that camera's alarm list once the devices are loaded. */
@RunWith(StandInRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class PushOpensItsScreenTest {

    private ActivityController<NewMainDeviceListActivity> page;

    @After
    public void close() {
        if (page != null) {
            page.pause().stop().destroy();
        }
    }

    @Test
    public void aTappedAlarmPushOpensTheCamerasAlarmList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standin.mqtt.MqttServiceBinding.install(app);
        // signed in (the partner sign-in of the login page) and past the consent
        JsonObject data = post("/api/am/lenovo/v3/login", map("phone_no", "13800000000", "st", "partner-token", "phone_model", Build.MODEL));
        AccountManager.saveUserIdAndToken("13800000000", data.get("user_id").getAsString(), data.get("token").getAsString(), data.get("code").getAsString());
        SharedPrefsManager.putBoolean("is_read_agree_protocal", true);
        // the push side reads the session from this app's preferences file itself (SharedPrefsManager may still hold an earlier test's)
        app.getSharedPreferences(SharedPrefsManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("login_token", data.get("token").getAsString()).putString("login_userid", data.get("user_id").getAsString()).commit();
        ComponentManager.agreePrivacyPolicyInit();

        // the user taps Front door's motion alarm in the notification shade
        new AliPushMessageReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(MessageReceiver.EXTRA_TITLE, "Front door").putExtra(MessageReceiver.EXTRA_SUMMARY, "Movement detected")
                .putExtra(MessageReceiver.EXTRA_MAP, "{\"device_id\":\"BVX-DEMO-000001\",\"push_type\":\"0\"}"));
        Intent main = Shadows.shadowOf(app).getNextStartedActivity();
        page = Robolectric.buildActivity(NewMainDeviceListActivity.class, main).setup();

        Intent opened = HomeScreenTest.await("the alarm list", () -> Shadows.shadowOf(page.get()).getNextStartedActivity());
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("BVX-DEMO-000001", opened.getStringExtra("dev_uid"));

        // the list's Edit ticks the row tapped, and only then shows the Delete bar (the alarm pushed is listed; a
        // message test before may have cleared the day's others)
        standin.cloud.MessageEndpoints.addAlarm("BVX-DEMO-000001", "Front door", 0, "");
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, opened).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_camera_message_listview);
        HomeScreenTest.await("the alarms", () -> rows.getChildCount() > 0 ? rows : null);
        assertFalse(list.findViewById(R.id.delete_message).isShown());
        list.findViewById(R.id.iv_edit).performClick();
        HomeScreenTest.await("the rows' boxes", () -> rows.getChildAt(0).findViewById(R.id.biz_msg_item_select).isShown() ? rows : null);
        rows.getChildAt(0).performClick();
        HomeScreenTest.await("the row ticked", () -> ((CheckBox) rows.getChildAt(0).findViewById(R.id.biz_msg_item_select)).isChecked() ? rows : null);
        assertTrue(list.findViewById(R.id.delete_message).isShown());
    }
}
