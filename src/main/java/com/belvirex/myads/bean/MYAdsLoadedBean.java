/*
 * Mutable record of one source in a bidding round, filled step by step by MYAdsInitManager.
 * handleAdsList stamps its size and keys it by posId in adsMap. loadNext stamps the load times,
 * and requestApiAd or loadNext marks success or an error message. allSdkAdsBiddingReport then sets
 * biddingResult before MYAdsReportImpl sends its ids and price. No field is checked or guarded
 * here, so every rule lives in those callers.
 */
package com.belvirex.myads.bean;

import com.baidu.mobads.sdk.api.SplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.splash.SplashAD;

/**
 * One ad source while it loads and bids: ids for the reports, its position and type, price,
 * timing, and what happened to it (loaded, exposed, clicked, failed).
 */
public class MYAdsLoadedBean {
    /**
     * Sent as sourceId both in the API ad request and in every track report; sourceRequestId and
     * segmentRequestId travel the same two paths.
     */
    private String sourceId;
    private String sourceRequestId;
    private String segmentId;
    private String segmentRequestId;
    /**
     * Key of MYAdsInitManager.adsMap, so a null posId keeps the bean out of that map; it is also
     * sent with the API ad request.
     */
    private String posId;
    private int adSourceType;
    private int timeOut;
    /**
     * Starts as the configured price. requestApiAd overwrites it with the answer's adPrice when
     * that parses as a double, e.g. "1.5" gives 1.5 while "abc" keeps the old value. getMaxApiBean
     * ranks loaded API sources by it.
     */
    private double price;
    /**
     * Matched exactly against "BaiDuLianMeng", "KuaiShou" and "GuangDianTong" in loadSdkAd; any
     * other value, or an SDK whose start flag is false, makes the load fail at once with a
     * not-ready message.
     */
    private String sdkType;
    /**
     * A code of "API" in any letter case marks a source the ad center serves itself; any other
     * code is loaded through the SDK chosen by sdkType.
     */
    private String platformCode;
    private boolean isBidding;
    /**
     * Overwritten from the manager's adWidth and adHeight in handleAdsList, then sent with the API
     * ad request.
     */
    private int width;
    private int height;
    /** 1 won, 2 lost (reported back to the source) */
    private int biddingResult;
    /**
     * A source counts as answered once this is true or loadErrorMsg is non-null; bidding ends
     * before biddingDuration only when every source of the round is answered.
     */
    private boolean loadAdsSuccess;
    private boolean isClick;
    private boolean isExpouse;
    /**
     * Holds the server's message or code, "no ad", "no fill" or a not-ready SDK message; any
     * non-null value counts as answered, even an empty one.
     */
    private String loadErrorMsg;
    private int loadErrorCode;
    /** the loaded ad object of the source's SDK (Baidu, Kuaishou, GDT) */
    private SplashAd baiduSpd;
    private KsSplashScreenAd kaiShouSpd;
    private SplashAD youLiangHuiSpd;
    private long startLoadTime;
    private long endLoadTime;
    /**
     * endLoadTime minus startLoadTime in ms, filled by loadNext for API sources; e.g. a start of
     * 1000 and an end of 1350 give 350.
     */
    private long loadAdsCostTime;
    /** the API source's answer, for the ones served by the ad center itself */
    private MYAdsRequestResponse apiRequestResponse;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceRequestId() {
        return sourceRequestId;
    }

    public void setSourceRequestId(String sourceRequestId) {
        this.sourceRequestId = sourceRequestId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getSegmentRequestId() {
        return segmentRequestId;
    }

    public void setSegmentRequestId(String segmentRequestId) {
        this.segmentRequestId = segmentRequestId;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public int getAdSourceType() {
        return adSourceType;
    }

    public void setAdSourceType(int adSourceType) {
        this.adSourceType = adSourceType;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSdkType() {
        return sdkType;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public boolean isBidding() {
        return isBidding;
    }

    public void setBidding(boolean isBidding) {
        this.isBidding = isBidding;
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

    public int getBiddingResult() {
        return biddingResult;
    }

    /**
     * allSdkAdsBiddingReport gives 1 only to the highest-priced loaded API source and only when
     * isWin is false; every other source gets 2.
     */
    public void setBiddingResult(int biddingResult) {
        this.biddingResult = biddingResult;
    }

    public boolean getLoadAdsSuccess() {
        return loadAdsSuccess;
    }

    public void setLoadAdsSuccess(boolean loadAdsSuccess) {
        this.loadAdsSuccess = loadAdsSuccess;
    }

    public boolean isLoadAdsSuccess() {
        return loadAdsSuccess;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }

    public boolean getClick() {
        return isClick;
    }

    public boolean isExpouse() {
        return isExpouse;
    }

    public void setExpouse(boolean isExpouse) {
        this.isExpouse = isExpouse;
    }

    public String getLoadErrorMsg() {
        return loadErrorMsg;
    }

    public void setLoadErrorMsg(String loadErrorMsg) {
        this.loadErrorMsg = loadErrorMsg;
    }

    public int getLoadErrorCode() {
        return loadErrorCode;
    }

    public void setLoadErrorCode(int loadErrorCode) {
        this.loadErrorCode = loadErrorCode;
    }

    public SplashAd getBaiduSpd() {
        return baiduSpd;
    }

    public void setBaiduSpd(SplashAd baiduSpd) {
        this.baiduSpd = baiduSpd;
    }

    public KsSplashScreenAd getKaiShouSpd() {
        return kaiShouSpd;
    }

    public void setKaiShouSpd(KsSplashScreenAd kaiShouSpd) {
        this.kaiShouSpd = kaiShouSpd;
    }

    public SplashAD getYouLiangHuiSpd() {
        return youLiangHuiSpd;
    }

    public void setYouLiangHuiSpd(SplashAD youLiangHuiSpd) {
        this.youLiangHuiSpd = youLiangHuiSpd;
    }

    public long getStartLoadTime() {
        return startLoadTime;
    }

    public void setStartLoadTime(long startLoadTime) {
        this.startLoadTime = startLoadTime;
    }

    public long getEndLoadTime() {
        return endLoadTime;
    }

    public void setEndLoadTime(long endLoadTime) {
        this.endLoadTime = endLoadTime;
    }

    public long getLoadAdsCostTime() {
        return loadAdsCostTime;
    }

    public void setLoadAdsCostTime(long loadAdsCostTime) {
        this.loadAdsCostTime = loadAdsCostTime;
    }

    /**
     * Non-null marks a loaded API source for getMaxApiBean; requestApiAd sets it only when the
     * answer holds sureAd.ad.
     */
    public MYAdsRequestResponse getApiRequestResponse() {
        return apiRequestResponse;
    }

    public void setApiRequestResponse(MYAdsRequestResponse apiRequestResponse) {
        this.apiRequestResponse = apiRequestResponse;
    }
}
