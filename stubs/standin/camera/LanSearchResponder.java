// Stand-in for the cameras' answer to the app's LAN search (ali.diagnosis.tools.LanDeviceScanner): a UDP socket
// on 127.0.0.1 that answers each search request with one JSON datagram per StandInCamera that is online and on
// the LAN (uid, its address, port 22000, platform "QAIOT", model, MAC derived from the uid).
//
// How the app is pointed at it: start() sets the system properties "belvirex.lan.search.host" and
// "belvirex.lan.search.port" that the scanner reads instead of the broadcast address; tests and the run
// command start it first.
package standin.camera;

import com.google.gson.Gson;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LanSearchResponder {

    private static LanSearchResponder instance;

    private final DatagramSocket socket;
    /** Search requests received. */
    public volatile int requests;

    private LanSearchResponder() throws Exception {
        socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::serve, "lan-search-standin");
        t.setDaemon(true);
        t.start();
    }

    public static synchronized LanSearchResponder start() {
        if (instance == null) {
            try {
                instance = new LanSearchResponder();
            } catch (Exception e) {
                throw new IllegalStateException("lan search stand-in cannot bind 127.0.0.1", e);
            }
        }
        System.setProperty("belvirex.lan.search.host", "127.0.0.1");
        System.setProperty("belvirex.lan.search.port", String.valueOf(instance.socket.getLocalPort()));
        return instance;
    }

    private void serve() {
        byte[] buf = new byte[1024];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                String text = new String(in.getData(), in.getOffset(), in.getLength(), StandardCharsets.UTF_8);
                if (!text.contains("lan_search")) {
                    continue;
                }
                requests++;
                for (StandInCamera d : StandInCamera.all()) {
                    if (!d.online || !d.lan) {
                        continue;
                    }
                    byte[] out = new Gson().toJson(answer(d)).getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
                }
            } catch (Exception e) {
                if (socket.isClosed()) {
                    return;
                }
            }
        }
    }

    private static Map<String, Object> answer(StandInCamera d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deviceUID", d.uid);
        m.put("ip", d.ip);
        m.put("port", 22000);
        m.put("system_model", "QAIOT");
        m.put("product_name", d.model);
        m.put("product_id", d.model);
        m.put("szMacAddr", mac(d.uid));
        return m;
    }

    /** The MAC a camera of this uid answers with (made from the uid). */
    public static String mac(String uid) {
        int h = uid.hashCode();
        return String.format("02:00:%02X:%02X:%02X:%02X", (h >> 24) & 0xff, (h >> 16) & 0xff, (h >> 8) & 0xff, h & 0xff);
    }
}
