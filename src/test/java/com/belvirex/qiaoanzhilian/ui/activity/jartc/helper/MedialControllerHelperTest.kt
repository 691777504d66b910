/*
 * Drives MedialControllerHelper's record timer on a bare Robolectric activity and collects every
 * label it hands to onTimeCallBack. The first test starts the count, waits on the real clock for
 * two ticks, stops it, and then runs the main looper before reading the toast. The second test
 * finishes the activity before starting the count and expects no label at all.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc.helper

import android.app.Activity
import android.os.Looper
import com.belvirex.qiaoanzhilian.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Recording on the RTC live view: the controller's time label counts from 00:00 while the screen
 * lives, and stopping a live recording says it has ended.
 */
@RunWith(RobolectricTestRunner::class)
class MedialControllerHelperTest {

    @Test
    fun recordingShowsItsTimeFromZeroAndStoppingSaysItEnded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = MedialControllerHelper(activity, 1)
        // The callback runs on the timer's thread while the test thread reads the list, so a
        // copy-on-write list keeps both sides consistent.
        val times = CopyOnWriteArrayList<String>()
        helper.onTimeCallBack = { times.add(it) }

        helper.startOrStopRecordCountTime(true, false)
        // The timer ticks once a second on its own thread.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        // This polls for at most 5 s. If the second tick never comes, times[1] below fails with an
        // index error rather than a timeout message.
        while (times.size < 2 && System.nanoTime() < deadline) Thread.sleep(50)
        helper.startOrStopRecordCountTime(false, false)
        // Runs whatever the stop queued on the main looper, so the end toast is shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("00:00", times[0])
        assertEquals("00:01", times[1])
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.live_record_end), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFinishedScreenGetsNoMoreTicks() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val helper = MedialControllerHelper(controller.get(), 1)
        val times = CopyOnWriteArrayList<String>()
        helper.onTimeCallBack = { times.add(it) }
        controller.get().finish()

        helper.startOrStopRecordCountTime(true, false)
        // 1.3 s spans more than one 1 s tick, so a timer that kept running for a finished screen
        // would have delivered at least one label.
        Thread.sleep(1300)
        helper.startOrStopRecordCountTime(false, false)

        assertEquals(emptyList<String>(), times.toList())
    }
}
