package com.belvirex.androidmysdk.util

/**
 * 设置相关的转换
 */
object SettingUtils {

    /**
     * 推送类型位图: 把 type 对应的位按 open 置 1 或清 0
     * @param current 当前的位图
     * @param type 推送类型的位值(如 1, 2, 4 ...)
     */
    fun alarmTypeTran(current: Int, type: Int, open: Boolean): Int {
        return if (open) current or type else current and type.inv()
    }
}
