package standin;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import standin.cloud.CloudServer;

/**
 * What a device-settings drive finds ({@code tools/launch.sh launcher setup:standin.SettingsWorld ...}):
 * the maker has published firmware V2.4.0 for the test camera "Front door" (BVX-DEMO-000001), which
 * runs V2.3.1.
 */
public final class SettingsWorld {

    public static final String FRONT_DOOR = "BVX-DEMO-000001";

    private SettingsWorld() {
    }

    public static void setup() throws Exception {
        String body = "{\"device_id\":\"" + FRONT_DOOR + "\",\"version\":\"V2.4.0\",\"remark\":\"Sharper night vision\"}";
        new OkHttpClient().newCall(new Request.Builder().url(CloudServer.start().baseUrl() + "standin/firmware/publish")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
    }
}
