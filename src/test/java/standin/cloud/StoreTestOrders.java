package standin.cloud;

/** Test-only access to the store stand-in's orders (only test code may mark one paid). */
public final class StoreTestOrders {

    private StoreTestOrders() {
    }

    /**
     * Adds a paid order of the package made from the device, in use on openedOn (null: not in use);
     * returns its subscription id.
     */
    public static String paid(String deviceId, String vasType, String pkg, String openedOn) {
        String id = "T" + System.nanoTime();
        StoreEndpoints.Order o = new StoreEndpoints.Order(id, deviceId, vasType, pkg, "wechat");
        o.paid = true;
        o.openedOn = openedOn;
        synchronized (StoreEndpoints.orders) {
            StoreEndpoints.orders.put(id, o);
        }
        return id;
    }

    /** The device the order's package is in use on, null when it is free. */
    public static String openedOn(String id) {
        synchronized (StoreEndpoints.orders) {
            return StoreEndpoints.orders.get(id).openedOn;
        }
    }

    /** Sells a cloud-storage card of the package: its code then redeems once. */
    public static void sellCard(String code, String pkg) {
        synchronized (StoreEndpoints.orders) {
            StoreEndpoints.cards.put(code, pkg);
        }
    }

    /** The device the card's package is open on, null when it is not. */
    public static String cardOpenedOn(String code) {
        synchronized (StoreEndpoints.orders) {
            StoreEndpoints.Order o = StoreEndpoints.redeemed.get(code);
            return o == null ? null : o.openedOn;
        }
    }

    /** Takes the order out of the store again (a test restoring what it set up). */
    public static void forget(String id) {
        synchronized (StoreEndpoints.orders) {
            StoreEndpoints.orders.remove(id);
        }
    }

    /** Takes the published versions of the algorithm back: its packages ship with version 1 only. */
    public static void unpublishAlgorithm(int algorithmId) {
        StoreEndpoints.publishedAlgs.remove(algorithmId);
    }
}
