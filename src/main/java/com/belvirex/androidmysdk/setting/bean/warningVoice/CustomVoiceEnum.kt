package com.belvirex.androidmysdk.setting.bean.warningVoice

/**
 * 自定义语音的操作
 */
enum class CustomVoiceEnum {
    /** 选择或新增 */
    ADD,

    /** 删除 */
    DELETE
}
