/*
 * Checks that setting commands whose publish fails are reported to SettingErrorHandler's global
 * callback. The report carries the command number, the listener that was passed in and a status.
 * The helper is aimed at a server with no MQTT connection, so each of the three commands fails.
 * The callback is global state, so tearDown clears it.
 */
package com.belvirex.androidmysdk.setting

import android.os.Looper
import com.belvirex.androidmysdk.setting.base.SettingErrorHandler
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayListener
import com.belvirex.androidmysdk.setting.bean.sdCapacity.GetSdCapacityListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetVideoPlanTimePeriodListener
import com.belvirex.androidmysdk.setting.help.SettingMqttHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A setting command whose publish fails reaches the failure callback with its command and listener.
 */
@RunWith(RobolectricTestRunner::class)
class SettingPublishFailureTest {

    @After
    fun tearDown() {
        // The callback is static, so it is reset to keep it from catching errors in later tests.
        SettingErrorHandler.globalErrorCallback = null
    }

    @Test
    fun failedPublishReachesTheFailureCallback() {
        // Records cmd, listener and status for each error. The error message is dropped.
        val errors = mutableListOf<Triple<Int, Any, Int>>()
        SettingErrorHandler.globalErrorCallback = object : SettingErrorHandler.ErrorCallback {
            override fun onError(cmd: Int, listener: Any, status: Int, errorMessage: String) {
                errors += Triple(cmd, listener, status)
            }
        }
        // No MQTT connection exists for this server, so every publish fails
        SettingMqttHelper.setDeviceInfo(null, "device/UID1/set", "tcp://127.0.0.1:1")

        val relay = SetRelayListener { }
        SettingMqttHelper.setRelaySwitch(1, 2, relay)
        val capacity = GetSdCapacityListener { }
        SettingMqttHelper.getSDCapacity(capacity)
        val plan = SetVideoPlanTimePeriodListener { }
        SettingMqttHelper.setVideoPlanTimePeriod(1, ScheduleBean(), plan)
        // Idles the main looper so that any error delivery posted there has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // A setting reports -1, a query -102
        assertEquals(Triple(66473, relay as Any, -1), errors[0])
        // getSDCapacity is a query, so 66418 reports -102.
        assertEquals(Triple(66418, capacity as Any, -102), errors[1])
        // Only the command and listener identity are checked for the video plan error, 66450.
        assertEquals(66450, errors[2].first)
        assertSame(plan, errors[2].second)
        // Exactly one error per command, in the order the commands were sent.
        assertEquals(3, errors.size)
    }
}
