/*
 * Maps the ad center's answer to an API ad request (MYAdsApi.requestAd) into nested types. Data
 * holds the chosen SureAd, its Interaction flags and the price as text. SureAd wraps the Ad with
 * its material id and platform. Ad carries the picture, file list, landing urls and two kinds of
 * tracking: Monitor's url lists and Tracking entries by event. MYAdsInitManager shows the picture,
 * fills the urls' macros with setReplaceParameters, calls them, and takes adPrice as the source's
 * price.
 */
package com.belvirex.myads.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.util.List;

/**
 * 广告请求 (API ad source): the ad that won (sureAd) with its material, landing page and the
 * monitor / tracking urls to call on impression, click and close.
 */
public class MYAdsRequestResponse extends NewBaseHeader {
    /**
     * A response counts as an ad only when data, sureAd and ad are all non-null; otherwise
     * requestApiAd marks the source failed with "no ad".
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private SureAd sureAd;
        /**
         * When null, the screen shows the tap hint and no shake hint. isShake true starts the
         * accelerometer listener and isClick true shows the tap hint, and both can be on.
         */
        private Interaction interaction;
        private String adPrice;

        public SureAd getSureAd() {
            return sureAd;
        }

        public void setSureAd(SureAd sureAd) {
            this.sureAd = sureAd;
        }

        public Interaction getInteraction() {
            return interaction;
        }

        public void setInteraction(Interaction interaction) {
            this.interaction = interaction;
        }

        public String getAdPrice() {
            return adPrice;
        }

        public void setAdPrice(String adPrice) {
            this.adPrice = adPrice;
        }
    }

    public static class Interaction {
        private boolean isClick;
        private boolean isShake;

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean isClick) {
            this.isClick = isClick;
        }

        public boolean isShake() {
            return isShake;
        }

        public void setShake(boolean isShake) {
            this.isShake = isShake;
        }
    }

    public static class SureAd {
        /** 物料 id reported with the tracks */
        private String sc;
        /** who serves the material (e.g. iFLYTEK: monitor urls, OPPO: tracking list) */
        private String platform;
        private Ad ad;

        /**
         * A null sc is reported as an empty string by uploadClickAction and adsMaterialReport.
         */
        public String getSc() {
            return sc;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public Ad getAd() {
            return ad;
        }

        public void setAd(Ad ad) {
            this.ad = ad;
        }
    }

    public static class Ad {
        /**
         * loadWebUrl opens landing when it is non-empty and falls back to targetUrl; when both are
         * empty nothing loads.
         */
        private String landing;
        private String targetUrl;
        /**
         * onRequestSuccess shows img.url when it is not null, else the first fileList entry's url;
         * an empty or missing result makes it give up with next step 0. Its width and height also
         * fill the monitor click urls, or 0 when img is null.
         */
        private Img img;
        private List<FileInfo> fileList;
        /**
         * Each click_urls entry is called on a tap or shake with the picture's own width and
         * height in its macros, while trackingList click urls get the ad area's size instead.
         */
        private Monitor monitor;
        /**
         * On a click only entries with trackingEvent 1 are called, and a null trackUrls list in an
         * entry is skipped.
         */
        private List<Tracking> trackingList;

        public String getLanding() {
            return landing;
        }

        public void setLanding(String landing) {
            this.landing = landing;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public Img getImg() {
            return img;
        }

        public void setImg(Img img) {
            this.img = img;
        }

        public List<FileInfo> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileInfo> fileList) {
            this.fileList = fileList;
        }

        public Monitor getMonitor() {
            return monitor;
        }

        public void setMonitor(Monitor monitor) {
            this.monitor = monitor;
        }

        public List<Tracking> getTrackingList() {
            return trackingList;
        }

        public void setTrackingList(List<Tracking> trackingList) {
            this.trackingList = trackingList;
        }
    }

    public static class Img {
        private String url;
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    public static class FileInfo {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Monitor {
        private String win_notice_url;
        private List<String> impress_urls;
        private List<String> click_urls;

        public String getWin_notice_url() {
            return win_notice_url;
        }

        public void setWin_notice_url(String win_notice_url) {
            this.win_notice_url = win_notice_url;
        }

        public List<String> getImpress_urls() {
            return impress_urls;
        }

        public void setImpress_urls(List<String> impress_urls) {
            this.impress_urls = impress_urls;
        }

        public List<String> getClick_urls() {
            return click_urls;
        }

        public void setClick_urls(List<String> click_urls) {
            this.click_urls = click_urls;
        }
    }

    public static class Tracking {
        /** 1 click, 2 impression (video start), 5 win notice */
        private int trackingEvent;
        private List<String> trackUrls;

        public int getTrackingEvent() {
            return trackingEvent;
        }

        public void setTrackingEvent(int trackingEvent) {
            this.trackingEvent = trackingEvent;
        }

        public List<String> getTrackUrls() {
            return trackUrls;
        }

        public void setTrackUrls(List<String> trackUrls) {
            this.trackUrls = trackUrls;
        }
    }
}
