// Stand-in support shared by the ad SDK stand-ins: the plain placeholder ad every stand-in shows
// (a coloured box with the word "Ad" and the placement id), and the main-thread handler their
// callbacks are posted on, as the SDKs call back on the main thread.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PlaceholderAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a splash ad stays before it dismisses itself. */
    public static final long SPLASH_MILLIS = 3000;

    private PlaceholderAd() {
    }

    public static TextView view(Context context, String label, View.OnClickListener onClick) {
        TextView v = new TextView(context);
        v.setText("Ad · " + label);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF37474F);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.setOnClickListener(onClick);
        return v;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static boolean validPlacement(String placementId) {
        return placementId != null && !placementId.trim().isEmpty();
    }
}
