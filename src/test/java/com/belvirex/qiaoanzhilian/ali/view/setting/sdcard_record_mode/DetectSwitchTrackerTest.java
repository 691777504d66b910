package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_mode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Smart recording switches on the detections it needs and waits for all of them: it
 * succeeds once every requested switch is confirmed, and fails once when the wait runs out.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectSwitchTrackerTest {

    private final List<String> events = new ArrayList<>();

    private DetectSwitchTracker tracker() {
        DetectSwitchTracker tracker = DetectSwitchTracker.getInstance();
        tracker.init(20_001L, () -> events.add("success"), () -> events.add("failure"));
        return tracker;
    }

    @Test
    public void succeedsOnlyWhenEverySwitchSentIsConfirmed() {
        DetectSwitchTracker tracker = tracker();
        tracker.markDetectTypeCalled(1);
        tracker.markDetectTypeCalled(6);
        tracker.startTimeoutTimer();
        tracker.markDetectTypeSuccess(1);
        tracker.markDetectTypeSuccess(8);   // a switch this batch did not send
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<String>(), events);

        tracker.markDetectTypeSuccess(6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(List.of("success"), events);
    }

    @Test
    public void failsOnceWhenTheDeviceDoesNotConfirmInTime() {
        DetectSwitchTracker tracker = tracker();
        tracker.markDetectTypeCalled(2);
        tracker.startTimeoutTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        tracker.markDetectTypeSuccess(2);   // too late
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(List.of("failure"), events);
    }
}
