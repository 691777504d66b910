package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz_dm.AddDeviceTestSupport;
import com.belvirex.sdk.http.HttpConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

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
}
