/*
 * Asks the CGI setting service for a device's platform info, built from a scanned Wi-Fi entry, a
 * region id and a number, and hands the result to the view given at construction. The call runs
 * under the caller's LifecycleOwner and reports back through the view's success or failure method.
 */
package com.belvirex.biz_dm.add_device;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cgi.bean.DeviceWifi;
import com.belvirex.androidmysdk.cgi.listener.PlatformResultListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.arch.mvp.BasePresenter;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.view.IAddDeviceView;
import com.belvirex.common.wifi.WifiBean;

public class AddDevicePresenter extends BasePresenter<IAddDeviceView> implements IAddDevicePresenter {
    /**
     * May be null; both callbacks check it, so the request still runs without a view and its
     * result is just dropped.
     */
    private final IAddDeviceView addDeviceView;

    public AddDevicePresenter(IAddDeviceView addDeviceView) {
        this.addDeviceView = addDeviceView;
    }

    /**
     * 获取设备uid
     */
    @Override
    public void getDeviceUid(LifecycleOwner owner, final boolean aliBind, WifiBean xmScanResult, String token, int xml) {
        LogUtil.i("doGetUid","doGetUid getDeviceUid token="+token);
        DeviceWifi wifi = new DeviceWifi(xmScanResult.getSsid(), xmScanResult.getMac(), xmScanResult.getPwd());
        // An empty or null region id from the IoT SDK is replaced by "0", so the service always
        // gets a value.
        String shortRegionId  = IoTSmart.getShortRegionId();
        if (TextUtils.isEmpty(shortRegionId)){
            shortRegionId = "0";
        }
        // xml is sent as its decimal text, e.g. 5 becomes "5".
        LiveServiceFactory.getCgiSettingService().getDevicePlatformInfo(owner, wifi, shortRegionId, String.valueOf(xml), new PlatformResultListener() {
            @Override
            public void onSuccess(@NonNull DevicePlatformInfo devicePlatformInfo) {
                if (addDeviceView != null) {
                    addDeviceView.getDeviceUidSuccess(devicePlatformInfo);
                }
            }

            @Override
            public void onFailure() {
                // aliBind is passed back unchanged, so the view learns which binding mode failed
                // without keeping it itself.
                if (addDeviceView != null) {
                    addDeviceView.getDeviceUidFailure(aliBind);
                }
            }
        });
    }
}
