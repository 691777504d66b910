/*
 * Tracks network connectivity for the app and answers one-off queries about it. A singleton
 * registers either a default-network callback on API 24 and above or a connectivity broadcast
 * receiver on older versions, and both update the static connected flag that isNetworkAvailable()
 * returns. On newer versions, the callback also sets sNetworkType and forwards events through
 * internalListener to the app's NetworkChangeListener and, when the app is in the background, to a
 * background listener. Static helpers query the live connectivity state, the SIM carrier and the
 * first IPv4 address.
 */
package com.belvirex.androidmysdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.belvirex.androidmysdk.BaseApplication;
import com.belvirex.androidmysdk.listener.NetworkChangeListener;
import com.belvirex.sdk.logger.LogUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetWorkUtil {

    public static final String logTag = LogUtils.getTAGName("NetWorkUtil");

    /**
     * The callbacks write this cached state, and it stays false and "UNKNOWN" until
     * registerNetWorkChange has been called and an event has arrived.
     */
    public static boolean connected = false;
    public static String sNetworkType = "UNKNOWN";

    /**
     * The field is volatile so that the double-checked locking in getInstance never hands out a
     * partly built instance.
     */
    public static volatile NetWorkUtil instance;

    /**
     * Lets internalListener skip the first netChange, which reports the network present at
     * registration rather than a switch. The flag is never reset, so after a later
     * re-registration, changes are reported at once.
     */
    public boolean firstChange = true;

    /**
     * registerNetWorkChange sets this before it registers the callback, which is why onAvailable
     * uses it without a null check.
     */
    public ConnectivityManager connectivityManager;

    private Context receiverContext;

    public NetworkChangeListener networkListener;

    public OnBackgroundNetworkChangeListener backgroundListener;

    /**
     * 用于低版本
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Older versions only refresh the flag here: no listener is notified, and sNetworkType
            // is left unchanged.
            connected = NetWorkUtil.isNetworkAvailable(context);
        }
    };

    /**
     * 用于高版本
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Any default network counts as connected, but only Wi-Fi and cellular networks update
            // sNetworkType and trigger netChange; a network on another transport fires
            // netAvailable alone.
            connected = true;
            if (internalListener != null) {
                internalListener.netAvailable();
            }

            NetworkCapabilities cap = connectivityManager.getNetworkCapabilities(network);
            if (cap != null) {
                if (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    LogUtils.i(logTag, "切换到 Wi-Fi");
                    sNetworkType = "WIFI";
                    if (internalListener != null) {
                        internalListener.netChange(connected);
                    }
                } else if (cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    LogUtils.i(logTag, "切换到移动网络");
                    // Every cellular network is reported as "4G", whatever its generation.
                    sNetworkType = "4G";
                    if (internalListener != null) {
                        internalListener.netChange(connected);
                    }
                }
            }
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
        }

        @Override
        public void onLost(Network network) {
            LogUtils.e(logTag, "网络不可用");
            // sNetworkType keeps its last value after a loss; only connected drops to false.
            connected = false;
            if (internalListener != null) {
                internalListener.netLost();
            }
        }
    };

    public final NetworkChangeListener internalListener = new NetworkChangeListener() {
        @Override
        public void netAvailable() {
            if (networkListener != null) {
                networkListener.netAvailable();
            }
        }

        @Override
        public void netChange(boolean isCnn) {
            LogUtils.i(logTag, "网络是否发生变化 mIsFirstNetWorkChange = " + firstChange);
            if (firstChange) {
                firstChange = false;
                return;
            }

            LogUtils.i(logTag, "网络是否发生变化 isConnected = " + isCnn);
            // The order is fixed: the background listener runs first, and only when the network
            // came back while the app is not in the foreground; networkListener is told afterwards
            // in every case.
            if (isCnn) { //现在有网络
                if (!BaseApplication.getAppInForeground()) {
                    if (backgroundListener != null) {
                        backgroundListener.onChange();
                    }
                }
            }

            if (networkListener != null) {
                networkListener.netChange(isCnn);
            }
        }

        @Override
        public void netLost() {
            if (networkListener != null) {
                networkListener.netLost();
            }
        }
    };

    public static boolean checkNetworkAvailable() {
        // Queries the system on each call instead of reading the cached flag, so it works without
        // registerNetWorkChange.
        ConnectivityManager connManager = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = connManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            // Checks only that the network declares internet capability, not that internet access
            // was validated.
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else {
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            } else {
                return networkInfo.isConnected();
            }
        }
    }

    public static NetWorkUtil getInstance() {
        if (instance == null) {
            synchronized (NetWorkUtil.class) {
                if (instance == null) {
                    instance = new NetWorkUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the cached flag, which stays false until registration has delivered an available
     * network.
     */
    public static boolean isNetworkAvailable() {
        return connected;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            return false;
        }

        // Uses NetworkInfo on every API level, unlike checkNetworkAvailable, which switches to
        // NetworkCapabilities from API 23.
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * This method is used to register the network state changes
     */
    public void registerNetWorkChange(Context ctx) {
        connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        // This branch must match the one in unRegisterWorkChanged, which uses the same SDK check
        // to decide what to remove.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            ctx.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            // Keeps the context so that unregistering uses the same one that registered the
            // receiver.
            receiverContext = ctx;
        }
    }

    /**
     * This method is used to unregister the network state changes
     */
    public void unRegisterWorkChanged() {
        // 低版本注册的是广播，需注销广播而非回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        } else if (receiverContext != null) {
            receiverContext.unregisterReceiver(connectivityReceiver);
            // Cleared so that a second unregister on older versions does nothing instead of
            // unregistering the receiver again.
            receiverContext = null;
        }
    }

    /**
     * 获取 手机服务商信息
     */
    public static String carrierType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // 获取SIM卡状态（受SIM卡是否存在，SIM卡是否被锁的影响，其中包括三个插卡间隔状态：PIN,PUK,NETWORKLOCK）
        int simState = manager.getSimState();
        // Any SIM state other than READY, such as absent or PIN-locked, returns "noSim" before the
        // operator is read.
        if (simState != TelephonyManager.SIM_STATE_READY) {
            return "noSim";
        }
        // getSimOperator可插卡间隔状态影响 getNetOperator不受影响
        String operator = manager.getSimOperator();
        // The operator code is matched against three fixed lists, each of which returns one
        // carrier name; an unmatched code is returned wrapped as "其他(" + code + ")".
        if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {// 中国联通
            return "中国联通";
        } else if ("46000".equals(operator) || "46002".equals(operator)
                || "46004".equals(operator) || "46007".equals(operator)) {// 中国移动

            return "中国移动";
        } else if ("46003".equals(operator) || "46005".equals(operator)
                || "46011".equals(operator)) {// 中国电信
            return "中国电信";
        } else {
            return "其他("+operator+")" ;
        }
    }

    /**
     * Only one listener of each kind is kept, so setting a new one replaces the old one and
     * passing null silences it.
     */
    public void setNetWorkListener(NetworkChangeListener netWorkListener) {
        networkListener = netWorkListener;
    }

    public void setOnBackgroundNetworkChangeListener(OnBackgroundNetworkChangeListener listener) {
        this.backgroundListener = listener;
    }

    public interface OnBackgroundNetworkChangeListener {
        void onChange();
    }


    /**
     * 获取真实的IP地址
     */
    public static String getLocalMachineIP() {
        Enumeration<NetworkInterface> allNetInterfaces;
        try {
            allNetInterfaces = NetworkInterface.getNetworkInterfaces();
            while (allNetInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = allNetInterfaces.nextElement();
                // Returns the first address on an up interface that passes the filters, so with
                // several interfaces the result depends on the enumeration order.
                if (networkInterface.isUp()) {
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress address = inetAddresses.nextElement();
                        // 排除链路本地地址和空地址
                        if (address.isLinkLocalAddress()
                                || address.getHostAddress() == null) {
                            continue;
                        }
                        String hostAddress = address.getHostAddress();
                        if (hostAddress.equals("127.0.0.1")) {// 排除回环地址127.0.0.1
                            continue;
                        }
                        if (hostAddress.isEmpty()) {// 排除空字符串
                            continue;
                        }
                        boolean ipIs = false;
                        try {
                            // Only four dot-separated numbers, each in 0..255, pass. IPv6 text has
                            // no dots, so it splits into one part and is skipped, and a
                            // non-numeric part throws and is caught.
                            String[] octets = hostAddress.split("\\.");

                            if (octets.length == 4) {
                                    ipIs = true;
                                for (String octet : octets) {
                                    int value = Integer.parseInt(octet);
                                    if (value < 0 || value > 255) {
                                        ipIs = false;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ipIs = false;
                        }
                        if (ipIs) {
                            return hostAddress;
                        }


                    }
                }
            }
        } catch (SocketException e) {

        }
        // Empty when no interface has a qualifying IPv4 address or when listing the interfaces
        // fails.
        return "";
    }
}
