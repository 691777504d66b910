package standin.cloud;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A world for launch.sh ({@code setup:standin.cloud.NewAppRelease}): the cloud has published a newer
 * version of the app (99.0.0) with its APK, as the app-update stand-in takes a release.
 */
public final class NewAppRelease {

    private NewAppRelease() {
    }

    public static void setup() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("version", "99.0.0");
        body.addProperty("content", "Faster live view");
        body.addProperty("apk_base64", Base64.getEncoder().encodeToString("the 99.0.0 release".getBytes(StandardCharsets.UTF_8)));
        Request request = new Request.Builder().url(CloudServer.start().baseUrl() + "standin/app/publish")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        new OkHttpClient().newCall(request).execute().close();
    }
}
