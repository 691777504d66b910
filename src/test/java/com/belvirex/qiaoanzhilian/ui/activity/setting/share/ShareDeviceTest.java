/*
 * Drives the device-sharing screens end to end against the local cloud endpoints. Each test signs
 * accounts in, then either binds a device through the device service or sets a platform solution
 * on the device info. It then builds the activities with Robolectric, clicks their views and polls
 * with await until the cloud or the UI shows the expected state. Activities started by a screen
 * are not launched by Robolectric, so the tests build them from the captured intent and feed their
 * result back by hand. Error texts need HttpResultUtilV3.init first.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.InvitationShareActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.ShareListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting.ShareSettingActivity;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.DeviceEndpoints;
import standin.cloud.ShareEndpoints;

/**
 * On the share screen: an account nobody registered is offered an invitation; a registered one goes
 * through the permission screen, and the cloud then keeps the share with that account until its page removes it.
 */
@RunWith(StandInRunner.class)
public class ShareDeviceTest {

    /**
     * Waits until the activity has asked to start another one, then takes that intent off the
     * queue so that the next call sees only later starts.
     */
    private static Intent nextStarted(Activity from, String what) throws Exception {
        await(what, () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void anUnknownAccountIsInvitedAndAKnownOneGetsTheShare() throws Exception {
        // the error texts, as the app's start sets them up (ComponentManager.initComponents)
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        // Signing the friend in first makes that account known to the cloud, unlike the one typed
        // for the invitation; the owner signs in last.
        signIn("friend.user@example.com");
        signIn("sharing.owner@example.com");
        // The device must be online with this UID and key before bindDevice can succeed for it.
        DeviceEndpoints.deviceOnline("SHUID000000000000001", "SK-SH-1");
        // A synchronized list, because the bind callback may come on another thread while await
        // polls the list from the test thread.
        List<String> bound = Collections.synchronizedList(new ArrayList<>());
        PublicService.getDeviceInfoService().bindDevice(null, new DeviceBindParams("SHUID000000000000001", "SK-SH-1", "", "0", "Porch"),
                new BingDeviceListener() {
                    @Override public void onSuccess(@NonNull BoundInfo boundInfo) { bound.add("bound"); }
                    // A failure also adds an entry, so the await below ends on either outcome
                    // instead of running out its time.
                    @Override public void onFailure(@NonNull String code, @NonNull String message) { bound.add("failed " + code); }
                });
        // Binding must finish before the screens open, because sharing is done for a device the
        // owner has bound.
        await("bind", () -> !bound.isEmpty());
        DeviceInfo info = new DeviceInfo();
        info.setUId("SHUID000000000000001");
        // setup() runs the activity through create, start and resume, so its views and its first
        // share-list load exist before any click.
        Activity share = Robolectric.buildActivity(NewShareDeviceActivity.class,
                new Intent().putExtra("DEVICE_INFO", new NewDeviceInfo(info))).setup().get();
        TextView account = share.findViewById(R.id.et_clear_edittext);

        account.setText("nobody@example.com");
        share.findViewById(R.id.tv_ok).performClick();
        await("the invitation tip", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The invitation tip is found as the latest alert dialog, and its own button starts the
        // invitation screen.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_goto_invitation).performClick();
        assertEquals(InvitationShareActivity.class.getName(), nextStarted(share, "the invitation").getComponent().getClassName());

        Thread.sleep(1100);   // the screen takes one account a second
        account.setText("friend.user@example.com");
        share.findViewById(R.id.tv_ok).performClick();
        // For a known account the screen does not share at once: it starts the permission screen
        // and waits for that screen's result.
        Intent permissions = nextStarted(share, "the permission screen");
        assertEquals(ShareSettingActivity.class.getName(), permissions.getComponent().getClassName());
        // The permission screen is built from the very intent the share screen sent, so it sees
        // the same extras.
        Activity setting = Robolectric.buildActivity(ShareSettingActivity.class, permissions).setup().get();
        setting.findViewById(R.id.bt_confirm).performClick();
        // Hands the permission screen's result code and intent back to the share screen as its
        // activity result; only then does the share request go to the cloud.
        shadowOf(share).receiveResult(permissions, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());

        // The cloud side is checked directly: exactly the friend's account must be recorded for
        // this UID.
        await("the share", () -> !ShareEndpoints.sharesOf("SHUID000000000000001").isEmpty());
        assertEquals("friend.user@example.com", ShareEndpoints.sharesOf("SHUID000000000000001").get(0).account);
        // the page shows the new share at once, its field emptied, with the notice that it was sent
        ListView rows = share.findViewById(R.id.listview);
        // Both a row count of one and a visible list are needed, since the list may hold the row
        // before it is shown.
        await("the new row", () -> rows.getAdapter().getCount() == 1 && rows.isShown());
        assertEquals("", account.getText().toString());
        assertEquals(share.getString(R.string.home_share_sent_content),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());

        // the share's own page (a row of the list) removes it: Delete, then OK
        QueryDeviceShareUsersResponse.DeviceShareInfo row = new QueryDeviceShareUsersResponse.DeviceShareInfo(
                "SHUID000000000000001", "friend.user@example.com", "", ShareEndpoints.sharesOf("SHUID000000000000001").get(0).permissions);
        Activity page = Robolectric.buildActivity(ShareSettingActivity.class, new Intent().putExtra("DEVICE_INFO", new NewDeviceInfo(info))
                .putExtra("username", "friend.user@example.com").putExtra("DeviceShareInfo", row)
                .putExtra("sharepermission", row.getShare_permissions())).setup().get();
        page.findViewById(R.id.bt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // Removal is complete only when the cloud has no share left and the page is closing
        // itself; the page then reports RESULT_OK to its opener.
        await("the removal", () -> ShareEndpoints.sharesOf("SHUID000000000000001").isEmpty() && page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void aShareTheCloudNoLongerHasIsReportedAndItsSwitchStaysAsSaved() throws Exception {
        // Without this init the refusal text built below would not match what the page shows.
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        signIn("sharing.owner@example.com");
        DeviceEndpoints.deviceOnline("SHUID000000000000002", "SK-SH-2");
        List<String> bound = Collections.synchronizedList(new ArrayList<>());
        PublicService.getDeviceInfoService().bindDevice(null, new DeviceBindParams("SHUID000000000000002", "SK-SH-2", "", "0", "Hall"),
                new BingDeviceListener() {
                    @Override public void onSuccess(@NonNull BoundInfo boundInfo) { bound.add("bound"); }
                    @Override public void onFailure(@NonNull String code, @NonNull String message) { bound.add("failed " + code); }
                });
        await("bind", () -> !bound.isEmpty());
        DeviceInfo info = new DeviceInfo();
        info.setUId("SHUID000000000000002");
        // the share's page as its row opens it, after the friend has left the share (the cloud no longer has it)
        QueryDeviceShareUsersResponse.DeviceShareInfo row = new QueryDeviceShareUsersResponse.DeviceShareInfo(
                "SHUID000000000000002", "friend.user@example.com", "", "");
        Activity page = Robolectric.buildActivity(ShareSettingActivity.class, new Intent().putExtra("DEVICE_INFO", new NewDeviceInfo(info))
                .putExtra("username", "friend.user@example.com").putExtra("DeviceShareInfo", row)
                .putExtra("sharepermission", "")).setup().get();
        // The expected text is built by the same utility the app uses for this error code, so the
        // check does not depend on the wording.
        String refused = HttpResultUtilV3.requestSuccessShow("E_006_002", "");

        // Recorded videos on: the cloud refuses it, the page says so and the switch shows what is saved
        SwitchItemView playBack = page.findViewById(R.id.switchItemPlayBack);
        // The click goes to the switch's inner image, which is the part that sends the change.
        playBack.findViewById(R.id.iv_switch).performClick();
        await("the refusal", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // The switch is read after the refusal and must still show off, the saved state, rather
        // than the state the click asked for.
        assertFalse(playBack.getSwitchStatus());

        // Stop sharing, OK: the cloud refuses it, the waiting box closes and the page says so
        ShadowToast.reset();
        // Without the reset above, the toast from the switch refusal would already match and this
        // wait would end at once.
        page.findViewById(R.id.bt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        await("the refusal", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // The waiting box opened for the removal must be closed on failure, and the page stays
        // open.
        assertFalse(NormalDialog.getInstance().isShowWaitingDialog());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aPlatformDeviceSharedWithAnAccountListsItFromTheUserCentresPage() throws Exception {
        signIn("platform.friend@example.com");
        signIn("sharing.owner@example.com");
        DeviceInfo info = new DeviceInfo();
        info.setUId("ALSHARE000000000002");
        // The ALILV solution sends this device's sharing to the platform path instead of the
        // bound-device path, so no bind is needed first.
        info.setSolution("ALILV");
        Activity share = Robolectric.buildActivity(NewShareDeviceActivity.class,
                new Intent().putExtra("DEVICE_INFO", new NewDeviceInfo(info))).setup().get();

        ((TextView) share.findViewById(R.id.et_clear_edittext)).setText("platform.friend@example.com");
        share.findViewById(R.id.tv_ok).performClick();
        ListView rows = share.findViewById(R.id.listview);
        await("the new row", () -> rows.getAdapter().getCount() == 1 && rows.isShown());
        // The list row is a ShareListResponse.ShareInfo, and its identity alias is the account
        // that was typed.
        assertEquals("platform.friend@example.com", ((ShareListResponse.ShareInfo) rows.getAdapter().getItem(0)).getIdentityAlias());
    }

    /**
     * Opens the share page with a platform share passed under ali_share_info instead of a
     * DeviceShareInfo row.
     */
    @Test
    public void aPlatformShareThatCannotBeRemovedForTheNetworkClosesItsWaitAndSaysSo() throws Exception {
        DeviceInfo info = new DeviceInfo();
        info.setUId("ALSHARE000000000001");
        info.setSolution("ALILV");
        ShareListResponse.ShareInfo share = new ShareListResponse.ShareInfo();
        share.setIotId("ALSHARE000000000001");
        share.setIdentityId("friend-identity");
        Activity page = Robolectric.buildActivity(ShareSettingActivity.class, new Intent().putExtra("DEVICE_INFO", new NewDeviceInfo(info))
                .putExtra("username", "friend.user@example.com").putExtra("ali_share_info", share)
                .putExtra("sharepermission", "")).setup().get();
        // the phone's network drops: nothing answers at the platform's address
        int closed;
        // Opening a server socket on port 0 takes a free port; closing it at once leaves a port
        // that nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Pointing the platform address at that port makes the removal request fail to connect;
        // the property is cleared in finally so later tests reach the platform again.
        System.setProperty("aliyun.iot.api.url", "http://127.0.0.1:" + closed);
        try {
            page.findViewById(R.id.bt_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
            await("the failure", () -> page.getString(R.string.delete_fail_try_again_later).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("aliyun.iot.api.url");
        }
        // After the failure toast, the waiting box must be gone and the page must not finish.
        assertFalse(NormalDialog.getInstance().isShowWaitingDialog());
        assertFalse(page.isFinishing());
    }
}
