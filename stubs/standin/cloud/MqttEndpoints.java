// Stand-in endpoints of the app's cloud HTTP API for MQTT (part of the CloudServer stand-in): which
// broker the user's cluster is on (the local MqttBroker, started on first use), the list of cluster CA
// certificates and their download. State: the broker's own certificate; a request that already
// holds it (same SHA-256) is told "1" (unchanged), as the app's certificate check expects.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.MqttException;

import standin.mqtt.MqttBroker;
import standin.mqtt.MqttCameraStandIn;

public final class MqttEndpoints {

    /** The cluster ids the app names certificate files after (CertificateDownloader). */
    private static final int[] CLUSTERS = {0, 1, 2, 3, 4, 5};

    private MqttEndpoints() {
    }

    private static final Map<String, MqttCameraStandIn> CAMERAS = new ConcurrentHashMap<>();

    /** "127.0.0.1:PORT" of the broker's TLS listener, the form a cluster's mqttUrl takes. */
    public static String clusterAddress() {
        return MqttBroker.start().sslHostPort();
    }

    /**
     * The stand-in camera of a device the cloud lists, connected to the broker on first use: the
     * device-list endpoints call this for each device they answer with, so its topic has a camera.
     */
    public static MqttCameraStandIn cameraFor(String uid) {
        return CAMERAS.computeIfAbsent(uid, id -> {
            try {
                return new MqttCameraStandIn(id, MqttBroker.start().tcpUri()).start();
            } catch (MqttException e) {
                throw new IllegalStateException("stand-in camera " + id + " did not connect", e);
            }
        });
    }

    /** The broker starts with the first request that needs it, not with the HTTP server. */
    static void register(CloudServer s) {
        s.route("POST", "/api/am/userMqttConfig/v3/assignUserCluster", c -> {
            MqttBroker broker = MqttBroker.start();
            JsonObject data = new JsonObject();
            data.addProperty("clusterId", "1");
            data.addProperty("mqttUrl", broker.sslHostPort());
            return CloudServer.ok("data", data);
        });
        s.route("POST", "/openapi/sdk/mqtt/getCertificateList", c -> {
            String hash = sha256(MqttBroker.start().caCertificatePem());
            JsonArray list = new JsonArray();
            JsonObject body = c.json();
            JsonArray asked = body != null && body.has("dataList") ? body.getAsJsonArray("dataList") : new JsonArray();
            for (JsonElement e : asked) {
                JsonObject req = e.getAsJsonObject();
                int cluster = req.has("clusterId") ? req.get("clusterId").getAsInt() : 0;
                String held = req.has("certificateHash") && !req.get("certificateHash").isJsonNull()
                        ? req.get("certificateHash").getAsString() : "";
                JsonObject item = new JsonObject();
                item.addProperty("clusterId", cluster);
                item.addProperty("certificateUrl", hash.equalsIgnoreCase(held) ? "1" : s.baseUrl() + "mqtt/ca/" + cluster + ".crt");
                list.add(item);
            }
            return CloudServer.ok("data", list);
        });
        for (int cluster : CLUSTERS) {
            s.route("GET", "/mqtt/ca/" + cluster + ".crt", c -> MqttBroker.start().caCertificatePem());
        }
    }

    private static String sha256(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.US_ASCII));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
