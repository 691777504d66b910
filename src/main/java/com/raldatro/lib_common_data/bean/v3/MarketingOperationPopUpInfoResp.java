/*
 * Describes a marketing pop-up: the response wraps one MarketingOperationPopUpInfo whose int
 * popUpType names the case, and that object carries three payloads, a CsPromptMessageInfo prompt,
 * a list of BannerApiInfo banners and one OneUnusedPkgInfo package. The package payload in turn
 * holds a VasPkgInfo or an FcUserPkgInfo beside a pkg_type string. Nothing here checks that the
 * payload matching popUpType is set, so a reader branches on the type and then null-checks the
 * field it needs. Every nested class is Serializable, so the whole tree can be written out with
 * the response.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class MarketingOperationPopUpInfoResp extends NewBaseHeader implements Serializable {
    private MarketingOperationPopUpInfo data;

    public MarketingOperationPopUpInfo getData() {
        return data;
    }

    public void setData(MarketingOperationPopUpInfo data) {
        this.data = data;
    }

    /**
     * Pairs a prompt status with its text; promptStatus is a primitive int, so an unset status
     * reads 0 rather than the 1 of a renewal prompt.
     */
    public static class CsPromptMessageInfo implements Serializable {
        /**
         * 1 for a renewal prompt
         */
        private int promptStatus;
        private String csPromptMessage;

        public int getPromptStatus() {
            return promptStatus;
        }

        public void setPromptStatus(int promptStatus) {
            this.promptStatus = promptStatus;
        }

        public String getCsPromptMessage() {
            return csPromptMessage;
        }

        public void setCsPromptMessage(String csPromptMessage) {
            this.csPromptMessage = csPromptMessage;
        }

    }

    public static class MarketingOperationPopUpInfo implements Serializable {
        /** 1 an idle package to bind, 2 an expiry prompt, 3 hot resources (the banner list). */
        private int popUpType;
        /**
         * Any of the three payload fields can be null when left unset; with popUpType 3 the banner
         * list is the one the type comment points to, and the other two need not be filled.
         */
        private CsPromptMessageInfo promptMessageInfo;
        private List<BannerApiInfo> bannerList;
        private OneUnusedPkgInfo oneUnusedPkgInfo;

        public int getPopUpType() {
            return popUpType;
        }

        public void setPopUpType(int popUpType) {
            this.popUpType = popUpType;
        }

        public CsPromptMessageInfo getPromptMessageInfo() {
            return promptMessageInfo;
        }

        public void setPromptMessageInfo(CsPromptMessageInfo promptMessageInfo) {
            this.promptMessageInfo = promptMessageInfo;
        }

        public List<BannerApiInfo> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerApiInfo> bannerList) {
            this.bannerList = bannerList;
        }

        public OneUnusedPkgInfo getOneUnusedPkgInfo() {
            return oneUnusedPkgInfo;
        }

        public void setOneUnusedPkgInfo(OneUnusedPkgInfo oneUnusedPkgInfo) {
            this.oneUnusedPkgInfo = oneUnusedPkgInfo;
        }

    }

    /**
     * The one package the user holds and has not used yet.
     */
    public static class OneUnusedPkgInfo implements Serializable {
        /**
         * pkg_type is free text; no code here links its value to which of vasPkgInfo or fcPkgInfo
         * is filled, so both need a null check.
         */
        private String pkg_type;
        private VasPkgInfo vasPkgInfo;
        private FcUserPkgInfo fcPkgInfo;

        public String getPkg_type() {
            return pkg_type;
        }

        public void setPkg_type(String pkg_type) {
            this.pkg_type = pkg_type;
        }

        public VasPkgInfo getVasPkgInfo() {
            return vasPkgInfo;
        }

        public void setVasPkgInfo(VasPkgInfo vasPkgInfo) {
            this.vasPkgInfo = vasPkgInfo;
        }

        public FcUserPkgInfo getFcPkgInfo() {
            return fcPkgInfo;
        }

        public void setFcPkgInfo(FcUserPkgInfo fcPkgInfo) {
            this.fcPkgInfo = fcPkgInfo;
        }

    }

    /**
     * One banner: a display name and the link it leads to, both plain strings with no format
     * check.
     */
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
