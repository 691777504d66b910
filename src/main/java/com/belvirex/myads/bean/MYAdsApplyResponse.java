/*
 * Adds the apply answer's data list to the header fields inherited from NewBaseHeader. Each
 * MYAdsApplyInfo entry has the same four string fields as MYAdsApplyForBean, but the two are
 * separate types and nothing here converts one into the other. All fields are plain with no
 * checks.
 */
package com.belvirex.myads.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.util.List;

/**
 * 广告申请: the sources the ad center lets this request use, each with the request ids the
 * reports name.
 */
public class MYAdsApplyResponse extends NewBaseHeader {
    /**
     * Stays null when never set, so reading the list needs a null check.
     */
    private List<MYAdsApplyInfo> data;

    public List<MYAdsApplyInfo> getData() {
        return data;
    }

    public void setData(List<MYAdsApplyInfo> data) {
        this.data = data;
    }

    /**
     * Each entry names a source and a segment, plus the request id issued for each.
     */
    public static class MYAdsApplyInfo {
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
}
