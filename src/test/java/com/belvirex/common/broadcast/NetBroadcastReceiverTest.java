/*
 * Checks that connectivity broadcasts sent through the application arrive as NetworkChangeEvents
 * on the default EventBus, one per change of state. The test switches the shadow
 * ConnectivityManager between no active network and an active one with internet capability. It
 * sends each state twice and expects the subscribed Screen to see only true and then false.
 */
package com.belvirex.common.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.broadcast.NetworkChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/**
 * The application turns connectivity broadcasts into NetworkChangeEvents for the player screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class NetBroadcastReceiverTest {

    public static class Screen {
        final List<Boolean> events = new ArrayList<>();

        @Subscribe
        public void onNetworkChangeEvent(NetworkChangeEvent event) {
            events.add(event.isConnected);
        }
    }

    @SuppressWarnings("deprecation")
    @Test
    public void connectivityChangesReachSubscribersOncePerChange() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network Robolectric reports as active at start is saved so the test can restore it
        // after taking it away.
        NetworkInfo online = cm.getActiveNetworkInfo();
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        // This capability set is attached to the active network before the broadcasts that should
        // count as connected.
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Screen screen = new Screen();
        EventBus.getDefault().register(screen);
        try {
            shadowOf(cm).setActiveNetworkInfo(null);
            // Two broadcasts with no network give no event at all, so a disconnected starting
            // state is not reported.
            broadcast(app);
            broadcast(app);

            shadowOf(cm).setActiveNetworkInfo(online);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
            // Two broadcasts while online yield a single true, so a repeat of the same state is
            // not posted again.
            broadcast(app);
            broadcast(app);

            shadowOf(cm).setActiveNetworkInfo(null);
            broadcast(app);

            assertEquals(List.of(true, false), screen.events);
        } finally {
            // Unregistering in finally keeps the Screen off the shared default bus even if an
            // assertion fails.
            EventBus.getDefault().unregister(screen);
        }
    }

    @SuppressWarnings("deprecation")
    private static void broadcast(Application app) {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcast delivery is queued on the main looper; idling it delivers the receiver call,
        // and any event posted from it, before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
