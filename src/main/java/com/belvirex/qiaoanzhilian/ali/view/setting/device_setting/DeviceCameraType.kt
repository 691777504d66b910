package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

/**
 * @ClassName DeviceCameraType
 * @Description 摄像头类型
 */
enum class DeviceCameraType(val code: Int) {

    /**
     * 普通摄像头
     */
    CameraTypeNormal(0),

    /**
     * 门铃摄像头
     */
    CameraTypeDoorbell(1),

    /**
     * 门锁猫眼摄像头
     */
    CameraTypedoorLockMA2(2),

    /**
     * 门锁猫眼摄像头UE
     */
    CameraTypedoorLockUE(3),
}
