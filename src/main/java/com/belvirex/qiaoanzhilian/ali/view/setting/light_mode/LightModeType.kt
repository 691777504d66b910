package com.belvirex.qiaoanzhilian.ali.view.setting.light_mode

/**
 * The night-vision modes as the Flutter page names them (its settingType values). The first five
 * follow the device's own mode numbers (0 ordinary, 1 timed full colour, 2 smart full colour,
 * 3 off, 4 full colour), so an unknown device value falls back to ordinary night vision; the
 * schedule row of the timed mode comes last.
 */
object LightModeType {
    const val jaDeviceSettingNightVisionRrdinary = 0
    const val jaDeviceSettingNightVisionTimedFullColor = 1
    const val jaDeviceSettingNightVisionSmartFullColor = 2
    const val jaDeviceSettingNightVisionClose = 3
    const val jaDeviceSettingNightVisionFullColor = 4
    const val jaDeviceSettingNightVisionTimedFullColorSet = 5
}
