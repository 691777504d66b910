/*
 * Screen in the add-device flow where the user confirms they heard the camera's voice prompt,
 * after which the screen routes to the next setup step. The intent extras set the mode. The
 * "gotoAp" value selects offline mode, which pre-ticks the confirmation. Otherwise the QR data's
 * LAN flag and communication code pick the title and whether a Bluetooth scan starts on the shared
 * BluBase singleton: "0" means AP, "1" Bluetooth, "2" AP plus Bluetooth. The hearOnline flag gates
 * the next-step tap. That tap checks GPS, then permissions and Bluetooth state, and opens the BLE,
 * AP, wired-binding or camera-AP selection screen.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.BlePermissionsDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.push.MediaPlayUtils;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.view.add_device.lan.LanWaitingForBindingActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleConnectSendWifiActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.List;

/**
 * 倾听语音提示界面
 */
public class WaitingForVoiceTipsActivity extends BaseActivity {
    /**
     * Raw "gotoAp" extra; only the exact string "gotoAp" turns on offline mode, which skips the
     * Bluetooth scan, hides the checkbox and finishes this screen when forwarding to
     * SelectCameraApActivity.
     */
    private String gotoAP;
    /**
     * Taken from the intent and forwarded only on the path without QR data; the QR paths build
     * their own local WifiListBean from the phone's current SSID instead.
     */
    private WifiListBean connectWifiInfo;
    /**
     * Null when the screen was opened without scan data, which sends every method here down its
     * generic branch.
     */
    private ScanQrData scanQrData;
    /**
     * Shared singleton set in onCreate; initBle replaces its bleManager and starts its scan, and
     * toBleConnectSendWifiActivity later reads the devices it collected.
     */
    private BluBase bluBase;//蓝牙类
    private String TAG = "WaitingForVoiceTipsActivity";
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.wifi_hint_tv2)
    public TextView wifiHintTv2;
    @BindView(R.id.already_hear_camera_online_tips)
    public TextView already_hear_camera_online_tips;
    @BindView(R.id.tv_hear_voice_next_step)
    public TextView nextStep;

    /**
     * Mirrors the checkbox state; hearOnline(TextView) flips it together with the next-step
     * button's selected look, and onStartActivity only proceeds while it is true.
     */
    private boolean hearOnline = false;

    /**
     * Becomes true when the user taps cancel in the enable-Bluetooth dialog, so in
     * AP-plus-Bluetooth mode the next tap falls back to the AP flow instead of asking again;
     * choosing to open Bluetooth sets it back to false.
     */
    public boolean isOpenBleClick=false;

    @OnClick(R.id.return_back)
    public void onReturn() {
        finish();
    }

    /**
     * Shows the enable-Bluetooth dialog only when the adapter is off; the left (cancel) and right
     * (open) buttons match the last two strings passed to showDialog.
     */
    private void OpenBle() {
        if (!bluBase.bleManager.isEnable()) {
            BlePermissionsDialog blePermissionsDialog = new BlePermissionsDialog(WaitingForVoiceTipsActivity.this);
            blePermissionsDialog.showDialog(
                    getString(R.string.str_ble_is_open),
                    getString(R.string.str_ble_add2),
                    getString(R.string.cancel),
                    getString(R.string.str_ble_open));
            blePermissionsDialog.setOnClickListener(new BlePermissionsDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {
                    isOpenBleClick=true;
                }

                @Override
                public void onRightBtnClick() {
                    isOpenBleClick=false;
                    bluBase.bleManager.openBluetooth(WaitingForVoiceTipsActivity.this, false);
                }
            });
        }
    }

    /**
     * Does nothing in offline mode; otherwise it installs a fresh BleManagerAdapter on the
     * singleton before showing and scanning, so the scan runs on the new manager. connectBle is
     * true for the QR Bluetooth modes and calls setNoShowBleDialog before the search starts.
     */
    private void initBle(boolean connectBle) {
        if (!"gotoAp".equals(gotoAP)) {
            bluBase.bleManager = new BleManagerAdapter();
            bluBase.showBleDevice(this, true);
            if(connectBle) {
                bluBase.setNoShowBleDialog();
            }
            bluBase.startSearchBtDevice();
        }
    }

    /*
     * 加载公共页面信息
     * */
    private void initView(Intent intent) {
        // The three extras are read before anything else because every branch below depends on
        // them; the selection is also reset, so a reused intent starts unticked. Example: gotoAp
        // gives the offline title, a hidden checkbox and hearOnline true, so next-step works at
        // once.
        gotoAP = intent.getStringExtra("gotoAp");
        connectWifiInfo = (WifiListBean) intent.getSerializableExtra("connect_wifi_info");
        scanQrData = (ScanQrData) intent.getSerializableExtra("scanQrData");
        nextStep.setSelected(false);
        hearOnline = false;
        if ("gotoAp".equals(gotoAP)) {
            titleTv.setText(getString(R.string.off_line_mode));
            nextStep.setSelected(true);
            already_hear_camera_online_tips.setVisibility(View.GONE);
            hearOnline = true;
        } else {
            titleTv.setText(getString(R.string.wifi_connect));
            already_hear_camera_online_tips.setVisibility(View.VISIBLE);
            hearOnline = false;
            // With QR data, LAN gets the wired title and no scan, codes "1" and "2" get the
            // Bluetooth title and a scan, and any other code keeps the Wi-Fi title. Without QR
            // data a scan still starts, but setNoShowBleDialog is not called.
            if (scanQrData != null) {
                if (scanQrData.isLan()) {
                    titleTv.setText(getString(R.string.add_device_wired));
                } else {
                    if (scanQrData.getIndex2_communication().equals("1") || scanQrData.getIndex2_communication().equals("2")) {
                        titleTv.setText(getString(R.string.bluetooth_connectivity));
                        initBle(true);
                    } else {
                        titleTv.setText(getString(R.string.wifi_connect));
                    }
                }
            }else{
                initBle(false);
            }
        }
    }

    @OnClick(R.id.already_hear_camera_online_tips)
    public void hearOnline(TextView textView) {
        // The drawable, the button's selected state and the flag always change together, so the
        // flag stays the single value onStartActivity reads.
        if (hearOnline) {
            Drawable drawable = getResources().getDrawable(R.drawable.uncheck_icon);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            nextStep.setSelected(false);
            hearOnline = false;
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.check_icon);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            nextStep.setSelected(true);
            hearOnline = true;
        }
    }

    @OnClick(R.id.no_hear_tip_voices)
    public void noHearVoice() {
        // Sorts the event the same way initView sorts the title (wired, Bluetooth for "1"/"2",
        // else Wi-Fi), then shows the help dialog for that QR data; without QR data only the
        // generic dialog appears and no event is reported.
        if (scanQrData != null) {
            if (scanQrData.isLan()) {
                MainEventClsLogger.reportEvent("2", "wired_button_no_prompt_click", "wired");
            } else {
                if (scanQrData.getIndex2_communication().equals("1") || scanQrData.getIndex2_communication().equals("2")) {
                    MainEventClsLogger.reportEvent("2", "bluetooth_button_no_prompt_click", "bluetooth");
                } else {
                    MainEventClsLogger.reportEvent("2", "wifi_button_no_prompt_click", "wifi");
                }
            }
            DialogHelper.noHearTipVoicesDialog(this, scanQrData);
        } else {
            DialogHelper.noVoiceDialog(this);
        }
    }
    /**
     * 非离线模式下显示确认对话框
     */
    private void showConfirmNoWallDialog() {
        // Called only from onCreate when the device list is empty; offline mode never shows it.
        if (!"gotoAp".equals(gotoAP)) {
            DialogHelper.confirmNoWallDialog(this);
        }
    }

    @SuppressLint("MissingPermission")
    @OnClick(R.id.tv_hear_voice_next_step)
    public void onStartActivity() {
        // The checks run in order: confirmation first, then GPS, then the mode from the QR data. A
        // failed GPS check only opens the settings prompt, and the user has to tap again
        // afterwards.
        if (hearOnline) {
            if(!checkGPSIsOpen()){
                openGPSSettings(getString(R.string.authorize_location_permissions), getString(R.string.str_ble_distribution_network));
            }else{
                if(scanQrData!=null){
                    // This local WifiListBean, built from the current SSID and the 5 GHz check,
                    // hides the field of the same name and is the one passed to the BLE and AP
                    // screens.
                    WifiUtil wifiUtil = new WifiUtil(this);
                    String apSSid = wifiUtil.getCurrentSSID();
                    WifiListBean connectWifiInfo = new WifiListBean(apSSid, CommonUtil.isWifi5G(this));
                    if (scanQrData.isLan()) {
                        toLanWaitingForBindingActivity();
                    } else {
                        // AP plus Bluetooth: with Bluetooth on it goes to BLE setup. With
                        // Bluetooth off, the first tap asks to enable it. Example: Bluetooth off,
                        // tap shows the dialog, user cancels, isOpenBleClick becomes true, the
                        // next tap opens ApConnectActivity.
                        if (scanQrData.getIndex2_communication().equals("2")) //AP模式+蓝牙
                        {
                            // On API 31 and above, connecting needs the nearby-devices permission.
                            // If the inherited isnNarbyDevicePermissions flag is already set, the
                            // tap goes straight to AP; if hasBlueConnectPermission returns false,
                            // the tap does nothing more.
                            if(Build.VERSION.SDK_INT>=31){
                                if(!isnNarbyDevicePermissions){
                                    if (hasBlueConnectPermission(getString(R.string.str_nearby_description2), getString(R.string.nearby_permissions_not_enabled), getString(R.string.please_open_nearby_device_permissions))) {
                                        if(bluBase.bleManager.isEnable()){
                                            toBleConnectSendWifiActivity(connectWifiInfo);
                                        }else{
                                            if(!isOpenBleClick){
                                                OpenBle();
                                            }else{
                                                toApConnectActivity(connectWifiInfo);
                                            }
                                        }
                                    }
                                }else{
                                    toApConnectActivity(connectWifiInfo);
                                }
                            }else{
                                if(bluBase.bleManager.isEnable()){
                                    toBleConnectSendWifiActivity(connectWifiInfo);
                                }else{
                                    if(!isOpenBleClick){
                                        OpenBle();
                                    }else{
                                        toApConnectActivity(connectWifiInfo);
                                    }
                                }
                            }
                        } else if (scanQrData.getIndex2_communication().equals("1")) //蓝牙模式
                        {
                            if(Build.VERSION.SDK_INT>=31){
                                if(hasBlueConnectPermission(getString(R.string.str_nearby_description2), getString(R.string.nearby_permissions_not_enabled), getString(R.string.please_open_nearby_device_permissions))){
                                    if(bluBase.bleManager.isEnable()){
                                        toBleConnectSendWifiActivity(connectWifiInfo);
                                    }else{
                                        OpenBle();
                                    }
                                }
                            }else{
                                if(bluBase.bleManager.isEnable()){
                                    toBleConnectSendWifiActivity(connectWifiInfo);
                                }else{
                                    OpenBle();
                                }
                            }
                        } else if (scanQrData.getIndex2_communication().equals("0")) //AP模式
                        {
                            toApConnectActivity(connectWifiInfo);
                        }
                    }
                }else{
                    // Without QR data, the user needs location permission plus either a Wi-Fi
                    // connection or an SSID accepted by isBelvirexAp.
                    if (hasLocationPermission(getString(R.string.str_location_description), getString(R.string.str_unopened_location), getString(R.string.str_location_perssion_set))) {
                        WifiUtil mWifiUtil = new WifiUtil(this);
                        String ssid = mWifiUtil.getCurrentSSID();
                        if (NetworkUtil.isWifiNetwork(this) || CommonUtil.isBelvirexAp(ssid)) {
                            Intent intent = new Intent(this, SelectCameraApActivity.class);
                            intent.putExtra("connect_wifi_info", connectWifiInfo);
                            // In offline mode the flag is passed on and this screen is finished;
                            // otherwise it stays on the back stack so the user can return.
                            if ("gotoAp".equals(gotoAP)) {
                                intent.putExtra("gotoAp", gotoAP);
                                startActivity(intent);
                                finish();
                            } else {
                                startActivity(intent);
                            }
                        } else {
                            // Neither on Wi-Fi nor on an accepted SSID: the screen closes after
                            // the toast.
                            ToastUtil.showShort(getString(R.string.phone_not_connect_wifi_please_check));
                            finish();
                        }
                    } else {
                        ToastUtil.showShort(R.string.phone_not_connect_wifi_please_check);
                    }
                }
            }
        } else {
            // Without the confirmation the tap only shows a toast asking the user to confirm they
            // heard the prompt.
            ToastUtil.showShort(getString(R.string.heard_config_network_voices_tips));
        }
    }

    /**
     * Searches the devices the singleton has found for one whose name equals the QR's BLE name.
     * The loop does not break, so the last match wins; if none matches, a null device is put in
     * the extra.
     */
    private void toBleConnectSendWifiActivity(WifiListBean connectWifiInfo) {
        BluetoothDevice mBluetoothDevice=null;
        if(bluBase!=null){
            if((bluBase.getBleList()).size()>0){
                for (int i = 0; i < (bluBase.getBleList()).size(); i++) {
                    BLEDevice device1 = (bluBase.getBleList()).get(i);
                    if(device1.getBluetoothDevice()!=null){
                        String name = device1.getBluetoothDevice().getName();
                        if(scanQrData != null && name != null && name.equals(scanQrData.getDeviceBleName())){
                            mBluetoothDevice = (bluBase.getBleList()).get(i).getBluetoothDevice();
                        }
                    }
                }
            }
        }
        Log.d(TAG,"bluetoothDevice:"+mBluetoothDevice);
        Intent intent = new Intent(this, BleConnectSendWifiActivity.class);
        // The "ap_ssid" extra carries the BLE device name on this path, while toApConnectActivity
        // puts the device's Wi-Fi name under the same key.
        intent.putExtra("ap_ssid", scanQrData.getDeviceBleName());
        intent.putExtra("bluetoothDevice", mBluetoothDevice);
        intent.putExtra("scanQrData", scanQrData);
        intent.putExtra("connect_wifi_info", connectWifiInfo);
        startActivity(intent);
    }

    /**
     * Opens AP setup only when location permission is granted; otherwise the tap ends here.
     */
    private void toApConnectActivity(WifiListBean connectWifiInfo) {
        if (hasLocationPermission(getString(R.string.str_location_description), getString(R.string.str_unopened_location), getString(R.string.str_location_perssion_set))) {
            Intent intent = new Intent(this, ApConnectActivity.class);
            intent.putExtra("ap_ssid", scanQrData.getDeviceWifiName());
            intent.putExtra("scanQrData", scanQrData);
            intent.putExtra("connect_wifi_info", connectWifiInfo);
            startActivity(intent);
        }
    }


    /**
     * Wired setup needs no permission or GPS beyond the check already done, and this screen is not
     * finished.
     */
    private void toLanWaitingForBindingActivity() {
        Intent intent = new Intent(this, LanWaitingForBindingActivity.class);
        intent.putExtra("scanQrData", scanQrData);
        this.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ap_hear_device_voice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the user waits for and listens to the camera's prompt.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止息屏
        bluBase = BluBase.getInstance();//重复申请 获取的为单例
        // Clears the inherited nearby-permission flag before initView, so each new screen starts
        // from the permission-checking path.
        isnNarbyDevicePermissions=false;
        initView(getIntent());
        int color = getResources().getColor(R.color.mainThemeColor);
        String colorHex = String.format("#%06X", 0xFFFFFF & color);
        // Picks the highlight colour of the middle hint segment by which platform constant equals
        // this package string. The first match wins, and the fallback is #FFB30D; the outer
        // segments are always #3A3A3A and are separated by spaces.
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_MAO_YAN)) {
            String htmlString =
                    "<font color='#3A3A3A'>" + getString(R.string.wifi_hint1) + "</font>" +
                            " " +
                            "<font color='#FF7F50'>" + getString(R.string.wifi_hint2) + "</font>" +
                            " " +
                            "<font color='#3A3A3A'>" + getString(R.string.wifi_hint3) + "</font>" +
                            " ";
            wifiHintTv2.setText(Html.fromHtml(htmlString));
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_COWELF)) {
            String htmlString =
                    "<font color='#3A3A3A'>" + getString(R.string.wifi_hint1) + "</font>" +
                            " " +
                            "<font color='#2665D4'>" + getString(R.string.wifi_hint2) + "</font>" +
                            " " +
                            "<font color='#3A3A3A'>" + getString(R.string.wifi_hint3) + "</font>" +
                            " ";
            wifiHintTv2.setText(Html.fromHtml(htmlString));
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            String htmlString =
                    "<font color='#3A3A3A'>" + getString(R.string.wifi_hint1) + "</font>" +
                            " " +
                            "<font color='#108966'>" + getString(R.string.wifi_hint2) + "</font>" +
                            " " +
                            "<font color='#3A3A3A'>" + getString(R.string.wifi_hint3) + "</font>" +
                            " ";
            wifiHintTv2.setText(Html.fromHtml(htmlString));
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_DUYAN)) {
            String htmlString =
                    "<font color='#3A3A3A'>" + getString(R.string.wifi_hint1) + "</font>" +
                            " " +
                            "<font color='#23CCAC'>" + getString(R.string.wifi_hint2) + "</font>" +
                            " " +
                            "<font color='#3A3A3A'>" + getString(R.string.wifi_hint3) + "</font>" +
                            " ";
            wifiHintTv2.setText(Html.fromHtml(htmlString));
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_DELI)) {
            String htmlString =
                    "<font color='#3A3A3A'>" + getString(R.string.wifi_hint1) + "</font>" +
                            " " +
                            "<font color='#4E99FF'>" + getString(R.string.wifi_hint2) + "</font>" +
                            " " +
                            "<font color='#3A3A3A'>" + getString(R.string.wifi_hint3) + "</font>" +
                            " ";
            wifiHintTv2.setText(Html.fromHtml(htmlString));
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_TCLCAMERA)) {
            String htmlString =
                    "<font color='#3A3A3A'>" + getString(R.string.wifi_hint1) + "</font>" +
                            " " +
                            "<font color='#FF5769'>" + getString(R.string.wifi_hint2) + "</font>" +
                            " " +
                            "<font color='#3A3A3A'>" + getString(R.string.wifi_hint3) + "</font>" +
                            " ";
            wifiHintTv2.setText(Html.fromHtml(htmlString));
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_DUODUOJIANKONG)) {
            String htmlString =
                    "<font color='#3A3A3A'>" + getString(R.string.wifi_hint1) + "</font>" +
                            " " +
                            "<font color='#E43826'>" + getString(R.string.wifi_hint2) + "</font>" +
                            " " +
                            "<font color='#3A3A3A'>" + getString(R.string.wifi_hint3) + "</font>" +
                            " ";
            wifiHintTv2.setText(Html.fromHtml(htmlString));
        } else {
            String htmlString =
                    "<font color='#3A3A3A'>" + getString(R.string.wifi_hint1) + "</font>" +
                            " " +
                            "<font color='#FFB30D'>" + getString(R.string.wifi_hint2) + "</font>" +
                            " " +
                            "<font color='#3A3A3A'>" + getString(R.string.wifi_hint3) + "</font>" +
                            " ";
            wifiHintTv2.setText(Html.fromHtml(htmlString));
        }
        // A null or empty device list means no device is bound yet, which triggers the
        // confirmation dialog (skipped in offline mode).
        List<NewDeviceInfo> deviceList = MainPageHelper.getDeviceListData();
        if (deviceList == null || deviceList.size() == 0) {
            showConfirmNoWallDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the nearby-devices permission is now granted, the flag is cleared, so the
        // AP-plus-Bluetooth tap goes through the Bluetooth check again instead of going straight
        // to AP.
        if(hasBlueConnectPermissionNew()){
            isnNarbyDevicePermissions=false;
        }
        // Stops voice playback only when the reported device model equals this string and the UI
        // language is Chinese.
        if (EventReportUtils.getModel().equals("RMX3366") && CommonUtil.isZhLanguage()) {
            MediaPlayUtils.getInstance().stopPlayVoice();
        }
    }
}
