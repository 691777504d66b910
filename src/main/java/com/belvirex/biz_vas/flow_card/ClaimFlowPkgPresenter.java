/*
 * Claims the data package gifted with a device's data card.
 */
package com.belvirex.biz_vas.flow_card;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public interface ClaimFlowPkgPresenter {
    void claimFlowPkg(NewDeviceInfo deviceBean);
}
