package com.belvirex.androidmysdk.live;

import static com.belvirex.androidmysdk.live.CameraTestSupport.device;
import static com.belvirex.androidmysdk.live.CameraTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum;
import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.help.PlayBackHelp;
import com.belvirex.androidmysdk.live.bean.PtzPosition;
import com.belvirex.androidmysdk.live.help.MYLiveHelper;
import com.belvirex.androidmysdk.live.help.TUTKLiveOptionHelper;
import com.tutk.IOTC.VideoMonitor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.camera.StandInCamera;

/** SD-card record list and playback, and PTZ with its position answer, on a live TUTK camera. */
@RunWith(RobolectricTestRunner.class)
public class SdCardPlaybackAndPtzTest {

    // 2026-12-15 00:00 at GMT+08:00, the zone the SDK assumes until the device tells its own
    private static final int DAY = 1_797_264_000;

    /**
     * Stops and releases the shared player so later tests start without this stream.
     */
    @After
    public void tearDown() {
        MYLiveHelper.INSTANCE.stopPlay();
        MYLiveHelper.INSTANCE.releasePlay();
        StandInCamera.clear();
    }

    private MYDeviceInfo live(String uid) {
        CameraTestSupport.initSdk();
        MYDeviceInfo info = device(uid, "pw", MYDeviceProgramEnum.PROGRAM_TUTK, MYDeviceTypeEnum.CAMERA_SINGLE);
        List<Integer> ready = new CopyOnWriteArrayList<>();
        ArrayList<VideoMonitor> monitors = new ArrayList<>();
        monitors.add(new VideoMonitor(RuntimeEnvironment.getApplication()));
        MYLiveHelper.INSTANCE.setTextureView(monitors, null, ready::add);
        MYPlayOption option = new MYPlayOption();
        option.setLivePlaybackSameChannel(true);
        MYLiveHelper.INSTANCE.startPlay(uid, option, null);
        waitFor("live", () -> !ready.isEmpty(), 15000);
        return info;
    }

    @Test
    public void recordListAndPlaybackCommandsComeBackToTheListeners() {
        // Two recordings fall within the day, and the third lies wholly before it, from 600 to 500
        // seconds earlier.
        StandInCamera cam = StandInCamera.add("TUTK-SD-1", "pw")
                .addRecording(DAY + 3600, DAY + 3660, 1)
                .addRecording(DAY + 7200, DAY + 7300, 6)
                .addRecording(DAY - 600, DAY - 500, 1);
        live("TUTK-SD-1");

        List<PlaybackBean> files = new CopyOnWriteArrayList<>();
        // zero stays 0 until the callback runs, so the wait below ends on the first reply.
        long[] zero = new long[1];
        // as the players do, a new search starts from an empty list
        PlayBackHelp.INSTANCE.clearPlaybackBeanList();
        TUTKLiveOptionHelper.INSTANCE.getRecordFilesList("TUTK-SD-1", "2026-12-15", (list, zeroTime) -> {
            files.addAll(list);
            zero[0] = zeroTime;
        });
        waitFor("the record list", () -> zero[0] != 0, 5000);
        // The zero time must equal DAY. Only the two in-day recordings come back, in start order:
        // the first at 3600 seconds, the second with event type 6.
        assertEquals(DAY, zero[0]);
        assertEquals(2, files.size());
        assertEquals(3600, files.get(0).startTime);
        assertEquals(6, files.get(1).mEventType);

        List<PlayBackCommandEnum> results = new CopyOnWriteArrayList<>();
        // The start point DAY + 7210 falls 10 seconds into the recording that runs from DAY + 7200
        // to DAY + 7300.
        TUTKLiveOptionHelper.INSTANCE.startPlayback("TUTK-SD-1", DAY + 7210L, true, true, false, 0, 0,
                (command, channel) -> results.add(command));
        waitFor("playback start", () -> !results.isEmpty(), 5000);
        assertEquals(PlayBackCommandEnum.RECORD_PLAY_START, results.get(0));
        TUTKLiveOptionHelper.INSTANCE.recordReplayPause("TUTK-SD-1", false);
        // Waits for a second answer, because the start answer is already first in the list.
        waitFor("pause", () -> results.size() > 1, 5000);
        assertEquals(PlayBackCommandEnum.RECORD_PLAY_PAUSE, results.get(1));
        // The camera's own paused flag shows the pause reached the device.
        assertEquals(true, cam.paused);
    }

    @Test
    public void ptzMovesTheCameraAndItsPositionComesBack() {
        StandInCamera cam = StandInCamera.add("TUTK-PTZ-1", "pw");
        MYDeviceInfo info = live("TUTK-PTZ-1");
        List<PtzPosition> positions = new CopyOnWriteArrayList<>();
        // Only the position is kept from each answer; the uid and error arguments are dropped.
        TUTKLiveOptionHelper.INSTANCE.setSupportPTZRotationInfo(info, true, false, (uid, error, position) -> positions.add(position));

        TUTKLiveOptionHelper.INSTANCE.ptzControl("TUTK-PTZ-1", MYPtzControlEnum.LEFT, false, false, 0);

        waitFor("the position", () -> !positions.isEmpty(), 5000);
        assertNotNull(positions.get(0));
        // After the left move, the camera's x must be one less than half of PTZ_STEPS, and the
        // reported current step must equal it.
        assertEquals(StandInCamera.PTZ_STEPS / 2 - 1, cam.ptzX);
        assertEquals(cam.ptzX, positions.get(0).getXCurStep());
    }
}
