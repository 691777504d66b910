package com.belvirex.androidmysdk.util

import android.os.Handler
import android.os.Looper

/**
 * 主线程 Handler
 */
object GlobalHandler : Handler(Looper.getMainLooper())
