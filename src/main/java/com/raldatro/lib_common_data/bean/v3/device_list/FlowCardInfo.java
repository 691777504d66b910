/*
 * Holds a flow card's iccid, its FlowInfo amounts and its list of user packages as plain fields;
 * DeviceInfo.flow_card_info and FcInfoResponse.flowCardInfo both use this type.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.v3.FcUserPkgInfo;
import java.io.Serializable;
import java.util.List;

public class FlowCardInfo implements Serializable {
    private String iccid;
    private FlowInfo flow_info;
    private List<FcUserPkgInfo> flow_pkg_info;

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

    public List<FcUserPkgInfo> getFlow_pkg_info() {
        return flow_pkg_info;
    }

    public void setFlow_pkg_info(List<FcUserPkgInfo> flow_pkg_info) {
        this.flow_pkg_info = flow_pkg_info;
    }

    /**
     * Both amounts are strings, so any comparison or arithmetic must parse them and decide what to
     * do with null or non-numeric text.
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
