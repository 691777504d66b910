/*
 * Exercises LockDoorModelImpl's cloud calls against a local CloudServer. Each test makes a model
 * call with an anonymous listener that writes its outcome into an AtomicReference. It then polls
 * with await until that reference is set and asserts on what was stored. setUp points HttpConfig's
 * external server URLs at the server and makes a fresh lock id for each test, so each test's
 * records sit under their own device id; tearDown clears the URL. The helpers addUser and
 * addTempPwd wrap the same call-and-wait pattern and turn failure into -1 or null, and the
 * settings test reads the server's record back through LockEndpoints.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockAddNewTempPwdResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockBindDeviceResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockTempPwdListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserInfoResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import standin.cloud.CloudServer;
import standin.cloud.LockEndpoints;

/**
 * The cloud side of a smart lock: binding, users and their credentials, temporary
 * passwords and the settings the lock reports, through the app's LockDoorModelImpl.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockCloudJobsTest {

    /**
     * Every test uses the instance getInstance returns, so tests are kept apart by uid, not by the
     * model.
     */
    private final LockDoorModelImpl model = LockDoorModelImpl.getInstance();
    private String uid;

    @Before
    public void setUp() {
        CloudServer s = CloudServer.start();
        // The same base URL is passed for both URL fields, so the model's requests during the test
        // resolve against the local server.
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        // The first 8 characters of a UUID string are hex digits before its first dash, so uid
        // looks like "LOCK3f2a9c1b": 12 characters, new on every run.
        uid = "LOCK" + UUID.randomUUID().toString().substring(0, 8);
    }

    @After
    public void tearDown() {
        // Clears the URL so nothing later in the same process keeps using this server's address.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Polls for up to 10 seconds. Each round first runs the tasks queued on the main looper, where
     * listener callbacks may be posted, and then checks the condition, so a callback is seen in
     * the same round it runs. The 20 ms sleep gives background work time between rounds; if the
     * condition never holds, an AssertionError "timed out" is thrown.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** A paired lock is bound to the user; binding it again is told apart as "already yours". */
    @Test
    public void addLock_bindsOnceAndReportsTheOwner() throws Exception {
        // Holds an Object so one listener can record any of four outcomes: a BodyInfo on success,
        // "failed", the server's error code, or "token". The assertions tell which one came back.
        AtomicReference<Object> result = new AtomicReference<>();
        LockDoorModel.LockBindDeviceListener listener = new LockDoorModel.LockBindDeviceListener() {
            @Override
            public void dataSuccess(LockBindDeviceResponse.BodyInfo bodyInfo) {
                result.set(bodyInfo);
            }

            @Override
            public void dataFailed() {
                result.set("failed");
            }

            @Override
            public void dataError(String code, String msg) {
                result.set(code);
            }

            @Override
            public void onTokenError() {
                result.set("token");
            }
        };
        // Binds uid with these pairing values. The second call repeats them exactly, so the server
        // sees the same device bound again.
        model.bindDevice(uid, "AA:BB:CC:DD:EE:FF", "Front door", 12, "MBQ", 0, "123456", 2, 1, 90, false, listener);
        await(() -> result.get() != null);
        assertEquals(uid, ((LockBindDeviceResponse.BodyInfo) result.get()).getDevice_id());

        // Cleared first, otherwise the await would return at once on the first BodyInfo and the
        // cast on the next read would fail.
        result.set(null);
        model.bindDevice(uid, "AA:BB:CC:DD:EE:FF", "Front door", 12, "MBQ", 0, "123456", 2, 1, 90, false, listener);
        await(() -> result.get() != null);
        // The repeated bind has to reach dataError with the code "E_006_116", not dataSuccess.
        assertEquals("E_006_116", result.get());

        AtomicReference<List<QueryDeviceOwnerResponse.DeviceOwnerInfo>> owners = new AtomicReference<>();
        model.checkBelvirexDeviceOwner(uid, new LockDoorModel.LockcheckBelvirexDeviceOwnerListener() {
            @Override
            public void checkBelvirexDeviceOwnerSuccess(List<QueryDeviceOwnerResponse.DeviceOwnerInfo> list) {
                owners.set(list);
            }

            @Override
            public void checkBelvirexDeviceOwnerFail(String error) {
                throw new AssertionError(error);
            }

            @Override
            public void checkDeviceOwnerError() {
                throw new AssertionError("network");
            }

            @Override
            public void checkDeviceOwnerTokenError() {
                throw new AssertionError("token");
            }
        });
        await(() -> owners.get() != null);
        // Both flags come back as the strings "true", not booleans, for the first owner entry.
        assertEquals("true", owners.get().get(0).getDevice_bound());
        assertEquals("true", owners.get().get(0).getBindByCurUser());
    }

    /**
     * Returns the server's user id, or -1 when dataFailed fires; the number passed to dataSuccess
     * is ignored.
     */
    private long addUser(String name, int type) throws Exception {
        AtomicReference<Long> id = new AtomicReference<>();
        model.addLockUser(type, name, uid, new LockDoorModel.AddLockUserListener() {
            @Override
            public void dataSuccess(long userId, String number) {
                id.set(userId);
            }

            @Override
            public void dataFailed() {
                id.set(-1L);
            }
        });
        await(() -> id.get() != null);
        return id.get();
    }

    /** A user gets a credential, the user's detail lists it, and deleting it removes it. */
    @Test
    public void lockUsers_credentialsAreAddedListedAndDeleted() throws Exception {
        long admin = addUser("Mum", 0);
        assertTrue(admin > 0);
        // The first user, "Mum" with type 0, got a positive id; a second "Mum" with type 1 must be
        // refused, giving -1.
        assertEquals("a second user under the same name is refused", -1L, addUser("Mum", 1));

        AtomicReference<String> added = new AtomicReference<>();
        // The success callback reports the type and id back, joined as "2/7" so both can be
        // checked with one assertion.
        model.addLockPwdId(uid, admin, 2, 7, 1, new LockDoorModel.LockAddLockPwdIdListener() {
            @Override
            public void dataSuccess(int type, int pwdId) {
                added.set(type + "/" + pwdId);
            }

            @Override
            public void dataFailed() {
                added.set("failed");
            }
        });
        await(() -> added.get() != null);
        assertEquals("2/7", added.get());

        AtomicReference<LockUserInfoResponse.DeviceSmartLockUserDTO> user = new AtomicReference<>();
        // The same listener serves both reads of the user's detail; user is reset to null before
        // the second read so its await waits for fresh data.
        LockDoorModel.LockGetUserInfoListener info = new LockDoorModel.LockGetUserInfoListener() {
            @Override
            public void dataSuccess(LockUserInfoResponse.DeviceSmartLockUserDTO lockUser) {
                user.set(lockUser);
            }

            @Override
            public void dataFailed() {
                throw new AssertionError("user info");
            }
        };
        model.getLockUserInfo(uid, admin, info);
        await(() -> user.get() != null);
        // The credential added with type 2 and id 7 is expected in the fingerprint list, as
        // exactly one entry.
        assertEquals(1, user.get().getSmartLockFingerprintList().size());
        assertEquals(7, user.get().getSmartLockFingerprintList().get(0).getPwdId());

        AtomicReference<Boolean> deleted = new AtomicReference<>();
        // Deletes by credential id 7 under the admin user; the detail read afterwards must show an
        // empty fingerprint list.
        model.deleteSmartLockFingerprint(uid, 7, admin, new LockDoorModel.LockDelFingerprintListener() {
            @Override
            public void dataSuccess() {
                deleted.set(true);
            }

            @Override
            public void dataFailed() {
                deleted.set(false);
            }
        });
        await(() -> deleted.get() != null);
        assertTrue(deleted.get());
        user.set(null);
        model.getLockUserInfo(uid, admin, info);
        await(() -> user.get() != null);
        assertTrue(user.get().getSmartLockFingerprintList().isEmpty());

        AtomicReference<List<LockUserListResponse.LockUserInfo>> users = new AtomicReference<>();
        model.getLockUserList(0, uid, 1, 20, new LockDoorModel.LockUserListListener() {
            @Override
            public void dataSuccess(List<LockUserListResponse.LockUserInfo> list) {
                users.set(list);
            }

            @Override
            public void dataFailed(String errorCode) {
                throw new AssertionError(errorCode);
            }
        });
        await(() -> users.get() != null);
        // One user only: the refused duplicate "Mum" was not stored.
        assertEquals(1, users.get().size());
        assertEquals("Mum", users.get().get(0).getUserName());
    }

    /**
     * Every call gets its own buzSn from System.nanoTime. adminPwd is put in only when it is
     * non-null, which is how the refusal case is sent. The method returns the info on success and
     * null when dataFailed stored "failed".
     */
    private LockAddNewTempPwdResponse.AddNewTempPwdInfo addTempPwd(String adminPwd, long effective, long expired) throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buzSn", String.valueOf(System.nanoTime()));
        params.put("tempwdType", 2);
        params.put("effectiveTime", effective);
        params.put("expiredTime", expired);
        params.put("week", "[1,3,5]");
        params.put("startTime", "08:00");
        params.put("endTime", "18:00");
        params.put("platformGeneration", "Y");
        if (adminPwd != null) {
            params.put("adminPwd", adminPwd);
        }
        AtomicReference<Object> result = new AtomicReference<>();
        model.addNewTempPwd(params, uid, new LockDoorModel.LockAddNewTempPwdListener() {
            @Override
            public void dataSuccess(LockAddNewTempPwdResponse.AddNewTempPwdInfo addNewTempPwdInfo) {
                result.set(addNewTempPwdInfo);
            }

            @Override
            public void dataFailed() {
                result.set("failed");
            }
        });
        await(() -> result.get() != null);
        return result.get() instanceof LockAddNewTempPwdResponse.AddNewTempPwdInfo
                ? (LockAddNewTempPwdResponse.AddNewTempPwdInfo) result.get() : null;
    }

    /** A visitor password is generated for the rules chosen and counted while valid. */
    @Test
    public void tempPassword_generatedListedAndCountedWhileValid() throws Exception {
        // Seconds since the epoch, the unit effectiveTime and expiredTime are given in here.
        long now = System.currentTimeMillis() / 1000;
        LockAddNewTempPwdResponse.AddNewTempPwdInfo pwd = addTempPwd("encrypted-admin", now, now + 3600);
        assertNotNull(pwd);
        // The generated password must be exactly eight digits, and the week rule must come back
        // unchanged.
        assertTrue(pwd.getTempwd().matches("\\d{8}"));
        assertEquals("[1,3,5]", pwd.getWeek());
        assertNull("no administrator password, no temporary password", addTempPwd(null, now, now + 3600));
        // A window that ended an hour ago (now - 7200 to now - 3600) is still accepted when the
        // password is created.
        assertNotNull(addTempPwd("encrypted-admin", now - 7200, now - 3600));

        AtomicReference<List<LockTempPwdListResponse.LockTempPwdInfo>> list = new AtomicReference<>();
        AtomicReference<Integer> effect = new AtomicReference<>();
        model.getLockTempPwdList(0, uid, 1, 20, new LockDoorModel.LockTempPwdListListener() {
            @Override
            public void dataSuccess(List<LockTempPwdListResponse.LockTempPwdInfo> tempList, int effectCount) {
                effect.set(effectCount);
                list.set(tempList);
            }

            @Override
            public void dataFailed(String msg) {
                throw new AssertionError(msg);
            }
        });
        await(() -> list.get() != null);
        // Two entries: the valid one and the expired one. The one refused for lacking an
        // administrator password was never stored.
        assertEquals(2, list.get().size());
        // effectCount counts only the entry whose window holds now, so 1 of the 2.
        assertEquals("the expired one does not count", Integer.valueOf(1), effect.get());
        // The first entry listed must have status 0 and the second status 1.
        assertEquals(0, list.get().get(0).getStatus());
        assertEquals(1, list.get().get(1).getStatus());
        assertFalse(list.get().get(0).getShareUrl().isEmpty());
    }

    /** The settings the lock reports (firmware, volume, pick-proof, battery) reach its cloud record. */
    @Test
    public void lockSettings_reportedToTheCloud() throws Exception {
        AtomicReference<Boolean> done = new AtomicReference<>();
        // 15, "2" and "80" are read back below as firmware, volume and battery; the fourth value
        // is not checked here.
        model.deviceSetting(uid, 15, "2", "1", "80", new LockDoorModel.LockDeviceSettingListener() {
            @Override
            public void dataSuccess() {
                done.set(true);
            }

            @Override
            public void dataFailed() {
                done.set(false);
            }
        });
        await(() -> done.get() != null);
        assertTrue(done.get());
        // Reads the record straight from the server's store rather than through the model, so the
        // check does not depend on the app parsing it back.
        LockEndpoints.Lock lock = LockEndpoints.lock(uid);
        assertEquals(15, lock.firmwareVer);
        assertEquals("2", lock.volume);
        assertEquals("80", lock.battery);
    }
}
