package com.belvirex.qiaoanzhilian.ali.view.setting.light_mode

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R

/**
 * Applies one push of an Ali platform device to the night-vision page, on the UI thread: a
 * "/thing/properties" report carrying LightModeSwitch is the mode the device now has, which goes
 * to the device info and to Flutter. Any report with items ends the waiting indicator.
 */
class MobileMsgRunnable(
    private val topic: String?,
    private val msg: String?,
    private val handle: NewLightModeHandle
) : Runnable {

    override fun run() {
        if ("/thing/properties" != topic || msg.isNullOrEmpty()) {
            return
        }
        val items = JSON.parseObject(msg).getJSONObject("items") ?: return
        if (items.containsKey("LightModeSwitch")) {
            val lightModel = items.get("LightModeSwitch") as? JSONObject
            if (lightModel != null) {
                val value = lightModel.getIntValue("value")
                handle.mDeviceInfo?.setLightMode(value)
                handle.updateLightMode(value)
                ToastUtil.showToast(handle.getString(R.string.set_success))
            } else {
                ToastUtil.showToast(handle.getString(R.string.set_fail))
            }
        }
        handle.mSettingHelp?.dismissLoading()
    }
}
