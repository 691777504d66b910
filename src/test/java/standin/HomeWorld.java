package standin;

import standin.cloud.CloudServer;
import standin.cloud.HomeEndpoints;

/**
 * What a home-page drive finds at the cloud ({@code tools/launch.sh launcher setup:standin.HomeWorld ...}): the
 * phone's partner account 13800000000 (two cameras in home-devices.json) has a home banner that opens the
 * cloud-storage page. {@code setup:standin.HomeWorld$Empty} makes the phone's partner account one with no device,
 * {@code setup:standin.HomeWorld$Many} one with six cameras (the home's search icon shows above five).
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
            System.setProperty("standin.partnerid.account", "13900000000");
        }
    }

    public static final class Many {
        public static void setup() {
            System.setProperty("standin.partnerid.account", "13800000006");
        }
    }
}
