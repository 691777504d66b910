package com.belvirex.lib_common_ui.util;

import java.util.List;

/**
 * The web page check of the common UI screens. It is the app's one check,
 * {@link com.belvirex.common.util.H5Helper}: both names share its allowed-domain list.
 */
public class H5Helper {

    private H5Helper() {
    }

    public static boolean verify(String url) {
        return com.belvirex.common.util.H5Helper.verify(url);
    }

    public static void setNetDomainVerificationList(List<String> domainList) {
        com.belvirex.common.util.H5Helper.setNetDomainVerificationList(domainList);
    }
}
