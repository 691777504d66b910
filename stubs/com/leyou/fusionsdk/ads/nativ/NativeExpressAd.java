// Stand-in for the Leyou FusionAd SDK: a loaded native (feed) ad, its view and life cycle.
package com.leyou.fusionsdk.ads.nativ;

import android.view.View;

public interface NativeExpressAd {

    View getAdView();

    void resume();

    void pause();

    void destroy();
}
