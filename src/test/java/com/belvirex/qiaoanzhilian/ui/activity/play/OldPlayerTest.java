/*
 * Runs three separate checks on the old P2P playback code. The first registers camera OLD-1 with
 * StandInCamera, adds it through P2pCameraManager, connects with the TK_ calls and sends queries
 * through P2PCommander. SimpleIRegisterIOTCListener hands the replies to a main-looper Handler,
 * which stores them by message what. The other two checks cover SoftMonitorOld's zoom limits and
 * fake-PTZ step, and CoordTransformUtil's conversions, measured as distances with AMapUtils.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;
import com.belvirex.common.util.MainUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.ui.activity.map.CoordTransformUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.listener.SimpleIRegisterIOTCListener;
import com.tutk.IOTC.Packet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import standin.camera.StandInCamera;

/**
 * The old P2P player: the device queries its P2PCommander sends come back to the page's
 * handler as messages, the soft monitor's zoom / fake-PTZ rules, and the device map's coordinates.
 */
@RunWith(RobolectricTestRunner.class)
public class OldPlayerTest {

    /**
     * The query test creates MYApplication once, on first use, and this static field lets later
     * runs in the same class loader reuse it.
     */
    private static MYApplication sdk;

    @After
    public void tearDown() {
        // Removes every camera registered with StandInCamera so that the next test starts with
        // none.
        StandInCamera.clear();
    }

    /**
     * Each turn advances the main looper by 20 ms, then checks the 10 s wall-clock deadline, then
     * sleeps 5 ms; the timeout message names what was awaited.
     */
    private static void waitFor(String what, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void deviceQueriesComeBackToThePlayerHandler() {
        if (sdk == null) {
            sdk = new MYApplication(RuntimeEnvironment.getApplication());
        }
        StandInCamera.add("OLD-1", "pw");
        MYDeviceInfo info = new MYDeviceInfo();
        info.setDeviceId("OLD-1");
        info.setDevicePassword("pw");
        info.setDeviceModel("JA-C10");
        info.setDeviceProgram(MYDeviceProgramEnum.PROGRAM_TUTK);
        info.setDeviceType(MYDeviceTypeEnum.CAMERA_SINGLE);
        P2pCameraManager.INSTANCE.addCameraMap(info);
        // After addCameraMap, P2PManager returns the camera object for the same uid.
        MYCamera camera = P2PManager.getInstance().getCameraByUid("OLD-1");

        // Keeps the latest payload for each message what; messages with no data byte array are
        // skipped.
        Map<Integer, byte[]> replies = new ConcurrentHashMap<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                byte[] data = msg.getData().getByteArray("data");
                if (data != null) {
                    replies.put(msg.what, data);
                }
            }
        };
        camera.TK_registerIOTCListener(new SimpleIRegisterIOTCListener(handler, null));
        camera.TK_connect("OLD-1", "admin", "pw");
        camera.TK_start(0);
        // Commands are sent only once both the session and channel 0 report connected.
        waitFor("the session", () -> camera.TK_isSessionConnected() && camera.TK_isChannelConnected(0));

        P2PCommander commander = new P2PCommander(camera);
        commander.getSDCardState();
        commander.getClarity();
        commander.getTimeZone(null);
        // The three queries answer with message whats 66353, 66339 and 5025, and the test waits
        // until all three have arrived.
        waitFor("the replies", () -> replies.containsKey(66353) && replies.containsKey(66339) && replies.containsKey(5025));

        // 66353: the model name leads the device-info reply, as the player's handler reads it
        byte[] model = new byte[16];
        // The first 16 bytes of the device-info reply hold the model name, which
        // MainUtil.getString turns into text.
        System.arraycopy(replies.get(66353), 0, model, 0, 16);
        assertEquals(StandInCamera.find("OLD-1").model, MainUtil.getString(model));
        // 66339: the current definition is byte 4
        assertEquals(StandInCamera.find("OLD-1").quality, replies.get(66339)[4]);
        // 5025: the old time-zone form is understood by the timezone parser
        Map<String, Object> zone = com.belvirex.androidmysdk.util.PlayerUtil.handleDeviceTimezone(replies.get(5025));
        assertNotNull(zone);
        assertTrue(String.valueOf(zone.get("gmtTimeZone")).startsWith("GMT"));

        // the audio format query answers 811 with the codec at byte 4, which the talk path checks
        camera.commandGetAudioOutFormatWithChannel(0);
        waitFor("the audio format", () -> replies.containsKey(811));
        // Reads a little-endian int at offset 4 of the 811 reply and compares it with 0x8A.
        assertEquals(0x8A, Packet.byteArrayToInt_Little(replies.get(811), 4));
    }

    @Test
    public void softMonitorZoomAndFakePtzRules() {
        SoftMonitorOld monitor = new SoftMonitorOld(RuntimeEnvironment.getApplication());
        // Zoom is clamped to the range 1 to 4, so 10 becomes 4 and 0.5 becomes 1.
        monitor.setElectronicZoom(10f);
        assertEquals(4f, monitor.getElectronicZoom(), 0f);
        monitor.setElectronicZoom(0.5f);
        assertEquals(1f, monitor.getElectronicZoom(), 0f);

        // a device that reports turns but cannot really turn is only followed when it supports fake PTZ
        monitor.setFakePTZControl(1);
        assertEquals(1f, monitor.getElectronicZoom(), 0f);
        monitor.setSupportFakePtzControl(true);
        monitor.setFakePTZControl(1);
        assertEquals(2f, monitor.getElectronicZoom(), 0f);
    }

    @Test
    public void mapCoordinatesShiftOnlyInsideChina() {
        // Paris lies outside China, so both coordinates must come back unchanged exactly, with a
        // delta of 0.
        LatLng paris = CoordTransformUtil.wgs84ToGCJ02(RuntimeEnvironment.getApplication(), 48.8566, 2.3522);
        assertEquals(48.8566, paris.latitude, 0);
        assertEquals(2.3522, paris.longitude, 0);

        LatLng beijingWgs = new LatLng(39.9087, 116.3975);
        LatLng gcj = CoordTransformUtil.wgs84ToGCJ02(RuntimeEnvironment.getApplication(), beijingWgs.latitude, beijingWgs.longitude);
        // The GCJ-02 point must lie between 100 m and 1,000 m from the WGS-84 point in Beijing.
        float shift = AMapUtils.calculateLineDistance(beijingWgs, gcj);
        assertTrue("GCJ-02 shift " + shift, shift > 100 && shift < 1000);
        // wgs84ToBd09 takes longitude first and needs no context, unlike wgs84ToGCJ02 above.
        LatLng bd = CoordTransformUtil.wgs84ToBd09(beijingWgs.longitude, beijingWgs.latitude);
        // The BD-09 point is measured from the GCJ-02 point and must lie between 100 m and 2,000 m
        // from it.
        float bdShift = AMapUtils.calculateLineDistance(gcj, bd);
        assertTrue("BD-09 shift " + bdShift, bdShift > 100 && bdShift < 2000);
    }
}
