package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.app.Activity
import android.content.Intent

/**
 * Shares a device's add-by-code link (what its QR code carries) through the system share sheet.
 */
object QrCodeUtil {

    /** The link a device code starts with; the device uid (and the second password) follow. */
    const val URL_QRCODE_PREFIX = "belvirex_goto://add_device?uid="

    fun share(activity: Activity, content: String, title: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title ?: "")
        intent.putExtra(Intent.EXTRA_TEXT, content)
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
