/*
 * Contract for querying a user's idle video-call package and a device's package status, plus view
 * release.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.twecall

/**
 * 视频通话套餐业务
 */
interface TweCallPresenter {

    /**
     * 查询用户空闲的视频通话套餐
     */
    fun getIdleTweCallPkg(deviceId: String?)

    /**
     * 查询设备的视频通话套餐状态
     */
    fun requestTweCallPkgStatus(deviceId: String?)

    fun detachView()
}
