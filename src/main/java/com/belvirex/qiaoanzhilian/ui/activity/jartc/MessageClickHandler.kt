/*
 * Click handler that opens the device's messages. Devices whose algOpenStatus is 1 or 3 go through
 * MixStacksManager's message route. All others, including a missing device, open
 * MessageListActivity with the uid and device info as extras.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.view.View
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListActivity

internal class MessageClickHandler(private val activity: CameraLivePlayerActivity) :
    (View) -> Unit {
    override fun invoke(v: View) {
        val mDeviceInfo = activity.mDeviceInfo
        if (mDeviceInfo?.algOpenStatus == 1 || mDeviceInfo?.algOpenStatus == 3) {
            MixStacksManager.rout2MessagePage(activity.mDeviceInfo!!)
            return
        }
        val intent = Intent(activity, MessageListActivity::class.java)
        // A missing device yields an empty dev_uid rather than null.
        intent.putExtra("dev_uid", activity.mDeviceInfo?.uId ?: "")
        intent.putExtra("DEVICE_INFO", activity.mDeviceInfo)
        activity.startActivity(intent)
    }
}
