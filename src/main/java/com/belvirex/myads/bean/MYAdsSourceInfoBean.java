/*
 * Holder of one configured ad source's ids, price, type and platform. initSdks walks a list of
 * them and starts the SDK whose platformCode is "BaiDu", "KuaiShou" or "GuangDianTong"; any other
 * code starts nothing.
 */
package com.belvirex.myads.bean;

/**
 * One ad source of the delivery config (see MYAdsDeliveryResponse.AdSourceInfo).
 */
public class MYAdsSourceInfoBean {
    private String adSourceId;
    private double adSourcePrice;
    private String adSourcePositionId;
    private int adSourceType;
    /**
     * Matched case-sensitively in initSdks, so "baidu" starts no SDK.
     */
    private String platformCode;
    /**
     * A null value makes initSdks skip this entry without starting any SDK.
     */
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
