/*
 * Keeps eight values captured at construction and, when a(boolean) is invoked, forwards all of
 * them plus that boolean to e.a, so that call runs later with the state fixed when the task was
 * built.
 */
package ad.load;

import android.content.Context;

import com.meishu.sdk.core.ad.AdSlot;
import com.meishu.sdk.core.utils.e;
import com.meishu.sdk.core.utils.k0;
import com.meishu.sdk.platform.ms.c_2;

import java.util.List;

public final class AdLoadTask implements k0.a_2 {
    public final List adList;
    public final k0.a_2 listener;
    public final c_2 platformAd;
    public final boolean autoPlay;
    public final boolean muted;
    public final boolean skipEnabled;
    public final Context context;
    public final AdSlot adSlot;

    /**
     * All fields are final and assigned only here, so every later call to a passes the same
     * arguments.
     */
    public AdLoadTask(List adList, k0.a_2 listener, c_2 platformAd,
                      boolean autoPlay, boolean muted, boolean skipEnabled,
                      Context context, AdSlot adSlot) {
        this.adList = adList;
        this.listener = listener;
        this.platformAd = platformAd;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.skipEnabled = skipEnabled;
        this.context = context;
        this.adSlot = adSlot;
    }

    @Override
    public final void a(boolean b) {
        // The argument order follows the constructor's, with the incoming flag appended last.
        e.a(adList, listener, platformAd, autoPlay, muted, skipEnabled, context, adSlot, b);
    }
}
