package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class MarketingOperationPopUpInfoResp extends NewBaseHeader implements Serializable {
    public static class CsPromptMessageInfo implements Serializable {
    }

    public static class MarketingOperationPopUpInfo implements Serializable {
    }

    public static class BannerApiInfo implements Serializable {
        private String detailName;
        private String jumpLink;

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

    }
}
