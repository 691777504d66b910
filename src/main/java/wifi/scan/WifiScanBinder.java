/*
 * Declares a static hook that takes a Wi-Fi scan callback, a state and a detail string; its body
 * does nothing.
 */
package wifi.scan;

import com.belvirex.MYDeviceLinkCore.wifi.baseCallback.IWifiScanner;

public final class WifiScanBinder {
  public static void onWifiScanState(
      IWifiScanner.WifiScanCallback callback,
      IWifiScanner.ScanState state,
      String detail) {}
}
