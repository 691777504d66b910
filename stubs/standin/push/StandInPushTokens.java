// Stand-in support for the vendor push SDK stand-ins: the token a vendor's push service hands to
// this install, a random id kept in the app's preferences per vendor.
package standin.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

public final class StandInPushTokens {
    private StandInPushTokens() {
    }

    public static String token(Context context, String vendor) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("standin_push_tokens", Context.MODE_PRIVATE);
        String token = prefs.getString(vendor, null);
        if (token == null) {
            token = vendor + "-" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(vendor, token).apply();
        }
        return token;
    }

    /** A vendor's push service is present on this phone when the phone is of that vendor. */
    public static boolean phoneOf(String... vendors) {
        for (String v : vendors) {
            if (v.equalsIgnoreCase(Build.MANUFACTURER) || v.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }
}
