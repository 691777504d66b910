/*
 * Shows the screen a user reaches when a camera fails to join the network during setup, and offers
 * the next step. onViewCreated reads every input from the launching intent. initView then finds
 * the views and sets the title. initData picks an error message and which action buttons to show
 * from the status strings in sendGetNetWorkBean, and wires those buttons. Retry and reconnect hand
 * RESULT_OK back to the caller with a flag. Re-enter password opens the Bluetooth or AP setup
 * screen again with the received extras. Analytics events from MainEventClsLogger are named after
 * the value of timeoutType.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleConnectSendWifiActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendGetNetWorkBean;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.UtilsKt;
import com.belvirex.qiaoanzhilian.ui.activity.personal.FeedBackActivity;

/**
 * 描述：添加摄像头失败处理界面
 */
public class NetworkStatusActivity extends BaseActivity {

    /**
     * Holds one of TIME_OUT_AP, TIME_OUT_LAN or TIME_OUT_BLE from the "time_out_type" extra, or -1
     * when the extra is missing; -1 matches none of the constants, so no title is set from it and
     * no event is reported.
     */
    private int timeoutType;

    /**
     * These values are compared with timeoutType to choose the title, the status field that is
     * read, the event names and the screen that re-enter password opens.
     */
    public static int TIME_OUT_AP=1;
    public static int TIME_OUT_LAN=2;
    public static int TIME_OUT_BLE=3;

    /**
     * Holds the network status the device reported; when null, initData shows the generic
     * no-network message.
     */
    public SendGetNetWorkBean sendGetNetWorkBean;


    /**
     * Used for the 5G support check and forwarded only on the AP re-enter password path.
     */
    private String ap_ssid;
    /**
     * The Wi-Fi the user chose; its isIs5G flag decides whether the 5G hint and the reconnect
     * button appear.
     */
    private WifiListBean mConnectWifi;

    /**
     * Defaults to 1 when the extra is absent and is only forwarded to ApConnectActivity.
     */
    private int addType;

    private ScanQrData scanQrData;
    private BluetoothDevice curBluetoothDevice;//本地设备连接的蓝牙Bluetooth
    /**
     * The "N" default is replaced in onViewCreated, and getStringExtra yields null when the extra
     * is missing, so the value forwarded can be null.
     */
    private String IncorrectPasswordAudio = "N";

