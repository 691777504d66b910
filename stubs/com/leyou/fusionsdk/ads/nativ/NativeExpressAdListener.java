// Stand-in for the Leyou FusionAd SDK: the outcome of a native (feed) ad request.
package com.leyou.fusionsdk.ads.nativ;

public interface NativeExpressAdListener {

    void onAdLoaded(NativeExpressAd ad);

    void onError(int errorCode, String errorMsg);
}
