/*
 * Summarises a card's data: left_usage and current_total as text, surplusTime as text hours or
 * null, and the packages as CUFlowPkgInfo entries. CUFlowPkgInfo holds the same seven fields as
 * FlowCardPackageInfo in QueryAliCardInfoResponse but is a separate type, so a value of one cannot
 * be passed where the other is expected.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class QueryFlowPkgResponese extends NewBaseHeader implements Serializable {
    /**
     * Both amounts are text, so they are parsed before any arithmetic.
     */
    private String left_usage;
    private String current_total;
    /**
     * hours left of the package, null when unknown
     */
    private String surplusTime;
    private List<CUFlowPkgInfo> pkg_info;

    public String getLeft_usage() {
        return left_usage;
    }

    public void setLeft_usage(String left_usage) {
        this.left_usage = left_usage;
    }

    public String getCurrent_total() {
        return current_total;
    }

    public void setCurrent_total(String current_total) {
        this.current_total = current_total;
    }

    /**
     * Null means unknown, so a caller parses it only after a null check; "12" would read as twelve
     * hours.
     */
    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public List<CUFlowPkgInfo> getPkg_info() {
        return pkg_info;
    }

    public void setPkg_info(List<CUFlowPkgInfo> pkg_info) {
        this.pkg_info = pkg_info;
    }

    public static class CUFlowPkgInfo implements Serializable {
        /**
         * Only pkg_status and unlimited have setters; the other five fields are read-only here and
         * stay null unless written directly.
         */
        private int pkg_status;
        private String unlimited;
        private String pkg_name;
        private String pkg_total;
        private String pkg_used;
        private String start_time;
        private String end_time;

        public String getPkg_name() {
            return pkg_name;
        }

        public String getPkg_total() {
            return pkg_total;
        }

        public String getPkg_used() {
            return pkg_used;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getPkg_status() {
            return pkg_status;
        }

        public void setPkg_status(int pkg_status) {
            this.pkg_status = pkg_status;
        }

        public String getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(String unlimited) {
            this.unlimited = unlimited;
        }

    }
}
