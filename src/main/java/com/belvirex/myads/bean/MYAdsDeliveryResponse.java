package com.belvirex.myads.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.util.List;

/**
 * 广告投放配置 (ad center): which ad sources a placement may use, how long to ask and bid, and the
 * hot-start strategy. The app keeps the last one (with the time it arrived) as the local cache.
 */
public class MYAdsDeliveryResponse extends NewBaseHeader {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /** 1: deliver ads on this placement, 0: none */
        private int delivery;
        private AdvancedConfiguration advancedConfiguration;
        private List<AdSourceInfo> adSourceInfos;
        private HotStartStrategy hotStartStrategy;
        /** seconds the cached config stays valid */
        private long cacheValidity;
        /** when the config arrived (ms), set by the app before caching it */
        private long timeStamp;
        /** true when read from the local cache rather than the server */
        private boolean isFrom;

        public int getDelivery() {
            return delivery;
        }

        public void setDelivery(int delivery) {
            this.delivery = delivery;
        }

        public AdvancedConfiguration getAdvancedConfiguration() {
            return advancedConfiguration;
        }

        public void setAdvancedConfiguration(AdvancedConfiguration advancedConfiguration) {
            this.advancedConfiguration = advancedConfiguration;
        }

        public List<AdSourceInfo> getAdSourceInfos() {
            return adSourceInfos;
        }

        public void setAdSourceInfos(List<AdSourceInfo> adSourceInfos) {
            this.adSourceInfos = adSourceInfos;
        }

        public HotStartStrategy getHotStartStrategy() {
            return hotStartStrategy;
        }

        public void setHotStartStrategy(HotStartStrategy hotStartStrategy) {
            this.hotStartStrategy = hotStartStrategy;
        }

        public long getCacheValidity() {
            return cacheValidity;
        }

        public void setCacheValidity(long cacheValidity) {
            this.cacheValidity = cacheValidity;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public boolean isFrom() {
            return isFrom;
        }

        public void setFrom(boolean isFrom) {
            this.isFrom = isFrom;
        }
    }

    public static class AdvancedConfiguration {
        private String segmentId;
        /** 1: keep the loaded ads between shows, 2: clear them on every new config */
        private int cacheType;
        /** ms to wait for the apply answer */
        private int inquiryDuration;
        /** ms the sources may take to bid */
        private int biddingDuration;
        /** how many sources load at once */
        private int parallelNum;
        /** 1: fall back to the guarantee (mediated) ad when no source fills */
        private int guaranteeSwitch;

        public String getSegmentId() {
            return segmentId;
        }

        public void setSegmentId(String segmentId) {
            this.segmentId = segmentId;
        }

        public int getCacheType() {
            return cacheType;
        }

        public void setCacheType(int cacheType) {
            this.cacheType = cacheType;
        }

        public int getInquiryDuration() {
            return inquiryDuration;
        }

        public void setInquiryDuration(int inquiryDuration) {
            this.inquiryDuration = inquiryDuration;
        }

        public int getBiddingDuration() {
            return biddingDuration;
        }

        public void setBiddingDuration(int biddingDuration) {
            this.biddingDuration = biddingDuration;
        }

        public int getParallelNum() {
            return parallelNum;
        }

        public void setParallelNum(int parallelNum) {
            this.parallelNum = parallelNum;
        }

        public int getGuaranteeSwitch() {
            return guaranteeSwitch;
        }

        public void setGuaranteeSwitch(int guaranteeSwitch) {
            this.guaranteeSwitch = guaranteeSwitch;
        }
    }

    public static class AdSourceInfo {
        private String adSourceId;
        private double adSourcePrice;
        private String adSourcePositionId;
        /** 5: bidding source, others: fixed price */
        private int adSourceType;
        private String platformCode;
        private String platformAppId;

        public String getAdSourceId() {
            return adSourceId;
        }

        public void setAdSourceId(String adSourceId) {
            this.adSourceId = adSourceId;
        }

        public double getAdSourcePrice() {
            return adSourcePrice;
        }

        public void setAdSourcePrice(double adSourcePrice) {
            this.adSourcePrice = adSourcePrice;
        }

        public String getAdSourcePositionId() {
            return adSourcePositionId;
        }

        public void setAdSourcePositionId(String adSourcePositionId) {
            this.adSourcePositionId = adSourcePositionId;
        }

        public int getAdSourceType() {
            return adSourceType;
        }

        public void setAdSourceType(int adSourceType) {
            this.adSourceType = adSourceType;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public String getPlatformAppId() {
            return platformAppId;
        }

        public void setPlatformAppId(String platformAppId) {
            this.platformAppId = platformAppId;
        }
    }

    public static class HotStartStrategy {
        /** minutes in the background before a hot start shows an ad */
        private int intervalMinutes;
        /** most hot-start ads a day */
        private int dailyLimit;

        public int getIntervalMinutes() {
            return intervalMinutes;
        }

        public void setIntervalMinutes(int intervalMinutes) {
            this.intervalMinutes = intervalMinutes;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }
    }
}
