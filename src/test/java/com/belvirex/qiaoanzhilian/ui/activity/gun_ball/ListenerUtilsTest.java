/*
 * Registers this test on the default EventBus, starts ListenerUtils on the application, then
 * mimics volume-key presses by setting a stream's volume and sending the volume-changed broadcast.
 * Only the music-stream change should arrive, as one ActionBean carrying the new level as text.
 * After stopListening, a further change must add nothing.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud players follow the phone's media volume (mute icon) through ListenerUtils: a change of
 * the music stream reaches them as ACTION_VOLUME_CHANGE with the new level, other streams do not,
 * and nothing reaches them once the page stopped listening.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerUtilsTest {

    /**
     * Collects every ActionBean posted while this instance is registered.
     */
    private final List<ActionBean> received = new ArrayList<>();
    private Application app;

    @Subscribe
    public void onAction(ActionBean bean) {
        // EventBus's default POSTING mode calls this on the thread that posts.
        received.add(bean);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregisters so this instance gets no events after its test ends.
        EventBus.getDefault().unregister(this);
    }

    private void volumeKey(int stream, int level) {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Flag 0 changes the level without showing any system UI.
        audio.setStreamVolume(stream, level, 0);
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", stream));
        // Runs the queued broadcast delivery on the main looper so any event is posted before the
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void musicVolumeChangesReachThePlayerUntilItStopsListening() {
        ListenerUtils.startListening(app);
        volumeKey(AudioManager.STREAM_MUSIC, 0);
        volumeKey(AudioManager.STREAM_RING, 3);
        // The ring-stream change to 3 is ignored, leaving only the music event.
        assertEquals(1, received.size());
        assertEquals(LockConstant.ACTION_VOLUME_CHANGE, received.get(0).getAction());
        // The message is the new level as a string.
        assertEquals("0", received.get(0).getMessage());

        ListenerUtils.stopListening(app);
        volumeKey(AudioManager.STREAM_MUSIC, 5);
        // Still one event: the change to 5 came after stopListening.
        assertEquals(1, received.size());
    }
}
