/*
 * Checks that CreateCameraConnectPresenterImpl in local mode connects to a camera registered in
 * StandInCamera only with that camera's password. The view records each callback as a string in a
 * synchronized list. The connect helper drives the main looper until the expected string appears
 * after the list's current size, or until 15 seconds pass. A wrong password is tried first, then
 * the right one on the same presenter, which is unregistered at the end.
 */
package com.belvirex.biz_dm.local_connect;

import static org.junit.Assert.assertEquals;

import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.common.callback.ConnectInfo;
import com.belvirex.common.callback.CreateCameraConnectView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.camera.StandInCamera;

/**
 * With the phone on a camera's own hotspot, the app connects to the camera straight away in local
 * mode; the camera lets it in with its password only.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalConnectTest {

    @After
    public void tearDown() {
        // StandInCamera keeps its cameras in static state; clearing it keeps them out of other
        // tests.
        StandInCamera.clear();
    }

    /** The answer the camera gave (a late second callback of an earlier try is passed over), or the last one. */
    private static String connect(CreateCameraConnectPresenterImpl presenter, List<String> results, String password, String expected) {
        // Only entries added after this index count, so an answer left over from an earlier
        // attempt cannot satisfy this one.
        int before = results.size();
        presenter.onCreateCameraConnect("JAA-XAABB", "LOCAL-CAM-1", password, true, false);
        long end = System.currentTimeMillis() + 15000;
        // The sublist is copied before contains, so the check does not walk a live view of a list
        // that the callbacks may append to meanwhile.
        while (!new ArrayList<>(results.subList(before, results.size())).contains(expected)) {
            // Advancing the main looper in 20 ms steps lets the callbacks queued on it run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) {
                // On timeout the last recorded answer is returned, so the assertion shows what
                // came instead, or a message if nothing came at all.
                return results.size() > before ? results.get(results.size() - 1) : "timed out waiting for the camera";
            }
        }
        return expected;
    }

    @Test
    public void theCameraOnItsHotspotTakesOnlyItsPassword() {
        new MYApplication(RuntimeEnvironment.getApplication());
        StandInCamera.add("LOCAL-CAM-1", "cam-pass");
        List<String> results = Collections.synchronizedList(new ArrayList<>());
        CreateCameraConnectPresenterImpl presenter = new CreateCameraConnectPresenterImpl(new CreateCameraConnectView() {
            @Override public void connectSuccess(ConnectInfo info, String ssid) { results.add("connected " + info.getDeviceId() + " local " + info.isLocalMode() + " on " + ssid); }
            @Override public void connectFail(ConnectInfo info, int errorType, String ssid) { results.add("failed"); }
        });

        // The wrong password must end in connectFail before the right one is tried, so both
        // results come from the same presenter in order.
        assertEquals("failed", connect(presenter, results, "guess", "failed"));
        assertEquals("connected LOCAL-CAM-1 local true on JAA-XAABB", connect(presenter, results, "cam-pass", "connected LOCAL-CAM-1 local true on JAA-XAABB"));
        presenter.onUnRegisterConnect();
    }
}
