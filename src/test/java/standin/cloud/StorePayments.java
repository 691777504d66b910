package standin.cloud;

/**
 * Test side of the store stand-in: what only a payment could do (tests alone may mark an order
 * paid).
 */
public final class StorePayments {

    private StorePayments() {
    }

    /** Marks the order paid and, when a device is given, its package opened on that device. */
    public static void pay(String orderId, String deviceId) {
        synchronized (StoreEndpoints.orders) {
            StoreEndpoints.Order o = StoreEndpoints.orders.get(orderId);
            o.paid = true;
            o.openedOn = deviceId;
        }
    }
}
