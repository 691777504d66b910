// Stand-in endpoints of the cloud video (helper "playback"): the play address of an event's clip and
// the clip itself as an HLS playlist with its segments (what the cloud's object storage serves).
// Cloud storage is a paid service: a device's clips are refused (E_008_031, "not opened") unless a paid
// cloud package of the store stand-in is bound to it (or a test marks the device paid with setPaid); the device's cloud banner offers to buy until then (a paid device gets none). A clip is put in place with addClip (what a camera
// uploads; the list reports the "event_type" set on the clip it returns, else 1) or POST /standin/cloud/clip. The clips of a device's day are listed newest first, a page
// at a time (after start_event_id), deleted by event id, and kept as favourites (backup) or taken out.
// Aliyun-platform cameras' cloud recordings (the vision record service, answers {"code","message",
// "data"}): a time range listed a page at a time, a recording's play and mp4 download addresses,
// deleted by file name; a recording is put in place with addAliRecording (what a camera uploads). The event list
// (queryEventList, getEventVideo) gives them too, under the day and at the time of the phone that asks.
// The visits the app reports (a cloud player or a lock clip opened) are kept per device.
// A day's time album (generateTimeAlbum): the first polls for a device's day are answered "being made" (E_008_035), the
// next makes it, one playlist of the day's clips' segments, oldest first (a day without clips: E_008_040, too little
// uploaded); its play address is asked with query_type 1. The faces a camera captured in its clips (addFace) are listed
// for a day (queryFaceList), each with its event and its picture.
// For trying the message centre and the cloud list before any camera has reported, the alarms a data file
// of this stand-in gives the cameras (home-events.json: the file named by the system property
// standin.home.events, else stubs/standin/cloud/home-events.json when present; each entry {"uid","name",
// "event_type","seconds"}) are reported at start: each alarm with its snapshot (a plain picture) and its clip; a face
// alarm (event type 108) carries the face the camera captured, not yet known (its own face id, its picture the snapshot).
package standin.cloud;

