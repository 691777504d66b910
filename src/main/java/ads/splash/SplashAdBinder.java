/*
 * Declares a static hook for a splash ad interaction listener; its body does nothing.
 */
package ads.splash;

import com.ptg.adsdk.lib.interf.PtgSplashAd;

public final class SplashAdBinder {
  public static void bindInteractionListener(PtgSplashAd.AdInteractionListener listener, int uniqueSdks) {}
}
