/*
 * Abstract class rather than fun interface, so callers subclass it, for instance with an object
 * expression, instead of passing a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.detection

/**
 * 获取自动追踪开关
 */
abstract class GetAutoTrackSwitchListener {
    abstract fun onResult(autoTrack: Int)
}
