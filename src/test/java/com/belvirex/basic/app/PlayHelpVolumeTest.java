package com.belvirex.basic.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.camera.StandInCamera;

/**
 * While the live view runs, the player's PlayHelp sets the camera's speaker
 * volume and reads it back through the live service, and hands each answer to the page's handler
 * (4100 set, 4099 get); a level out of range is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayHelpVolumeTest {

    /**
     * Created once on first use and kept for every test in the class.
     */
    private static MYApplication sdk;

    /**
     * A later message with the same what overwrites the earlier bundle.
     */
    private final Map<Integer, Bundle> answers = new ConcurrentHashMap<>();
    /**
     * Runs on the main looper, so answers only land while waitFor idles it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            answers.put(msg.what, msg.getData());
        }
    };

    @After
    public void tearDown() {
        PlayHelp.getInstance().stopPlay();
        PlayHelp.getInstance().releasePlay();
        StandInCamera.clear();
    }

    private static MYDeviceInfo camera(String uid, String password) {
        if (sdk == null) sdk = new MYApplication(RuntimeEnvironment.getApplication());
        StandInCamera.add(uid, password);
        MYDeviceInfo info = new MYDeviceInfo();
        info.setDeviceId(uid);
        info.setDeviceName("cam-" + uid);
        info.setDevicePassword(password);
        info.setDeviceProgram(MYDeviceProgramEnum.PROGRAM_TUTK);
        info.setDeviceType(MYDeviceTypeEnum.CAMERA_SINGLE);
        // The camera must be in the manager's map before startPlay looks it up.
        P2pCameraManager.INSTANCE.addCameraMap(info);
        // the live page starts the live view first; the volume commands go out while it runs
        PlayHelp.getInstance().startPlay(info, new MYPlayOption(), state -> { });
        return info;
    }

    /**
     * Idles the main looper 20 ms per pass and sleeps 5 ms, failing with "no answer" plus the code
     * after 15 s.
     */
    private void waitFor(int what) {
        long end = System.currentTimeMillis() + 15000;
        while (!answers.containsKey(what)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void volumeSetOnTheCameraIsReadBack() {
        MYDeviceInfo info = camera("PH-VOL-1", "pw");
        // Level 70 answers on 4100 with "success" and the level echoed as "volume".
        PlayHelp.getInstance().setVolume(info, 70, 1, handler);
        waitFor(4100);
        assertTrue(answers.get(4100).getBoolean("success"));
        assertEquals(70, answers.get(4100).getInt("volume"));

        // The read-back answers on 4099 with the level the camera now holds.
        PlayHelp.getInstance().getVolume(info, handler);
        waitFor(4099);
        assertEquals(70, answers.get(4099).getInt("volume"));
    }

    @Test
    public void aVolumeOutOfRangeIsReportedAsFailure() {
        MYDeviceInfo info = camera("PH-VOL-2", "pw");
        // Level 101 is refused: the answer still arrives on 4100, with success false.
        PlayHelp.getInstance().setVolume(info, 101, 1, handler);
        waitFor(4100);
        assertFalse(answers.get(4100).getBoolean("success"));
    }
}
