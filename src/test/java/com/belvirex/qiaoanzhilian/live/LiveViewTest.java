/*
 * Drives a TUTK live view through PlayHelp against a StandInCamera and checks what reaches the
 * camera: PTZ turns and their stop, a snapshot file and a recording file, talk opened and closed,
 * and encoded phone frames on the talk channel. Each test first calls live(), which registers the
 * device with P2pCameraManager, binds a SoftMonitor, starts play and blocks until a first channel
 * is reported ready. Callbacks fill thread-safe lists and a map, which waitFor polls while running
 * the main looper. tearDown stops and releases play and clears the cameras after every test.
 */
package com.belvirex.qiaoanzhilian.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.androidmysdk.live.bean.MYConnectEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;
import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.basic.app.PlayHelp;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.LLAHardEncode;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.tutk.IOTC.VideoMonitor;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.camera.StandInCamera;

/**
 * Live view of a TUTK camera: what the live players (LivePlayController) ask of
 * PlayHelp and PtzHelper while the live view runs: the picture on the page's SoftMonitor, a PTZ button
 * held (resent until let go) and let go, a snapshot and a recording written to files, talk opened and
 * closed; and the video call, where the phone camera's frames, encoded, reach the camera on the
 * talk channel.
 */
@RunWith(StandInRunner.class)
public class LiveViewTest {

    /**
     * Built on the first live() call and kept for the rest of the run, so later tests reuse the
     * same MYApplication.
     */
    private static MYApplication sdk;

