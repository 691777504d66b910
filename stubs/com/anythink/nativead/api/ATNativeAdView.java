// Stand-in for the AnyThink (TopOn/Taku) SDK: the container a native ad is rendered into.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
