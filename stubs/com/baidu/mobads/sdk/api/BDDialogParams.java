// Stand-in for the Baidu Mobads SDK: download dialog options.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    private final int dlDialogType;
    private final int dlDialogAnimStyle;

    private BDDialogParams(Builder b) {
        dlDialogType = b.type;
        dlDialogAnimStyle = b.anim;
    }

    public int getDlDialogType() {
        return dlDialogType;
    }

    public int getDlDialogAnimStyle() {
        return dlDialogAnimStyle;
    }

    public static class Builder {
        private int type;
        private int anim;

        public Builder setDlDialogType(int type) {
            this.type = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int anim) {
            this.anim = anim;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(this);
        }
    }
}
