// Stand-in for the Kuaishou ad SDK: one ad request (position id and splash options).
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.SplashAdExtraData;

public class KsScene {
    private final long posId;
    private final SplashAdExtraData splashExtraData;
    private final String backUrl;

    private KsScene(Builder builder) {
        posId = builder.posId;
        splashExtraData = builder.splashExtraData;
        backUrl = builder.backUrl;
    }

    public long getPosId() {
        return posId;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public static class Builder {
        private final long posId;
        private SplashAdExtraData splashExtraData;
        private String backUrl;

        public Builder(long posId) {
            this.posId = posId;
        }

        /**
         * Stored but never read in this stub, so the splash options change nothing here.
         */
        public Builder setSplashExtraData(SplashAdExtraData data) {
            this.splashExtraData = data;
            return this;
        }

        public Builder setBackUrl(String backUrl) {
            this.backUrl = backUrl;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
