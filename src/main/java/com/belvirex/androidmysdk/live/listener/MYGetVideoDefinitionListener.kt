/*
 * Lambda-friendly callback returning the definition as a MYVideoDefinitionEnum value.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum

/**
 * 获取清晰度结果
 */
fun interface MYGetVideoDefinitionListener {
    fun getVideoDefinition(videoDefinitionEnum: MYVideoDefinitionEnum)
}
