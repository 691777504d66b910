package standin;

import standin.cloud.StoreEndpoints;

/**
 * For a run from the launcher (setup:standin.TrialWorld): the cloud offers the home-page data file's
 * "Front door" a free cloud-storage trial; claiming it gets nothing, as the store stand-in grants none.
 */
public final class TrialWorld {

    private TrialWorld() {
    }

    public static void setup() {
        StoreEndpoints.offerTrial("BVX-DEMO-000001");
    }

    /**
     * The phone signs in as 13800000009, whose one camera "Lobby" is a panorama (fisheye) camera the cloud offers a
     * free cloud-storage trial; its player offers the trial (claiming it grants nothing).
     */
    public static final class Panorama {

        private Panorama() {
        }

        public static void setup() {
            System.setProperty("standin.partnerid.account", "13800000009");
            StoreEndpoints.offerTrial("BVX-DEMO-000031");
        }
    }
}
