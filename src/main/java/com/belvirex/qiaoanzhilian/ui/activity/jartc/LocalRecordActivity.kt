package com.belvirex.qiaoanzhilian.ui.activity.jartc

/**
 * The recordings on the device's own storage (its SD card): the SD playback screen, started with the
 * device in DEVICE_INFO.
 */
typealias LocalRecordActivity = CameraSdCardPlaybackActivity
