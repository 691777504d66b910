// Stand-in camera device for the P2P stand-ins (TUTK IOTC/AV in com.tutk.IOTC, JaRTC in com.belvirex.jp2p):
// a camera reached by UID and password that answers IOCTRL commands from its own state (stream quality,
// volume, PTZ position, zoom, time zone, SD card, recordings, playback, talk) and makes plain frames, a
// white mark on them where its PTZ head points, stamped with its clock or, while a recording plays, with the
// point reached in it; a three-lens camera sends its second and third lenses side by side on channel 1.
// Tests and the run command add devices with add(uid, password); no network is used.
package standin.camera;

import com.tutk.IOTC.Packet;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInCamera {

    private static final Map<String, StandInCamera> DEVICES = new ConcurrentHashMap<>();

    public static StandInCamera add(String uid, String password) {
        StandInCamera c = new StandInCamera(uid, password);
        DEVICES.put(uid, c);
        return c;
    }

    public static StandInCamera find(String uid) {
        return uid == null ? null : DEVICES.get(uid);
    }

    public static List<StandInCamera> all() {
        return new ArrayList<>(DEVICES.values());
    }

    public static void remove(String uid) {
        DEVICES.remove(uid);
    }

    public static void clear() {
        DEVICES.clear();
    }

    /** A reply the device sends back: IOCTRL type and payload. */
    public static class Reply {
        public final int type;
        public final byte[] data;

        Reply(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** A command the device received. */
    public static class Command {
        public final int channel;
        public final int type;
        public final byte[] data;

        Command(int channel, int type, byte[] data) {
            this.channel = channel;
            this.type = type;
            this.data = data;
        }
    }

    /** A recording on the SD card, in epoch seconds. */
    public static class Recording {
        public final int start;
        public final int end;
        public final int type;

        Recording(int start, int end, int type) {
            this.start = start;
            this.end = end;
            this.type = type;
        }
    }

    public final String uid;
    public volatile String password;
    /** null accepts any auth key. */
    public volatile String authKey;
    public volatile boolean online = true;
    public volatile boolean sleeping;
    public volatile boolean lan = true;
    public volatile String ip = "127.0.0.1";
    public volatile int channelCount = 3;
    /** A three-lens camera: its channel 1 carries its second and third lenses side by side (left, right). */
    public volatile boolean lensesSideBySide;
    public volatile int maxSessions = 4;
    public volatile int sessions;
    public volatile String model = "JA-C10";
    public volatile int firmware = 0x01020304;

    public volatile int quality = 1;
    public volatile int speakerVolume = 60;
    public volatile int micVolume = 60;
    public volatile int zoom = 1;
    public static final int PTZ_STEPS = 100;
    public volatile int ptzX = PTZ_STEPS / 2;
    public volatile int ptzY = PTZ_STEPS / 2;
    public volatile int lastPtzCode;
    public volatile int overexposure;
    public volatile int wipers;
    public volatile int operator = 1;
    public volatile int bitrateLevel = 100;
    public volatile int signal = 4;
    public volatile int callState;
    /** The camera's own GPS fix (WGS-84) and the address it reports with it; null until it has one. */
    public volatile Double latitude;
    public volatile Double longitude;
    public volatile String address;
    public volatile int appState;

    public volatile int dst;
    public volatile String gmt = "GMT+08:00";
    public volatile String zoneName = "Asia/Shanghai";
    public volatile long clockOffsetSec;

    public volatile int sdTotalMb = 30000;
    public volatile int sdFreeMb = 12000;
    public volatile int sdStatus = 0;
    public final List<Recording> recordings = new CopyOnWriteArrayList<>();

    /** The live stream runs (RTC: between the start-live and stop-live commands). */
    public volatile boolean live;
    public volatile boolean playing;
    public volatile boolean paused;
    public volatile int playbackSpeed = 5;
    public volatile long playbackPos;
    /** When the playback last started or resumed (ms), and how long it had played from playbackPos until then. */
    private volatile long playbackAt;
    private volatile long playedMs;

    public volatile boolean talking;
    /** The app's own video received in a video call. */
    public volatile int receivedVideoFrames;
    public volatile long receivedVideoBytes;
    public volatile long heardBytes;
    public volatile boolean playbackAudio;

    public final List<Command> received = new CopyOnWriteArrayList<>();

    private StandInCamera(String uid, String password) {
        this.uid = uid;
        this.password = password;
    }

    public StandInCamera addRecording(int start, int end, int type) {
        recordings.add(new Recording(start, end, type));
        return this;
    }

    public long deviceTime() {
        return System.currentTimeMillis() / 1000 + clockOffsetSec;
    }

    /** The time its frames carry (ms): while a recording plays, the point reached in it; otherwise its clock. */
    public long frameTime() {
        return playing ? playbackPos * 1000 + playedMs + (paused ? 0 : (System.currentTimeMillis() - playbackAt) * speed()) : deviceTime() * 1000;
    }

    /** Seconds of the recording played a second at the playback speed (5 normal, 4 twice, 22 four, 23 sixteen times). */
    private int speed() {
        return playbackSpeed == 4 ? 2 : playbackSpeed == 22 ? 4 : playbackSpeed == 23 ? 16 : 1;
    }

    /** Pauses or resumes the playback, keeping the point reached. */
    private void pause(boolean pause) {
        long now = System.currentTimeMillis();
        playedMs += paused ? 0 : (now - playbackAt) * speed();
        playbackAt = now;
        paused = pause;
    }

    /** Last command of a type, or null. */
    public Command lastCommand(int type) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).type == type) return received.get(i);
        }
        return null;
    }

    private static byte[] ints(int... values) {
        byte[] b = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++) {
            System.arraycopy(Packet.intToByteArray_Little(values[i]), 0, b, i * 4, 4);
        }
        return b;
    }

    private static void putString(byte[] to, int at, int len, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(b, 0, to, at, Math.min(len - 1, b.length));
    }

    private static int intAt(byte[] d, int at) {
        return d != null && d.length >= at + 4 ? Packet.byteArrayToInt_Little(d, at) : 0;
    }

    /**
     * An 8-byte time at `at`: either the device time struct (year LE short, month, day, weekday, hour,
     * minute, second, in the phone's zone; all zero for "none") or a little- or big-endian epoch value (s or ms).
     */
    private static long timeAt(byte[] d, int at) {
        if (d == null || d.length < at + 8) return 0;
        int year = (d[at] & 0xff) | (d[at + 1] & 0xff) << 8;
        int month = d[at + 2], day = d[at + 3], hour = d[at + 5], minute = d[at + 6], second = d[at + 7];
        if (year >= 1970 && year <= 2100 && month >= 1 && month <= 12 && day >= 1 && day <= 31
                && hour >= 0 && hour < 24 && minute >= 0 && minute < 60 && second >= 0 && second < 60) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, day, hour, minute, second);
            return c.getTimeInMillis() / 1000;
        }
        long le = Packet.bytes2Long(d, at);
        long be = 0;
        for (int i = 0; i < 8; i++) be = (be << 8) | (d[at + i] & 0xffL);
        for (long v : new long[]{le, be}) {
            if (v > 1_000_000_000_000L && v < 10_000_000_000_000L) return v / 1000;
            if (v > 100_000_000L && v < 10_000_000_000L) return v;
        }
        return 0;
    }

    /** Handles one IOCTRL command and returns the answers the device sends. */
    public synchronized List<Reply> handle(int channel, int type, byte[] data) {
        received.add(new Command(channel, type, data));
        List<Reply> out = new ArrayList<>();
        switch (type) {
            case 810: // encoding parameters: answer with the audio format of the channel
                out.add(new Reply(811, ints(intAt(data, 0), 0x8A, 0)));
                break;
            case 66336: { // set stream quality
                int q = data != null && data.length > 4 ? data[4] : -1;
                boolean ok = q >= 0 && q <= 6;
                if (ok) quality = q;
                out.add(new Reply(66337, ints(ok ? 0 : -1, intAt(data, 0))));
                break;
            }
            case 66338: { // get stream quality
                byte[] b = new byte[8];
                System.arraycopy(Packet.intToByteArray_Little(intAt(data, 0)), 0, b, 0, 4);
                b[4] = (byte) quality;
                out.add(new Reply(66339, b));
                break;
            }
            case 66352: { // device info and SD card
                byte[] b = new byte[56];
                putString(b, 0, 16, model);
                putString(b, 16, 16, "standin");
                System.arraycopy(ints(firmware, channelCount, sdTotalMb, sdFreeMb), 0, b, 32, 16);
                b[48] = 1;
                b[49] = (byte) sdStatus;
                out.add(new Reply(66353, b));
                break;
            }
            case 66432: // format SD card
                recordings.clear();
                sdFreeMb = sdTotalMb;
                sdStatus = 0;
                out.add(new Reply(66433, ints(intAt(data, 0), 0)));
                break;
            case 5024: { // time zone (old form)
                byte[] b = new byte[268];
                System.arraycopy(ints(268, 1, offsetMinutes()), 0, b, 0, 12);
                putString(b, 12, 256, zoneName + " " + gmt);
                out.add(new Reply(5025, b));
                break;
            }
            case 5042: { // time zone (new form)
                byte[] b = new byte[80];
                System.arraycopy(Packet.intToByteArray_Little(dst), 0, b, 0, 4);
                putString(b, 4, 12, gmt);
                putString(b, 16, 64, zoneName);
                out.add(new Reply(5043, b));
                break;
            }
            case 32777: // set the clock (seconds, little-endian long)
                if (data != null && data.length >= 8) {
                    clockOffsetSec = Packet.bytes2Long(data, 0) - System.currentTimeMillis() / 1000;
                }
                out.add(new Reply(32778, new byte[]{0, 0, 0, 0}));
                break;
            case 805306417: // stream quality class and bit-rate level: channel, 0, class, level, viewers
                out.add(new Reply(805306418, ints(0, 0, qualityClass(), bitrateLevel, sessions)));
                break;
            case 805306419: { // lower or restore the bit rate: stream, quality class, level
                int level = intAt(data, 8);
                boolean ok = level >= 0 && level <= 100;
                if (ok) bitrateLevel = level;
                out.add(new Reply(805306420, ints(ok ? 0 : -1, intAt(data, 0), intAt(data, 4), bitrateLevel, sessions)));
                break;
            }
            case 66328: // list recordings of a day
                out.addAll(recordPackets(intAt(data, 0), intAt(data, 8)));
                break;
            case 327696: // alarm marks of a day
                out.addAll(eventPackets(327697, timeAt(data, 4), -1));
                break;
            case 805306373: // detection-event recordings: channel, day start and end times, event type (0 all)
                out.addAll(eventPackets(805306374, timeAt(data, 4), data != null && data.length > 20 && data[20] != 0 ? data[20] : -1));
                break;
            case 66330:
            case 66332:
                if (data != null && data.length >= 28) {
                    // event-list play: the channel's ioctrl type, then the time to play
                    out.add(new Reply(type + 1, playback(channel, 48, timeAt(data, 4))));
                } else {
                    // control: channel, command, parameter, time
                    out.add(new Reply(type + 1, playback(channel, intAt(data, 4), timeAt(data, 12))));
                }
                break;
            case 49:
            case 50:
                pause(type == 49);
                out.add(new Reply(66333, ints(type, channel)));
                break;
            case 69633: { // PTZ: control code at byte 0 (0 stop, 1 up, 2 down, 3 left, 6 right), speed at byte 1
                int code = data != null && data.length > 0 ? data[0] : 0;
                movePtz(code, data != null && data.length > 1 ? Math.max(1, data[1]) : 1);
                out.add(new Reply(69634, ints(0, code, ptzX, PTZ_STEPS, ptzY, PTZ_STEPS)));
                break;
            }
            case 805306423: { // PTZ of one ball of a multi-ball camera: code byte 0, ball at 4
                movePtz(data != null && data.length > 0 ? data[0] : 0, 1);
                break;
            }
            case 69635:
            case 805306381: // optical zoom level
                out.add(new Reply(type + 1, new byte[]{(byte) zoom, 0, 0, 0}));
                break;
            case 805306383: { // set optical zoom
                int z = intAt(data, 0);
                boolean ok = z >= 1 && z <= 10;
                if (ok) zoom = z;
                out.add(new Reply(805306384, ints(ok ? 0 : -1, zoom)));
                break;
            }
            case 805306379: // volume
                out.add(new Reply(805306380, ints(0, speakerVolume, micVolume)));
                break;
            case 805306377: { // set volume: type (1 speaker, 2 microphone) then level
                int t = intAt(data, 0), v = intAt(data, 4);
                boolean ok = v >= 0 && v <= 100;
                if (ok && t == 2) micVolume = v;
                else if (ok) speakerVolume = v;
                out.add(new Reply(805306378, ints(ok ? 0 : -1)));
                break;
            }
            case 805306421: // wipers
                wipers = intAt(data, 0);
                out.add(new Reply(805306422, ints(0, wipers)));
                break;
            case 262290: // overexposure state
                out.add(new Reply(262291, new byte[]{(byte) overexposure, 0, 0, 0}));
                break;
            case 805306424: // operator code and signal bars, one byte each
                out.add(new Reply(805306425, new byte[]{(byte) operator, (byte) signal}));
                break;
            case 850: // video call start
                callState = 1;
                out.add(new Reply(851, ints(0)));
                break;
            case 852:
                callState = 0;
                out.add(new Reply(853, ints(0)));
                break;
            case 854:
                callState = intAt(data, 0);
                out.add(new Reply(855, ints(0, callState)));
                break;
            case 805306444:
                appState = intAt(data, 0);
                break;
            case 511: // start live
                live = true;
                break;
            case 767: // stop live
                live = false;
                break;
            case 848: // talk on
                talking = true;
                out.add(new Reply(type + 1, ints(0)));
                break;
            case 849: // talk off
                talking = false;
                out.add(new Reply(type + 1, ints(0)));
                break;
            default:
                break;
        }
        return out;
    }

    /** Quality class of the stream: 2 super, 1 high, 0 low. */
    public int qualityClass() {
        return quality == 3 ? 2 : quality == 2 ? 0 : 1;
    }

    private int offsetMinutes() {
        try {
            String s = gmt.replace("GMT", "");
            int sign = s.startsWith("-") ? -1 : 1;
            String[] hm = s.replaceAll("[+-]", "").split(":");
            return sign * (Integer.parseInt(hm[0]) * 60 + (hm.length > 1 ? Integer.parseInt(hm[1]) : 0));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void movePtz(int code, int speed) {
        lastPtzCode = code;
        switch (code) {
            case 1: ptzY -= speed; break;
            case 2: ptzY += speed; break;
            case 3: ptzX -= speed; break;
            case 6: ptzX += speed; break;
            default: break;
        }
        ptzX = Math.max(0, Math.min(PTZ_STEPS, ptzX));
        ptzY = Math.max(0, Math.min(PTZ_STEPS, ptzY));
    }

    private static final int PER_PACKET = 20;

    /** Record list: 16-byte header (channel, total, packet index @8, end flag @9, count @10) then 12-byte entries (start, end, type). */
    private List<Reply> recordPackets(int channel, int dayStart) {
        List<Recording> day = new ArrayList<>();
        for (Recording r : recordings) {
            if (dayStart == 0 || (r.start >= dayStart && r.start < dayStart + 86400)) day.add(r);
        }
        List<Reply> out = new ArrayList<>();
        int packets = Math.max(1, (day.size() + PER_PACKET - 1) / PER_PACKET);
        for (int p = 0; p < packets; p++) {
            int from = p * PER_PACKET, n = Math.max(0, Math.min(PER_PACKET, day.size() - from));
            byte[] b = new byte[16 + n * 12];
            System.arraycopy(ints(channel, day.size()), 0, b, 0, 8);
            b[8] = (byte) p;
            b[9] = (byte) (p == packets - 1 ? 1 : 0);
            b[10] = (byte) n;
            for (int i = 0; i < n; i++) {
                Recording r = day.get(from + i);
                System.arraycopy(ints(r.start, r.end, r.type), 0, b, 16 + i * 12, 12);
            }
            out.add(new Reply(66329, b));
        }
        return out;
    }

    /** Event lists: per event type, packets with end flag @9, last-of-all flag @11, type @16, count @17, then 8-byte entries (start, end) from 20. */
    private List<Reply> eventPackets(int replyType, long dayStart, int onlyType) {
        Map<Integer, List<Recording>> byType = new java.util.TreeMap<>();
        for (Recording r : recordings) {
            if (r.type == 0 || (onlyType >= 0 && r.type != onlyType)) continue;
            if (dayStart > 0 && (r.start < dayStart || r.start >= dayStart + 86400)) continue;
            byType.computeIfAbsent(r.type, k -> new ArrayList<>()).add(r);
        }
        List<Reply> out = new ArrayList<>();
        if (byType.isEmpty()) {
            byte[] b = new byte[20];
            b[9] = 1;
            b[11] = 1;
            out.add(new Reply(replyType, b));
            return out;
        }
        int t = 0;
        for (Map.Entry<Integer, List<Recording>> e : byType.entrySet()) {
            t++;
            List<Recording> list = e.getValue();
            byte[] b = new byte[20 + list.size() * 8];
            b[9] = 1;
            b[11] = (byte) (t == byType.size() ? 1 : 0);
            b[16] = (byte) (int) e.getKey();
            b[17] = (byte) list.size();
            for (int i = 0; i < list.size(); i++) {
                System.arraycopy(ints(list.get(i).start, list.get(i).end), 0, b, 20 + i * 8, 8);
            }
            out.add(new Reply(replyType, b));
        }
        return out;
    }

    /** Playback control: answers (command, channel) with the state the device took. */
    private byte[] playback(int channel, int command, long time) {
        int answer = command;
        switch (command) {
            case 6:
            case 16:
            case 48: {
                Recording found = null;
                for (Recording r : recordings) {
                    if (time == 0 || (time >= r.start && time < r.end)) {
                        found = r;
                        break;
                    }
                }
                if (sdStatus == 4) {
                    answer = 21;
                } else if (found == null) {
                    answer = 19;
                } else {
                    paused = false;
                    playbackPos = time == 0 ? found.start : time;
                    playbackAt = System.currentTimeMillis();
                    playedMs = 0;
                    playing = true; // last: a frame sent meanwhile carries the new point, not the clock
                    answer = 16;
                }
                break;
            }
            case 0:
                pause(true);
                break;
            case 20:
                pause(false);
                break;
            case 1:
                playing = false;
                paused = false;
                break;
            case 4:
            case 5:
            case 22:
            case 23:
                pause(paused); // the point reached so far at the old speed
                playbackSpeed = command;
                break;
            case 17:
            case 18:
                playbackAudio = command == 17;
                break;
            default:
                break;
        }
        return ints(answer, channel);
    }

    /** Pixel size of the stream at the current quality. */
    public int frameWidth() {
        return frameWidth(quality);
    }

    public int frameHeight() {
        return frameHeight(quality);
    }

    public static int frameWidth(int quality) {
        return quality == 3 ? 256 : quality == 2 ? 64 : 128;
    }

    public static int frameHeight(int quality) {
        return quality == 3 ? 144 : quality == 2 ? 36 : 72;
    }

    /** One frame of a stream, with a mark where the PTZ head points. */
    public int[] frame(int channel, int number) {
        int q = quality;
        int[] px = frame(q, channel, number, ptzX, ptzY);
        if (lensesSideBySide && channel == 1) {
            // the right half is the third lens's picture (below the frame number row)
            int w = frameWidth(q), h = frameHeight(q);
            int[] third = frame(q, 2, number);
            for (int j = 1; j < h; j++) {
                System.arraycopy(third, j * w + w / 2, px, j * w + w / 2, w - w / 2);
            }
        }
        return px;
    }

    /** One plain ARGB frame: a solid colour per channel, brighter at higher quality, with the frame number in the first row. */
    public static int[] frame(int quality, int channel, int number) {
        int w = frameWidth(quality), h = frameHeight(quality);
        int[] px = new int[w * h];
        int shade = quality == 2 ? 0x80 : 0xE0;
        int colour = 0xFF000000 | (channel == 0 ? shade << 16 : channel == 1 ? shade << 8 : shade);
        java.util.Arrays.fill(px, colour);
        for (int i = 0; i < Math.min(32, w); i++) {
            px[i] = ((number >> i) & 1) == 1 ? 0xFFFFFFFF : 0xFF000000;
        }
        return px;
    }

    /**
     * A plain frame with a white square where the PTZ head points: pan (x) moves it left and right,
     * tilt (y) up and down, from 0 to PTZ_STEPS across the picture.
     */
    public static int[] frame(int quality, int channel, int number, int x, int y) {
        int[] px = frame(quality, channel, number);
        int w = frameWidth(quality), h = frameHeight(quality), side = h / 6;
        int left = x * (w - side) / PTZ_STEPS, top = 1 + y * (h - 1 - side) / PTZ_STEPS;
        for (int j = top; j < top + side; j++) {
            java.util.Arrays.fill(px, j * w + left, j * w + left + side, 0xFFFFFFFF);
        }
        return px;
    }
}
