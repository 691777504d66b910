/*
 * Abstract-class callback for an int buzzer status; it must be implemented by subclassing because
 * a lambda cannot be used.
 */
package com.belvirex.androidmysdk.setting.bean.detection

/**
 * 获取蜂鸣器状态
 */
abstract class GetBuzzerStatusListener {
    abstract fun onResult(buzzer_status: Int)
}
