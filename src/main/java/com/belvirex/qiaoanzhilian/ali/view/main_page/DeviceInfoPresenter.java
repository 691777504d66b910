/*
 * Looks up one device by id. It requests the V5 device list through DeviceInfoPresenterImpl, scans
 * the returned list for the first entry whose UId equals the id, and passes that entry, or null,
 * to the view.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.content.Context;

import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;

import java.util.List;

/**
 * 查询单个设备信息: asks the cloud's device list (V5) for one device id and hands the view that device's
 * record, or null when the list does not hold it or the request fails.
 */
public class DeviceInfoPresenter {

    public interface DeviceInfoView {
        void getDeviceInfo(DeviceInfo deviceInfo);
    }

    private final Context context;
    private final DeviceInfoView view;
    private final DeviceInfoPresenterImpl impl = new DeviceInfoPresenterImpl();

    public DeviceInfoPresenter(Context context, DeviceInfoView view) {
        this.context = context;
        this.view = view;
    }

    public void getDeviceInfoById(String deviceId) {
        // Only the device id is given; the first and third arguments are left null.
        impl.getDeviceListV5(null, deviceId, null, new DeviceInfoPresenterImpl.DeviceInfoCallBack() {
            @Override
            public void getDeviceInfoSuccess(GetDeviceListResponse data) {
                DeviceInfo found = null;
                List<DeviceInfo> list = data == null ? null : data.getDevice_info_list();
                if (list != null) {
                    for (DeviceInfo info : list) {
                        // A null device id never matches, so it always yields null. Null entries
                        // in the list are skipped.
                        if (info != null && deviceId != null && deviceId.equals(info.getUId())) {
                            found = info;
                            break;
                        }
                    }
                }
                deliver(found);
            }

            @Override
            public void getDeviceInfoFail() {
                deliver(null);
            }
        });
    }

    private void deliver(DeviceInfo info) {
        // A presenter built without a view drops the result.
        if (view != null) {
            view.getDeviceInfo(info);
        }
    }

    public Context getContext() {
        return context;
    }
}
