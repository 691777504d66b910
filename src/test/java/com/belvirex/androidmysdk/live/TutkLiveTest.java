package com.belvirex.androidmysdk.live;

import static com.belvirex.androidmysdk.live.CameraTestSupport.device;
import static com.belvirex.androidmysdk.live.CameraTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvirex.androidmysdk.live.bean.MYConnectEnum;
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum;
import com.belvirex.androidmysdk.live.help.MYLiveHelper;
import com.belvirex.androidmysdk.live.help.TUTKLiveOptionHelper;
import com.tutk.IOTC.VideoMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.camera.StandInCamera;

/** Live view of a TUTK camera through MYLiveHelper, and the commands sent while live. */
@RunWith(RobolectricTestRunner.class)
public class TutkLiveTest {

    /**
     * Filled by the ready callback given to setTextureView. A CopyOnWriteArrayList lets the test
     * thread read it while callbacks add to it.
     */
    private final List<Integer> readyChannels = new CopyOnWriteArrayList<>();
    /**
     * Each entry is the connect state and its error joined by "/". A null error prints as "null",
     * so a clean live state reads like CONNECT_STATE_LIVEDING/null.
     */
    private final List<String> states = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        CameraTestSupport.initSdk();
    }

    @After
    public void tearDown() {
        MYLiveHelper.INSTANCE.stopPlay();
        MYLiveHelper.INSTANCE.releasePlay();
        StandInCamera.clear();
    }

    private VideoMonitor startLive(String uid, String password) {
        VideoMonitor monitor = new VideoMonitor(RuntimeEnvironment.getApplication());
        ArrayList<VideoMonitor> monitors = new ArrayList<>();
        monitors.add(monitor);
        // A single monitor is handed over, so the ready callback is expected to report channel 0.
        MYLiveHelper.INSTANCE.setTextureView(monitors, null, readyChannels::add);
        MYPlayOption option = new MYPlayOption();
        option.setLivePlaybackSameChannel(true);
        // Every state change is appended as "connect/error", so a test can look for an exact pair
        // with contains.
        MYLiveHelper.INSTANCE.startPlay(uid, option, state ->
                states.add(state.getConnectEnum() + "/" + state.getErrorConnectEnum()));
        return monitor;
    }

    @Test
    public void liveFramesReachTheVideoListener() {
        StandInCamera.add("TUTK-LIVE-1", "pw-1");
        device("TUTK-LIVE-1", "pw-1", MYDeviceProgramEnum.PROGRAM_TUTK, MYDeviceTypeEnum.CAMERA_SINGLE);
        // A lambda cannot assign a local variable, so the width goes into slot 0 and the height
        // into slot 1.
        int[] size = new int[2];
        TUTKLiveOptionHelper.INSTANCE.getVideoSizeListener((w, h) -> {
            size[0] = w;
            size[1] = h;
        });

        VideoMonitor monitor = startLive("TUTK-LIVE-1", "pw-1");

        // Waits up to 15 s until a channel has been reported ready and the size listener has seen
        // a nonzero width.
        waitFor("the first frame", () -> !readyChannels.isEmpty() && size[0] > 0, 15000);
        assertEquals(Integer.valueOf(0), readyChannels.get(0));
        assertTrue(monitor.getFramesShown() > 0);
        assertEquals(128, size[0]);
        assertTrue(states.toString(), states.contains(MYConnectEnum.CONNECT_STATE_LIVEDING + "/null"));
        assertTrue(states.toString(), states.contains(MYConnectEnum.CONNECT_STATE_PART_LIVED_ALL + "/null"));
    }

    @Test
    public void wrongPasswordGivesTheSdkErrorToTheListener() {
        StandInCamera.add("TUTK-PWD-1", "right");
        // The camera expects "right", but the device is registered with "wrong", so the login has
        // to fail.
        device("TUTK-PWD-1", "wrong", MYDeviceProgramEnum.PROGRAM_TUTK, MYDeviceTypeEnum.CAMERA_SINGLE);

        startLive("TUTK-PWD-1", "wrong");

        // The SDK's password error must arrive together with the failed state, in a single entry.
        String failure = MYConnectEnum.CONNECT_STATE_FAILED + "/" + MYConnectErrorEnum.CONNECT_ERROR_STATE_ERROR_PASSWORD;
        waitFor("the password error", () -> states.contains(failure), 15000);
        // A failed login never reaches the point where a channel is reported ready.
        assertTrue(readyChannels.isEmpty());
    }

    @Test
    public void snapshotTalkAndDefinitionGoOutAndTheirAnswersComeBack() throws Exception {
        StandInCamera cam = StandInCamera.add("TUTK-CMD-1", "pw");
        device("TUTK-CMD-1", "pw", MYDeviceProgramEnum.PROGRAM_TUTK, MYDeviceTypeEnum.CAMERA_SINGLE);
        startLive("TUTK-CMD-1", "pw");
        waitFor("the first frame", () -> !readyChannels.isEmpty(), 15000);

        File shot = File.createTempFile("snap", ".jpg");
        // The screenshot of channel 0 is returned synchronously as SUCCESS and writes a non-empty
        // file at the given path.
        assertEquals(MYScreenShotEnum.SUCCESS,
                TUTKLiveOptionHelper.INSTANCE.screenshot("TUTK-CMD-1", 0, shot.getPath(), false));
        assertTrue(shot.length() > 0);

        List<Boolean> talk = new CopyOnWriteArrayList<>();
        TUTKLiveOptionHelper.INSTANCE.intercom("TUTK-CMD-1", true, talk::add);
        waitFor("the talk channel", () -> !talk.isEmpty(), 5000);
        assertEquals(Boolean.TRUE, talk.get(0));
        assertTrue(cam.talking);

        List<Boolean> set = new CopyOnWriteArrayList<>();
        // The definition is set first and its answer awaited, so the following query reads the new
        // value.
        TUTKLiveOptionHelper.INSTANCE.setVideoDefinition("TUTK-CMD-1", MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW, set::add);
        waitFor("the definition answer", () -> !set.isEmpty(), 5000);
        assertEquals(Boolean.TRUE, set.get(0));
        List<MYVideoDefinitionEnum> got = new CopyOnWriteArrayList<>();
        TUTKLiveOptionHelper.INSTANCE.getVideoDefinition("TUTK-CMD-1", got::add);
        waitFor("the definition query", () -> !got.isEmpty(), 5000);
        assertEquals(MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW, got.get(0));
        // LOW reaches the camera as quality value 2.
        assertEquals(2, cam.quality);
    }
}
