package com.belvirex.androidmysdk.setting.bean.detection

/**
 * 侦测事件类型
 */
enum class DetectionTypeEnum {
    /** 移动侦测 */
    MOVE,

    /** 人形侦测 */
    HUMAN,

    /** 车型侦测 */
    CAR,

    /** 人形追踪 */
    HUMAN_TRACK,

    /** 宠物侦测 */
    PET,

    /** 声音侦测 */
    VOICE,

    /** 包裹侦测 */
    PACKAGE,

    /** 哭声侦测 */
    CRY,

    /** 人脸侦测 */
    FACE
}
