package com.belvirex.qiaoanzhilian.ui.activity.m3u8

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Worker threads of the cloud-video downloads: one per processor, at least two.
 */
object ThreadUtils {

    @JvmStatic
    fun newFixedThreadPool(): ExecutorService {
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2))
    }
}
