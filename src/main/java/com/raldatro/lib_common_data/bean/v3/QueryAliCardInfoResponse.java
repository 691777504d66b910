/*
 * Describes the data cards a query returns: a list of FlowCardInfo, each naming a card by iccid,
 * giving its overall data figures in a FlowInfo and listing its packages as FlowCardPackageInfo.
 * Amounts and times are all strings, so a reader parses them itself; pkg_status is the only int.
 * Every nested class is Serializable, so the whole list can be written out with the response.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class QueryAliCardInfoResponse extends NewBaseHeader implements Serializable {
    /**
     * Null unless set; each entry is one card, with its own figures and package list.
     */
    private List<FlowCardInfo> flow_card_info;

    public List<FlowCardInfo> getFlow_card_info() {
        return flow_card_info;
    }

    public void setFlow_card_info(List<FlowCardInfo> flow_card_info) {
        this.flow_card_info = flow_card_info;
    }

    /**
     * One data package of the card: name, total and used data, validity, and status (0 pending,
     * 1 in use, 2 used up, 3 expired); unlimited is "true" for a package without a data cap.
     */
    public static class FlowCardPackageInfo implements Serializable {
        /**
         * Defaults to 0 when never set, the same value the class comment gives for pending, so a
         * missing status reads as a pending package.
         */
        private int pkg_status;
        /**
         * Held as text; "true".equals(unlimited) treats null and any other text as not unlimited
         * without throwing.
         */
        private String unlimited;
        private String pkg_name;
        /**
         * Totals and usage are text, so a used share such as "30" of "100" needs both parsed
         * before dividing, giving 0.3.
         */
        private String pkg_total;
        private String pkg_used;
        private String start_time;
        private String end_time;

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

        public String getPkg_name() {
            return pkg_name;
        }

        public void setPkg_name(String pkg_name) {
            this.pkg_name = pkg_name;
        }

        public String getPkg_total() {
            return pkg_total;
        }

        public void setPkg_total(String pkg_total) {
            this.pkg_total = pkg_total;
        }

        public String getPkg_used() {
            return pkg_used;
        }

        public void setPkg_used(String pkg_used) {
            this.pkg_used = pkg_used;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    public static class FlowCardInfo implements Serializable {
        /**
         * Names the card; flow_info and flow_pkg_info both belong to it.
         */
        private String iccid;
        private FlowInfo flow_info;
        private List<FlowCardPackageInfo> flow_pkg_info;

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public FlowInfo getFlow_info() {
            return flow_info;
        }

        public void setFlow_info(FlowInfo flow_info) {
            this.flow_info = flow_info;
        }

        public List<FlowCardPackageInfo> getFlow_pkg_info() {
            return flow_pkg_info;
        }

        public void setFlow_pkg_info(List<FlowCardPackageInfo> flow_pkg_info) {
            this.flow_pkg_info = flow_pkg_info;
        }

    }

    /**
     * Both figures are text with no unit field beside them, so the unit must be known by whoever
     * reads them.
     */
    public static class FlowInfo implements Serializable {
        private String flow_resource;
        private String rest_of_flow;

        public String getFlow_resource() {
            return flow_resource;
        }

        public void setFlow_resource(String flow_resource) {
            this.flow_resource = flow_resource;
        }

        public String getRest_of_flow() {
            return rest_of_flow;
        }

        public void setRest_of_flow(String rest_of_flow) {
            this.rest_of_flow = rest_of_flow;
        }

    }
}
