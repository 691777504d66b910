// Stand-in for FastBle (com.clj.fastble, not served): which advertisements a scan keeps, and for how long it runs.
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    private UUID[] mServiceUuids;
    private String[] mDeviceNames;
    private String mDeviceMac;
    private boolean mFuzzy;
    private long mScanTimeOut = 10000;

    public UUID[] getServiceUuids() {
        return mServiceUuids;
    }

    public String[] getDeviceNames() {
        return mDeviceNames;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public boolean isFuzzy() {
        return mFuzzy;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    /**
     * Offers no auto-connect option, unlike FastBle's builder, whose setAutoConnect sets a flag
     * that the built config also carries.
     */
    public static class Builder {
        private UUID[] mServiceUuids;
        private String[] mDeviceNames;
        private String mDeviceMac;
        private boolean mFuzzy;
        private long mTimeOut = 10000;

        public Builder setServiceUuids(UUID[] uuids) {
            this.mServiceUuids = uuids;
            return this;
        }

        /**
         * @param fuzzy true: a device name that contains one of the names matches; false: equal names only
         */
        public Builder setDeviceName(boolean fuzzy, String... names) {
            this.mFuzzy = fuzzy;
            this.mDeviceNames = names;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            this.mDeviceMac = mac;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.mTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mServiceUuids = mServiceUuids;
            config.mDeviceNames = mDeviceNames;
            config.mDeviceMac = mDeviceMac;
            config.mFuzzy = mFuzzy;
            config.mScanTimeOut = mTimeOut;
            return config;
        }
    }
}
