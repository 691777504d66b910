/*
 * An abstract class rather than a fun interface, so callers subclass it instead of passing a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.updateFirmware

/**
 * 固件升级状态(0升级中,1最新,2异常)
 */
abstract class UpdateFirmwareListener {
    abstract fun getResultData(status: Int)
}
