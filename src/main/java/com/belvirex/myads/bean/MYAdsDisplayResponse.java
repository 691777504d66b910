/*
 * Holds the answer of MYAdsApi's queryAdIsDisplay and getRecommendSwitch calls: the status header
 * inherited from NewBaseHeader plus a nested Data with the two flags.
 */
package com.belvirex.myads.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * 是否展示广告: isAdDisplay is the app's switch (this version, this SDK), isUserDisplayAd the
 * user's own personalised-ad switch.
 */
public class MYAdsDisplayResponse extends NewBaseHeader {
    /**
     * Nothing in this class fills it, so it stays null until deserialization or setData sets it;
     * read it with a null check before the flags.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private boolean isAdDisplay;
        private boolean isUserDisplayAd;

        public boolean isAdDisplay() {
            return isAdDisplay;
        }

        public void setAdDisplay(boolean isAdDisplay) {
            this.isAdDisplay = isAdDisplay;
        }

        public boolean isUserDisplayAd() {
            return isUserDisplayAd;
        }

        public void setUserDisplayAd(boolean isUserDisplayAd) {
            this.isUserDisplayAd = isUserDisplayAd;
        }
    }
}
