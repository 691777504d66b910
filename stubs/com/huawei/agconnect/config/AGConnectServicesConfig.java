// Stand-in for Huawei AppGallery Connect config: reads values from assets/agconnect-services.json
// ("client/app_id" is the path of {"client":{"app_id":...}}); null when the file or key is missing.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectServicesConfig {
    private final JSONObject config;

    private AGConnectServicesConfig(JSONObject config) {
        this.config = config;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject config = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            byte[] buf = new byte[in.available()];
            int n = in.read(buf);
            config = new JSONObject(new String(buf, 0, Math.max(n, 0), StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
        return new AGConnectServicesConfig(config);
    }

    public String getString(String path) {
        Object node = config;
        for (String key : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(key);
        }
        return node == null || node instanceof JSONObject ? null : String.valueOf(node);
    }
}
