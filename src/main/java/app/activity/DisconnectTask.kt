package app.activity

import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.MYApplication
import com.belvirex.androidmysdk.live.bean.Constant
import com.belvirex.androidmysdk.live.help.P2pCameraManager
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.sdk.logger.LogUtils

/**
 * 应用在后台停留 30 秒后断开所有设备的连接。回到前台后直播会按 TUTK_DISCONNECT_ALL_DEVICE 重新连接。
 */
class DisconnectTask(private val application: MYApplication) : Runnable {
    override fun run() {
        // Back in the foreground before the delay ran out: keep the connections.
        if (BaseApplication.appInForeground) return
        LogUtils.i(application.TAG, "后台超过30秒，断开所有设备连接")
        P2pCameraManager.disConnectAllDisconnect()
        RtcCameraManager.disconnectAllCamera()
        Constant.TUTK_DISCONNECT_ALL_DEVICE = true
    }
}
