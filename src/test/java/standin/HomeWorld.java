package standin;

import app.devicesetup.ServerAddress;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import standin.camera.CgiServer;
import standin.camera.StandInCamera;
import standin.cloud.CloudServer;
import standin.cloud.HomeEndpoints;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What a home-page drive finds at the cloud ({@code tools/launch.sh launcher setup:standin.HomeWorld ...}): the
 * phone's partner account 13800000000 (two cameras in home-devices.json) has a home banner that opens the
 * cloud-storage page. {@code setup:standin.HomeWorld$Empty} makes the phone's partner account one with no device,
 * {@code setup:standin.HomeWorld$Many} one with six cameras (the home's search icon shows above five);
 * {@code setup:standin.HomeWorld$Hotspot} the camera in AP mode of {@link AddDeviceWorld} ("JAA-XAABB"), with the
 * password cam12345, for the local mode (no account) on that camera's hotspot.
 * {@code act:standin.HomeWorld$Announcement} (once signed in, then {@code restart}): the cloud publishes a service
 * notice, open from yesterday to a week ahead (Beijing time, as the announcement file gives its times), which the
 * home page shows when it starts.
 */
public final class HomeWorld {

    private HomeWorld() {
    }

    public static void setup() {
        String cloud = CloudServer.start().baseUrl();
        HomeEndpoints.publishBanner("13800000000", "Cloud storage", cloud + "banner/image.png", cloud + "banner/cloud.html");
    }

    public static final class Empty {
        public static void setup() {
            System.setProperty("standin.partnerid.account", "13700000000");
        }
    }

    public static final class Hotspot {
        /** The web server of the camera on the hotspot. */
        static CgiServer cgi;

        public static void setup() {
            // the camera in AP mode of AddDeviceWorld, its CGI web server answering on its hotspot
            StandInCamera ap = StandInCamera.add("APUID000000000000001", "cam12345");
            ap.lan = false;
            cgi = CgiServer.start(ap);
            cgi.id2Id = "SK-AP-1";
            ServerAddress.INSTANCE.setDeviceServerUrl(cgi.baseUrl());
            // the local-mode screens reach the camera on its hotspot through DeviceConstant's setting
            DeviceConstant.LOCAL_DEVICE_HOST = cgi.baseUrl().substring("http://".length());
            DeviceConstant.setDEVICE_SERVER_DOMAIN(DeviceConstant.getRtspAuth());
        }
    }

    /** As {@link Hotspot}, but the camera on that hotspot is an older one that cannot be reached over P2P on it. */
    public static final class OldHotspot {
        public static void setup() {
            Hotspot.setup();
            Hotspot.cgi.lanP2p = false;
        }
    }

    public static final class Announcement {
        public static void act() {
            String cloud = CloudServer.start().baseUrl();
            SimpleDateFormat beijing = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            beijing.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            long now = System.currentTimeMillis();
            long day = 24L * 3600 * 1000;
            HomeEndpoints.publishAnnouncement("open", beijing.format(new Date(now - day)), beijing.format(new Date(now + 7 * day)),
                    cloud + "announcement/notice.html");
        }
    }

    public static final class Many {
        public static void setup() {
            System.setProperty("standin.partnerid.account", "13800000006");
        }
    }
}
