/*
 * Turns a lock's time text into epoch milliseconds by a caller-given pattern, read in the default
 * locale and time zone.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 门锁时间的换算。
 */
object LockDateUtil {

    /** 按格式把时间文字转成毫秒，无法解析时为 0 */
    fun conversionTime(time: String?, pattern: String): Long {
        if (time.isNullOrEmpty()) return 0
        return try {
            // Trailing text after the pattern is ignored.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(time)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }
}
