package standin;

import standin.cloud.CloudVideoEndpoints;

/**
 * For a run from the launcher (setup:standin.PaidCloudWorld): the cloud package of the home-page data file's
 * "Front door" is paid, as only test code may set it, so its cloud list, clips and favourites open.
 */
public final class PaidCloudWorld {

    private PaidCloudWorld() {
    }

    public static void setup() {
        CloudVideoEndpoints.setPaid("BVX-DEMO-000001", true);
    }
}
