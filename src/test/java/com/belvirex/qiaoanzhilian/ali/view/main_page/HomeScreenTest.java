package com.belvirex.qiaoanzhilian.ali.view.main_page;

import static com.belvirex.biz_dm.AddDeviceTestSupport.map;
import static com.belvirex.biz_dm.AddDeviceTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraLivePlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.RepairActivity;
import com.belvirex.qiaoanzhilian.ali.view.MoreSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetActivity;
import com.belvirex.qiaoanzhilian.ali.mqtt.MqttHelp;
import com.belvirex.mqttlibrary.DeviceMqttBean;
import com.belvirex.mqttlibrary.MqttBasicHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity;
import com.belvirex.common.util.AppUtil;
import com.belvirex.lib_common_ui.view.WordImageView;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudServer;
import standin.cloud.HomeEndpoints;
import standin.mqtt.BrokerTrustKt;
import standin.mqtt.MqttBroker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main page as the user sees it: after login it lists the account's devices as cards
 * (home-devices.json gives 13800000000 a gun-ball camera and an offline one) and a tap on a card
 * opens the player the device's features call for (the RTC player for an RTC camera); its multi-screen button opens the page
 * with the cameras the user picked; a search by name finds the camera and a group made in the
 * group settings with a camera picked shows on the home page; a banner from the cloud opens its
 * page; the Me tab shows the account and leads to the settings with the version and to
 * help and feedback. An account without a device gets the empty page.
 */
