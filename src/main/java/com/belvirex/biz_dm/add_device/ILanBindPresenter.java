/*
 * Covers both bind routes: Ali devices by search result, others by device id, plus info and
 * progress queries.
 */
package com.belvirex.biz_dm.add_device;

import com.belvirex.common.bean.base.SearchResult;

/**
 * 有线(局域网)添加的绑定
 */
public interface ILanBindPresenter {
    void ali_Bind2Server(SearchResult result);

    void deviceBind2Server(String deviceId);

    void getDeviceInfo(SearchResult result, int tempId);

    void belvirexBindDevice(String deviceId, String deviceSk);

    void queryDeviceAccessProgress(String deviceId);
}
