package standin;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Stand-in for the phone's connectivity service as it answers an app's network request: a Robolectric shadow of
 * ConnectivityManager, named in src/test/resources/robolectric.properties, so the launcher and every test have it.
 * A request for a transport the phone's active network has (e.g. Wi-Fi after the launcher's {@code wifi:} step or
 * {@code AddDeviceWorld.joinWifi}) is answered as a phone answers it: onAvailable with that network, posted to the
 * main thread. A request naming one network (a network specifier, e.g. one Wi-Fi by its name) is left unanswered
 * (the phone's own prompt for it waits for its user), unless the world lists that Wi-Fi in {@link #unjoinable}: then
 * the phone reports the join it could not make with onUnavailable, as a phone does. Requests while the phone has no
 * such network are left unanswered; the rest is Robolectric's own.
 */
@Implements(ConnectivityManager.class)
public class StandInConnectivity extends ShadowConnectivityManager {

    /** Wi-Fi networks (by name) this phone cannot join when an app asks for one by name; a world fills it. */
    public static final java.util.Set<String> unjoinable = java.util.concurrent.ConcurrentHashMap.newKeySet();

    @Implementation
    @Override
    protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        super.requestNetwork(request, callback);
        Network active = getActiveNetwork();
        NetworkCapabilities has = active == null ? null : getNetworkCapabilities(active);
        if (request.getNetworkSpecifier() instanceof android.net.wifi.WifiNetworkSpecifier) {
            android.os.PatternMatcher ssid = org.robolectric.util.ReflectionHelpers.getField(request.getNetworkSpecifier(), "ssidPatternMatcher");
            if (unjoinable.contains(ssid.getPath())) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (getNetworkCallbacks().contains(callback)) {
                        callback.onUnavailable();
                    }
                });
            }
        }
        if (has == null || request.getNetworkSpecifier() != null) {
            return;
        }
        for (int transport : request.getTransportTypes()) {
            if (!has.hasTransport(transport)) {
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getNetworkCallbacks().contains(callback)) {
                callback.onAvailable(active);
            }
        });
    }
}
