// Stand-in for the Leyou FusionAd SDK: the ad slot asked for and the sizes the app accepts.
package com.leyou.fusionsdk.model;

public class AdCode {

    private final String codeId;
    private final int imgWidth;
    private final int imgHeight;
    private final int expressWidth;
    private final int expressHeight;

    private AdCode(Builder b) {
        codeId = b.codeId;
        imgWidth = b.imgWidth;
        imgHeight = b.imgHeight;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getExpressWidth() {
        return expressWidth;
    }

    public int getExpressHeight() {
        return expressHeight;
    }

    public static class Builder {
        private String codeId;
        private int imgWidth;
        private int imgHeight;
        private int expressWidth;
        private int expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImgAcceptedSize(int width, int height) {
            this.imgWidth = width;
            this.imgHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(int width, int height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public AdCode build() {
            return new AdCode(this);
        }
    }
}
