/*
 * Owner checks run separately for own-platform id strings and Ali device lists; a picked device
 * then has its info read and its access progress queried, and is bound by id or by Ali search
 * result.
 */
package com.belvirex.biz_dm.add_device;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.belvirex.common.bean.base.SearchResult;

import java.util.List;

/**
 * 有线(局域网)搜索添加: 搜到的设备先查归属, 点选后读设备信息、等设备上线再绑定
 */
public interface ILanSearchPresenter {
    /**
     * @param deviceIds 逗号分隔的设备 uid, 如 "A,B,C"
     */
    void checkBelvirexDeviceOwner(String deviceIds);

    void checkAliDeviceOwner(List<DeviceInfo> deviceInfoList);

    void getDeviceInfo(SearchResult result, int tempId);

    void queryDeviceAccessProgress(String deviceId);

    void deviceBind2Server(String deviceId);

    void ali_Bind2Server(SearchResult result);
}
