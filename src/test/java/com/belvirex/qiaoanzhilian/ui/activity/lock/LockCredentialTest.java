package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.sdk.http.HttpConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

/**
 * Job 52, as the first binding goes on: the owner names himself administrator and gives his
 * password; the lock enrols it once the cloud has recorded it, and opens with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockCredentialTest {

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    @Test
    public void administratorPassword_enrolledOnTheLock() throws Exception {
        String uid = "MBQ" + UUID.randomUUID().toString().substring(0, 8);
        BleLockRig rig = new BleLockRig(uid, "C4:DE:E2:10:52:01");
        rig.pair();
        assertFalse(rig.lock.opensWith("246810"));
        Intent next = rig.enrolAdministrator(rig.deviceInfo(uid), "246810");
        assertEquals(LockAddUserInfoSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(LockConstant.INTENT_LOCK_PWD_TYPE, -1));
        assertTrue(rig.lock.opensWith("246810"));
    }
}
