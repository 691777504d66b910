/*
 * Merges the server's ownership answers into LAN search results in place, matching each owner
 * record to results by device id.
 */
package com.belvirex.biz_dm.util;

import com.belvirex.common.bean.base.SearchResult;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import java.util.List;

/**
 * 有线(局域网)搜索: 把服务器查到的设备归属并入搜索结果
 */
public class LanSearchUtil {

    /**
     * 已被绑定的设备 isOwner 记 1 并带上绑定者手机号, 未绑定的记 0 (可添加)。
     * 按设备 id 对应, 没有查到的结果保持原样。
     */
    public static void checkOwner(List<SearchResult> searchResults, List<QueryDeviceOwnerResponse.DeviceOwnerInfo> owners) {
        // Compares every owner record with every result; each matching result is updated, so
        // duplicate UIDs all receive the same owner.
        for (QueryDeviceOwnerResponse.DeviceOwnerInfo owner : owners) {
            for (SearchResult result : searchResults) {
                // Only results with platform 0 and a non-null UID are touched; results on other
                // platforms keep their owner fields.
                if (result.platform == 0 && result.UID != null && result.UID.equals(owner.getDevice_id())) {
                    // Only the exact string "true" counts as bound; null or any other value sets
                    // isOwner to 0 and clears the owner.
                    if ("true".equals(owner.getDevice_bound())) {
                        result.isOwner = 1;
                        result.owner = owner.getOwner_phone();
                    } else {
                        result.isOwner = 0;
                        result.owner = null;
                    }
                }
            }
        }
    }
}
