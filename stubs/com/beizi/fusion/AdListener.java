// Stand-in for the Beizi (Octopus) ad SDK: splash ad callbacks.
package com.beizi.fusion;

public interface AdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdTick(long millisUntilFinished);

    void onAdClicked();

}
