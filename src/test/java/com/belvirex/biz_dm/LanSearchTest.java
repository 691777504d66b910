/*
 * Runs a full LAN discovery round and then the ownership check on what it found. One account binds
 * a camera through the bindUnbind endpoint, a second account signs in, and three cameras are
 * registered with StandInCamera, one of them marked off the LAN. LanDeviceScanner collects the
 * answers until it reports the end with a null. The devices found become SearchResult rows.
 * LanSearchPresenter asks the owner query about both UIDs through a proxied ILanSearchView, and
 * LanSearchUtil.checkOwner merges that answer into the rows.
 */
package com.belvirex.biz_dm;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.map;
import static com.belvirex.biz_dm.AddDeviceTestSupport.post;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvirex.biz_dm.add_device.LanSearchPresenter;
import com.belvirex.biz_dm.util.LanSearchUtil;
import com.belvirex.biz_dm.view.ILanSearchView;
import com.belvirex.common.bean.base.SearchResult;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.diagnosis.LanDeviceInfo;
import com.belvirex.qiaoanzhilian.ali.diagnosis.tools.LanDeviceScanner;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import kotlin.Unit;
import standin.camera.LanSearchResponder;
import standin.camera.StandInCamera;
import standin.cloud.DeviceEndpoints;

/**
 * The wired add screen's search: the cameras that answer the LAN search are listed, and the
 * owner query marks the one another account already owns so it cannot be added again.
 */
@RunWith(StandInRunner.class)
public class LanSearchTest {

    @After
    public void tearDown() {
        // StandInCamera keeps its cameras in static state, so clearing it after each test keeps
        // one test's cameras out of the next search.
        StandInCamera.clear();
    }

    @Test
    public void camerasOnTheLanAreListedWithTheirOwners() throws Exception {
        signIn("lan.owner@example.com");
        DeviceEndpoints.deviceOnline("LANOWNED000000000001", "SK-1");
        // Operation "0" binds the online camera to the account signed in at this point, which is
        // the owner the later assertions expect.
        post("/api/am/device/v3/bindUnbind", map("header", HeaderHelper.getV3Header2(), "operation", "0",
                "device_id", "LANOWNED000000000001", "device_sk", "SK-1", "device_name", "hall"));
        signIn("lan.finder@example.com");
        // Clearing the registry again after the binding leaves only the three cameras added next
        // for the scan to see.
        StandInCamera.clear();
        StandInCamera.add("LANOWNED000000000001", "pw");
        StandInCamera.add("LANFREE0000000000002", "pw");
        // Setting lan to false keeps this camera registered but out of the LAN search answers, as
        // the UID assertion below checks.
        StandInCamera.add("LANAWAY0000000000003", "pw").lan = false;
        LanSearchResponder.start();

        List<LanDeviceInfo> found = Collections.synchronizedList(new ArrayList<>());
        // A one-element array lets the lambda set the flag, because a captured local must be
        // effectively final; a null info marks the end of the scan.
        boolean[] ended = new boolean[1];
        LanDeviceScanner scanner = new LanDeviceScanner();
        scanner.setOnFoundDevice(info -> {
            if (info == null) {
                ended[0] = true;
            } else {
                found.add(info);
            }
            return Unit.INSTANCE;
        });
        // The argument bounds how long the scan runs; await then polls until the null end callback
        // has set the flag.
        scanner.startScan(2500);
        await("scan end", () -> ended[0]);
        TreeSet<String> uids = new TreeSet<>();
        List<SearchResult> results = new ArrayList<>();
        for (LanDeviceInfo info : found) {
            uids.add(info.getDeviceUID());
            assertEquals("QAIOT", info.getSystem_model());
            // Each device found becomes a row with its UID, IP and port, ready for the ownership
            // merge below.
            results.add(new SearchResult(info.getDeviceUID(), info.getIp(), info.getPort(), 0));
        }
        // each camera once, though the search is sent again every second; the one off the LAN is not seen
        assertEquals("[LANFREE0000000000002, LANOWNED000000000001]", uids.toString());
        assertEquals(2, found.size());

        List<List<QueryDeviceOwnerResponse.DeviceOwnerInfo>> owners = new ArrayList<>();
        // A dynamic proxy serves as the view. Only checkBelvirexDeviceOwnerSuccess is recorded,
        // any other interface method fails the test, and methods declared by Object pass without
        // failing.
        ILanSearchView view = (ILanSearchView) Proxy.newProxyInstance(ILanSearchView.class.getClassLoader(),
                new Class<?>[]{ILanSearchView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("checkBelvirexDeviceOwnerSuccess")) {
                        owners.add((List<QueryDeviceOwnerResponse.DeviceOwnerInfo>) args[0]);
                    } else if (method.getDeclaringClass() != Object.class) {
                        throw new AssertionError("unexpected " + method.getName());
                    }
                    return null;
                });
        // Both UIDs go as one comma-separated string; the answer arrives asynchronously through
        // the view, hence the await.
        new LanSearchPresenter(view).checkBelvirexDeviceOwner("LANOWNED000000000001,LANFREE0000000000002");
        await("owners", () -> !owners.isEmpty());
        // Only the first answer is merged. For the bound camera checkOwner sets isOwner to 1 and
        // fills in the owner's account; the free camera keeps 0 and a null owner.
        LanSearchUtil.checkOwner(results, owners.get(0));
        for (SearchResult r : results) {
            if (r.UID.equals("LANOWNED000000000001")) {
                assertEquals(1, r.isOwner);
                assertEquals("lan.owner@example.com", r.owner);
            } else {
                assertEquals(0, r.isOwner);
                assertNull(r.owner);
            }
        }
    }
}
