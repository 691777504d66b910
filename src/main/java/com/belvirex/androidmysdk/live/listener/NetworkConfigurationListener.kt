package com.belvirex.androidmysdk.live.listener

/**
 * 配网结果
 */
interface NetworkConfigurationListener
