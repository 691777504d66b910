package com.belvirex.androidmysdk.setting.bean.detection

/**
 * 算法侦测事件类型
 */
enum class DetectionTypeNewEnum {
    /** 人脸识别 */
    FACE_RECOGNITION,

    /** 人脸侦测 */
    FACE,

    /** 烟火侦测 */
    FIRE,

    /** 手势呼叫 */
    GESTURE
}
