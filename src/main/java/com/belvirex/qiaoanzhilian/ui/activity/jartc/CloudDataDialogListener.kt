/*
 * Routes the two buttons of the SD card dialog: cancel opens the activity's SD card screen, and OK
 * opens the cloud purchase page for the current device.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.lib_common_ui.dialog.SDCardExpectionDialog
import com.belvirex.qiaoanzhilian.ali.router.Router

class CloudDataDialogListener(private val activity: CameraLivePlayerActivity) : SDCardExpectionDialog.OnCancelOkListener {

    override fun onCancel() {
        activity.jump2SDCardActivity()
    }

    override fun onOk() {
        Router.toBuyCloudActivity(activity, activity.mDeviceInfo, false)
    }

}