import com.google.gson.JsonObject;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CloudVideoEndpoints {

    /** iotId -> its cloud recordings (fileName, beginTime and endTime as text, begin in seconds). */
    private static final Map<String, List<JsonObject>> aliRecordings = new ConcurrentHashMap<>();

    /** Space for kept clips of a device. */
    private static final int BACKUP_SPACE = 3600;
    /** Seconds of one segment of a clip. */
    private static final int SEGMENT_SECONDS = 2;

    private static final Set<String> paidDevices = ConcurrentHashMap.newKeySet();
    /** event id -> the clip: device id and length in seconds. */
    private static final Map<String, JsonObject> clips = new ConcurrentHashMap<>();
    /** event id -> the device whose kept (favourite) clip it is. */
    private static final Map<String, String> backups = new ConcurrentHashMap<>();
    /** device id -> the kinds of visit the app reported for it (3: cloud playback, 6: a lock's clip). */
    private static final Map<String, List<String>> visits = new ConcurrentHashMap<>();
    /** Polls answered "being made" before a day's time album is made. */
    private static final int ALBUM_POLLS = 2;
    /** event id -> a made time album (as a clip: device id, length, play address). */
    private static final Map<String, JsonObject> albums = new ConcurrentHashMap<>();
    /** device id + " " + day -> the polls for its time album so far. */
    private static final Map<String, Integer> albumPolls = new ConcurrentHashMap<>();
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
        // the app reports what the user opened (a cloud player, a lock's clip)
        s.route("POST", "/api/am/visitRecord/v2/upload", c -> {
            JsonObject in = c.json();
            visits.computeIfAbsent(device(in), d -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(in.get("operationType").getAsString());
            return CloudServer.ok();
        });
        s.route("POST", "/api/vas/cloud/v2/getEventVideo", c -> {
            String device = device(c.json());
            if (!paid(device)) {
                return CloudServer.error("E_008_031", "cloud storage is not opened for this device");
            }
            // query_type 1: a time album's play address
            JsonObject clip = ("1".equals(c.field("query_type")) ? albums : clips).get(c.field("event_id"));
            // else an Aliyun camera's uploaded recording, by its file name
            for (JsonObject recording : clip == null ? aliClips(device) : List.<JsonObject>of()) {
                if (c.field("event_id").equals(recording.get("event_id").getAsString())) {
                    clip = recording;
                }
            }
            if (clip == null || !device.equals(clip.get("device_id").getAsString())) {
                return CloudServer.error("E_012_001", "the clip does not exist");
            }
            JsonObject index = new JsonObject();
            index.addProperty("play_url", clip.get("play_url").getAsString());
            index.addProperty("play_duration", clip.get("seconds").getAsInt());
            JsonObject r = new JsonObject();
            r.add("index_info", index);
            // a two-lens camera uploads its other lens's clip beside it, a three-lens camera its other two; a clip may
            // say how many lenses made it (a camera lock's upper and lower lens)
            int others = clip.has("lenses") ? clip.get("lenses").getAsInt() - 1 : "1".equals(HomeEndpoints.feature(device, "binocular_lens")) ? 1
                    : "1".equals(HomeEndpoints.feature(device, "three_camera")) ? 2 : 0;
            if (others > 0) {
                JsonArray lenses = new JsonArray();
                for (int channel = 1; channel <= others; channel++) {
                    JsonObject other = index.deepCopy();
                    other.addProperty("channel", channel);
                    lenses.add(other);
                }
                r.add("video_info", lenses);
            }
            r.addProperty("backup_flag", 0);
            return CloudServer.ok(r);
        });
        s.route("POST", "/api/cs/storage/v2/queryEventList", c -> {
            String device = device(c.json());
            if (!paid(device)) {
                return CloudServer.error("E_008_031", "cloud storage is not opened for this device");
            }
            List<JsonObject> day = new ArrayList<>();
            List<JsonObject> uploaded = new ArrayList<>(clips.values());
            uploaded.addAll(aliClips(device));
            for (JsonObject clip : uploaded) {
                if (device.equals(clip.get("device_id").getAsString()) && c.field("date").equals(clip.get("date").getAsString())) {
                    day.add(clip);
                }
            }
            day.sort(Comparator.comparing((JsonObject clip) -> clip.get("time").getAsString()).reversed());
            String start = c.field("start_event_id");
            int from = 0;
            for (int i = 0; start != null && !start.isEmpty() && i < day.size(); i++) {
                if (start.equals(day.get(i).get("event_id").getAsString())) {
                    from = i + 1;
                }
            }
            int count = Integer.parseInt(c.field("count"));
            JsonArray images = new JsonArray();
            for (JsonObject clip : day.subList(Math.min(from, day.size()), Math.min(from + count, day.size()))) {
                JsonObject image = new JsonObject();
                image.addProperty("event_id", clip.get("event_id").getAsString());
                image.addProperty("event_type", clip.has("event_type") ? clip.get("event_type").getAsInt() : 1);
                image.addProperty("date", clip.get("date").getAsString());
                image.addProperty("time", clip.get("time").getAsString());
                image.addProperty("bucket_name", "standin-" + device);
                image.addProperty("end_point", s.baseUrl());
                image.addProperty("image_url", clip.has("image_url") ? clip.get("image_url").getAsString()
                        : s.baseUrl() + "standin/cloud/video/" + clip.get("event_id").getAsString() + "/0.ts");
                image.addProperty("play_duration", clip.get("seconds").getAsInt());
                image.addProperty("backup_flag", 0);
                images.add(image);
            }
            JsonObject r = new JsonObject();
            r.add("image_info", images);
            r.addProperty("support_backup", "Y");
            return CloudServer.ok(r);
        });
        // the days on which the device has clips (yyyyMMdd)
        s.route("POST", "/api/cs/storage/v4/calendarExistence", c -> {
            String device = device(c.json());
            if (!paid(device)) {
                return CloudServer.error("E_008_031", "cloud storage is not opened for this device");
            }
            Set<String> days = new java.util.TreeSet<>();
            for (JsonObject clip : clips.values()) {
                if (device.equals(clip.get("device_id").getAsString())) {
                    days.add(clip.get("date").getAsString().replace("-", ""));
                }
            }
            JsonArray list = new JsonArray();
            for (String day : days) {
                JsonObject d = new JsonObject();
                d.addProperty("date", day);
                d.addProperty("exists", true);
                list.add(d);
            }
            JsonObject data = new JsonObject();
            data.add("dateList", list);
            return CloudServer.ok("data", data);
        });
        s.route("POST", "/api/cs/storage/v2/deleteEvents", c -> {
            String device = device(c.json());
            JsonArray results = new JsonArray();
            for (JsonElement e : c.json().getAsJsonArray("event_list")) {
                String eventId = e.getAsJsonObject().get("event_id").getAsString();
                JsonObject clip = clips.get(eventId);
                boolean mine = clip != null && device.equals(clip.get("device_id").getAsString());
                if (mine) {
                    clips.remove(eventId);
                }
                JsonObject result = new JsonObject();
                result.addProperty("event_id", eventId);
                result.addProperty("result", mine ? "success" : "fail");
                results.add(result);
            }
            return CloudServer.ok("data", results);
        });
        // the cloud-storage banner of a device's pages: an offer to buy until the device is paid; a paid device's
        // running package is offered nothing (no banner)
        s.route("POST", "/v4/alg/model/queryUserBanner", c -> {
            if (paid(c.field("device_id"))) {
                return CloudServer.ok();
            }
            JsonObject cloud = new JsonObject();
            cloud.addProperty("bannerStatus", 1);
            cloud.addProperty("title", "");
            cloud.addProperty("content", "");
            cloud.addProperty("button", "Buy now");
            JsonObject data = new JsonObject();
            data.add("cloudUserBanner", cloud);
            return CloudServer.ok("data", data);
        });
        registerAlbumAndFaces(s);
        registerBackup(s);
        registerBackupLists(s);
        registerAliRecordings(s);
        loadDataFile(s);
    }

    private static void loadDataFile(CloudServer s) {
        File f = new File(System.getProperty("standin.home.events", "stubs/standin/cloud/home-events.json"));
        if (!f.isFile()) {
            return;
        }
        try {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                String uid = d.get("uid").getAsString();
                JsonObject alarm = MessageEndpoints.addAlarm(uid, d.get("name").getAsString(), d.get("event_type").getAsInt(), "");
                String eid = alarm.get("eid").getAsString();
                alarm.addProperty("event_file_url", addSnapshot(eid, d.get("event_type").getAsInt()));
                if (d.get("event_type").getAsInt() == 108) {
                    alarm.addProperty("unknown", 1);
                    alarm.addProperty("warn_face_id", eid);
                    alarm.addProperty("face_file", "standin/cloud/snapshot/" + eid + ".png");
                    alarm.addProperty("face_file_url", s.baseUrl() + "standin/cloud/snapshot/" + eid + ".png");
                }
                addClip(uid, eid, d.get("seconds").getAsInt());
            }
        } catch (Exception x) {
            throw new IllegalStateException("home events file " + f + " unreadable", x);
        }
    }

    /** A camera's snapshot of an event (id), served from here: its address. */
    public static String addSnapshot(String id, int eventType) throws java.io.IOException {
        byte[] picture = snapshot(eventType);
        server.route("GET", "/standin/cloud/snapshot/" + id + ".png", c -> picture);
        return server.baseUrl() + "standin/cloud/snapshot/" + id + ".png";
    }

    /** A camera's snapshot: a plain 320x180 picture in a colour of the event type. */
    private static byte[] snapshot(int eventType) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x30 + 40 * (eventType % 4), 0x60, 0x90));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The device's clips of a day, oldest first. */
    private static List<JsonObject> dayClips(String device, String date) {
        List<JsonObject> day = new ArrayList<>();
        for (JsonObject clip : clips.values()) {
            if (device.equals(clip.get("device_id").getAsString()) && date.equals(clip.get("date").getAsString())) {
                day.add(clip);
            }
        }
        day.sort(Comparator.comparing((JsonObject clip) -> clip.get("time").getAsString()));
        return day;
    }

    private static void registerAlbumAndFaces(CloudServer s) {
        s.route("POST", "/api/cs/storage/v2/generateTimeAlbum", c -> {
            String device = device(c.json());
            if (!paid(device)) {
                return CloudServer.error("E_008_031", "cloud storage is not opened for this device");
            }
            String date = c.field("date");
            List<JsonObject> day = dayClips(device, date);
            if (day.isEmpty()) {
                return CloudServer.error("E_008_040", "too little uploaded on this day");
            }
            String albumId = device + "-album-" + date;
            if (!albums.containsKey(albumId) && albumPolls.merge(device + " " + date, 1, Integer::sum) <= ALBUM_POLLS) {
                return CloudServer.error("E_008_035", "the time album is being made");
            }
            JsonObject album = albums.computeIfAbsent(albumId, id -> makeAlbum(s, device, id, date, day));
            JsonObject image = new JsonObject();
            image.addProperty("event_id", albumId);
            image.addProperty("date", date);
            image.addProperty("time", album.get("time").getAsString());
            image.addProperty("bucket_name", "standin-" + device);
            image.addProperty("end_point", s.baseUrl());
            image.addProperty("image_url", album.get("image_url").getAsString());
            image.addProperty("play_duration", album.get("seconds").getAsInt());
            JsonArray images = new JsonArray();
            images.add(image);
            JsonObject r = new JsonObject();
            r.add("image_info", images);
            return CloudServer.ok(r);
        });
        // the faces captured in the day's clips, newest first
        s.route("POST", "/api/cs/storage/v2/queryFaceList", c -> {
            String device = device(c.json());
            if (!paid(device)) {
                return CloudServer.error("E_008_031", "cloud storage is not opened for this device");
            }
            List<JsonObject> day = dayClips(device, c.field("date"));
            java.util.Collections.reverse(day);
            JsonArray images = new JsonArray();
            for (JsonObject clip : day) {
                if (clip.has("face_url")) {
                    JsonObject face = new JsonObject();
                    face.addProperty("event_id", clip.get("event_id").getAsString());
                    face.addProperty("image_url", clip.get("face_url").getAsString());
                    images.add(face);
                }
            }
            JsonObject r = new JsonObject();
            r.add("image_info", images);
            return CloudServer.ok(r);
        });
    }

    /** A day's time album: one playlist of the segments of the day's clips, oldest first. */
    private static JsonObject makeAlbum(CloudServer s, String device, String albumId, String date, List<JsonObject> day) {
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append('\n');
        int seconds = 0;
        for (JsonObject clip : day) {
            String eventId = clip.get("event_id").getAsString();
            for (int i = 0; i < clip.get("segments").getAsInt(); i++) {
                playlist.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n")
                        .append(s.baseUrl()).append("standin/cloud/video/").append(eventId).append('/').append(i).append(".ts\n");
            }
            seconds += clip.get("seconds").getAsInt();
        }
        playlist.append("#EXT-X-ENDLIST\n");
        String text = playlist.toString();
        String base = "standin/cloud/album/" + albumId;
        s.route("GET", "/" + base + "/index.m3u8", c -> text);
        JsonObject album = new JsonObject();
        album.addProperty("device_id", device);
        album.addProperty("event_id", albumId);
        album.addProperty("seconds", seconds);
        album.addProperty("date", date);
        album.addProperty("time", day.get(0).get("time").getAsString());
        album.addProperty("image_url", s.baseUrl() + "standin/cloud/video/" + day.get(0).get("event_id").getAsString() + "/0.ts");
        album.addProperty("play_url", s.baseUrl() + base + "/index.m3u8");
        return album;
    }

    /** The camera captured a face in an event's clip: its picture (a face drawn in a colour of its own) is served from here. */
    public static void addFace(String eventId, int rgb) {
        JsonObject clip = clips.get(eventId);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x50, 0x60, 0x70));
        g.fillRect(0, 0, 160, 160);
        g.setColor(new java.awt.Color(rgb));
        g.fillOval(35, 20, 90, 115);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.fillOval(58, 60, 12, 12);
        g.fillOval(90, 60, 12, 12);
        g.fillRect(65, 105, 30, 6);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] picture = out.toByteArray();
        String path = "standin/cloud/face/" + eventId + ".png";
        server.route("GET", "/" + path, c -> picture);
        clip.addProperty("face_url", server.baseUrl() + path);
    }

    private static void registerAliRecordings(CloudServer s) {
        s.route("POST", "/vision/customer/record/query", c -> {
            JsonObject p = aliParams(c);
            long begin = p.get("beginTime").getAsLong();
            long end = p.get("endTime").getAsLong();
            int page = p.has("pageStart") ? p.get("pageStart").getAsInt() : 0;
            int size = p.has("pageSize") ? p.get("pageSize").getAsInt() : 20;
            List<JsonObject> inRange = new ArrayList<>();
            for (JsonObject r : aliRecordings.getOrDefault(p.get("iotId").getAsString(), new ArrayList<>())) {
                long t = r.get("begin").getAsLong();
                if (t >= begin && t < end) {
                    inRange.add(r);
                }
            }
            inRange.sort(Comparator.comparing((JsonObject r) -> r.get("begin").getAsLong()));
            JsonArray files = new JsonArray();
            for (JsonObject r : inRange.subList(Math.min(page * size, inRange.size()), Math.min((page + 1) * size, inRange.size()))) {
                JsonObject f = new JsonObject();
                f.addProperty("fileName", r.get("fileName").getAsString());
                f.addProperty("beginTime", r.get("beginTime").getAsString());
                f.addProperty("endTime", r.get("endTime").getAsString());
                f.addProperty("recordType", 1);
                f.addProperty("snapshotUrl", s.baseUrl() + "standin/aliyun/record/" + r.get("fileName").getAsString() + ".jpg");
                files.add(f);
            }
            JsonObject data = new JsonObject();
            data.add("recordFileList", files);
            data.addProperty("nextValid", (page + 1) * size < inRange.size());
            return aliAnswer(200, data);
        });
        s.route("POST", "/vision/customer/vod/getbyfilename", c -> {
            JsonObject p = aliParams(c);
            if (aliRecording(p) == null) {
                return aliAnswer(404, null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("vodUrl", s.baseUrl() + "standin/aliyun/record/" + p.get("fileName").getAsString() + ".m3u8");
            return aliAnswer(200, data);
        });
        s.route("POST", "/vision/customer/vod/cloudfile/get", c -> {
            JsonObject p = aliParams(c);
            if (aliRecording(p) == null) {
                return aliAnswer(404, null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", s.baseUrl() + "standin/aliyun/record/" + p.get("fileName").getAsString() + ".mp4");
            data.addProperty("status", 0);
            data.addProperty("progress", 100);
            return aliAnswer(200, data);
        });
        s.route("POST", "/vision/customer/record/batchdelete", c -> {
            JsonObject p = aliParams(c);
            List<String> names = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("fileNameList")) {
                names.add(e.getAsString());
            }
            List<JsonObject> list = aliRecordings.getOrDefault(p.get("iotId").getAsString(), new ArrayList<>());
            int before = list.size();
            list.removeIf(r -> names.contains(r.get("fileName").getAsString()));
            JsonObject data = new JsonObject();
            data.addProperty("deletedCount", before - list.size());
            return aliAnswer(200, data);
        });
    }

    private static JsonObject aliParams(CloudServer.Call c) {
        JsonObject body = c.json();
        return body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
    }

    private static JsonObject aliRecording(JsonObject p) {
        for (JsonObject r : aliRecordings.getOrDefault(p.get("iotId").getAsString(), new ArrayList<>())) {
            if (r.get("fileName").getAsString().equals(p.get("fileName").getAsString())) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject aliAnswer(int code, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", code == 200 ? "success" : "not found");
        o.add("data", data);
        return o;
    }

    /**
     * An Aliyun camera uploads a recording that began at epochSeconds (shown as beginTime, "yyyy-MM-dd HH:mm:ss"):
     * its playlist of 2-second segments, the same as one mp4 file for its download, and its snapshot are served from here.
     */
    public static void addAliRecording(String iotId, String fileName, long epochSeconds, String beginTime, String endTime) {
        JsonObject r = new JsonObject();
        r.addProperty("fileName", fileName);
        r.addProperty("begin", epochSeconds);
        r.addProperty("beginTime", beginTime);
        r.addProperty("endTime", endTime);
        CloudServer s = server;
        if (s != null) {
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            long seconds = java.time.Duration.between(java.time.LocalDateTime.parse(beginTime, f), java.time.LocalDateTime.parse(endTime, f)).getSeconds();
            String base = "standin/aliyun/record/" + fileName;
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:").append(SEGMENT_SECONDS).append('\n');
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            for (int i = 0; i < Math.max(1, (seconds + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS); i++) {
                byte[] segment = segment(fileName, i);
                s.route("GET", "/" + base + "/" + i + ".ts", c -> segment);
                playlist.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(fileName).append('/').append(i).append(".ts\n");
                file.writeBytes(segment);
            }
            String text = playlist.append("#EXT-X-ENDLIST\n").toString();
            byte[] mp4 = file.toByteArray();
            s.route("GET", "/" + base + ".m3u8", c -> text);
            s.route("GET", "/" + base + ".mp4", c -> mp4);
            try {
                byte[] picture = snapshot(1);
                s.route("GET", "/" + base + ".jpg", c -> picture);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            r.addProperty("vodUrl", s.baseUrl() + base + ".m3u8");
            r.addProperty("seconds", seconds);
        }
        aliRecordings.computeIfAbsent(iotId, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(r);
    }

    /**
     * An Aliyun camera's cloud recordings as the clips of its event list: each under the day and at the time of the
     * phone that asks (this JVM's time zone), as the recordings are kept by their instant; its play address and snapshot.
     */
    private static List<JsonObject> aliClips(String iotId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : new ArrayList<>(aliRecordings.getOrDefault(iotId, new ArrayList<>()))) {
            String[] at = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    .format(java.time.Instant.ofEpochSecond(r.get("begin").getAsLong()).atZone(java.time.ZoneId.systemDefault())).split(" ");
            JsonObject clip = new JsonObject();
            clip.addProperty("device_id", iotId);
            clip.addProperty("event_id", r.get("fileName").getAsString());
            clip.addProperty("date", at[0]);
            clip.addProperty("time", at[1]);
            clip.addProperty("seconds", r.get("seconds").getAsInt());
            clip.addProperty("play_url", r.get("vodUrl").getAsString());
            clip.addProperty("image_url", server.baseUrl() + "standin/aliyun/record/" + r.get("fileName").getAsString() + ".jpg");
            list.add(clip);
        }
        return list;
    }

    /** The recording fileName of an Aliyun camera (its play address vodUrl, beginTime...), or null. */
    static JsonObject aliRecording(String iotId, String fileName) {
        JsonObject p = new JsonObject();
        p.addProperty("iotId", iotId);
        p.addProperty("fileName", fileName);
        return aliRecording(p);
    }

    private static void registerBackup(CloudServer s) {
        s.route("POST", "/api/cs/backup/v2/backupEvent", c -> {
            String device = device(c.json());
            if (!paid(device)) {
                return CloudServer.error("E_008_031", "cloud storage is not opened for this device");
            }
            for (String eventId : c.field("source_event_id_list").split(",")) {
                JsonObject clip = clips.get(eventId);
                if (clip == null || !device.equals(clip.get("device_id").getAsString())) {
                    return CloudServer.error("E_012_001", "the clip does not exist");
                }
            }
            for (String eventId : c.field("source_event_id_list").split(",")) {
                backups.put(eventId, device);
            }
            return CloudServer.ok();
        });
        s.route("POST", "/api/cs/backup/v2/deleteBackupEvent", c -> {
            String device = device(c.json());
            JsonArray results = new JsonArray();
            for (String eventId : c.field("source_event_id_list").split(",")) {
                boolean kept = backups.remove(eventId, device);
                JsonObject result = new JsonObject();
                result.addProperty("event_id", eventId);
                result.addProperty("result", kept ? "success" : "fail");
                results.add(result);
            }
            return CloudServer.ok("data", results);
        });
    }

    private static void registerBackupLists(CloudServer s) {
        // the account's devices that keep clips, a page (size) at a time after nextStartRowKey
        s.route("POST", "/v5/am/queryCloudDevice", c -> {
            JsonObject page = c.json().has("page") ? c.json().getAsJsonObject("page") : new JsonObject();
            int size = page.has("size") ? page.get("size").getAsInt() : 20;
            int from = page.has("nextStartRowKey") && !page.get("nextStartRowKey").isJsonNull()
                    ? Integer.parseInt(page.get("nextStartRowKey").getAsString()) : 0;
            List<String> devices = new ArrayList<>(new java.util.TreeSet<>(backups.values()));
            String user = AccountEndpoints.userIdOf(c);
            JsonArray rows = new JsonArray();
            for (String device : devices.subList(Math.min(from, devices.size()), Math.min(from + size, devices.size()))) {
                JsonObject row = new JsonObject();
                row.addProperty("deviceId", device);
                row.addProperty("deviceAliasName", nameOf(user, device));
                row.addProperty("binocularLensType", "");
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("rows", rows);
            if (from + size < devices.size()) {
                data.addProperty("nextStartRowKey", String.valueOf(from + size));
            }
            return CloudServer.ok("data", data);
        });
        // one device's kept clips and the space they take (a second of clip counted as one unit)
        s.route("POST", "/api/cs/backup/v2/queryBackupList", c -> {
            String device = device(c.json());
            JsonArray images = new JsonArray();
            int used = 0;
            for (Map.Entry<String, String> kept : backups.entrySet()) {
                JsonObject clip = clips.get(kept.getKey());
                if (!device.equals(kept.getValue()) || clip == null) {
                    continue;
                }
                JsonObject image = new JsonObject();
                image.addProperty("event_id", kept.getKey());
                image.addProperty("date", clip.get("date").getAsString());
                image.addProperty("time", clip.get("time").getAsString());
                image.addProperty("image_url", s.baseUrl() + "standin/cloud/video/" + kept.getKey() + "/0.ts");
                image.addProperty("bucket_name", "standin-" + device);
                image.addProperty("end_point", s.baseUrl());
                images.add(image);
                used += clip.get("seconds").getAsInt();
            }
            JsonObject sum = new JsonObject();
            sum.addProperty("total_space_size", BACKUP_SPACE);
            sum.addProperty("left_space_size", BACKUP_SPACE - used);
            JsonObject r = new JsonObject();
            r.add("image_info", images);
            r.add("sum_info", sum);
            return CloudServer.ok(r);
        });
    }

    /** The device a request is for: the first of its header's device_list. */
    private static String device(JsonObject in) {
        JsonObject header = in.has("header") && in.get("header").isJsonObject() ? in.getAsJsonObject("header") : new JsonObject();
        if (header.has("device_list") && header.get("device_list").isJsonPrimitive()) {
            return header.get("device_list").getAsString();
        }
        if (header.has("device_list") && header.getAsJsonArray("device_list").size() > 0) {
            return header.getAsJsonArray("device_list").get(0).getAsString();
        }
        return "";
    }

    /** The name the user gave the device in the home list, else its id. */
    private static String nameOf(String user, String device) {
        for (HomeEndpoints.Listed d : user == null ? List.<HomeEndpoints.Listed>of() : HomeEndpoints.devicesOf(user)) {
            if (device.equals(d.uid)) {
                return d.name;
            }
        }
        return device;
    }

    /** Cloud storage is open on the device: a paid cloud package is bound to it, or a test marked it paid. */
    private static boolean paid(String device) {
        return paidDevices.contains(device) || "OPEN".equals(StoreEndpoints.csDisplay(device));
    }

    /** Cloud storage bought (true) or not (false) for a device; only tests call it. */
    public static void setPaid(String deviceId, boolean paid) {
        if (paid) {
            paidDevices.add(deviceId);
        } else {
            paidDevices.remove(deviceId);
        }
    }

    /** A camera uploads the clip of an event now: a playlist of 2-second segments, served from here, of the camera's day and clock. */
    public static JsonObject addClip(String deviceId, String eventId, int seconds) {
        java.text.SimpleDateFormat now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT);
        now.setTimeZone(java.util.TimeZone.getTimeZone(SettingsEndpoints.properties(deviceId).get("time_zone").getAsString()));
        String[] at = now.format(new java.util.Date()).split(" ");
        return addClip(deviceId, eventId, seconds, at[0], at[1]);
    }

    /** The clip of an event recorded on a day (yyyy-MM-dd) at a time (HH:mm:ss). */
    public static JsonObject addClip(String deviceId, String eventId, int seconds, String date, String time) {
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
        clip.addProperty("date", date);
        clip.addProperty("time", time);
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
        backups.clear();
        visits.clear();
        aliRecordings.clear();
        albums.clear();
        albumPolls.clear();
    }
}
