// Stand-in for the UBiX ad SDK: SDK settings.
package com.ubix.ssp.open;

public class UBiXAdSetting {
    public enum Gender { Unknown, Male, Female }

    public final boolean useTextureView;
    public final UBiXAdPrivacyManager privacyManager;
    public final Gender gender;
    public final String publisherId;

    private UBiXAdSetting(Builder b) {
        useTextureView = b.useTextureView;
        privacyManager = b.privacyManager;
        gender = b.gender;
        publisherId = b.publisherId;
    }

    public static class Builder {
        private boolean useTextureView;
        private UBiXAdPrivacyManager privacyManager = new UBiXAdPrivacyManager.Builder().build();
        private Gender gender = Gender.Unknown;
        private String publisherId;

        public Builder setUseTextureView(boolean v) { useTextureView = v; return this; }
        public Builder setPrivacyManager(UBiXAdPrivacyManager v) { privacyManager = v; return this; }
        public Builder setGender(Gender v) { gender = v; return this; }
        public Builder setPublisherId(String v) { publisherId = v; return this; }

        public UBiXAdSetting build() {
            if (publisherId == null || publisherId.isEmpty()) {
                throw new IllegalStateException("publisher id is required");
            }
            return new UBiXAdSetting(this);
        }
    }
}
