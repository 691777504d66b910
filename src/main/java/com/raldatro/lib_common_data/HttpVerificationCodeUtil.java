package com.raldatro.lib_common_data;

/**
 * Ad placements of the reward videos shown before a verification code is sent.
 */
public class HttpVerificationCodeUtil {

    private static final String REWARD_PLACEMENT_ID = "YOUR_REWARD_PLACEMENT_ID";

    public static String getplacementId() {
        return REWARD_PLACEMENT_ID;
    }
}
