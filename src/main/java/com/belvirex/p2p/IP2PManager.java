/*
 * Declares camera creation from device info and local-network search, with one search overload
 * taking a maximum result count.
 */
package com.belvirex.p2p;

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.p2p.bean.LanSearchInfo;

import java.util.List;

/**
 * TUTK 摄像机管理: 创建摄像机和局域网搜索
 */
public interface IP2PManager {
    void createCamera(MYDeviceInfo devInfo);

    List<LanSearchInfo> searchLan(int maxCount);

    List<LanSearchInfo> searchLan();
}
