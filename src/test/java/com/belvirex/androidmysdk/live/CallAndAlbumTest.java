package com.belvirex.androidmysdk.live;

import static com.belvirex.androidmysdk.live.CameraTestSupport.device;
import static com.belvirex.androidmysdk.live.CameraTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoCallStateEnum;
import com.belvirex.androidmysdk.live.bean.SnapshotData;
import com.belvirex.androidmysdk.live.help.MYLiveHelper;
import com.belvirex.androidmysdk.live.help.TUTKLiveOptionHelper;
import com.tutk.IOTC.VideoMonitor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.camera.StandInCamera;

/** The doorbell video call, and snapshots and recordings saved for the local album. */
@RunWith(RobolectricTestRunner.class)
public class CallAndAlbumTest {

    /**
     * Stops and releases the singleton player so the next test does not inherit this stream.
     */
    @After
    public void tearDown() {
        MYLiveHelper.INSTANCE.stopPlay();
        MYLiveHelper.INSTANCE.releasePlay();
        StandInCamera.clear();
    }

    private MYDeviceInfo live(String uid, MYDeviceTypeEnum type) {
        CameraTestSupport.initSdk();
        StandInCamera.add(uid, "pw");
        MYDeviceInfo info = device(uid, "pw", MYDeviceProgramEnum.PROGRAM_TUTK, type);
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
    public void doorbellCallIsAnsweredThroughTheCallListener() {
        MYDeviceInfo info = live("BELL-1", MYDeviceTypeEnum.CAMERA_LING);
        List<String> calls = new CopyOnWriteArrayList<>();
        // Each answer is recorded as "state=value", so the expected strings below join an enum
        // name with a value of 0.
        TUTKLiveOptionHelper.INSTANCE.setVideoCallListener((state, value) -> calls.add(state + "=" + value));

        TUTKLiveOptionHelper.INSTANCE.setVideoCallStart(info);
        waitFor("the call answer", () -> !calls.isEmpty(), 5000);
        assertEquals(MYVideoCallStateEnum.VIDEOCALLSTART_RESP + "=0", calls.get(0));
        assertEquals(1, StandInCamera.find("BELL-1").callState);

        TUTKLiveOptionHelper.INSTANCE.setVideoCallStop(info);
        // Waits for a second entry rather than any entry, because the first one is already in the
        // list.
        waitFor("the hang-up answer", () -> calls.size() > 1, 5000);
        assertEquals(MYVideoCallStateEnum.VIDEOCALLSTOP_RESP + "=0", calls.get(1));
    }

    @Test
    public void snapshotsAndRecordingsAreSavedAsFiles() throws Exception {
        live("ALBUM-1", MYDeviceTypeEnum.CAMERA_SINGLE);
        // The temp file is created and then deleted at once, which reserves a free path, so a
        // non-zero length afterwards can only come from the snapshot the SDK writes.
        File shot = File.createTempFile("album", ".jpg");
        shot.delete();
        // The snapshot of channel 0 goes to that path, and the callback must report SUCCESS and
        // list that same path.
        SnapshotData data = SnapshotData.create().addSnapshotChannel(0, shot.getPath());
        List<String> saved = new CopyOnWriteArrayList<>();
        TUTKLiveOptionHelper.INSTANCE.screenshotAsync("ALBUM-1", data, false, (result, paths) -> {
            assertEquals(MYScreenShotEnum.SUCCESS, result);
            saved.addAll(paths);
        });
        waitFor("the snapshot", () -> !saved.isEmpty(), 5000);
        assertEquals(shot.getPath(), saved.get(0));
        assertTrue(shot.length() > 0);

        // Left in place and empty, so a length above zero shows that recorded frames were written.
        File video = File.createTempFile("album", ".mp4");
        List<Boolean> started = new CopyOnWriteArrayList<>();
        TUTKLiveOptionHelper.INSTANCE.screenRecord("ALBUM-1", 0, video.getPath(), true, started::add);
        waitFor("recording", () -> !started.isEmpty(), 5000);
        assertTrue(started.get(0));
        waitFor("recorded frames", () -> video.length() > 0, 5000);
        // stopScreenRecord must return true for the recording started on channel 0.
        assertTrue(TUTKLiveOptionHelper.INSTANCE.stopScreenRecord("ALBUM-1", 0));
    }
}
