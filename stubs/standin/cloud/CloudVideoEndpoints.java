// Stand-in endpoints of the cloud video (helper "playback"): the play address of an event's clip and
// the clip itself as an HLS playlist with its segments (what the cloud's object storage serves).
// Cloud storage is a paid service: a device's clips are refused (E_008_031, "not opened") unless a
// test marks the device paid with setPaid. A clip is put in place with addClip (what a camera
// uploads) or POST /standin/cloud/clip.
package standin.cloud;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CloudVideoEndpoints {

    /** Seconds of one segment of a clip. */
    private static final int SEGMENT_SECONDS = 2;

    private static final Set<String> paidDevices = ConcurrentHashMap.newKeySet();
    /** event id -> the clip: device id and length in seconds. */
    private static final Map<String, JsonObject> clips = new ConcurrentHashMap<>();
    private static volatile CloudServer server;

    private CloudVideoEndpoints() {
    }

    static void register(CloudServer s) {
        server = s;
        s.route("POST", "/standin/cloud/clip", c -> {
            JsonObject in = c.json();
            return CloudServer.ok("data", addClip(in.get("device_id").getAsString(), in.get("event_id").getAsString(),
                    in.has("seconds") ? in.get("seconds").getAsInt() : 6));
        });
        s.route("POST", "/api/vas/cloud/v2/getEventVideo", c -> {
            JsonObject in = c.json();
            String device = "";
            JsonObject header = in.has("header") && in.get("header").isJsonObject() ? in.getAsJsonObject("header") : new JsonObject();
            if (header.has("device_list") && header.getAsJsonArray("device_list").size() > 0) {
                device = header.getAsJsonArray("device_list").get(0).getAsString();
            }
            if (!paidDevices.contains(device)) {
                return CloudServer.error("E_008_031", "cloud storage is not opened for this device");
            }
            JsonObject clip = clips.get(c.field("event_id"));
            if (clip == null || !device.equals(clip.get("device_id").getAsString())) {
                return CloudServer.error("E_012_001", "the clip does not exist");
            }
            JsonObject index = new JsonObject();
            index.addProperty("play_url", clip.get("play_url").getAsString());
            index.addProperty("play_duration", clip.get("seconds").getAsInt());
            JsonObject r = new JsonObject();
            r.add("index_info", index);
            r.addProperty("backup_flag", 0);
            return CloudServer.ok(r);
        });
    }

    /** Cloud storage bought (true) or not (false) for a device; only tests call it. */
    public static void setPaid(String deviceId, boolean paid) {
        if (paid) {
            paidDevices.add(deviceId);
        } else {
            paidDevices.remove(deviceId);
        }
    }

    /** A camera uploads the clip of an event: a playlist of 2-second segments, served from here. */
    public static JsonObject addClip(String deviceId, String eventId, int seconds) {
        CloudServer s = server;
        int segments = Math.max(1, (seconds + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS);
        String base = "standin/cloud/video/" + eventId;
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append('\n');
        for (int i = 0; i < segments; i++) {
            String name = base + "/" + i + ".ts";
            playlist.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(i).append(".ts\n");
            byte[] segment = segment(eventId, i);
            s.route("GET", "/" + name, c -> segment);
        }
        playlist.append("#EXT-X-ENDLIST\n");
        String text = playlist.toString();
        s.route("GET", "/" + base + "/index.m3u8", c -> text);
        JsonObject clip = new JsonObject();
        clip.addProperty("device_id", deviceId);
        clip.addProperty("event_id", eventId);
        clip.addProperty("seconds", seconds);
        clip.addProperty("segments", segments);
        clip.addProperty("play_url", s.baseUrl() + base + "/index.m3u8");
        clips.put(eventId, clip);
        return clip;
    }

    /** The bytes of segment i of an event's clip: 188-byte transport-stream packets naming both. */
    public static byte[] segment(String eventId, int i) {
        byte[] packet = new byte[188];
        packet[0] = 0x47;
        byte[] tag = ("clip " + eventId + " segment " + i).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(tag, 0, packet, 4, Math.min(tag.length, 184));
        byte[] out = new byte[188 * 4];
        for (int p = 0; p < 4; p++) {
            System.arraycopy(packet, 0, out, p * 188, 188);
        }
        return out;
    }

    /** Forgets clips and purchases (tests start from an empty cloud). */
    public static void clear() {
        paidDevices.clear();
        clips.clear();
    }
}
