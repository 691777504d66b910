/*
 * Shows an alert dialog whose list starts empty and fills when the preset read through SettingHelp
 * replies. That reply runs on the UI thread and refills the adapter and coordinateIds together.
 * Because they stay in step, the tapped row index picks the matching coordinate id. Tapping a row
 * closes the dialog and sends that id through SettingMqttHelper.movePresetModel. Only a failed
 * move is reported, as a toast.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belvirex.androidmysdk.setting.help.SettingMqttHelper
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

/**
 * 预置位: the device's preset positions, read over MQTT, as a list; a tap turns the camera to that
 * position.
 */
class PresetDialog : DialogFragment() {

    companion object {
        private const val DEVICE_INFO = "DEVICE_INFO"

        @JvmStatic
        fun createDialog(deviceInfo: NewDeviceInfo?): PresetDialog {
            return PresetDialog().apply {
                arguments = Bundle().apply { putSerializable(DEVICE_INFO, deviceInfo) }
            }
        }
    }

    // Coordinate ids of the rows, in list order.
    private val coordinateIds = ArrayList<Int>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val deviceInfo = arguments?.getSerializable(DEVICE_INFO) as NewDeviceInfo?
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.preset_position_common_ui)
            .setAdapter(adapter) { _, which -> movePreset(coordinateIds[which]) }
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The read begins before the dialog is shown, so the reply may arrive before or after it
        // appears. ArrayAdapter.add refreshes the visible list in either case.
        SettingHelp(deviceInfo, false).getPresetData { resp ->
            activity?.runOnUiThread {
                // A failed reply leaves the list empty.
                if (resp.status == 0) {
                    // Both lists are cleared before filling so that their indexes line up. For
                    // example, the third row maps to coordinateIds[2].
                    adapter.clear()
                    coordinateIds.clear()
                    for (c in resp.getPtz_coordinate()) {
                        coordinateIds.add(c.coordinateID)
                        adapter.add(c.name)
                    }
                }
            }
        }
        return dialog
    }

    private fun movePreset(coordinateId: Int) {
        // A reply with status 0 does nothing. A failed reply is sent to the UI thread for its
        // toast.
        SettingMqttHelper.movePresetModel(coordinateId, 0) { resp ->
            if (resp.status != 0) {
                // If the fragment is no longer attached, activity is null and the failure is not
                // shown.
                activity?.runOnUiThread { ToastUtil.showShort(R.string.jartc_preset_failed) }
            }
        }
    }
}
