/*
 * Checks that JSON answers from a device are parsed into the bean of the setting that asked for
 * them. Each answer is routed as if it arrived on the device's topic. The main looper is then
 * idled, so that listeners called there have run before the assertions. The listener is chosen by
 * the answer's "cmd" value. Detection listeners are further narrowed by detection type.
 */
package com.belvirex.androidmysdk.setting

import android.os.Looper
import app.mqtt.UploadCertificatesTask
import com.belvirex.androidmysdk.setting.base.MessageListenerHandler
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum
import com.belvirex.androidmysdk.setting.bean.doorlock.LockDoorRecordModeResp
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetResp
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Device answers to setting commands: the listener a setting registers gets the answer parsed into
 * that setting's bean, and only the answers of its own command.
 */
@RunWith(RobolectricTestRunner::class)
class SettingAnswerTest {

    private fun answer(json: String) {
        // The topic names the device UID1. The main looper is idled after routing so the listener
        // has been called before the test reads its variable.
        UploadCertificatesTask.routeMessage("device/UID1", json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun answersAreParsedIntoTheSettingBeans() {
        var config: GetSambaStoreConfigResp? = null
        MessageListenerHandler.setGetSambaStoreConfigListener { config = it }
        // cmd 66507 selects the samba config listener. Its fields map one to one onto the bean.
        answer("""{"cmd":66507,"status":0,"from_id":"UID1","samba_name":"home","node":"/mnt/nas/cam","store_switch":1}""")
        assertEquals("home", config!!.samba_name)
        assertEquals("/mnt/nas/cam", config!!.node)
        assertEquals(1, config!!.store_switch)

        var mode: LockDoorRecordModeResp? = null
        MessageListenerHandler.setLockDoorRecordModeListener { mode = it }
        // cmd 66578 selects the door lock record mode listener. No from_id is needed for the
        // answer to be delivered.
        answer("""{"cmd":66578,"status":0,"dl_record_type":2,"dl_record_duration":15}""")
        assertEquals(2, mode!!.dl_record_type)
        assertEquals(15, mode!!.dl_record_duration)

        var presets: GetPresetResp? = null
        MessageListenerHandler.setGetPresetListener { presets = it }
        // The coordinate array keeps its order, so the IDs come out as [3, 5].
        answer("""{"cmd":66486,"status":0,"ptz_coordinate":[{"coordinateID":3,"name":"door"},{"coordinateID":5,"name":"gate"}]}""")
        assertEquals(listOf(3, 5), presets!!.ptz_coordinate.map { it.coordinateID })
        assertEquals("gate", presets!!.ptz_coordinate[1].name)
    }

    @Test
    fun detectionListenersHearOnlyTheirOwnType() {
        val switches = mutableListOf<Int>()
        MessageListenerHandler.setDetectionSwitchListener({ switches += it }, DetectionTypeEnum.PET)
        // 66538 is the pet sensitivity, not the pet switch
        answer("""{"cmd":66538,"status":0,"value":5}""")
        // Only the pet switch answer, 66537, reaches the PET listener, adding 1.
        answer("""{"cmd":66537,"status":0,"value":1}""")
        assertEquals(listOf(1), switches)

        // The face switch carries its value in "enable"
        MessageListenerHandler.setDetectionSwitchListener({ switches += it }, DetectionTypeEnum.FACE)
        // The FACE listener takes 1 from "enable" and ignores "value" 0. Both registrations append
        // to the same list, giving [1, 1].
        answer("""{"cmd":66562,"status":0,"value":0,"enable":1}""")
        assertEquals(listOf(1, 1), switches)
    }
}
