/*
 * Lets the user choose a home Wi-Fi network and password for a camera that is being paired through
 * its own hotspot, then hands those credentials onward. Picking a network triggers a scan, which
 * needs location permission; device hotspots are filtered out, and 5 GHz networks are hidden when
 * the device cannot use them. The Next button validates the form and stores the password under the
 * SSID. nextStep then makes sure the phone is on the device hotspot, either directly or through a
 * manual-connect screen, and polls the presenter for the device UID until it succeeds or runs out
 * of retries. On success it opens SendMsgToDeviceActivity for a result. Delayed messages on
 * myHandle act as fallbacks, and shared state such as mWifiBean, sNewStaCipher, wifi5G and count
 * carries the choice through these steps.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.belvirex.MYDeviceLinkCore.wifi.BelvirexWifiManager;
import com.belvirex.MYDeviceLinkCore.wifi.baseCallback.IWifiScanner;
import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.concurrent.ThreadPool;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AddDevicePresenter;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.bean.AddDeviceBean;
import com.belvirex.biz_dm.view.IAddDeviceView;
import com.belvirex.biz_dm.view.IApConnctView;
import com.belvirex.common.constant.UIConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.wifi.WPAUtil;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.common.wifi.WifiManagerConfig;
import com.belvirex.common.wifi.WifiSwitchUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.common.wifi.WifiUtils;
import com.belvirex.lib_common_ui.dialog.CommonConfirmDialog;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.WiFiSwitchFailDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.lib_common_ui.view.TextClickableSpan;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.push.MediaPlayUtils;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanConnectDeviceHotspotActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SelectWifiAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import wifi.scan.WifiScanBinder;

public class ApConnectActivity extends BelvirexBaseActivity implements IApConnctView, IAddDeviceView {
    /**
     * Values of the "add_type" extra. nextStep branches on them, and any other value makes it do
     * nothing.
     */
    public static final int AP_ADD          = 1;     //ap添加设备
    public static final int REVERSE_SCAN_CODE = 2;   //反向扫一扫
    /**
     * Request code for SendMsgToDeviceActivity; onActivityResult uses it to decide between
     * reconnecting and finishing.
     */
    private static final int REQUEST_SEND_DATA_CODE = 8;
    private final String TAG = "ApConnectActivity";
    private int addType;       //1 ap添加 2反扫
    private String ap_ssid;
    public ImageView img_1;
    public TextView title_tv;

    public String               token;
    public String               wifiPwd;      //wifi密码
    private AddDevicePresenter  presenter;
    public List<WifiListBean>   wifiList = new ArrayList<>();
    public SelectWifiAdapter    selectWifiAdapter;
    private ListView            listView;
    private WifiUtil            wifiAdmin;
    private WifiBean            mWifiBean;
    public LoadingDialog        loadingDialog;
    /**
     * Set only when the send screen returns RESULT_OK. The next nextStep call clears it and first
     * checks that the phone is back on the device hotspot before asking for the UID.
     */
    private boolean             mReconnect;   //重连标识
    public TextView             txSelectWifi;
    public TextView             et_input_wifi_name;  //入网时选择的需要连接的wifi名称
    public ShowAndClearEditText et_input_wifi_password;  //入网时输入的wifi的密码
    private ScanQrData          scanQrData;
    /**
     * Read from the "WifiPasswordError" extra. When true, initConnectWifi reveals the password
     * field, toConnectCamera may reconnect to the hotspot first, and exitActivity returns to
     * hotspot selection; exitActivity also clears it.
     */
    private boolean             isWifiPasswordError = false;//wifi密码是否错误了
    private WifiUtil            mWifiUtil;
    /**
     * Static, so it keeps the last cipher across instances of this activity in the same process.
     * The default 3 matches the fallback of getEncryption. It is set from a list pick or from the
     * passed-in network, then copied into mWifiBean and AddDeviceBean.
     */
    private static int          sNewStaCipher       = 3;

    /**
     * Filled from WPAUtil.getEncryptTypes(). getEncryption compares its values to the capabilities
     * text and reads the first character of the matching key as a digit.
     */
    private HashMap mHashMap;
    /**
     * Compared with "Y" and "N". "Y" makes initConnectWifi reconnect to the hotspot at once after
     * a password error; "N" sends the Next press through connectToGetUid instead.
     */
    private String  IncorrectPasswordAudio = "N";
    /**
     * When true, 5 GHz networks are listed and never rejected. initView overwrites it from the QR
     * data's function index whenever scanQrData is present.
     */
    private boolean supportAutoTypeWifi    = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ap_connect_layout;
    }


    public ConstraintLayout clWifiName;

    public TextView      tvSelectWifiConnect;
    public AppCompatTextView tv_not_5g;

    public String   ssid;

    public Dialog showSelectWifiDialog;    //选择wifi使用的dialog

    public WiFiSwitchFailDialog   notSupport5GDialog;
    private CommonConfirmDialog close4gFlowDialolg;
    /**
     * Band flag of the chosen network. It is cleared when the form resets and forwarded in
     * AddDeviceBean.
     */
    private boolean             wifi5G     = false;  //当前选中的wifi是否是5G的

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the screen on while hotspot joins and UID polling run, which can take up to the 20
        // s fallback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initData must run first, because initView reads ap_ssid, addType, scanQrData and
        // mConnectWifi.
        initData();
        initView();
    }

    //处理数据
    private void initData() {
        ap_ssid = getIntent().getStringExtra("ap_ssid");
        addType = getIntent().getIntExtra("add_type", 1);
        supportAutoTypeWifi = getIntent().getBooleanExtra("auto_try_wifi", false);
        // mConnectWifi is declared further down; initConnectWifi uses it to prefill the form.
        mConnectWifi = (WifiListBean) getIntent().getSerializableExtra("connect_wifi_info");
        mHashMap = WPAUtil.getEncryptTypes();
        isWifiPasswordError = getIntent().getBooleanExtra("WifiPasswordError", false);
        IncorrectPasswordAudio = getIntent().getStringExtra("IncorrectPasswordAudio");
        scanQrData = (ScanQrData) getIntent().getSerializableExtra("scanQrData");
    }

    private BelvirexWifiManager      mBelvirexWifiManager;
    private ConfirmOrCancelDialog lenovaTipdialog;  //联想手机第一次使用app进行配网的提示dialog

    /**
     * 初始化view
     */
    private void initView() {
        et_input_wifi_name = findViewById(R.id.et_input_wifi_name);
        et_input_wifi_password = findViewById(R.id.et_input_wifi_password);
        txSelectWifi = findViewById(R.id.tx_select_wifi);
        clWifiName = findViewById(R.id.constraintLayout3);
        tvSelectWifiConnect = findViewById(R.id.tv_select_wifi_connect);
        tv_not_5g = findViewById(R.id.tv_not_5g);
        img_1 = findViewById(R.id.img_1);
        title_tv = findViewById(R.id.title_tv);
        wifi5G = false;
        // Hotspots whose name starts with START_WITH_JA get a 2.4 GHz-only hint and placeholder.
        // toConnectCamera later compares the field against both placeholder strings to detect that
        // nothing was chosen.
        if (ap_ssid != null && ap_ssid.startsWith(UIConstant.START_WITH_JA)) {
            tv_not_5g.setVisibility(View.VISIBLE);
            img_1.setVisibility(View.VISIBLE);
            et_input_wifi_name.setText(R.string.choose_2_wifi);
        } else {
            tv_not_5g.setVisibility(View.GONE);
            img_1.setVisibility(View.GONE);
            et_input_wifi_name.setText(R.string.choose_2_or_5_wifi);
        }
        // Grey marks placeholder text; a real selection switches the colour to textColorMain.
        et_input_wifi_name.setTextColor(getResources().getColor(R.color.color_AFAEAE));
        if (addType == 1) {
            if (scanQrData != null) {
                // Function indexes "1", "2", "3" and "7" enable band switching. Any other index
                // sets the flag to false even if the "auto_try_wifi" extra was true.
                supportAutoTypeWifi = scanQrData.getIndex2_function().equals("1")
                        || scanQrData.getIndex2_function().equals("2")
                        || scanQrData.getIndex2_function().equals("3")
                        || scanQrData.getIndex2_function().equals("7");
                title_tv.setText(getString(R.string.wifi_connect));
            } else {
                title_tv.setText(R.string.wifi_connect);
            }
        }
        // These objects are built before showSelectWifi and initConnectWifi, because
        // initConnectWifi writes the SSID into mWifiBean.
        presenter = new AddDevicePresenter(this);
        wifiAdmin = new WifiUtil(this);
        mWifiBean = new WifiBean();
        mWifiBean.setMac(wifiAdmin.getWifiMacAddress());
        // The selection dialog is built once here; each later scan only refills wifiList and shows
        // the same dialog.
        showSelectWifi();  //用户选择WiFi的弹框
        initConnectWifi();
    }

    /**
     * The library manager is used only once a scan has set mBelvirexWifiManager. Before that,
     * wifiAdmin decides the band.
     */
    private boolean is2_4GWifi(ScanResult wifi) {
        if (WifiManagerConfig.USE_BELVIREX_WIFI_MANAGER
                && mBelvirexWifiManager != null) {
            return mBelvirexWifiManager.is2_4G(wifi);
        }
        return wifiAdmin.is2_4G(wifi);
    }

    /**
     * Picks its checker the same way is2_4GWifi does, depending on whether a scan has created the
     * library manager.
     */
    private boolean is5GWifi(ScanResult wifi) {
        if (WifiManagerConfig.USE_BELVIREX_WIFI_MANAGER
                && mBelvirexWifiManager != null) {
            return mBelvirexWifiManager.is5GWifi(wifi);
        }
        return wifiAdmin.is5GWifi(wifi);
    }

    /**
     * Message codes for myHandle. GO_TO_MANUAL_CONNECT opens a hotspot-instructions screen and
     * keeps this activity. GO_TO_MANUAL_CONNECT_154 returns to SelectCameraApActivity with
     * "wifiChangeFail" and finishes this one.
     */
    private static final int GO_TO_MANUAL_CONNECT     = 1;
    private static final int GO_TO_MANUAL_CONNECT_154 = 154;
    @SuppressLint("HandlerLeak")
    private Handler    myHandle        = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GO_TO_MANUAL_CONNECT_154:
                    if (isFinishing()) {
                        return;
                    }
                    //手动连接热点
                    if (null != loadingDialog) {
                        loadingDialog.dismiss();
                    }
                    Intent it = new Intent(ApConnectActivity.this, SelectCameraApActivity.class);
                    it.putExtra("connect_wifi_info", mConnectWifi);
                    it.putExtra("wifiChangeFail", true);
                    // CLEAR_TOP brings an existing SelectCameraApActivity forward and removes the
                    // activities above it, including this one.
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                    finish();
                    break;
                case GO_TO_MANUAL_CONNECT:
                    if (isFinishing()) {
                        return;
                    }
                    //跳转到连接设备热点界面
                    mWifiBean.setsNewStaCipher(sNewStaCipher);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    String title = title_tv != null ? title_tv.getText().toString() : "";
                    Intent intent;
                    // A QR-code flow goes to the scan-specific hotspot screen with its data;
                    // otherwise the manual hotspot screen is used.
                    if (scanQrData != null) {
                        //扫码连接
                        intent = new Intent(ApConnectActivity.this, ScanConnectDeviceHotspotActivity.class);
                        intent.putExtra("scanQrData", scanQrData);
                    } else {
                        //手动连接
                        intent = new Intent(ApConnectActivity.this, ManuallyConnectApHotspotActivity.class);
                    }

                    intent.putExtra("connect_wifi_info", mConnectWifi);
                    intent.putExtra("ap_ssid", ap_ssid);
                    LogUtil.d("ap_ssid:" + ap_ssid);
                    intent.putExtra("wifi", mWifiBean);
                    intent.putExtra("title_tv", title);
                    // Unlike code 154, this activity is not finished, so the user can come back to
                    // the form.
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };
    private WifiListBean        mConnectWifi;        //传入的需要连接的wifi信息
    //重试获取UID的Runnable
    public Runnable             getUidRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.e(TAG, "count = " + count);
            if (count > 0) {
                count--;
                presenter.getDeviceUid(ApConnectActivity.this, false, mWifiBean, token,
                        ComponentManager.getDevDomin(ApConnectActivity.this));
            } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    };

    //不支持5g的设备不展示5g频段的wifi
    private void addWifiToList(ScanResult scanResult, String name) {
        // With either flag, every non-hotspot network is kept and merged by SSID, so one entry can
        // carry both band flags. Example: "Home" seen once on 2.4 GHz and once on 5 GHz becomes a
        // single entry with both flags set.
        if (supportAutoTypeWifi || deviceIsSupport5G()) {
            //支持自动切换频段的wifi，或者支持5g频wifi的设备的需要展示所有的wifi列表
            WifiListBean wifiListBean = isContain(scanResult);
            if (null == wifiListBean) {
                // The constructor's 5 GHz flag comes from the first result seen for this SSID.
                // Later results for the same SSID can only turn flags on, never off.
                wifiListBean = new WifiListBean(name, getEncryption(scanResult), is5GWifi(scanResult));
                wifiList.add(wifiListBean);
            }
            if (is2_4GWifi(scanResult)) {
                wifiListBean.setIs2_4G(true);
            }
            if (is5GWifi(scanResult)) {
                wifiListBean.setIs5G(true);
            }
        } else {
            // Without 5 GHz support, 5 GHz results are dropped, every kept entry is marked 2.4
            // GHz, and repeated SSIDs are skipped.
            if (is5GWifi(scanResult)) {
                return;
            }
            WifiListBean wifiListBean = isContain(scanResult);
            if (null != wifiListBean) {
                //已在列表中
                return;
            }
            wifiListBean = new WifiListBean(name, getEncryption(scanResult), false);
            wifiListBean.setIs2_4G(true);
            wifiList.add(wifiListBean);
        }
    }


    /**
     * Posted to myHandle by getWifiList, so it runs on the main thread. Nothing is scanned unless
     * hasLocationPermission returns true.
     */
    private Runnable mGetWifiListRunnable = new Runnable() {
        @Override
        public void run() {
            MainEventClsLogger.reportEvent("2", "wifi_button_select_wifi_click", "wifi");
            //定位权限
            if (hasLocationPermission(getString(R.string.str_location_description),
                    getString(R.string.str_unopened_location),
                    getString(R.string.str_location_perssion_set))) {
                // With the library manager, the scan is asynchronous. Without it, wifiAdmin scans
                // and the result is handled directly on this thread.
                if (WifiManagerConfig.USE_BELVIREX_WIFI_MANAGER) {
                    mBelvirexWifiManager = BelvirexWifiManager.Companion.getInstance();
                    if (!mBelvirexWifiManager.isInitialized()) {
                        mBelvirexWifiManager.initialize(getApplication());
                    }

                    mBelvirexWifiManager.scanWifiList(true, new IWifiScanner.WifiScanCallback() {
                        @Override
                        public void onScanSuccess(List<ScanResult> scanResults) {
                            // Moved to the UI thread because handleWifiScanList rewrites wifiList
                            // and touches views. It reads the manager's cached list rather than
                            // the callback argument.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleWifiScanList(mBelvirexWifiManager.getCacheWifiList());
                                }
                            });
                        }

                        @Override
                        public void onScanFailed(int errorCode, String errorMessage) {
                        }

                        @Override
                        public void onScanStateChanged(IWifiScanner.ScanState scanState, String s) {
                            WifiScanBinder.onWifiScanState(this, scanState, s);
                        }
                    });
                } else {
                    handleWifiScanList(wifiAdmin.scanToGetWifiList());
                }
            }
        }
    };

    /**
     * 获取搜索wifi列表
     */
    private void getWifiList() {
        myHandle.post(mGetWifiListRunnable);
    }

    private void handleWifiScanList(List<ScanResult> scanResults) {
        // The list is rebuilt from scratch on every scan, so networks no longer seen disappear.
        wifiList.clear();
        if (scanResults != null && scanResults.size() > 0) {
            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult scanResult = scanResults.get(i);
                // Quotes are stripped from SSIDs, and isContain strips them the same way so the
                // merge keys match.
                String wifiName = scanResult.SSID.replace("\"", "");
                //过滤设备热点
                if (!TextUtils.isEmpty(wifiName) && !CommonUtil.isBelvirexAp(wifiName)) {
                    addWifiToList(scanResult, wifiName);
                }
            }

            // If filtering removed everything, a toast replaces the dialog; a null or empty scan
            // shows a different toast.
            if (wifiList.isEmpty()) {
                ToastUtil.showShort(R.string.request_data_failed_please_try_again);
            } else {
                String currentWifi = et_input_wifi_name.getText().toString().trim();
                // The adapter receives the field's current text to mark the current choice;
                // placeholder text is passed the same way.
                selectWifiAdapter.currentWifi(currentWifi);
                showSelectWifiDialog.show();
                MainEventClsLogger.reportEvent("2", "wifi_popup_select_wifi", "wifi");
            }
        } else {
            ToastUtil.showToast(R.string.data_get_fail, 0);
        }
    }

    /**
     * Linear search by stripped SSID. It returns the first entry with that name, or null when
     * there is none.
     */
    private WifiListBean isContain(ScanResult scanResult) {
        for (WifiListBean wifiListBean : wifiList) {
            if (TextUtils.equals(wifiListBean.getSsid(), scanResult.SSID.replace("\"", ""))) {
                return wifiListBean;
            }
        }
        return null;
    }

    /**
     * A name-only test used where no ScanResult exists. "Home_5G" and "net5g" count as 5 GHz;
     * "HOME-5 G" does not.
     */
    private boolean is5GWifiName(String wifiName) {
        return (wifiName.indexOf("5g") != -1) || (wifiName.indexOf("5G") != -1);
    }

    /**
     * An empty or null hotspot name counts as supporting 5 GHz, which turns filtering off.
     * Otherwise support is decided by markers in the hotspot name.
     */
    private boolean deviceIsSupport5G() {
        if (TextUtils.isEmpty(ap_ssid)) {
            return true;
        }
        return ap_ssid.contains("JA-C10R")
                || ap_ssid.contains("JA-C10C")
                || ap_ssid.contains("JA-C10T")
                || ap_ssid.startsWith(UIConstant.START_WITH_JAA);
    }

    /**
     * Takes the text between the first character and the first "]" of capabilities; for example
     * "[WPA2-PSK-CCMP][ESS]" gives "WPA2-PSK-CCMP". It then looks for a map value equal to that
     * text. Only a matching key whose first character is '2' yields 2. No match, a key starting
     * with '1' (mapped to 10), any other digit, or an exception all yield 3. If several keys
     * match, the last one iterated wins.
     */
    private int getEncryption(ScanResult scanResult) {
        try {
            byte type = 10;
            String capabilities = scanResult.capabilities;
            // An empty capabilities string or one with no "]" makes substring throw, and the catch
            // returns 3.
            String capabilitiesSub = capabilities.substring(1, capabilities.indexOf("]"));
            Iterator iterator = mHashMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (mHashMap.get(key).equals(capabilitiesSub)) {
                    int valueType = key.charAt(0) - '0';
                    type = (byte) ((valueType == 1) ? 10 : valueType);
                }
            }

            if (type == 1) {
                return 1;
            } else if (type == 2) {
                return 2;
            } else {
                return 3;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return 3;
        }
    }

    public void showSelectWifi() {
        showSelectWifiDialog = new Dialog(this, R.style.DialogPlayBlackType);
        View    view    = View.inflate(this, R.layout.dialog_select_wifi, null);
        showSelectWifiDialog.setContentView(view);
        listView = view.findViewById(R.id.listview);
        // A pick copies the SSID, band flag, cipher and remembered password into the form.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainEventClsLogger.reportEvent("2", "wifi_button_select_wifi", "wifi");
                showSelectWifiDialog.dismiss();
                // The position is checked against the current list size, because a rescan can
                // change the list under the dialog.
                if (position < wifiList.size()) {
                    WifiListBean wifiName = wifiList.get(position);
                    et_input_wifi_name.setText(wifiName.getSsid());
                    wifi5G = wifiName.isIs5G();
                    et_input_wifi_name.setTextColor(getResources().getColor(R.color.textColorMain));
                    sNewStaCipher = wifiName.getEncryption();
                    // Passwords are remembered per network under "ap_wifi_pwd" plus the SSID. They
                    // are written by toConnectCamera1 and by connectToGetUid's success path; an
                    // empty string means none is stored.
                    String wifiPwd = SharedPrefsManager.getString("ap_wifi_pwd" + wifiName.getSsid(), "");
                    et_input_wifi_password.setText(wifiPwd);
                }
            }
        });

        selectWifiAdapter = new SelectWifiAdapter(this, wifiList);
        selectWifiAdapter.setAutoWifiTypeFeature(supportAutoTypeWifi);
        listView.setAdapter(selectWifiAdapter);
        Window window = showSelectWifiDialog.getWindow();
        // Shown as a full-width sheet at the bottom, closable by touching outside.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        showSelectWifiDialog.setCanceledOnTouchOutside(true);
        //设置最宽
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 去连接摄像头
     */
    @Override
    public void toConnectCamera() {
        // Handler for the Next view (tv_select_wifi_connect). Both fields are trimmed before use.
        ssid = et_input_wifi_name.getText().toString().trim();
        wifiPwd = et_input_wifi_password.getText().toString().trim();
        if (TextUtils.isEmpty(ssid)) {
            ToastUtil.showShort(R.string.please_select_wifi);
            return;
        }

        // The name field shows a placeholder until a network is chosen, so either placeholder
        // counts as no selection.
        if (ssid.equals(getResources().getString(R.string.choose_2_wifi))
                || ssid.equals(getResources().getString(R.string.choose_2_or_5_wifi))) {
            ToastUtil.showShort(R.string.please_select_wifi);
            return;
        }

        // After a password error with "N" and the phone off the device hotspot, it reconnects
        // first. The pending manual-connect message is dropped so it cannot open the hotspot
        // screen meanwhile. In every other case the normal validation runs.
        if (isWifiPasswordError && IncorrectPasswordAudio.equals("N") && (!mWifiUtil.isBelvirexDeviceAP())) {
            myHandle.removeMessages(GO_TO_MANUAL_CONNECT);
            connectToGetUid();
        } else {
            toConnectCamera1();
        }
    }

    /**
     * Both variants hand WifiSwitchUtil.findAndConnect a WifiBean holding only the hotspot SSID.
     * This one also passes a callback, and callers use the boolean result to choose their fallback
     * delay.
     */
    private boolean tryConnectApNew(WifiSwitchUtil.WiFiNetworkCallback callback) {
        WifiBean wifiBean = new WifiBean();
        wifiBean.setSsid(ap_ssid);
        WifiSwitchUtil wifiSwitchUtil = new WifiSwitchUtil(this);
        return wifiSwitchUtil.findAndConnect(wifiBean, callback);
    }

    private boolean tryConnectAp() {
        WifiBean wifiBean = new WifiBean();
        wifiBean.setSsid(ap_ssid);
        WifiSwitchUtil wifiSwitchUtil = new WifiSwitchUtil(this);
        return wifiSwitchUtil.findAndConnect(wifiBean, null);
    }

    /**
     * 获取设备UID
     *
     * @param count 获取失败后的重试次数
     */
    private void getDeviceUid(int count) {
        // The token is derived from mWifiBean, so the network credentials must already be set. The
        // retry is cancelled before count is reset, so a stale retry cannot spend the new budget.
        token = AliHelper.getInstance().getToken(mWifiBean);
        myHandle.removeCallbacks(getUidRunnable);
        this.count = count;
        presenter.getDeviceUid(this, false, mWifiBean, token, ComponentManager.getDevDomin(this));
    }

    /**
     * Retries left for UID polling; getUidRunnable decrements it.
     */
    public int  count = 3;

    /**
     * Failed hotspot switches on the connectWifiAfterQ path. It is not reset between calls, only
     * on success, so three failures in total send the user back to hotspot selection.
     */
    public int   connectNum       = 0;
    /**
     * 连接设备热点获取UID
     */
    private void connectToGetUid() {
        // For target SDK 30 with a known hotspot name, it joins via connectWifiAfterQ with an
        // empty password. Otherwise a background thread tries findAndConnect.
        if (APUtil.targetSdkVersion30() && !TextUtils.isEmpty(ap_ssid)) {
            WifiUtils.getInstance().connectWifiAfterQ(ap_ssid, "", this, new WifiSwitchUtil.WiFiNetworkCallback() {
                @Override
                public void onConnSuccess() {
                    LogUtil.i(TAG, "切换wifi 成功");
                    connectNum = 0;
                    String currentSsid = mWifiUtil.getSSID();  // 当前的ssid
                    LogUtil.e(TAG, "currentSsid = " + currentSsid + " ,ap_ssid = " + ap_ssid);
                    // Checks that the phone stayed on the hotspot after joining. If so, and the
                    // password-error "N" case applies, it saves the form credentials and reruns
                    // nextStep(true) without a loading dialog.
                    if (currentSsid.contains(ap_ssid)) {
                        LogUtil.i(TAG, "不用跳转，可以点击下一步");
                        if (isWifiPasswordError && IncorrectPasswordAudio.equals("N")) {  //wifi密码错误且未播放语音提示，重新走下一步流程
                            mWifiBean.setSsid(ssid);
                            mWifiBean.setPwd(wifiPwd);
                            SharedPrefsManager.putString("ap_wifi_pwd" + ssid, wifiPwd);
                            nextStep(true);
                        }
                    } else {
                        LogUtil.i(TAG, "连接成功后自动切换wifi了");
                        // If the phone is on another network, it disconnects and returns to
                        // hotspot selection at once.
                        WifiUtils.getInstance().disconnectWife();
                        ToastUtil.showToast("连接失败，请手动切换wifi");
                        if (myHandle != null) {
                            myHandle.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT_154, 0);
                        }
                    }
                }

                @Override
                public void onConnFail() {
                    LogUtil.e(TAG, "切换wifi失败");
                    connectNum++;
                    if (connectNum >= 3 && myHandle != null) {
                        //手动连接热点
                        myHandle.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT_154, 0);
                    }
                }
            });
        } else {
            // Every outcome here schedules GO_TO_MANUAL_CONNECT_154: 10 s after success and 5 s
            // after failure, from both the callback and the return value. Whichever fires second
            // finds the activity finishing and returns.
            showLoadingDialog();
            ThreadPool.Builder.single().setImmediatelyShutdown(true).builder().execute(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void run() {
                    if (tryConnectApNew(new WifiSwitchUtil.WiFiNetworkCallback() {
                        @Override
                        public void onConnSuccess() {
                            if (myHandle != null) {
                                myHandle.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT_154, 10000);
                            }
                        }

                        @Override
                        public void onConnFail() {
                            LogUtil.d("切换AP失败");
                            if (myHandle != null) {
                                myHandle.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT_154, 5000);
                            }
                        }
                    })) {
                        if (myHandle != null) {
                            myHandle.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT_154, 10000);
                        }
                    } else {
                        if (myHandle != null) {
                            myHandle.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT_154, 5000);
                        }
                    }
                }
            });
        }
    }

    /**
     * Bound by ButterKnife to the listed view ids; it starts a scan and opens the selection
     * dialog.
     */
    @OnClick({2131304064, 2131297786})
    public void selectWiFi() {
        getWifiList();
    }

    @Override
    public void getDeviceUidSuccess(DevicePlatformInfo devicePlatformInfo) {
        // The loading dialog closes even when the info is null; in that case nothing else happens.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (devicePlatformInfo != null) {
            //平台数据返回
            myHandle.removeCallbacks(getUidRunnable);
            myHandle.removeMessages(GO_TO_MANUAL_CONNECT);
            SharedPrefsManager.putString("id2", devicePlatformInfo.getId2());
            String firmwareSolution = devicePlatformInfo.getFirmware_solution();
            // An empty firmware solution or "BELVIREX" proceeds directly. "ALI" proceeds only when
            // its result is "success". Any other value stops here with nothing shown.
            if (!TextUtils.isEmpty(firmwareSolution)
                    && !"BELVIREX".equalsIgnoreCase(firmwareSolution)) {
                if ("ALI".equalsIgnoreCase(firmwareSolution)) {
                    String result = devicePlatformInfo.getResult();
                    if ("success".equalsIgnoreCase(result)) {
                        toSendMsgActivity(devicePlatformInfo);
                    }
                }
            } else {
                toSendMsgActivity(devicePlatformInfo);
            }
        }
    }

    @Override
    public void getDeviceUidError() {}

    @Override
    public void getDeviceUidFailure(boolean isApWifi) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (wifiAdmin.isBelvirexDeviceAP() && WifiUtil.getMobileDataState(ApConnectActivity.this, null)
                ) {
                    LogUtil.i("hwq, isApWifi && getMobileDataState");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        myHandle.removeMessages(GO_TO_MANUAL_CONNECT);
                        showClose4gFlowDialog();
                        myHandle.removeCallbacks(getUidRunnable);
                    }
                } else {
                    myHandle.postDelayed(getUidRunnable, 0);
                }
            }
        });
    }

    /**
     * Bundles cipher, credentials, band flag and platform info for the send screen.
     */
    private AddDeviceBean getAddDeviceBean(DevicePlatformInfo devicePlatformInfo) {
        AddDeviceBean addDeviceBean = new AddDeviceBean();
        addDeviceBean.setCipher(sNewStaCipher);
        addDeviceBean.setWifi(mWifiBean);
        addDeviceBean.wifi5G = wifi5G;
        addDeviceBean.setSendto(devicePlatformInfo);
        return addDeviceBean;
    }

    private void toSendMsgActivity(DevicePlatformInfo devicePlatformInfo) {
        AddDeviceBean addDeviceBean = getAddDeviceBean(devicePlatformInfo);
        Intent        in            = new Intent(ApConnectActivity.this, SendMsgToDeviceActivity.class);
        in.putExtra("add_device_bean", addDeviceBean);
        in.putExtra("ap_ssid", ap_ssid);
        // Started for a result, so onActivityResult can react to REQUEST_SEND_DATA_CODE.
        startActivityForResult(in, REQUEST_SEND_DATA_CODE);
    }

    private void toConnectCamera1() {
        // mWifiBean takes the form values before any check, so later steps and the token see them.
        mWifiBean.setSsid(ssid);
        mWifiBean.setPwd(wifiPwd);
        // The 5 GHz rejection applies only when a network was passed in, the device lacks 5 GHz,
        // the name looks 5 GHz, and band switching is off. Example: a passed-in "Office-5G" for a
        // 2.4 GHz-only device shows the prompt and stops.
        if (mConnectWifi != null && !deviceIsSupport5G() && is5GWifiName(mWifiBean.getSsid()) && !supportAutoTypeWifi) {
            showNotSupport5GPromptDialog();
            return;
        }
        // An empty password asks for confirmation. OK continues with nextStep(false) without
        // storing a password; cancel leaves the form as it is.
        if (TextUtils.isEmpty(mWifiBean.getPwd())) {
            CommonOptionDialog optionDialog = new CommonOptionDialog(ApConnectActivity.this);
            optionDialog.setContent(getResources().getString(R.string.wifi_passwd_null_tips));
            optionDialog.setNagetive(getResources().getString(R.string.no));
            optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
                @Override
                public void okClick() {
                    optionDialog.dismissDialog();
                    MainEventClsLogger.reportEvent("2", "wifi_button_no_pwd_click", "wifi");
                    nextStep(false);
                }
            });
            optionDialog.setCancelClickListener(new CommonOptionDialog.CancelClickListener() {
                @Override
                public void cancelClick() {
                    optionDialog.dismissDialog();
                    MainEventClsLogger.reportEvent("2", "wifi_button_no_pwd_close", "wifi");
                }
            });
            MainEventClsLogger.reportEvent("1", "wifi_popup_no_pwd_click", "wifi");
            optionDialog.showDialog();
        } else {
            // Passwords longer than 31 characters are refused; for example, 32 characters shows a
            // toast and stops. Only a password that passes this check is stored.
            if (!TextUtils.isEmpty(mWifiBean.getPwd()) && mWifiBean.getPwd().length() > 31) {
                ToastUtil.showToast(getResources().getString(R.string.password_too_long_tips));
                return;
            }

            SharedPrefsManager.putString("ap_wifi_pwd" + ssid, wifiPwd);

            nextStep(false);
        }
    }

    /**
     * 区分扫码和反扫的下一步逻辑，扫码则调用ap连接流程，反扫调用反向扫码的连接
     *
     * @param singleStep 为true时不显示加载框
     */
    private void nextStep(boolean singleStep) {
        if (addType == AP_ADD) {
            // This runs once after the send screen returned RESULT_OK. If the phone is no longer
            // on the device hotspot, it goes through connectToGetUid instead of polling.
            if (mReconnect) {
                mReconnect = false;
                if (mWifiUtil == null) {
                    mWifiUtil = new WifiUtil(this);
                }
                if (null != mWifiUtil && !mWifiUtil.isBelvirexDeviceAP()) {
                    myHandle.removeMessages(GO_TO_MANUAL_CONNECT);
                    //未连接上相机ap热点，走连接ap获取uid的流程
                    connectToGetUid();
                    return;
                }
            }
            if (!singleStep) {
                showLoadingDialog();
            }
            // Already on the hotspot: poll with 3 retries. Target SDK 30: open the manual screen
            // at once. Otherwise try joining; on success poll with 20 retries and keep a 20 s
            // manual fallback, and on failure open the manual screen after 2 s.
            String currentSsid = wifiAdmin.getCurrentSSID();
            if (ap_ssid.equals(currentSsid)) {   //不用跳转，可以点击下一步
                getDeviceUid(3);
            } else {
                if (APUtil.targetSdkVersion30()) {
                    //targetSdk为30时无法自动连接到ap热点，跳到手动连接页面
                    myHandle.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT, 0);
                } else {
                    //尝试自动连接热点
                    if (tryConnectAp()) {
                        getDeviceUid(20);
                        // Runs only if getDeviceUidSuccess has not removed it first.
                        myHandle.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT, 20000);
                    } else {
                        myHandle.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT, 2000);
                    }
                }
            }
            MainEventClsLogger.reportEvent("2", "wifi_button_next_step_click_input", "wifi");
        } else if (addType == REVERSE_SCAN_CODE) {
            // Reverse scan skips the hotspot and hands the credentials to the QR-code screen.
            Router.toAddByQrCodeActivity(this, mWifiBean, false);
        }
    }

    /**
     * Reuses a single LoadingDialog and never shows it while the activity is finishing, so
     * repeated calls are harmless.
     */
    public void showLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            return;
        }
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loading));
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Bound by ButterKnife to the listed ids; the switch dispatches by R.id constants.
     */
    @OnClick({2131303632, 2131301449, 2131301923, 2131297973})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_back:
                exitActivity();
                break;
            case R.id.forget_wifi_pas_tv:
                startActivity(new Intent(this, ForgetWifiDescActivity.class));
                MainEventClsLogger.reportEvent("2", "wifi_button_forget_pwd_click", "wifi");
                break;
            case R.id.scan_tv:
                // Returns early whenever CommonUiHelper.interruptOverClick() returns false.
                if (!CommonUiHelper.interruptOverClick()) {
                    return;
                }
                // From Android M on, reading the gallery waits for the storage permission check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                            getString(R.string.str_unopened_redorwrite_perssion),
                            getString(R.string.str_redorwrite_perssion), 0)) {
                        readLatestPhoto();
                    }
                } else {
                    readLatestPhoto();
                }
                MainEventClsLogger.reportEvent("2", "wifi_button_scan_codes_click_android", "wifi");
                break;
            case R.id.tv_select_wifi_connect:
                toConnectCamera();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reads the newest image by DATE_ADDED and decodes it with HMS scan kit in photo mode. A
     * non-empty first result is parsed as a Wi-Fi QR code. No image or no code opens the camera
     * scanner, subject to camera permission. The cursor is closed in both branches before any
     * decoding.
     */
    @SuppressLint("Range")
    private void readLatestPhoto() {
        final String[] columns = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED
        };
        Cursor cursor = getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
                        null,
                        MediaStore.Images.Media.DATE_ADDED + " desc");
        if (cursor != null && cursor.moveToFirst()) {
            // 路径
            String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // 时间
            long timestamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
            // 关闭
            cursor.close();
            Log.v(TAG, "读取到的图片  imagePath:" + imagePath + "  timestamp:" + timestamp);
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap,
                    new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
            if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                String value = hmsScans[0].getOriginalValue();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(TAG, "value:" + value);
                        // Passing true means a bad format still falls back to the camera scanner.
                        paraCode(value, true);
                    }
                });
            } else {
                if (hasCameraPermission(getString(R.string.str_camera_description),
                        getString(R.string.str_unopened_camera),
                        getString(R.string.str_camera_perssion_set))) {
                    Router.toQrCodeCaptureOnlyActivity(this);
                }
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (hasCameraPermission(getString(R.string.str_camera_description),
                    getString(R.string.str_unopened_camera),
                    getString(R.string.str_camera_perssion_set))) {
                Router.toQrCodeCaptureOnlyActivity(this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries a "result" string. It is parsed without reopening the camera when
        // the format is wrong.
        if (requestCode == 1) {
            if (data != null) {
                String result = data.getStringExtra("result");
                paraCode(result, false);
            }
        }
        //发送数据页面返回RESULT_OK时需要重新连接设备
        if (requestCode == REQUEST_SEND_DATA_CODE) {
            // RESULT_OK keeps this screen and arms a reconnect; any other result, including
            // cancel, closes it.
            if (resultCode == RESULT_OK) {
                mReconnect = true;
            } else {
                finish();
            }
        }
    }

    //解析wifi二维码
    private void paraCode(String result, boolean showToastInvalid) {
        if (result.contains("T:WPA")) {
            try {
                String wifiSSID = "";  // wifi的名称
                String password = "";  // wifi密码

                // 解析出wifi名称和密码
                String[] split = result.split(";");
                for (int i = 0; i < split.length; i++) {
                    String item = split[i];
                    if (item.contains("S:")) {
                        wifiSSID = item.substring(item.indexOf("S:") + 2, item.length());
                    } else if (item.contains("P:")) {
                        password = item.substring(item.indexOf("P:") + 2, item.length());
                    }
                }
                // Both values are required; an open network with no "P:" part also lands here and
                // reopens the camera scanner.
                if (TextUtils.isEmpty(wifiSSID) || TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("wifi账号密码解析失败");
                    if (hasCameraPermission(getString(R.string.str_camera_description),
                            getString(R.string.str_unopened_camera),
                            getString(R.string.str_camera_perssion_set))) {
                        Router.toQrCodeCaptureOnlyActivity(this);
                    }
                } else {
                    LogUtil.i("WIFI:" + wifiSSID);
                    //用户可直接修改wifi名称
                    et_input_wifi_name.setText(wifiSSID);
                    et_input_wifi_password.setText(password);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (hasCameraPermission(getString(R.string.str_camera_description),
                        getString(R.string.str_unopened_camera),
                        getString(R.string.str_camera_perssion_set))) {
                    Router.toQrCodeCaptureOnlyActivity(this);
                }
            }
        } else {
            ToastUtil.showToast("请扫描正确的Wifi二维码");
            // Only the photo path passes true, so a bad photo falls back to the camera, while a
            // bad camera result just shows the toast.
            if (showToastInvalid) {
                if (hasCameraPermission(getString(R.string.str_camera_description),
                        getString(R.string.str_unopened_camera),
                        getString(R.string.str_camera_perssion_set))) {
                    Router.toQrCodeCaptureOnlyActivity(this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stops any voice prompt when returning here, only for Chinese language settings.
        if (CommonUtil.isZhLanguage()) {
            MediaPlayUtils.getInstance().stopPlayVoice();
        }
    }

    /**
     * OK clears the band flag, resets the name to the right placeholder, empties the password and
     * rescans. Cancel only closes the dialog.
     */
    public void showNotSupport5GPromptDialog() {
        notSupport5GDialog = new WiFiSwitchFailDialog(this, false);
        notSupport5GDialog.setOkClickListener(new WiFiSwitchFailDialog.OkClickListener() {
            @Override
            public void okClick() {
                wifi5G = false;
                notSupport5GDialog.dismissDialog();
                if (ap_ssid != null && ap_ssid.startsWith(UIConstant.START_WITH_JA)) {
                    et_input_wifi_name.setText(R.string.choose_2_wifi);
                } else {
                    et_input_wifi_name.setText(R.string.choose_2_or_5_wifi);
                }
                et_input_wifi_password.setText("");

                MainEventClsLogger.reportEvent("2", "wifi_button_select_wifi_click_android", "wifi");
                getWifiList();
            }
        });
        notSupport5GDialog.setCancelClickListener(new WiFiSwitchFailDialog.CancelClickListener() {
            @Override
            public void cancelClick() {
                notSupport5GDialog.dismissDialog();
                MainEventClsLogger.reportEvent("2", "wifi_button_wifi_frequency_close_android", "wifi");
            }
        });
        notSupport5GDialog.showDialog();
        MainEventClsLogger.reportEvent("1", "wifi_popup_wifi_frequency_android", "wifi");
    }

    private void exitActivity() {
        // After a password error, it returns to hotspot selection with the same network, clearing
        // the activities above it. Otherwise it just finishes.
        if (isWifiPasswordError) {
            isWifiPasswordError = false;
            Intent it = new Intent(this, SelectCameraApActivity.class);
            it.putExtra("connect_wifi_info", mConnectWifi);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        LogUtil.e(TAG, "系统返回--isWifiPasswordError：" + isWifiPasswordError);
        exitActivity();
    }

    /**
     * Shown at most once at a time and never while finishing.
     */
    private void showClose4gFlowDialog() {
        if (!isFinishing()) {
            if (close4gFlowDialolg != null && close4gFlowDialolg.isShowing()) {
                return;
            }
            close4gFlowDialolg = new CommonConfirmDialog(this);
            close4gFlowDialolg.setContent(getString(R.string.please_close_4g_flow));
            close4gFlowDialolg.setOkClickListener(new CommonConfirmDialog.OkClickListener() {
                @Override
                public void okClick() {
                    close4gFlowDialolg.dismissDialog();
                }
            });
            close4gFlowDialolg.showDialog();
        }
    }

    /**
     * Shown until the user confirms once; the confirmation is stored in
     * "is_show_lenovo_add_dialog". The left button and back key finish the activity. The clickable
     * span covers the agreement text only when the prompt contains it.
     */
    private void showLenovoTipDialog() {
        if (null != lenovaTipdialog && lenovaTipdialog.isShowing()) {
            return;
        }
        boolean isShowDialog = SharedPrefsManager.getBoolean("is_show_lenovo_add_dialog", true);
        if (isShowDialog) {
            String promptText = getString(R.string.distribution_network_prompt);
            String agreementText = getString(R.string.lenovo_privacy_agreement);
            int agreementTextStartIdx = promptText.indexOf(agreementText);
            SpannableString spannableString = new SpannableString(promptText);
            if (agreementTextStartIdx >= 0) {
                spannableString.setSpan(new TextClickableSpan(this) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(widget);
                    }
                }, agreementTextStartIdx, agreementTextStartIdx + agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            lenovaTipdialog = new ConfirmOrCancelDialog(this, getString(R.string.tips));
            lenovaTipdialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
                @Override
                public void onKeyBack() {
                    finish();
                }

                @Override
                public void onLeftBtnClick() {
                    finish();
                }

                @Override
                public void onRightBtnClick() {
                    lenovaTipdialog.dismiss();
                    SharedPrefsManager.putBoolean("is_show_lenovo_add_dialog", false);
                }
            });
            lenovaTipdialog.setContent(spannableString);
            lenovaTipdialog.show();
        }
    }

    /**
     * 初始化连接的wifi
     */
    private void initConnectWifi() {
        // A passed-in network prefills name, band, cipher and saved password. The name is locked
        // unless the device lacks 5 GHz and that network is 5 GHz, in which case the user can pick
        // another.
        if (mConnectWifi != null && !TextUtils.isEmpty(mConnectWifi.getSsid())) {
            String savedPwd = SharedPrefsManager.getString("ap_wifi_pwd" + mConnectWifi.getSsid(), "");
            et_input_wifi_name.setText(mConnectWifi.getSsid());
            wifi5G = mConnectWifi.isIs5G();
            et_input_wifi_password.setText(savedPwd);
            mWifiBean.setSsid(mConnectWifi.getSsid());
            sNewStaCipher = mConnectWifi.getEncryption();
            if (!deviceIsSupport5G() && mConnectWifi.isIs5G()) {
                txSelectWifi.setVisibility(View.VISIBLE);
                et_input_wifi_name.setClickable(true);
            } else {
                et_input_wifi_name.setClickable(false);
            }
            et_input_wifi_name.setTextColor(getResources().getColor(R.color.textColorMain));
        } else {
            // With no network passed in, the form shows the placeholder and the name field stays
            // clickable.
            wifi5G = false;
            if (ap_ssid != null && ap_ssid.startsWith(UIConstant.START_WITH_JA)) {
                et_input_wifi_name.setText(R.string.choose_2_wifi);
            } else {
                et_input_wifi_name.setText(R.string.choose_2_or_5_wifi);
            }
            et_input_wifi_name.setTextColor(getResources().getColor(R.color.color_AFAEAE));
            txSelectWifi.setVisibility(View.VISIBLE);
            et_input_wifi_name.setClickable(true);
        }
        if (isWifiPasswordError) {
            // mWifiUtil is created here; toConnectCamera's hotspot check relies on it on the
            // password-error path.
            mWifiUtil = new WifiUtil(this);
            et_input_wifi_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_input_wifi_password.setPass();
            et_input_wifi_password.requestFocus();
            // Posted so the cursor moves to the end after the focus and text changes of this pass
            // are handled.
            et_input_wifi_password.post(new Runnable() {
                @Override
                public void run() {
                    et_input_wifi_password.setSelection(et_input_wifi_password.getText().length());
                }
            });
            // With "Y", the app reconnects to the hotspot immediately without waiting for Next.
            if (IncorrectPasswordAudio.equals("Y")) {
                myHandle.removeMessages(GO_TO_MANUAL_CONNECT);
                //走连接ap获取uid的流程
                connectToGetUid();
            }
        }
    }

    @OnClick(R.id.op_wifi_btn)
    public void btnOtherWayClick() {
        // Takes the typed password, but the SSID already in mWifiBean, which is set only by
        // initConnectWifi and toConnectCamera1. "wifiMac" is passed as the MAC.
        mWifiBean.setPwd(et_input_wifi_password.getText().toString().trim());
        WifiBean w = new WifiBean();
        w.setSsid(mWifiBean.getSsid());
        w.setPwd(mWifiBean.getPwd());
        w.setMac("wifiMac");
        Router.toAddByQrCodeActivity(this, w, false);
    }
}
