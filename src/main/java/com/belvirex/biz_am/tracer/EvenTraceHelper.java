package com.belvirex.biz_am.tracer;

/**
 * Remembers which page the user came from when a cloud-storage page opens, for the
 * "referrer_page" of its events.
 */
public class EvenTraceHelper {

    private static final String CLOUD_PAGE = "CloudToH5Activity";

    private static String currentPage = "";
    private static String previousPage = "";

    /**
     * Called with the simple class name of every activity that comes to the front.
     */
    public static synchronized void setCloudFromClassName(String className) {
        if (className == null || className.equals(currentPage)) {
            return;
        }
        previousPage = currentPage;
        currentPage = className;
    }

    /**
     * The page shown before the cloud page, or the current page when the cloud page is not in
     * front.
     */
    public static synchronized String getCloudFromPage() {
        return CLOUD_PAGE.equals(currentPage) ? previousPage : currentPage;
    }
}
