package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.MYDeviceLinkCore.utils.StringsUtil;
import com.belvirex.biz_dm.AddDeviceTestSupport;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.sdk.http.HttpConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

import standin.cloud.CloudServer;
import standin.cloud.DeviceEndpoints;
import standin.cloud.LockEndpoints;

/**
 * The lock tapped in the Bluetooth list is asked whether it is bound, the pairing screen
 * sends its six-digit code, the code typed on the lock's keypad makes the lock report itself, the
 * app binds it in the cloud, the lock accepts and the naming screen follows; the lock is one of the
 * account's devices from then on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockAddLockTest {

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    @Test
    public void pairingCodeTypedOnTheLock_bindsItAndOpensNaming() throws Exception {
        String uid = "MBQ" + UUID.randomUUID().toString().substring(0, 8);
        BleLockRig rig = new BleLockRig(uid, "C4:DE:E2:10:3A:5F");
        String user = AddDeviceTestSupport.signIn("lock.owner@example.com");
        Intent next = rig.pair();
        assertTrue(rig.lock.isBound());
        assertEquals(15, LockEndpoints.lock(uid).firmwareVer);
        assertEquals(LockAddDevSuccessNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uid, next.getStringExtra("DEVICE_ID"));
        // one of the account's devices now, listed on the home page as a Bluetooth lock
        DeviceEndpoints.Device listed = DeviceEndpoints.devicesOf(user).get(0);
        assertEquals(uid, listed.uid);
        assertEquals("MBQ", listed.model);
    }

    @Test
    public void theNamingScreenSaysSoWhenTheLocksDetailFailsAndAsksAgainBeforeGoingOn() throws Exception {
        String uid = "MBQ" + UUID.randomUUID().toString().substring(0, 8);
        BleLockRig rig = new BleLockRig(uid, "C4:DE:E2:10:3A:60");
        AddDeviceTestSupport.signIn("lock.namer@example.com");
        Intent next = rig.pair();
        // the cloud does not answer the lock's detail while the naming screen opens
        CloudServer server = CloudServer.start();
        CloudServer.Endpoint detail = server.endpoint("POST", "/v5/da/queryDeviceInfo");
        server.route("POST", "/v5/da/queryDeviceInfo", c -> {
            c.status(503);
            return CloudServer.error("E_000_001", "unavailable");
        });
        LockAddDevSuccessNameActivity naming;
        try {
            naming = Robolectric.buildActivity(LockAddDevSuccessNameActivity.class, next).setup().get();
            LockAddDevSuccessNameActivity page = naming;
            rig.await(() -> page.getString(R.string.data_get_fail).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.route("POST", "/v5/da/queryDeviceInfo", detail);
        }
        // the user names it and taps Complete again whenever the screen is not busy: the next step
        // opens with the lock the cloud lists
        LockAddDevSuccessNameActivity page = naming;
        ((TextView) page.findViewById(R.id.lock_user_name_edt)).setText("Porch");
        Intent[] user = new Intent[1];
        rig.await(() -> {
            if (!NormalDialog.getInstance().isShowWaitingDialog()) {
                page.findViewById(R.id.input_user_name_complete_tv).performClick();
            }
            return (user[0] = shadowOf(page).getNextStartedActivity()) != null;
        });
        assertEquals(LockInputUserNameActivity.class.getName(), user[0].getComponent().getClassName());
        assertNotNull(user[0].getSerializableExtra("DEVICE_INFO"));
    }

    /** The lock's link, once up, dropping with status 62 (the lock tapped in the Bluetooth list) is reported: the lock counts as disconnected. */
    @Test
    public void linkDroppedWithStatus62_isReportedAsDisconnected() throws Exception {
        String mac = "C4:DE:E2:10:3A:62";
        BleLockRig rig = new BleLockRig("MBQ" + UUID.randomUUID().toString().substring(0, 8), mac);
        Activity addDevice = Robolectric.buildActivity(Activity.class).setup().get();
        BluBase.getInstance().setContext(addDevice);
        BLEDevice found = new BLEDevice(rig.device, -50);
        found.setDeviceType(1);
        BluBase.getInstance().addDeviceSetOnItemClick(found);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        String name = StringsUtil.getBleName(mac);
        assertEquals(Boolean.TRUE, LockDoorBleManager.getInstance().getConnectStatusMap().get(name));

        BluetoothGatt gatt = shadowOf(rig.device).getBluetoothGatts().get(0);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 62, BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, LockDoorBleManager.getInstance().getConnectStatusMap().get(name));
    }
}
