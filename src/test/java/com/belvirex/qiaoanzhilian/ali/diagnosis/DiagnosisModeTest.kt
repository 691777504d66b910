/*
 * Drives diagnosis mode end to end in Robolectric. The tools screen's click must start
 * DiagnosisModeIndexActivity, and that activity is then built from the very intent that was
 * started. The test reads the page through its data binding: before opening, the open button shows
 * and the code reads "-"; after opening, status is 1 and six digits show; status 2 means the
 * network check ended; after the close is confirmed, status is back to 0. System properties send
 * the LAN search to a UDP socket that never replies, and finally clears them and closes the
 * socket.
 */
package com.belvirex.qiaoanzhilian.ali.diagnosis

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.setting.CommonUseToolsActivity
import com.belvirex.qiaoanzhilian.databinding.ActivityDiagnoticProcessBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.DatagramSocket

/**
 * Opened from the common tools, diagnosis mode gives a six-digit code, waits for
 * the network check, then diagnoses until the user closes it.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosisModeTest {

    @Test
    fun openedDiagnosisShowsItsCodeWaitsForTheNetworkCheckAndCloses() {
        // BaseApplication is constructed around the Robolectric application before any activity is
        // built.
        BaseApplication(RuntimeEnvironment.getApplication())
        // the LAN search goes to a local port where nobody answers
        val quiet = DatagramSocket()
        // The port is the socket's own bound port, so packets reach an open socket that never
        // reads or replies. Both properties are set before any activity is built.
        System.setProperty("belvirex.lan.search.host", "127.0.0.1")
        System.setProperty("belvirex.lan.search.port", quiet.localPort.toString())
        try {
            // setup() runs the tools activity through create, start and resume, so its views exist
            // and take clicks.
            val tools = Robolectric.buildActivity(CommonUseToolsActivity::class.java).setup().get()
            tools.findViewById<View>(R.id.layout_diagnosis_mode).performClick()
            // nextStartedActivity takes the intent off the shadow's queue. That intent is passed
            // to buildActivity below, so the diagnosis page gets whatever extras the tools screen
            // put in.
            val started = shadowOf(tools).nextStartedActivity
            assertEquals(DiagnosisModeIndexActivity::class.java.name, started.component!!.className)

            val activity = Robolectric.buildActivity(DiagnosisModeIndexActivity::class.java, started).setup().get()
            // The layout's root is the first child of android.R.id.content. getBinding returns the
            // binding attached to that view, and !! fails the test if the page was not inflated
            // through data binding.
            val root = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
            val binding = DataBindingUtil.getBinding<ActivityDiagnoticProcessBinding>(root)!!
            // Idling runs the main looper's pending tasks, so the first state is checked only
            // after the page's start-up work has run.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, binding.tvOpenDiagnosis.visibility)
            assertEquals("-", binding.tvCode1.text.toString())

            binding.tvOpenDiagnosis.performClick()
            // The open click's results are posted to the main looper, so the looper is idled
            // before status and visibility are checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, binding.status)
            assertEquals(View.VISIBLE, binding.tvWaitingTips.visibility)
            assertEquals(View.GONE, binding.tvOpenDiagnosis.visibility)
            val code = listOf(binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4, binding.tvCode5, binding.tvCode6)
                .joinToString("") { it.text }
            // The code itself is the failure message, so a failing run shows what was read, for
            // example "-----" or a five-digit value.
            assertTrue(code, code.matches(Regex("[0-9]{6}")))

            // Polls for up to 20 seconds. Each round idles the main looper so posted results reach
            // the binding, then sleeps 50 ms to let the background check run.
            val end = System.currentTimeMillis() + 20_000
            while (binding.status != 2) {
                // check throws IllegalStateException with this message once the deadline passes.
                check(System.currentTimeMillis() < end) { "the network check did not end" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertEquals(View.VISIBLE, binding.tvCloseDiagnosis.visibility)

            binding.tvCloseDiagnosis.performClick()
            // Closing asks for confirmation first. Its OK is found on the latest dialog
            // Robolectric has recorded.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_ok).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Confirming resets both the status and the code text.
            assertEquals(0, binding.status)
            assertEquals("-", binding.tvCode1.text.toString())
        } finally {
            // Clearing happens even when an assertion fails, so the host and port do not leak into
            // other tests in the same JVM.
            System.clearProperty("belvirex.lan.search.host")
            System.clearProperty("belvirex.lan.search.port")
            quiet.close()
        }
    }
}
