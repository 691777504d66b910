/*
 * Maps each built-in warning sound to its device code. In the current order the code equals the
 * ordinal, so VOICE_5 is 5 and CLOSE is 0.
 */
package com.belvirex.androidmysdk.setting.bean.warningVoice

/**
 * 设备已有的警戒声音, code为发给设备的声音序号(0为关闭, 1~12为设备内置的声音, 与设置页列表的序号一致)
 */
enum class WarningVoiceEnum(val code: Int) {
    CLOSE(0),
    VOICE_1(1),
    VOICE_2(2),
    VOICE_3(3),
    VOICE_4(4),
    VOICE_5(5),
    VOICE_6(6),
    VOICE_7(7),
    VOICE_8(8),
    VOICE_9(9),
    VOICE_10(10),
    VOICE_11(11),
    VOICE_12(12)
}
