/*
 * Logs system connectivity changes. On availability it asks the supplied ConnectivityManager for
 * the network's capabilities to tell Wi-Fi from cellular. Capability changes are logged only for
 * internet-capable networks, and loss is logged as an error. Nothing is reported until the
 * callback is registered with a ConnectivityManager.
 */
package com.belvirex.androidmysdk.live.listener.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.belvirex.sdk.logger.LogUtils

class MyNetworkCallback(connectivityManager: ConnectivityManager) : ConnectivityManager.NetworkCallback() {

    private val TAG = LogUtils.getTAGName(MyNetworkCallback::class.simpleName)

    private var mConnectivityManager: ConnectivityManager

    init {
        mConnectivityManager = connectivityManager
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        LogUtils.d("NetworkCallback", "Network is available")
        // Null when the system no longer knows the network, such as one lost just after appearing;
        // then only the first log line is written.
        val actNw: NetworkCapabilities? =
            mConnectivityManager.getNetworkCapabilities(network)
        if (actNw != null) {
            // 查询链路信息，查看具体网络连接方式是哪个
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                LogUtils.i(TAG, "切换到Wi-Fi")
            } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                LogUtils.i(TAG, "切换到移动网络")
            }
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        capabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, capabilities)
        // No comparison with earlier state is made, so every capability update of an
        // internet-capable network is logged, for example a bandwidth change.
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            LogUtils.d(TAG, "网络能力发生变化,例如从 Wi-Fi 切换到移动网络")
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        LogUtils.e(TAG, "网络断开")
    }

}
