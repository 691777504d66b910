/*
 * Relays a delete result to the settings handle by posting a runnable to the main looper, so
 * success and fail can be called from any thread.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.os.Handler
import android.os.Looper

/**
 * @ClassName DeleteDeviceCallbackImpl
 * @Description 删除设备结果, 回到主线程提示并在成功后回到设备列表
 */
internal class DeleteDeviceCallbackImpl(private val handle: DeviceSettingHandle) :
    DeviceSettingAdapter.DeleteDeviceCallback {

    /**
     * A single main-thread Handler serves both results.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun success() {
        mainHandler.post(DeviceSettingHandleRemoveSuccessRunnable(handle))
    }

    override fun fail() {
        mainHandler.post(DeviceSettingHandleRemoveFailRunnable(handle))
    }
}