    /**
     * PlayHelp.getInstance() is shared by every test, which is why tearDown must stop and release
     * play before the next test starts.
     */
    private final PlayHelp playHelp = PlayHelp.getInstance();
    /**
     * Filled by the setTextureView callback with each channel reported ready; live() treats a
     * non-empty list as the first frame having arrived.
     */
    private final List<Integer> readyChannels = new CopyOnWriteArrayList<>();
    private final List<MYConnectEnum> states = new CopyOnWriteArrayList<>();
    /**
     * Keyed by Message.what; a later message with the same code replaces the earlier Bundle.
     */
    private final Map<Integer, Bundle> answers = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so its messages run only when waitFor idles that looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            answers.put(msg.what, msg.getData());
        }
    };
    private SoftMonitor monitor;

    @After
    public void tearDown() {
        // Play is stopped before it is released.
        playHelp.stopPlay();
        playHelp.releasePlay();
        StandInCamera.clear();
    }

    /**
     * Polls until the condition holds, failing after 15000 ms of wall time. The condition is
     * checked first, so one that already holds returns without idling. Each pass advances the main
     * looper by 20 ms and then sleeps 5 ms of real time so work on other threads can progress. An
     * interrupt during the sleep becomes an AssertionError.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The live page: the camera's picture on its SoftMonitor, then the live view started. */
    private MYDeviceInfo live(StandInCamera cam, String uid) {
        if (sdk == null) sdk = new MYApplication(RuntimeEnvironment.getApplication());
        MYDeviceInfo info = new MYDeviceInfo();
        info.setDeviceId(uid);
        info.setDeviceName("cam-" + uid);
        info.setDevicePassword(cam.password);
        info.setDeviceProgram(MYDeviceProgramEnum.PROGRAM_TUTK);
        info.setDeviceType(MYDeviceTypeEnum.CAMERA_SINGLE);
        // Registers the device so PlayHelp, and getCameraById in the video call test, can find it
        // by uid.
        P2pCameraManager.INSTANCE.addCameraMap(info);
        monitor = new SoftMonitor(RuntimeEnvironment.getApplication(), null);
        List<MYVideoMonitor> monitors = Collections.singletonList(monitor);
        playHelp.setTextureView(info, monitors, null, readyChannels::add);
        MYPlayOption option = new MYPlayOption();
        option.setLivePlaybackSameChannel(true);
        playHelp.startPlay(info, option, state -> states.add(state.getConnectEnum()));
        // Every test acts only after this returns, so the stream is already showing frames.
        waitFor("the first frame", () -> !readyChannels.isEmpty());
        return info;
    }

    @Test
    public void heldPtzButtonTurnsTheCameraAndLettingGoStopsIt() {
        StandInCamera cam = StandInCamera.add("PH-PTZ-1", "pw");
        MYDeviceInfo info = live(cam, "PH-PTZ-1");
        // This is the position after live start; the wait below needs at least two steps past it,
        // which shows the held button was sent more than once.
        int x = cam.ptzX;

        DeviceInfo record = new DeviceInfo();
        record.setUId("PH-PTZ-1");
        PtzHelper ptz = new PtzHelper();
        ptz.updateAddOrSubtract(MYPtzControlEnum.RIGHT, info, new NewDeviceInfo(record), 0, 0);
        waitFor("the camera turning right twice", () -> cam.ptzX >= x + 2);
        assertEquals(MYPtzControlEnum.RIGHT.getCode(), cam.lastPtzCode);

        ptz.ptzControlStop(info, false);
        waitFor("the stop", () -> cam.lastPtzCode == MYPtzControlEnum.STOP.getCode());
        // After the stop, 700 ms of wall time pass while waitFor keeps running the main looper, so
        // any resend still queued there would have moved ptzX.
        int stoppedAt = cam.ptzX;
        long until = System.currentTimeMillis() + 700;
        waitFor("a while after the stop", () -> System.currentTimeMillis() > until);
        assertEquals(stoppedAt, cam.ptzX);
    }

    @Test
    public void snapshotAndRecordingAreWrittenToTheirFiles() throws Exception {
        StandInCamera cam = StandInCamera.add("PH-REC-1", "pw");
        MYDeviceInfo info = live(cam, "PH-REC-1");

        // createTempFile makes an empty file, so a length above zero shows the snapshot wrote to
        // it.
        File shot = File.createTempFile("snap", ".jpg");
        assertTrue(playHelp.snapshot(info, shot.getPath(), 0, true));
        assertTrue(shot.length() > 0);

        File video = File.createTempFile("rec", ".mp4");
        List<Boolean> started = new CopyOnWriteArrayList<>();
        playHelp.screenRecord(info, true, video.getPath(), 0, started::add);
        // The wait also ends if the start callback reports false, so a failed start fails at the
        // next assert instead of timing out.
        waitFor("some recorded frames", () -> video.length() > 0 || started.contains(Boolean.FALSE));
        assertFalse(started.contains(Boolean.FALSE));
        assertTrue(playHelp.stopRecord(info, 0));
        assertTrue(video.length() > 0);
    }

    @Test
    public void talkOpensOnTheCameraAndClosesAgain() {
        StandInCamera cam = StandInCamera.add("PH-TALK-1", "pw");
        MYDeviceInfo info = live(cam, "PH-TALK-1");

        playHelp.intercom(info, true, handler);
        // The test waits for the answer under code 4098 and then reads its intercom_result flag.
        waitFor("the talk answer", () -> answers.containsKey(4098));
        assertTrue(answers.get(4098).getBoolean("intercom_result"));
        assertTrue(cam.talking);

        playHelp.stopIntercom(info);
        waitFor("talk closed on the camera", () -> !cam.talking);
    }

    @Test
    public void videoCallSendsThePhoneCameraToTheCameraOnTheTalkChannel() {
        StandInCamera cam = StandInCamera.add("PH-CALL-1", "pw");
        MYDeviceInfo info = live(cam, "PH-CALL-1");
        playHelp.intercom(info, true, handler);
        waitFor("the talk channel", () -> answers.containsKey(4098));
        // The send index exists only once talk is open, which is why this read comes after the
        // talk answer.
        int avIndex = P2pCameraManager.INSTANCE.getCameraById("PH-CALL-1").getAvSendAvIndex();
        assertTrue(avIndex >= 0);

        // Capacity 10 holds the five frames added below, so add never finds the queue full.
        ArrayBlockingQueue<byte[]> preview = new ArrayBlockingQueue<>(10);
        LLAHardEncode encoder = new LLAHardEncode(16, 8);
        encoder.StartEncoderThread(preview, avIndex);
        try {
            // Each frame is 16 × 8 × 3 / 2 = 192 bytes, matching the 16 by 8 size given to the
            // encoder.
            for (int i = 0; i < 5; i++) preview.add(new byte[16 * 8 * 3 / 2]);
            waitFor("the phone's video at the camera", () -> cam.receivedVideoFrames > 0);
            assertTrue(cam.receivedVideoBytes > 0);
        } finally {
            // Runs even if the wait times out, so the encoder thread does not outlive the test.
            encoder.StopThread();
        }
    }
}
