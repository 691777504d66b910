package standin;

import standin.cloud.CloudVideoEndpoints;
import standin.cloud.StoreTestOrders;

/**
 * For a run from the launcher (setup:standin.PaidCloudWorld): the cloud package of the home-page data file's
 * "Front door" is paid, as only test code may set it, so its cloud list, clips and favourites open: the cloud-video
 * stand-in keeps its clips and the store has a paid cloud package opened on it (the device list then says OPEN).
 */
public final class PaidCloudWorld {

    private PaidCloudWorld() {
    }

    public static void setup() {
        CloudVideoEndpoints.setPaid("BVX-DEMO-000001", true);
        StoreTestOrders.paid("BVX-DEMO-000001", "0", "cs_30d_year", "BVX-DEMO-000001");
    }
}