    public AppCompatTextView title_tv;
    public AppCompatTextView mTvBroadband;
    public AppCompatTextView mTvBindDeviceError;
    public AppCompatTextView mTvRetry;
    public AppCompatTextView mTvReEnterPassword;
    public AppCompatTextView mTvReconnect;
    public AppCompatTextView functionTV;
    /**
     * is4GAdd and mScannedQrCode only affect the title text.
     */
    public boolean is4GAdd = false;
    public String mScannedQrCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_network_status;
    }


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Intent intent = getIntent();
        is4GAdd = intent.getBooleanExtra("is4GAdd", false);
        mScannedQrCode = intent.getStringExtra("mScannedQrCode");

        timeoutType=getIntent().getIntExtra("time_out_type",-1);

        sendGetNetWorkBean=(SendGetNetWorkBean)getIntent().getSerializableExtra("sendGetNetWorkBean");

        ap_ssid = getIntent().getStringExtra("ap_ssid");
        addType = getIntent().getIntExtra("add_type", 1);

        mConnectWifi = (WifiListBean) getIntent().getSerializableExtra("connect_wifi_info");

        IncorrectPasswordAudio = getIntent().getStringExtra("IncorrectPasswordAudio");
        curBluetoothDevice = getIntent().getParcelableExtra("bluetoothDevice");

        scanQrData =(ScanQrData) getIntent().getSerializableExtra("scanQrData");

        // initView must run first because initData writes to the views it looks up.
        initView();
        initData();
    }

    private void initView() {

        title_tv = findViewById(R.id.title_tv);
        functionTV = findViewById(R.id.function_tv);
        mTvBroadband = findViewById(R.id.tv_broadband);
        mTvBindDeviceError = findViewById(R.id.tv_bind_device_error);
        mTvRetry = findViewById(R.id.tv_retry);
        mTvReEnterPassword = findViewById(R.id.tv_re_enter_password);
        mTvReconnect = findViewById(R.id.tv_reconnect);

        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        functionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_12));
        if (getPackageName().equals(PlatformConstant.PKG_NAME_ZHI_LIAN)) {
            functionTV.setTextColor(ContextCompat.getColor(this, R.color.color_7A7A7A));
        } else if (getPackageName().equals(PlatformConstant.PKG_NAME_ESCANU)) {
            functionTV.setTextColor(ContextCompat.getColor(this,
                    R.color.toolbar_title_bg));
        }
        functionTV.setText(R.string.view_and_feedback);

        functionTV.setOnClickListener(v -> {
            startActivity(new Intent(this, FeedBackActivity.class));
        });

        functionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.sp_12));
        functionTV.setTextColor(ContextCompat.getColor(this, R.color.color_7A7A7A));

        functionTV.setText(R.string.view_and_feedback);

        functionTV.setOnClickListener(v -> {
            startActivity(new Intent(this, FeedBackActivity.class));
        });
        // Both start hidden; initData shows them only for particular device statuses.
        mTvBroadband.setVisibility(View.GONE);
        mTvRetry.setVisibility(View.GONE);

        // A 4G add takes its title from whether a QR code was scanned; otherwise timeoutType
        // decides, for example 2 gives add_device_wired.
        if (is4GAdd) {
            if (TextUtils.isEmpty(mScannedQrCode)) {
                title_tv.setText(getResources().getString(R.string.device_title_4g_back));
            } else {
                title_tv.setText(getResources().getString(R.string.device_title_4g));
            }
        } else {
            if (timeoutType==TIME_OUT_AP){
                title_tv.setText(R.string.wifi_connect);
            }else if (timeoutType==TIME_OUT_LAN){
                title_tv.setText(R.string.add_device_wired);
            }else if (timeoutType==TIME_OUT_BLE){
                title_tv.setText(R.string.bluetooth_connectivity);
            }
        }

    }
    //根据AP热点名称或蓝牙设备名称判断设备是否支持5G网络
    private boolean deviceIsSupport5G() {
        // The Bluetooth name is read only with a device and the BLUETOOTH_CONNECT permission,
        // which getName needs on newer Android releases; otherwise null is passed and the check
        // rests on ap_ssid.
        String BluetoothDeviceName=null;
        if(this.curBluetoothDevice!=null&&ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)== PackageManager.PERMISSION_GRANTED){
            BluetoothDeviceName=this.curBluetoothDevice.getName();
        }
        return UtilsKt.deviceIsSupport5G(ap_ssid,BluetoothDeviceName);
    }
    /**
     * Passing true replaces the error text with the 5G message and shows reconnect; passing false
     * only hides reconnect and leaves the text as it is.
     */
    private void show5GError(boolean isShow) {
        if (isShow) {
            mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable_4);
            mTvReconnect.setVisibility(View.VISIBLE);
        } else {
            mTvReconnect.setVisibility(View.GONE);
        }
    }


    //根据设备返回的网络状态显示对应的错误提示
    private void initData() {

        LogUtil.d("leleTest","sendGetNetWorkBean:"+sendGetNetWorkBean);

        // Later checks can overwrite the text set by earlier ones, so the last matching rule
        // decides the message shown.
        if(sendGetNetWorkBean!=null){
            String wifiStatus=sendGetNetWorkBean.getPassword();//wifi 密码相关
            String wifiConnectStatus=sendGetNetWorkBean.getNetworkstate();//wifi 连接状态
            String aiConnectStatus=sendGetNetWorkBean.getMqttstatus();//服务器连接状态
            String lanStatus=sendGetNetWorkBean.getEth0_networkstate();//LAN网络
            // Wired setup reads only the eth0 state; every other timeoutType reads the Wi-Fi
            // password result and the Wi-Fi state.
            if (timeoutType==TIME_OUT_LAN) {
                if (!TextUtils.isEmpty(lanStatus)) {
                    // "-1" shows not_usable_3, and the 5G hint is added when the device lacks 5G
                    // support but the chosen Wi-Fi is 5G.
                    if(lanStatus.equals("-1")) {
                        mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable_3);
                        if (!deviceIsSupport5G() && mConnectWifi != null && mConnectWifi.isIs5G()) {
                            show5GError(true);
                        }
                    }else if(lanStatus.equals("2")){
                        mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable);
                        mTvBroadband.setVisibility(View.VISIBLE);
                        if (timeoutType==TIME_OUT_AP){
                            MainEventClsLogger.reportEvent("1", "wifi_popup_no_network", "wifi");
                        }else if (timeoutType==TIME_OUT_LAN){
                            MainEventClsLogger.reportEvent("1", "wired_popup_no_network", "wired");
                        }else if (timeoutType==TIME_OUT_BLE){
                            MainEventClsLogger.reportEvent("1", "bluetooth_popup_no_network", "bluetooth");
                        }
                    }
                }
                // A link state of "3" with an MQTT status of "-1" replaces any earlier text with
                // not_usable_2 and shows retry; for example lan "3" with mqtt "-1" ends on the
                // retry screen.
                if (!TextUtils.isEmpty(lanStatus)&&!TextUtils.isEmpty(aiConnectStatus)&&lanStatus.equals("3")&&aiConnectStatus.equals("-1")){
                    mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable_2);
                    mTvRetry.setVisibility(View.VISIBLE);
                }
            }else {

                // A rejected password is checked first, so the Wi-Fi state is examined only when
                // the password was not "incorrect".
                if (!TextUtils.isEmpty(wifiStatus)&&wifiStatus.equals("incorrect")) {//wifi 密码错误处理
                    mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable_1);
                    mTvReEnterPassword.setVisibility(View.VISIBLE);
                } else if(!TextUtils.isEmpty(wifiConnectStatus)) {
                    if (wifiConnectStatus.equals("-1"))
                    {
                        mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable_3);
                    } else if(wifiConnectStatus.equals("2")) {
                        mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable);
                        mTvBroadband.setVisibility(View.VISIBLE);
                        if (timeoutType==TIME_OUT_AP){
                            MainEventClsLogger.reportEvent("1", "wifi_popup_no_network", "wifi");
                        }else if (timeoutType==TIME_OUT_LAN){
                            MainEventClsLogger.reportEvent("1", "wired_popup_no_network", "wired");
                        }else if (timeoutType==TIME_OUT_BLE){
                            MainEventClsLogger.reportEvent("1", "bluetooth_popup_no_network", "bluetooth");
                        }
                    } else {
                        mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable_3);
                        if (!deviceIsSupport5G() && mConnectWifi.isIs5G()) {
                            show5GError(true);
                        }
                    }
                }

                // This runs even after the password branch, so "incorrect" together with state "3"
                // and MQTT "-1" ends with not_usable_2 while re-enter password stays visible.
                if (!TextUtils.isEmpty(wifiConnectStatus)&&!TextUtils.isEmpty(aiConnectStatus)&&wifiConnectStatus.equals("3")&&aiConnectStatus.equals("-1")){
                    mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable_2);
                    mTvRetry.setVisibility(View.VISIBLE);
                }
            }
        }else {
            mTvBindDeviceError.setText(R.string.the_router_network_is_not_usable);
            mTvBroadband.setVisibility(View.VISIBLE);
            if (timeoutType==TIME_OUT_AP){
                MainEventClsLogger.reportEvent("1", "wifi_popup_no_network", "wifi");
            }else if (timeoutType==TIME_OUT_LAN){
                MainEventClsLogger.reportEvent("1", "wired_popup_no_network", "wired");
            }else if (timeoutType==TIME_OUT_BLE){
                MainEventClsLogger.reportEvent("1", "bluetooth_popup_no_network", "bluetooth");
            }
        }

        // Retry returns RESULT_OK with isSupportBluetoothQuery=true, plus scanQrData when present;
        // the caller acts on that result.
        mTvRetry.setOnClickListener(v -> {
            if (timeoutType==TIME_OUT_AP){//ap配网
                MainEventClsLogger.reportEvent("2", "wifi_button_retry", "wifi");
            }else if (timeoutType==TIME_OUT_LAN){//LAN配网
                MainEventClsLogger.reportEvent("2", "wired_button_retry", "wired");
            }else if (timeoutType==TIME_OUT_BLE){//蓝牙配网
                MainEventClsLogger.reportEvent("2", "bluetooth_button_retry", "bluetooth");
            }
            Intent intent = new Intent();
            intent.putExtra("isSupportBluetoothQuery",true);
            if(scanQrData!=null){
                intent.putExtra("scanQrData", scanQrData);
            }
            setResult(RESULT_OK,intent);
            finish();
        });


        // Reconnect returns RESULT_OK with retry=true, which marks it apart from the retry
        // button's result.
        mTvReconnect.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("retry", true));
            finish();
        });


        // Only AP and Bluetooth report an event here; wired setup reports none.
        mTvReEnterPassword.setOnClickListener(v -> {
            if (timeoutType==TIME_OUT_AP){//ap配网
                MainEventClsLogger.reportEvent("2", "wifi_button_retype_pwd", "wifi");
            }else if (timeoutType==TIME_OUT_BLE){
                MainEventClsLogger.reportEvent("2", "bluetooth_button_retype_pwd", "bluetooth");
            }

            if (timeoutType==TIME_OUT_BLE){
                // The Bluetooth flow uses the phone's current SSID, not ap_ssid. Saved WiFi
                // details go along only when that SSID is not an AP hotspot per
                // CommonUtil.isBelvirexAp.
                String ssid = new WifiUtil(this).getCurrentSSID();
                Intent intent = new Intent(NetworkStatusActivity.this, BleConnectSendWifiActivity.class);
                intent.putExtra("ap_ssid",ssid);
                if (!CommonUtil.isBelvirexAp(ssid)){//非AP热点(输入密码)
                    intent.putExtra("connect_wifi_info", mConnectWifi);
                }
                intent.putExtra("bluetoothDevice",curBluetoothDevice);
                intent.putExtra("WifiPasswordError", true);
                intent.putExtra("IncorrectPasswordAudio",IncorrectPasswordAudio);

                if(scanQrData!=null){
                    intent.putExtra("scanQrData", scanQrData);
                }

                startActivity(intent);
            }else {
                // Every timeoutType other than BLE, including LAN and -1, reopens
                // ApConnectActivity with the original ap_ssid and addType.
                Intent intent = new Intent(NetworkStatusActivity.this, ApConnectActivity.class);
                intent.putExtra("ap_ssid", ap_ssid);
                intent.putExtra("WifiPasswordError", true);
                intent.putExtra("connect_wifi_info", mConnectWifi);
                intent.putExtra("add_type",addType);
                intent.putExtra("IncorrectPasswordAudio",IncorrectPasswordAudio);
                if(scanQrData!=null){
                    intent.putExtra("scanQrData", scanQrData);
                }
                startActivity(intent);
            }
            // Finishing after the next screen starts removes this one from the back stack; because
            // no result is set on this path, the caller receives the default RESULT_CANCELED.
            finish();
        });
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.return_back)
    public void clickBackBtn() {
        // Back hands RESULT_CANCELED to the caller with an empty intent.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * 返回首页
     */
    @OnClick(R.id.iv_go_to_main2Activity)
    public void backToMainClick() {
        if (timeoutType==TIME_OUT_AP){//ap配网
            MainEventClsLogger.reportEvent("2", "wifi_button_not_add", "wifi");
        }else if (timeoutType==TIME_OUT_LAN){//LAN配网
            MainEventClsLogger.reportEvent("2", "wired_button_not_add", "wired"); 
        }else if (timeoutType==TIME_OUT_BLE){//蓝牙配网
            MainEventClsLogger.reportEvent("2", "bluetooth_button_not_add", "bluetooth"); 
        }
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing device list instance in
        // the task, this screen included, so it is not finished here.
        Intent intent = new Intent(NetworkStatusActivity.this, NewMainDeviceListActivity.class);
        intent.putExtra("OnRefresh", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
