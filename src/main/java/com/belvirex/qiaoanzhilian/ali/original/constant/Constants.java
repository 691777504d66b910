package com.belvirex.qiaoanzhilian.ali.original.constant;

/**
 * Features this build of the app offers.
 */
public class Constants {

    /** Online customer service (7moor) is set up at start and offered on the Me tab. */
    public static final boolean SUPPORT_CUSTOMER_SERVICE = true;

    /** The players turn to landscape with the phone. */
    public static final boolean SUPPORT_SCREEN_CHANGE = true;

    /** SD-card playback offers the event list beside the time line (on devices that support it). */
    public static final boolean EVENT_LIST_SWITCH = true;

    private Constants() {
    }
}
