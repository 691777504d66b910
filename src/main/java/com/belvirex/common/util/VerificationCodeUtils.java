package com.belvirex.common.util;

import com.belvirex.common.CommonManager;
import com.google.gson.JsonObject;

/**
 * What the web verification page (slider check before an SMS code is sent) is given.
 */
public class VerificationCodeUtils {

    /**
     * @param account    the phone number or e-mail the code goes to
     * @param countryCode the account's country code, "0" for the default
     * @param type       0 sign-up, 1 login or password reset
     */
    public static String getVerificationCodeJson(String account, String countryCode, int type) {
        JsonObject json = new JsonObject();
        json.addProperty("account", account);
        json.addProperty("country_code", countryCode);
        json.addProperty("type", type);
        json.addProperty("package_name", CommonManager.sAppId);
        json.addProperty("language", CommonUtil.getLanguge());
        json.addProperty("seqno", CommonUtil.getSeqno());
        return json.toString();
    }
}
