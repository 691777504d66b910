/*
 * Holds four string fields: the source and segment ids and the request id issued for each. Each
 * field has a plain getter and setter with no checks, and every field starts as null.
 */
package com.belvirex.myads.bean;

/**
 * One applied-for ad source (see MYAdsApplyResponse.MYAdsApplyInfo).
 */
public class MYAdsApplyForBean {
    private String sourceId;
    private String segmentId;
    private String sourceRequestId;
    private String segmentRequestId;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getSourceRequestId() {
        return sourceRequestId;
    }

    public void setSourceRequestId(String sourceRequestId) {
        this.sourceRequestId = sourceRequestId;
    }

    public String getSegmentRequestId() {
        return segmentRequestId;
    }

    public void setSegmentRequestId(String segmentRequestId) {
        this.segmentRequestId = segmentRequestId;
    }
}