@RunWith(StandInRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class HomeScreenTest {

    public static <T> T await(String what, Supplier<T> found) throws InterruptedException {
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

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** The main pages of a test close with it (their lists leave the app's shared state). */
    @After
    public void closeMainPages() {
        OPEN.forEach(page -> page.pause().stop().destroy());
        OPEN.clear();
    }

    /** The main page after the login and consent. */
    static NewMainDeviceListActivity mainPage() throws Exception {
        return mainPage("13800000000");
    }

    public static NewMainDeviceListActivity mainPage(String account) throws Exception {
        // a fresh start: the app's preferences are this application's file (an earlier test's page read
        // another one), its shared list holds no earlier account's devices, and no tap of an earlier
        // test (on its own clock) makes the first tap here look too fast
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper.class, "lastClickTime", 0L);
        org.robolectric.util.ReflectionHelpers.setStaticField(SharedPrefsManager.class, "sharedPrefs", null);
        SharedPrefsManager.initialize(RuntimeEnvironment.getApplication(), SharedPrefsManager.PREFS_NAME);
        com.belvirex.biz.main_page.MainPageHelper.getDeviceListData().clear();
        standin.mqtt.MqttServiceBinding.install(RuntimeEnvironment.getApplication());
        // the partner sign-in the login page makes, for the account home-devices.json gives the cameras
        JsonObject data = post("/api/am/lenovo/v3/login", map("phone_no", account, "st", "partner-token",
                "phone_model", Build.MODEL));
        AccountManager.saveUserIdAndToken(account, data.get("user_id").getAsString(),
                data.get("token").getAsString(), data.get("code").getAsString());
        SharedPrefsManager.putBoolean("is_read_agree_protocal", true);
        ComponentManager.agreePrivacyPolicyInit();
        ActivityController<NewMainDeviceListActivity> page = Robolectric.buildActivity(NewMainDeviceListActivity.class);
        OPEN.add(page);
        return page.setup().get();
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

    /** A camera the cloud's record gives the RTC P2P (Nursery) opens the RTC player from its card. */
    @Test
    public void anRtcCameraOfTheListOpensTheRtcPlayer() throws Exception {
        NewMainDeviceListActivity a = mainPage("13800000006");
        View nursery = (View) withText(a, "Nursery").getParent().getParent();
        await("Nursery's detail", () -> com.belvirex.biz.main_page.MainPageHelper
                .getNewDeviceBeanById("BVX-DEMO-000013").isRtcDevice() ? true : null);

        nursery.findViewById(R.id.roundiv_bg).performClick();
        Intent player = started(a, CameraLivePlayerActivity.class);
        assertEquals("BVX-DEMO-000013", player.getStringExtra("deviceUid"));
    }

    /** The RTC player's Cameras lists the account's cameras of Nursery's kind (the cloud's answer was empty). */
    @Test
    public void theRtcPlayersCamerasListsTheAccountsCameras() throws Exception {
        withText(mainPage("13800000006"), "Nursery");
        await("Nursery's detail", () -> com.belvirex.biz.main_page.MainPageHelper
                .getNewDeviceBeanById("BVX-DEMO-000013").isRtcDevice() ? true : null);
        ActivityController<CameraLivePlayerActivity> player = Robolectric.buildActivity(CameraLivePlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraLivePlayerActivity.class).putExtra("deviceUid", "BVX-DEMO-000013"));
        OPEN.add(player);
        player.setup().get().findViewById(R.id.iv_top_right_action).performClick();
        await("the cloud's answer", () -> player.get().getSwitchDeviceList());
        android.widget.PopupWindow list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(list != null && list.isShowing());
        assertEquals(6, ((android.widget.ListView) list.getContentView().findViewById(R.id.lv_spinner_device)).getAdapter().getCount());
    }

    @Test
    public void theCardsMoreMenuShowsTheAlarmPushTheCameraReported() throws Exception {
        // the cloud keeps Front door's alarm push on (whatever an earlier test switched)
        standin.cloud.SettingsEndpoints.properties("BVX-DEMO-000001").addProperty("msgpush_enable", 1);
        NewMainDeviceListActivity a = mainPage();
        cards(a);
        await("Front door's detail", () -> com.belvirex.biz.main_page.MainPageHelper
                .getNewDeviceBeanById("BVX-DEMO-000001").getMsgPushEnable() ? true : null);
        shown(a, R.id.more_layout).performClick();
        ShowMoreDialog menu = await("the More menu", () -> ShadowDialog.getLatestDialog() instanceof ShowMoreDialog
                ? (ShowMoreDialog) ShadowDialog.getLatestDialog() : null);
        android.widget.ImageView push = menu.findViewById(R.id.tv_show_turn_on);
        assertEquals(R.drawable.icon_turn_on_blue, Shadows.shadowOf(push.getDrawable()).getCreatedFromResId());
    }

    /** Patio's (an Aliyun camera) Alarm notifications switch in its card's More turns on, reads back on after a restart and turns off again. */
    @Test
    public void patiosAlarmPushSwitchTurnsOnAndReadsBack() throws Exception {
        NewMainDeviceListActivity a = mainPage("13800000007");
        android.widget.ImageView push = patiosMoreMenuSwitch(a);
        assertEquals(R.drawable.icon_turn_off_blue, Shadows.shadowOf(push.getDrawable()).getCreatedFromResId());
        push.performClick();
        await("the switch on", () -> Shadows.shadowOf(push.getDrawable()).getCreatedFromResId() == R.drawable.icon_turn_on_blue ? true : null);
        ShadowDialog.getLatestDialog().dismiss();
        // after a restart the list reads Patio's push back from its detail
        closeMainPages();
        // the user's next tap on More comes after the fast-tap window (the app times it by the wall clock)
        org.robolectric.util.ReflectionHelpers.setStaticField(com.belvirex.common.util.CommonUtil.class, "lastClickTime", 0L);
        NewMainDeviceListActivity restarted = mainPage("13800000007");
        await("Patio's detail", () -> {
            NewDeviceInfo patio = com.belvirex.biz.main_page.MainPageHelper.getNewDeviceBeanById("ali-patio-0001");
            return patio != null && patio.getMsgPushEnable() ? true : null;
        });
        android.widget.ImageView again = patiosMoreMenuSwitch(restarted);
        assertEquals(R.drawable.icon_turn_on_blue, Shadows.shadowOf(again.getDrawable()).getCreatedFromResId());
        again.performClick();
        await("the switch off", () -> Shadows.shadowOf(again.getDrawable()).getCreatedFromResId() == R.drawable.icon_turn_off_blue ? true : null);
    }

    private static android.widget.ImageView patiosMoreMenuSwitch(Activity a) throws InterruptedException {
        View card = withText(a, "Patio");
        while (card.findViewById(R.id.more_layout) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.more_layout).performClick();
        return await("Patio's More menu", () -> ShadowDialog.getLatestDialog() instanceof ShowMoreDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (android.widget.ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_turn_on) : null);
    }

    /** The camera's detail page shows the address and MAC Front door reported to the cloud. */
    @Test
    public void theCameraDetailShowsTheAddressAndMacTheCameraReported() throws Exception {
        NewMainDeviceListActivity a = mainPage();
        cards(a);
        com.raldatro.lib_common_data.bean.ali.NewDeviceInfo frontDoor = await("Front door's detail", () -> {
            com.raldatro.lib_common_data.bean.ali.NewDeviceInfo d = com.belvirex.biz.main_page.MainPageHelper.getNewDeviceBeanById("BVX-DEMO-000001");
            return d.getIPAddress() != null ? d : null;
        });
        Activity detail = Robolectric.buildActivity(com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.NewCameraDetailActivity.class,
                new Intent().putExtra("DEVICE_INFO", frontDoor)).setup().get();
        assertEquals("127.0.0.1", ((TextView) detail.findViewById(R.id.ip_address_tv)).getText().toString());
        assertEquals(standin.camera.LanSearchResponder.mac("BVX-DEMO-000001"), ((TextView) detail.findViewById(R.id.mac_address_tv)).getText().toString());
    }

    /**
     * Kitchen, one of six cameras, answers its cruise save though the account's topic was joined while the cameras'
     * connection was being made; the page opened again reads it back.
     */
    @Test
    public void kitchensCruiseSaveIsAnsweredAndReadsBack() throws Exception {
        NewMainDeviceListActivity a = mainPage("13800000006");
        withText(a, "Kitchen");
        NewDeviceInfo kitchen = com.belvirex.biz.main_page.MainPageHelper.getNewDeviceBeanById("BVX-DEMO-000012");
        // the home page's joins as a slower list makes them: the cameras' topics, then (2 s after its cluster's answer)
        // the account's, once the cameras' connection is up but before the app has heard of it
        String uri = "ssl://" + kitchen.getMqttUrl();
        SSLSocketFactory tls = BrokerTrustKt.trusting(MqttBroker.start().caCertificatePem());
        MqttBasicHelp.INSTANCE.disconnectAll();
        MqttHelp.INSTANCE.initMqtt(Collections.singletonList(new DeviceMqttBean(kitchen.getMongoClusterId(), uri, tls,
                Collections.singletonList("qaiot/mqtt/user/BVX-DEMO-000012"))));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (int i = 0; i < 500 && !MqttBasicHelp.INSTANCE.getMqttClient(uri).isConnected(); i++) Thread.sleep(10);
        MqttHelp.INSTANCE.initMqtt(Collections.singletonList(new DeviceMqttBean(kitchen.getMongoClusterId(), uri, tls,
                Collections.singletonList("qaiot/mqtt/user/" + AccountManager.getUserId()))));
        await("the account's connection", () -> MqttBasicHelp.INSTANCE.isConnected(uri) ? true : null);

        Intent open = new Intent().putExtra("DEVICE_INFO", kitchen).putExtra("preset_position_list", new ArrayList<>());
        CruiseSetActivity page = Robolectric.buildActivity(CruiseSetActivity.class, open).setup().get();
        page.findViewById(R.id.cruise_switch).performClick();
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.btn_save).performClick();
        await("the camera's answer", () -> page.isFinishing() ? true : null);
        assertEquals(page.getString(R.string.set_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Robolectric.buildActivity(CruiseSetActivity.class, open).setup().get().findViewById(R.id.cruise_switch).isSelected());
    }

    /** A neighbour's share invitation pushed to the account names his camera as he calls it (it named the camera's id). */
    @Test
    public void aShareInvitationNamesTheCameraByItsName() throws Exception {
        java.util.Set<String> joined = java.util.concurrent.ConcurrentHashMap.newKeySet();
        io.moquette.interception.InterceptHandler joins = new io.moquette.interception.AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "share-invitation-joins";
            }

            @Override
            public void onSubscribe(io.moquette.interception.messages.InterceptSubscribeMessage msg) {
                joined.add(msg.getTopicFilter());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        };
        MqttBroker.start().server().addInterceptHandler(joins);
        try {
            NewMainDeviceListActivity a = mainPage();
            cards(a);
            // the account's topic joined as the home page joins it (on a client of its own, whatever an earlier page left)
            NewDeviceInfo frontDoor = com.belvirex.biz.main_page.MainPageHelper.getNewDeviceBeanById("BVX-DEMO-000001");
            String topic = standin.mqtt.MqttCameraStandIn.REPLY_TOPIC_PRE + AccountManager.getUserId();
            MqttBasicHelp.INSTANCE.disconnectAll();
            MqttHelp.INSTANCE.initMqtt(Collections.singletonList(new DeviceMqttBean(frontDoor.getMongoClusterId(), "ssl://" + frontDoor.getMqttUrl(),
                    BrokerTrustKt.trusting(MqttBroker.start().caCertificatePem()), Collections.singletonList(topic))));
            await("the account's topic joined", () -> joined.contains(topic) ? true : null);
            Thread.sleep(500);   // in place once acknowledged
            standin.cloud.MqttEndpoints.cameraFor("BVX-NEIGHBOUR-01")
                    .publishShareInvitation(AccountManager.getUserId(), "invitation-1", "13900000009", "13800000000", "1", "Gate");
            TextView content = await("the invitation", () -> {
                for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d instanceof com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog && d.isShowing()) {
                        return (TextView) d.findViewById(R.id.tv_dialog_content);
                    }
                }
                return null;
            });
            assertEquals("13900000009 shares the device Gate with you.", content.getText().toString());
        } finally {
            MqttBroker.start().server().removeInterceptHandler(joins);
        }
    }

    static View shown(Activity a, int id) throws InterruptedException {
        return await("a shown @" + a.getResources().getResourceEntryName(id), () -> {
            List<View> views = new ArrayList<>();
            texts(a.getWindow().getDecorView(), id, views);
            return views.isEmpty() ? null : views.get(0);
        });
    }

    /** The top bar's icon buttons carry their words; "Add" opens the add page (they were bare dots and squares). */
    @Test
    public void theTopBarButtonsShowTheirWordsAndAddOpensTheAddPage() throws Exception {
        NewMainDeviceListActivity a = mainPage();
        cards(a);
        assertEquals("Messages", ((WordImageView) shown(a, R.id.img_message)).getWord().toString());
        assertEquals("Multi-screen", ((WordImageView) shown(a, R.id.img_four_pic)).getWord().toString());
        assertEquals("Groups", ((WordImageView) shown(a, R.id.img_more_groups)).getWord().toString());
        WordImageView add = (WordImageView) shown(a, R.id.img_more);
        assertEquals("Add", add.getWord().toString());
        add.performClick();
        started(a, AddDeviceActivity.class);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the chooser's names measured as drawn
    public void theMultiScreenButtonOpensThePageWithThePickedCameras() throws Exception {
        NewMainDeviceListActivity a = mainPage();
        cards(a);
        // the user picked every camera for the multi-screen page, each with all its pictures
        List<String> saved = new ArrayList<>();
        new FourPicsPresenterImpl().saveUserMultiScreenList(new ArrayList<>(), "Y", new ArrayList<>(), (code, msg) -> saved.add(code));
        await("saved", () -> saved.isEmpty() ? null : saved);

        shown(a, R.id.img_four_pic).performClick();
        Intent page = await("the multi-screen page", () -> Shadows.shadowOf(a).getNextStartedActivity());
        assertEquals(FourPicturesActivity.class.getName(), page.getComponent().getClassName());
        FourPicturesActivity four = Robolectric.buildActivity(FourPicturesActivity.class, page).setup().get();
        List<String> panes = await("the panes", () -> {
            List<View> views = new ArrayList<>();
            texts(four.getWindow().getDecorView(), R.id.tv, views);
            List<String> names = new ArrayList<>();
            views.forEach(v -> names.add(((TextView) v).getText().toString().trim()));
            return names.size() >= 3 ? names : null;
        });
        // the gun-ball Front door shows its dome and its bullet camera, the single Garage its one picture
        assertTrue(panes.toString(), panes.contains("Front door · Dome camera") && panes.contains("Front door · Bullet camera")
                && panes.contains("Garage · Dome camera") && panes.size() == 3);
        // its device chooser: a camera's name reads whole on one line, as wide as its cell allows (the page takes a tap within
        // 1.5 s of the last for a double tap)
        Thread.sleep(1500);
        shown(four, R.id.tv_choose_dev).performClick();
        TextView name = await("the chooser's names", () -> {
            android.widget.PopupWindow chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View found = chooser != null && chooser.isShowing() ? find(chooser.getContentView(), "Front door") : null;
            return found != null && found.getWidth() > 0 ? (TextView) found : null;
        });
        assertTrue(name.getWidth() >= name.getPaint().measureText("Front door"));
    }

    public static Intent started(Activity a, Class<?> screen) throws InterruptedException {
        return await(screen.getSimpleName(), () -> {
            for (Intent i; (i = Shadows.shadowOf(a).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    return i;
                }
            }
            return null;
        });
    }

    static View withText(Activity a, String text) throws InterruptedException {
        return await("\"" + text + "\"", () -> find(a.getWindow().getDecorView(), text));
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void theSearchFindsACameraByItsName() throws Exception {
        // six cameras: the home page shows its search icon
        NewMainDeviceListActivity a = mainPage("13800000006");
        shown(a, R.id.img_search).performClick();
        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class, started(a, SearchDeviceActivity.class)).setup().get();
        ((TextView) search.findViewById(R.id.name_et)).setText("Kitch");
        search.findViewById(R.id.search_tv).performClick();
        assertEquals("Kitchen", ((TextView) shown(search, R.id.tv_search_name)).getText().toString());
    }

    @Test
    public void aGroupMadeInTheGroupSettingsShowsOnTheHomePageWithItsCamera() throws Exception {
        NewMainDeviceListActivity a = mainPage();
        cards(a);
        shown(a, R.id.img_more_groups).performClick();
        GroupingSettingsActivity settings = Robolectric.buildActivity(GroupingSettingsActivity.class,
                started(a, GroupingSettingsActivity.class)).setup().get();
        settings.findViewById(R.id.rl_add_groups).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) find(dialog.getWindow().getDecorView(), "")).setText("Porch");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((View) withText(settings, "Porch (0)").getParent()).performClick();
        AddDeviceToGroupingActivity pick = Robolectric.buildActivity(AddDeviceToGroupingActivity.class,
                started(settings, AddDeviceToGroupingActivity.class)).setup().get();
        withText(pick, "Garage").performClick();
        withText(pick, pick.getString(R.string.home_test_env_save)).performClick();
        withText(a, "Porch (1)");
    }

    @Test
    public void aGroupWithoutANameIsRefusedWithASentenceAskingForOne() throws Exception {
        NewMainDeviceListActivity a = mainPage();
        shown(a, R.id.img_more_groups).performClick();
        GroupingSettingsActivity settings = Robolectric.buildActivity(GroupingSettingsActivity.class,
                started(a, GroupingSettingsActivity.class)).setup().get();
        settings.findViewById(R.id.rl_add_groups).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.home_group_name_needed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBannerFromTheCloudShowsAndOpensItsPage() throws Exception {
        String cloud = CloudServer.start().baseUrl();
        HomeEndpoints.publishBanner("13800000000", "Cloud storage", cloud + "banner/image.png", cloud + "banner/cloud.html");
        NewMainDeviceListActivity a = mainPage();
        View page = await("the banner's page", () -> {
            List<View> banners = new ArrayList<>();
            texts(a.getWindow().getDecorView(), R.id.banner, banners);
            return banners.isEmpty() ? null : find((ViewGroup) banners.get(0), v -> v.isClickable() && v.isShown());
        });
        page.performClick();
        Intent opened = started(a, CloudToH5Activity.class);
        assertEquals(cloud + "banner/cloud.html", opened.getStringExtra("page_url"));
        assertTrue(page(opened.getStringExtra("page_url")).contains("Cloud storage"));
        // closed by the user, the banner goes (and is not sent again)
        shown(a, R.id.close_iv).performClick();
        assertFalse(a.findViewById(R.id.banner_layout).isShown());
    }

    /** The page at a web address, as a WebView would load it. */
    static String page(String url) throws java.io.IOException {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, r.code());
            return r.body().string();
        }
    }

    static View find(ViewGroup g, java.util.function.Predicate<View> which) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            View f = which.test(v) ? v : v instanceof ViewGroup ? find((ViewGroup) v, which) : null;
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static NewMainDeviceListActivity meTab() throws Exception {
        NewMainDeviceListActivity a = mainPage();
        cards(a);
        ((android.widget.RadioButton) a.findViewById(R.id.radio_button_mine)).setChecked(true);
        return a;
    }

    @Test
    public void theMeTabShowsTheAccountAndLeadsToTheSettingsWithTheVersion() throws Exception {
        NewMainDeviceListActivity a = meTab();
        assertEquals("Hi~138****000", ((TextView) shown(a, R.id.tv_account_name)).getText().toString());
        shown(a, R.id.rl_about_us).performClick();
        MoreSettingActivity settings = Robolectric.buildActivity(MoreSettingActivity.class, started(a, MoreSettingActivity.class)).setup().get();
        assertEquals(AppUtil.getAppVersionName(), ((TextView) settings.findViewById(R.id.app_version_tv)).getText().toString());
    }

    @Test
    public void theMeTabOpensHelpAndFeedbackAndTheOnlineService() throws Exception {
        NewMainDeviceListActivity a = meTab();
        shown(a, R.id.rl_help_feedback).performClick();
        Intent helpPage = started(a, RepairActivity.class);
        // the page the app makes of the service site's address (its root, then the help centre's path) loads
        assertTrue(page(helpPage.getStringExtra("url")).contains("Common questions"));
        RepairActivity help = Robolectric.buildActivity(RepairActivity.class, helpPage).setup().get();
        assertEquals(a.getString(R.string.help_feedback), ((TextView) help.findViewById(R.id.title_tv)).getText().toString());
        // the customer-service chat opens for the signed-in user
        shown(a, R.id.ll_online_server).performClick();
        Intent chat = await("the chat", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(AccountManager.getUserId(), chat.getStringExtra("visitor_id"));
    }

    /** The other brand's Me page, more than four services: show-all opens the rest, a second tap folds back to the first four. */
    @Test
    public void theMeTabsServicesFoldBackToTheFirstFour() throws Exception {
        NewMainDeviceListActivity a = mainPage();
        com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.NewMineFragment mine = new com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.NewMineFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        List<com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeviceSupportVas.Vas> services = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeviceSupportVas.Vas vas = new com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeviceSupportVas.Vas();
            vas.setDes("Service " + i);
            vas.setSupport(true);
            services.add(vas);
        }
        mine.getDeviceSupportVasSuccess(services);
        androidx.recyclerview.widget.RecyclerView grid = mine.getView().findViewById(R.id.rv_service);
        assertEquals(4, grid.getAdapter().getItemCount());
        mine.getView().findViewById(R.id.iv_show_all_service).performClick();
        assertEquals(6, grid.getAdapter().getItemCount());
        mine.getView().findViewById(R.id.iv_show_all_service).performClick();
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    @Test
    public void anAccountWithoutDevicesGetsTheEmptyPage() throws Exception {
        NewMainDeviceListActivity a = mainPage("13700000000");
        shown(a, R.id.tv_add_content);
        List<View> names = new ArrayList<>();
        texts(a.getWindow().getDecorView(), R.id.tv_camera_name, names);
        assertTrue(names.isEmpty());
    }
}
