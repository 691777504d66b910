// Stand-in for the Meishu ad SDK: its (obfuscated) load finisher. The stand-in has no ad
// material, so it hands the listener whether the load gave ads: only when it said so and the ad
// list holds some.
package com.meishu.sdk.core.utils;

import android.content.Context;

import com.meishu.sdk.core.ad.AdSlot;
import com.meishu.sdk.platform.ms.c_2;

import java.util.List;

public class e {

    public static void a(List adList, k0.a_2 listener, c_2 platformAd, boolean autoPlay, boolean muted,
                         boolean skipEnabled, Context context, AdSlot adSlot, boolean loaded) {
        if (listener != null) {
            listener.a(loaded && adList != null && !adList.isEmpty());
        }
    }
}
