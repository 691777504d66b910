package com.belvirex.androidmysdk.live;

import static com.belvirex.androidmysdk.live.CameraTestSupport.device;
import static com.belvirex.androidmysdk.live.CameraTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum;
import com.belvirex.androidmysdk.live.help.MYLiveHelper;
import com.belvirex.androidmysdk.live.help.ReduceBitrateHelper;
import com.belvirex.androidmysdk.live.help.TUTKLiveOptionHelper;
import com.belvirex.androidmysdk.live.listener.MYBitrateReduceListener;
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

/**
 * The bit-rate reduction rule: at super definition, while frames cannot be decoded at full rate, the
 * stream's level is stepped down by ten until the lowest step, and then the listener is told once.
 */
@RunWith(RobolectricTestRunner.class)
public class BitrateReductionTest {

    /**
     * MYLiveHelper is a singleton, so play is stopped and released after each test so that the
     * next test does not start with this stream still open.
     */
    @After
    public void tearDown() {
        MYLiveHelper.INSTANCE.stopPlay();
        MYLiveHelper.INSTANCE.releasePlay();
        StandInCamera.clear();
    }

    @Test
    public void levelIsSteppedDownToTheLowestThenTheListenerIsTold() {
        CameraTestSupport.initSdk();
        StandInCamera cam = StandInCamera.add("TUTK-BPS-1", "pw");
        MYDeviceInfo info = device("TUTK-BPS-1", "pw", MYDeviceProgramEnum.PROGRAM_TUTK, MYDeviceTypeEnum.CAMERA_SINGLE);
        List<Integer> levels = new CopyOnWriteArrayList<>();
        List<String> reduced = new CopyOnWriteArrayList<>();
        // Registered before play starts. levels gets each declineLevel passed to updateQuality,
        // and reduced gets each device ID passed to onBitrateReduce.
        ReduceBitrateHelper.INSTANCE.enableReduceBitrate(info, true, new MYBitrateReduceListener() {
            @Override public void onBitrateReduce(String deviceId) { reduced.add(deviceId); }
            @Override public void updateQuality(int declineLevel, int quality) { levels.add(declineLevel); }
        });
        List<Integer> ready = new CopyOnWriteArrayList<>();
        ArrayList<VideoMonitor> monitors = new ArrayList<>();
        monitors.add(new VideoMonitor(RuntimeEnvironment.getApplication()));
        // ready receives whatever the helper reports through the third argument, and its first
        // entry is taken as the sign that live view is running.
        MYLiveHelper.INSTANCE.setTextureView(monitors, null, ready::add);
        MYPlayOption option = new MYPlayOption();
        option.setLivePlaybackSameChannel(true);
        MYLiveHelper.INSTANCE.startPlay("TUTK-BPS-1", option, null);
        waitFor("live", () -> !ready.isEmpty(), 60000);

        TUTKLiveOptionHelper.INSTANCE.setVideoDefinition("TUTK-BPS-1", MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER, null);

        waitFor("the reduction notice", () -> !reduced.isEmpty(), 60000);
        assertEquals("TUTK-BPS-1", reduced.get(0));
        // The camera must end at level 10 with 50 seen on the way, and a single notice shows the
        // listener is told only once.
        assertEquals(10, cam.bitrateLevel);
        assertTrue(levels.toString(), levels.contains(50));
        assertEquals(1, reduced.size());
    }
}
