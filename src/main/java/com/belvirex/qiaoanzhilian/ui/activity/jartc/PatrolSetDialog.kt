/*
 * Builds an alert dialog whose on and off buttons write the cruise switch back to the device, but
 * only after the device's current setting has been read. The read starts while the dialog is being
 * built. Its reply runs on the UI thread, keeps the first setting bean in `setting`, and replaces
 * the "reading" message with either the current state or a read failure. The buttons are wired
 * again in the show listener, so a tap does not close the dialog. The dialog closes itself only
 * when the write reply has status 0.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

/**
 * 巡航: reads the device's cruise setting over MQTT and turns cruising on or off, keeping the rest
 * of the setting (mode, days, times) as the device has it.
 */
class PatrolSetDialog : DialogFragment() {

    companion object {
        private const val DEVICE_INFO = "DEVICE_INFO"

        @JvmStatic
        fun createDialog(deviceInfo: NewDeviceInfo?): PatrolSetDialog {
            return PatrolSetDialog().apply {
                arguments = Bundle().apply { putSerializable(DEVICE_INFO, deviceInfo) }
            }
        }
    }

    /**
     * Stays null until a read reply arrives with status 0 and at least one bean. While it is null,
     * setCruise does nothing.
     */
    private var setting: CruiseSettingBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val settingHelp = SettingHelp(arguments?.getSerializable(DEVICE_INFO) as NewDeviceInfo?)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.cruise_set)
            .setMessage(R.string.jartc_cruise_reading)
            .setPositiveButton(R.string.jartc_cruise_on, null)
            .setNegativeButton(R.string.jartc_cruise_off, null)
            .create()
        // getButton returns the buttons only once the dialog is shown. Replacing their click
        // listeners here also stops the default dismiss on tap.
        dialog.setOnShowListener {
            // The buttons act only once the device's setting has been read.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { setCruise(settingHelp, 1) }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { setCruise(settingHelp, 0) }
        }
        settingHelp.getCruiseSettings { resp ->
            activity?.runOnUiThread {
                // Only the first entry of cruise_setting is used. A null or empty list is treated
                // as a failure, the same as a nonzero status.
                val bean = resp.cruise_setting?.firstOrNull()
                if (resp.status == 0 && bean != null) {
                    setting = bean
                    // A cruise_switch of 1 shows the on state; any other value shows off.
                    dialog.setMessage(getString(if (bean.cruise_switch == 1) R.string.jartc_cruise_state_on else R.string.jartc_cruise_state_off))
                } else {
                    dialog.setMessage(getString(R.string.jartc_cruise_read_failed))
                }
            }
        }
        return dialog
    }

    private fun setCruise(settingHelp: SettingHelp, cruiseSwitch: Int) {
        val bean = setting ?: return
        // The stored bean is changed in place, so its mode, days and times go back to the device
        // exactly as they were read. After a failed write the bean still holds the new switch
        // value.
        bean.cruise_switch = cruiseSwitch
        settingHelp.setCruiseSettings(bean) { resp ->
            activity?.runOnUiThread {
                if (resp.status == 0) {
                    // The reply can arrive after the activity has saved its state, and
                    // dismissAllowingStateLoss does not throw in that case.
                    dismissAllowingStateLoss()
                } else {
                    ToastUtil.showShort(R.string.jartc_cruise_set_failed)
                }
            }
        }
    }
}
