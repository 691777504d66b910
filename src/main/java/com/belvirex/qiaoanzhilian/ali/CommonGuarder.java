package com.belvirex.qiaoanzhilian.ali;

import android.app.Activity;

import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Guards a value-added service that the device's firmware is too old for: asks the user to upgrade
 * first and, on confirm, opens the device detail page in its firmware-upgrade mode.
 */
public class CommonGuarder {

    public static void guardFirmwareUpgrade(Activity activity, NewDeviceInfo deviceInfo) {
        NormalDialog dialog = NormalDialog.getInstance();
        // the listeners go on after the dialog is shown (showing it drops those of an earlier dialog)
        dialog.showFunctionDialog(activity, activity.getString(R.string.device_upgrade),
                activity.getString(R.string.guard_firmware_upgrade_desc),
                activity.getString(R.string.confirm), activity.getString(R.string.cancel), true);
        dialog.setOnButtonOkListener(() -> Router.toCameraDetailActivity(activity, deviceInfo));
        dialog.setOnButtonCancelListener(dialog::dismissFunctionDialog);
    }
}
