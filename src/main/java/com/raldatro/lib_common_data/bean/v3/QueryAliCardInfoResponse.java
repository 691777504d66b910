package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class QueryAliCardInfoResponse extends NewBaseHeader implements Serializable {
    private List<FlowCardInfo> flow_card_info;

    public List<FlowCardInfo> getFlow_card_info() {
        return flow_card_info;
    }

    public void setFlow_card_info(List<FlowCardInfo> flow_card_info) {
        this.flow_card_info = flow_card_info;
    }

    public static class FlowCardPackageInfo implements Serializable {
    }

    public static class FlowCardInfo implements Serializable {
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
