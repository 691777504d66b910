package com.belvirex.qiaoanzhilian.ali.view.add_device;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.HasBeenBoundActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.lan.LanWaitingForBindingActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import standin.AddDeviceWorld;
import standin.cloud.AccountEndpoints;
import standin.cloud.DeviceEndpoints;
import standin.cloud.ShareEndpoints;

/**
 * Through the add screens: a camera bound to another account is reported as bound by it, and the
 * user's application to its owner (code, reason, a photo from the gallery) goes out; a code that was not sent is
 * refused as such. (The naming page is
 * passed through at the end of the AP path's test.)
 */
@RunWith(StandInRunner.class)
public class AlreadyBoundTest {

    private final String cgiUrl = app.devicesetup.ServerAddress.INSTANCE.getDeviceServerUrl();

    @After
    public void tearDown() {
        app.devicesetup.ServerAddress.INSTANCE.setDeviceServerUrl(cgiUrl);
        standin.camera.StandInCamera.clear();
    }

    @Test
    public void aCameraBoundToAnotherAccountIsReportedAndTheUserAsksItsOwnerToRelease() throws Exception {
        AddDeviceWorld.SignedIn.setup();
        ScanQrData qr = new ScanQrData();
        qr.setDeviceId("OWNEDUID00000000001");
        qr.setLan(true);
        Robolectric.buildActivity(LanWaitingForBindingActivity.class, new Intent().putExtra("scanQrData", qr)).setup();
        Activity bound = start(awaitStarted(HasBeenBoundActivity.class));
        assertTrue(((TextView) bound.findViewById(R.id.tv_bind_device_error)).getText().toString().contains("ne***@example.com"));

        bound.findViewById(R.id.tx_apply_unbind).performClick();
        Activity apply = start(awaitStarted(ApplyUnbindDeviceActivity.class));
        ((TextView) apply.findViewById(R.id.et_bind_phone)).setText("neighbour@example.com");
        ((TextView) apply.findViewById(R.id.et_contact_phone)).setText("drive.user@example.com");
        apply.findViewById(R.id.tx_get_verification_code).performClick();
        await("the code", () -> DeviceEndpoints.unbindCodeOf("drive.user@example.com") != null);
        ((TextView) apply.findViewById(R.id.et_verification_code)).setText("12345");
        ((TextView) apply.findViewById(R.id.et_unbind_reason)).setText("I bought this camera");
        // the gallery hands back a photo of the camera
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        apply.findViewById(R.id.iv_photo).performClick();
        ShadowActivity.IntentForResult pick;
        do {
            pick = shadowOf(apply).getNextStartedActivityForResult();
        } while (pick != null && !Intent.ACTION_PICK.equals(pick.intent.getAction()));
        assertTrue("the gallery was not asked", pick != null);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // taps come one after another (the page drops a second tap within its double-tap window)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        apply.findViewById(R.id.tx_submit_apply).performClick();
        // a code that was not sent is refused, and the user reads why
        await("the refusal", () -> "The verification code is incorrect".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((TextView) apply.findViewById(R.id.et_verification_code)).setText(DeviceEndpoints.unbindCodeOf("drive.user@example.com"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        apply.findViewById(R.id.tx_submit_apply).performClick();

        await("the application", () -> !DeviceEndpoints.unbindApplications().isEmpty());
        DeviceEndpoints.UnbindApplication sent = DeviceEndpoints.unbindApplications().get(DeviceEndpoints.unbindApplications().size() - 1);
        assertEquals("OWNEDUID00000000001", sent.deviceId);
        assertEquals("I bought this camera", sent.remark);
        assertEquals(AccountEndpoints.userIdOfAccount("drive.user@example.com"), sent.applicantUserId);
        awaitStarted(NewMainDeviceListActivity.class);
    }

    /** The page offers to ask the owner to share until the user has asked; then it offers to cancel; each reads back. */
    @Test
    public void askingTheOwnerToShareAndCancellingReadBack() throws Exception {
        AddDeviceWorld.SignedIn.setup();
        Activity bound = openOwned();
        assertEquals(View.VISIBLE, bound.findViewById(R.id.iv_apply).getVisibility());
        bound.findViewById(R.id.iv_apply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        await("the request", AlreadyBoundTest::asked);

        bound = openOwned();
        assertEquals(View.GONE, bound.findViewById(R.id.iv_apply).getVisibility());
        bound.findViewById(R.id.tx_unind_prompt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        await("the withdrawal", () -> !asked());
        assertEquals(View.VISIBLE, openOwned().findViewById(R.id.iv_apply).getVisibility());
    }

    /** The neighbour's camera's code read on the wired path: the page that says whose it is. */
    private static Activity openOwned() throws Exception {
        ScanQrData qr = new ScanQrData();
        qr.setDeviceId("OWNEDUID00000000001");
        qr.setLan(true);
        Robolectric.buildActivity(LanWaitingForBindingActivity.class, new Intent().putExtra("scanQrData", qr)).setup();
        return start(awaitStarted(HasBeenBoundActivity.class));
    }

    private static boolean asked() {
        return ShareEndpoints.applications().stream().anyMatch(a -> a.deviceId.equals("OWNEDUID00000000001"));
    }

    /** Starts the activity of the intent, as the system would. */
    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
