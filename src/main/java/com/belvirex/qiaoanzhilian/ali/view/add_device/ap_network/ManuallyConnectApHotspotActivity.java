/*
 * Waits for the user to join the device hotspot by hand, then requests the device info and moves
 * on. onViewCreated reads the hotspot name, router WiFi and scan data from the Intent, and offers
 * a button to open system WiFi settings. Each onResume checks the current SSID, and if it matches
 * the hotspot, asks AddDevicePresenter for the device info. On success, the router WiFi and device
 * info are packed into an AddDeviceBean for SendMsgToDeviceActivity and this page closes. On
 * either failure, a toast is shown and the page waits for the next resume.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AddDevicePresenter;
import com.belvirex.biz_dm.bean.AddDeviceBean;
import com.belvirex.biz_dm.view.IAddDeviceView;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;

/**
 * 手动连接设备热点: 自动连接热点失败后, 引导用户去系统WiFi设置里连上设备热点;
 * 回到本页时手机已连上热点, 就从设备取uid, 再把路由器WiFi发给设备
 */
public class ManuallyConnectApHotspotActivity extends BaseActivity implements IAddDeviceView {
    private static final String TAG = "ManuallyConnectApHotspot";

    /**
     * Expected hotspot SSID from the Intent. When it is empty, any SSID starting with JA is
     * accepted and the generic hint string is shown instead.
     */
    protected String apSsid;
    protected WifiBean mWifiBean;
    protected WifiListBean mConnectWifi;
    protected ScanQrData scanQrData;
    private AddDevicePresenter addDevicePresenter;
    private WifiUtil mWifiUtil;
    /**
     * True while a device-info request is pending, so a second onResume cannot start another one.
     * Each of the three callbacks clears it.
     */
    private boolean mGettingUid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manually_connect_ap_hotspot;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Intent intent = getIntent();
        apSsid = intent.getStringExtra("ap_ssid");
        // With no wifi extra, mWifiBean stays null and onResume never starts the device-info
        // request.
        mWifiBean = (WifiBean) intent.getSerializableExtra("wifi");
        mConnectWifi = (WifiListBean) intent.getSerializableExtra("connect_wifi_info");
        scanQrData = (ScanQrData) intent.getSerializableExtra("scanQrData");
        String title = intent.getStringExtra("title_tv");
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(TextUtils.isEmpty(title) ? getString(R.string.wifi_connect_hot) : title);
        ((TextView) findViewById(R.id.tv_hotspot_name)).setText(hotspotName());
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_to_wifi_settings).setOnClickListener(
                v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        mWifiUtil = new WifiUtil(this);
        addDevicePresenter = new AddDevicePresenter(this);
    }

    /**
     * 要连的设备热点名
     */
    protected String hotspotName() {
        return TextUtils.isEmpty(apSsid) ? getString(R.string.found_devices_wi_starting_with_ja) : apSsid;
    }

    @Override
    public void onResume() {
        super.onResume();
        String current = mWifiUtil.getSSID();
        // Quotes are stripped, so a quoted JA_01 compares as JA_01. A null SSID becomes empty,
        // which never matches.
        current = current == null ? "" : current.replace("\"", "");
        // 用户从系统设置回来, 手机已在设备热点上: 向设备取uid
        if (!mGettingUid && mWifiBean != null && isOnDeviceHotspot(current)) {
            mGettingUid = true;
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.adding_device), true);
            addDevicePresenter.getDeviceUid(this, false, mWifiBean, "", 0);
        }
    }

    private boolean isOnDeviceHotspot(String current) {
        if (TextUtils.isEmpty(current)) {
            return false;
        }
        // Example: with apSsid empty, JA_5F2 matches by prefix. With apSsid JA_01, JA_02 does not
        // match, because the SSID must then be equal.
        return TextUtils.isEmpty(apSsid) ? current.startsWith("JA") : current.equals(apSsid);
    }

    @Override
    public void getDeviceUidSuccess(DevicePlatformInfo devicePlatformInfo) {
        NormalDialog.getInstance().dismissWaitingDialog();
        mGettingUid = false;
        AddDeviceBean addDeviceBean = new AddDeviceBean();
        addDeviceBean.setWifi(mWifiBean);
        addDeviceBean.setSendto(devicePlatformInfo);
        addDeviceBean.setCipher(mWifiBean.getsNewStaCipher());
        // mConnectWifi is optional; without it, the 5G flag is false.
        addDeviceBean.wifi5G = mConnectWifi != null && mConnectWifi.isIs5G();
        Intent intent = new Intent(this, SendMsgToDeviceActivity.class);
        intent.putExtra("add_device_bean", addDeviceBean);
        intent.putExtra("ap_ssid", apSsid);
        intent.putExtra("scanQrData", scanQrData);
        startActivity(intent);
        // finish stops back navigation from returning to this page after the hand-off.
        finish();
    }

    @Override
    public void getDeviceUidError() {
        NormalDialog.getInstance().dismissWaitingDialog();
        // Clearing the flag lets the next onResume try again, for example after a trip to WiFi
        // settings, as long as the phone is still on the hotspot.
        mGettingUid = false;
        ToastUtil.showShort(R.string.get_device_info_fail_try_again);
    }

    @Override
    public void getDeviceUidFailure(boolean isApWifi) {
        NormalDialog.getInstance().dismissWaitingDialog();
        mGettingUid = false;
        LogUtil.e(TAG, "get device uid failed, ali bind " + isApWifi);
        ToastUtil.showShort(R.string.fail_to_get_device_information);
    }
}
