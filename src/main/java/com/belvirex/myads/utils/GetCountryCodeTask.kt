package com.belvirex.myads.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import com.belvirex.common.util.AppUtil
import java.util.Locale

/**
 * Finds the user's country code off the main thread: the mobile network's country, else the
 * SIM's, else the phone's locale; null when none is known. The callback runs on the main thread.
 */
class GetCountryCodeTask(private val callback: (String?) -> Unit) {

    fun execute() {
        Thread {
            val code = try {
                val tm = AppUtil.getApplication()?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                listOf(tm?.networkCountryIso, tm?.simCountryIso, Locale.getDefault().country)
                    .firstOrNull { !it.isNullOrEmpty() }
            } catch (e: Exception) {
                MYAdsLogUtil.e("GetCountryCodeTask", "country: ${e.message}")
                null
            }
            Handler(Looper.getMainLooper()).post { callback(code) }
        }.start()
    }
}
