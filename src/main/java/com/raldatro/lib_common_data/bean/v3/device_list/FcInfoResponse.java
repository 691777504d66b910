/*
 * Pairs a device's flow card data with its CUCardInfo; both are separate references that stay null
 * when absent, and they have the same types as DeviceInfo.flow_card_info and cucard_info.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import java.io.Serializable;

/**
 * The flow card packages of a device.
 */
public class FcInfoResponse implements Serializable {
    private FlowCardInfo flowCardInfo;
    private CUCardInfo cuCardInfo;

    public FlowCardInfo getFlowCardInfo() {
        return flowCardInfo;
    }

    public void setFlowCardInfo(FlowCardInfo flowCardInfo) {
        this.flowCardInfo = flowCardInfo;
    }

    public CUCardInfo getCuCardInfo() {
        return cuCardInfo;
    }

    public void setCuCardInfo(CUCardInfo cuCardInfo) {
        this.cuCardInfo = cuCardInfo;
    }

}
