package com.belvirex.biz_am.tracer

import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper

/**
 * Holds the connect-log helper of the player that is open, so other parts can add to its log.
 */
object CameraLogManager {

    var cameraConnectLogHelper: CameraConnectLogHelper? = null
}
