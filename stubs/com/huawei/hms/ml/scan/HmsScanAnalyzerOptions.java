// Stand-in for the Huawei HMS scan kit: decoding options.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final boolean photoMode;
    public final int scanType;

    private HmsScanAnalyzerOptions(Creator c) {
        photoMode = c.photoMode;
        scanType = c.scanType;
    }

    public static class Creator {
        private boolean photoMode;
        private int scanType = HmsScan.ALL_SCAN_TYPE;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        /**
         * Only the first type is kept and the types in others are ignored here, while the HMS scan
         * kit combines every type passed in.
         */
        public Creator setHmsScanTypes(int type, int... others) {
            this.scanType = type;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
