package com.belvirex.biz_vas.cloud_storage.v2.constant;

/**
 * What the cloud-storage store page does for a device, from its buy guide ("OPEN": the service was
 * never opened and is opened for the first time; "RENEW": it is renewed).
 */
public class CSOperation {

    private static final String OPEN = "OPEN";

    public static boolean firstOpened(String csBuyGuide) {
        return OPEN.equalsIgnoreCase(csBuyGuide);
    }
}
