package com.belvirex.androidmysdk.live.iface

/**
 * 直播服务: 直播控制与直播中的设备操作
 */
interface MYLiveServiceInterface : LiveServiceInterface, LiveOptionServiceInterface
