package com.belvirex.androidmysdk.live;

import static com.belvirex.androidmysdk.live.CameraTestSupport.device;
import static com.belvirex.androidmysdk.live.CameraTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belvirex.androidmysdk.live.bean.MYConnectEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.help.PlayBackHelp;
import com.belvirex.androidmysdk.live.impl.JaRtcLiveServiceImpl;
import com.belvirex.androidmysdk.live.view.MYVideoMonitor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.camera.StandInCamera;

/** Live view of a JaRTC camera through the RTC live service, and its SD-card record list. */
@RunWith(RobolectricTestRunner.class)
public class RtcLiveTest {

    /**
     * Stops and releases the RTC service singleton so the next test starts without a session.
     */
    @After
    public void tearDown() {
        JaRtcLiveServiceImpl.INSTANCE.stopPlay();
        JaRtcLiveServiceImpl.INSTANCE.releasePlay();
        StandInCamera.clear();
    }

    @Test
    public void rtcFramesReachTheMonitorAndRecordListComesBack() {
        CameraTestSupport.initSdk();
        int day = 1_797_264_000;
        // Adds one recording from 60 to 120 seconds after the day's start, with event type 1.
        StandInCamera.add("RTC-LIVE-1", "pw").addRecording(day + 60, day + 120, 1);
        MYDeviceInfo info = device("RTC-LIVE-1", "pw", MYDeviceProgramEnum.PROGRAM_RTC, MYDeviceTypeEnum.CAMERA_SINGLE);
        // the monitor is shown on a screen: the RTC view reports frames through its window
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MYVideoMonitor monitor = new MYVideoMonitor(screen, null);
        screen.setContentView(monitor);
        List<Integer> ready = new CopyOnWriteArrayList<>();
        List<MYConnectEnum> states = new CopyOnWriteArrayList<>();

        // Bound before startPlay. ready receives the values reported for frames, and its first
        // entry is expected to be 0.
        JaRtcLiveServiceImpl.INSTANCE.setTextureView(info, Collections.singletonList(monitor), null, ready::add);
        JaRtcLiveServiceImpl.INSTANCE.startPlay(info, new MYPlayOption(), s -> states.add(s.getConnectEnum()));

        waitFor("the first RTC frame", () -> !ready.isEmpty(), 15000);
        assertEquals(Integer.valueOf(0), ready.get(0));
        assertTrue(states.toString(), states.contains(MYConnectEnum.CONNECT_STATE_LIVEDING));

        List<PlaybackBean> files = new CopyOnWriteArrayList<>();
        boolean[] done = new boolean[1];
        // as the players do, a new search starts from an empty list
        PlayBackHelp.INSTANCE.clearPlaybackBeanList();
        // The record list is requested by date string, and the entry's start time comes back as
        // 60, its offset in seconds from the day's start.
        JaRtcLiveServiceImpl.INSTANCE.getRecordFilesList(info, "2026-12-15", (list, zero) -> {
            files.addAll(list);
            done[0] = true;
        });
        // done is set inside the callback, so a reply with an empty list also ends the wait, and
        // the size check below then fails.
        waitFor("the RTC record list", () -> done[0], 5000);
        assertEquals(1, files.size());
        assertEquals(60, files.get(0).startTime);
    }

    @Test
    public void anOpticalZoomSetReachesTheCameraAndItsAnswerComesBack() {
        CameraTestSupport.initSdk();
        StandInCamera.add("RTC-ZOOM-1", "pw");
        MYDeviceInfo info = device("RTC-ZOOM-1", "pw", MYDeviceProgramEnum.PROGRAM_RTC, MYDeviceTypeEnum.CAMERA_SINGLE);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MYVideoMonitor monitor = new MYVideoMonitor(screen, null);
        screen.setContentView(monitor);
        List<Integer> ready = new CopyOnWriteArrayList<>();
        JaRtcLiveServiceImpl.INSTANCE.setTextureView(info, Collections.singletonList(monitor), null, ready::add);
        JaRtcLiveServiceImpl.INSTANCE.startPlay(info, new MYPlayOption(), s -> { });
        waitFor("the first RTC frame", () -> !ready.isEmpty(), 15000);

        List<Integer> set = new CopyOnWriteArrayList<>();
        // The set's callback receives the zoom value the camera answers with, which must be the 3
        // that was sent.
        JaRtcLiveServiceImpl.INSTANCE.setOpticalZoom(info, 3, set::add);
        waitFor("the set zoom's answer", () -> !set.isEmpty(), 5000);
        assertEquals(Integer.valueOf(3), set.get(0));

        List<Integer> now = new CopyOnWriteArrayList<>();
        // Read back in a separate request, so the check shows the camera kept the value and did
        // not only echo the request.
        JaRtcLiveServiceImpl.INSTANCE.getOpticalZoom(info, now::add);
        waitFor("the camera's zoom", () -> !now.isEmpty(), 5000);
        assertEquals(Integer.valueOf(3), now.get(0));
    }
}
