/*
 * Result of claiming the gifted data package: the device, or an error code.
 */
package com.belvirex.biz_vas.flow_card;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 领取流量卡赠送流量包的结果
 */
public interface ClaimFlowPkgView {
    void claimSuccess(NewDeviceInfo deviceBean);

    void claimFail(String errorCode);
}
