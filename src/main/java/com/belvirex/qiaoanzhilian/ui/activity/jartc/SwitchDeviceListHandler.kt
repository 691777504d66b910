/*
 * Receives the list of devices to switch between and stores it on the activity. It opens the
 * spinner window and switches the title bar only when the list is non-empty.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse

internal class SwitchDeviceListHandler(private val activity: CameraLivePlayerActivity) :
    (MutableList<SearchDeviceResponse.DataBean.RowsBean>) -> Unit {
    override fun invoke(data: MutableList<SearchDeviceResponse.DataBean.RowsBean>) {
        activity.switchDeviceList = data
        // An empty list still replaces the stored one but shows no spinner.
        if (data.isNotEmpty()) {
            activity.showSpinnerWindow()
            activity.changeTitleBar(true)
        }
    }
}
