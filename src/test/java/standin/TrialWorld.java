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
}
