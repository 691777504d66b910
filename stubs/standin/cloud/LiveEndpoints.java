// Stand-in for the live part of the app's cloud: the device location query of the device map
// (/api/da/location/v2/queryDeviceLocation). The cloud answers the last position the camera reported,
// which is the GPS fix of the camera stand-in (StandInCamera.latitude/longitude/address); a camera
// without a fix, or one the cloud does not know, has no location.
package standin.cloud;

import com.google.gson.JsonObject;

import standin.camera.StandInCamera;

public final class LiveEndpoints {

    private LiveEndpoints() {
    }

    static void register(CloudServer s) {
        s.route("POST", "/api/da/location/v2/queryDeviceLocation", c -> {
            JsonObject body = c.json();
            String deviceId = body.has("deviceId") ? body.get("deviceId").getAsString() : "";
            StandInCamera camera = StandInCamera.find(deviceId);
            if (camera == null || camera.latitude == null || camera.longitude == null) {
                return CloudServer.error("E_006_200", "");
            }
            JsonObject data = new JsonObject();
            data.addProperty("latitude", String.valueOf(camera.latitude));
            data.addProperty("longitude", String.valueOf(camera.longitude));
            data.addProperty("location", camera.address == null ? "" : camera.address);
            return CloudServer.ok("data", data);
        });
    }
}
