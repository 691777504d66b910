/*
 * Callbacks TweCallPresenterImpl invokes when its requests finish: one success and failure pair
 * per query; failures carry no error details.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.twecall

import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo

/**
 * 视频通话套餐查询结果
 */
interface TweCallView {

    /**
     * 空闲的视频通话套餐(未绑定设备的套餐)
     */
    fun getIdleTweCallPkgSuccess(info: TweCallIdlePkgInfo?)

    fun getIdleTweCallPkgFailed()

    /**
     * 设备的视频通话套餐状态
     */
    fun getTweCallPkgStatusSuccess(data: TweCallPkgInfo.Data?)

    fun getTweCallPkgStatusFailed()
}
