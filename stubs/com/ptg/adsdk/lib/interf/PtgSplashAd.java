// Stand-in for the PTG ad SDK: its splash ad and the interaction listener type the app's
// ads.splash.SplashAdBinder takes (the app calls none of their members).
package com.ptg.adsdk.lib.interf;

public interface PtgSplashAd {

    interface AdInteractionListener {
    }
}
