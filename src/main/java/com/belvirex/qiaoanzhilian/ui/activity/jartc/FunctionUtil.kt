package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.app.Activity
import android.content.Intent
import com.belvirex.common.CommonManager
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.NewMessageActivity

/**
 * Checks and hand-offs the live player's controls share: the SD-card firmware check, the OEM build
 * check and the way to the notification list.
 */
object FunctionUtil {

    /** Firmware from this version on (digits only, "V2.1.05" is 2105) formats SD cards as exFAT. */
    private const val EXFAT_FORMAT_VERSION = 2000

    /**
     * true when the firmware cannot yet format the SD card as exFAT, so SD functions need a firmware
     * update. A version without digits counts as too old when [strict], as new enough otherwise.
     */
    @JvmStatic
    fun isFsFormat(deviceVersion: String, strict: Boolean): Boolean {
        val digits = deviceVersion.replace(Regex("[^0-9]"), "")
        if (digits.isEmpty()) return strict
        val version = digits.take(9).toIntOrNull() ?: return strict
        return version < EXFAT_FORMAT_VERSION
    }

    /** Builds sold under a partner's name. */
    @JvmStatic
    fun isOEM(): Boolean {
        return CommonManager.isLenovoApp() || CommonManager.isTCLCamera() || CommonManager.isDeli()
                || CommonManager.isHaoWang() || CommonManager.isArmySeeCloud()
    }

    /** Opens the message (notification) centre. */
    @JvmStatic
    fun toNotificationList(activity: Activity) {
        activity.startActivity(Intent(activity, NewMessageActivity::class.java))
    }
}

/**
 * Devices that come in through the Ali IoT platform (the interflow portal): their SD card is played
 * by the Ali players, not by this screen.
 */
fun isInterflowPortal(device: NewDeviceInfo): Boolean = device.isPlatformAli
