package standin;

import standin.cloud.HomeEndpoints;

/**
 * What a home-page drive finds at the cloud ({@code tools/launch.sh launcher setup:standin.HomeWorld ...}): the
 * phone's partner account 13800000000 (two cameras in home-devices.json) has a home banner that opens a web
 * page. {@code setup:standin.HomeWorld$Empty} makes the phone's partner account one with no device,
 * {@code setup:standin.HomeWorld$Many} one with six cameras (the home's search icon shows above five).
 */
public final class HomeWorld {

    private HomeWorld() {
    }

    public static void setup() {
        HomeEndpoints.publishBanner("13800000000", "Cloud storage", "", "http://127.0.0.1/banner/cloud.html");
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
