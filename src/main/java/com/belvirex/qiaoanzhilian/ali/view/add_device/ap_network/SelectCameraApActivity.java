/*
 * Drives the screen where the user picks a camera's Wi-Fi hotspot and the phone is switched onto
 * it. The "gotoAp" intent extra selects one of two modes: an offline mode that checks the hotspot
 * for local support and opens a local camera connection, and an online mode that fetches the
 * device's platform IDs and moves on to Wi-Fi setup. A scan runnable on the main-thread Handler
 * fills the parallel SSID and SWifiAp lists, and it reposts itself every three seconds only while
 * no device hotspot is found. The button then switches Wi-Fi, and a connectivity receiver,
 * presenter callbacks and delayed handler messages decide the next screen; most of these flows
 * share gotoAp, mSelectedAp, localApResult, featuresResult and localConnectData. When a switch or
 * support check cannot be confirmed in time, a GO_TO_MANUAL_CONNECT message sends the user to
 * manual connection or to system Wi-Fi settings.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean;
import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.androidmysdk.cgi.listener.DeviceInfoListener;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.concurrent.ThreadPool;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.basic.util.BasicConstants;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.add_device.AddDevicePresenter;
import com.belvirex.biz_dm.bean.AddDeviceBean;
import com.belvirex.biz_dm.bean.LocalModeFeaturesResult;
import com.belvirex.biz_dm.local_connect.CreateCameraConnectPresenterImpl;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenter;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenterImpl;
import com.belvirex.biz_dm.util.LocalConnectUtil;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.biz_dm.view.LocalConnectionView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.local_connect.LocalConnectData;
import com.belvirex.common.callback.ConnectInfo;
import com.belvirex.common.callback.CreateCameraConnectView;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.wifi.IWifiManagerAdapter;
import com.belvirex.common.wifi.WPAUtil;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.common.wifi.WifiManagerAdapter;
import com.belvirex.common.wifi.WifiSwitchUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.CommonConfirmDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.push.MediaPlayUtils;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.NonsupportLocalWifiActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.SetWifiPasswordActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.view.MaxHeightRecyclerView;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import com.raldatro.lib_common_data.bean.ali.LocalModeDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.IOTCAPIs;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the LocalConnectionView, which receives hotspot-support and feature-query results,
 * and as the CreateCameraConnectView, which receives the outcome of the local camera connection;
 * both presenters are created here with this activity as their view.
 */
public class SelectCameraApActivity extends BaseActivity<AddDevicePresenter> implements
        LocalConnectionView, CreateCameraConnectView {
    /**
     * What-codes handled by mHandler; the feature-query success and failure use the bare literals
     * 4 and 5 instead.
     */
    private static final int GO_TO_LOCAL_SETTING = 152;
    private static final int GO_TO_LOCAL_SETTING_NONSUPPORT = 153;
    private static final int GO_TO_MANUAL_CONNECT = 154;//跳转到手动连接
    /**
     * Delay before the scan runnable reposts itself after a pass found no device hotspot: 3 * 1000
     * = 3000 ms.
     */
    private static final int SEARCH_AP_TIME = 3 * 1000; // 搜索AP的间隔时间

    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.sp_text)
    public Spinner mApListSpinner;
    @BindView(R.id.icon_center_iv)
    public ImageView iconCenterIv;
    @BindView(R.id.device_ap_txt)
    public TextView deviceApText;
    @BindView(R.id.tv_bind_device)
    public TextView tvBindDevice;
    @BindView(R.id.wifi_desc)
    public TextView wifiDesc;
    @BindView(R.id.automatic_network_layout)
    public RelativeLayout automatic_network_layout;
    @BindView(R.id.tx_ap_wifi)
    public TextView tx_ap_wifi;
    @BindView(R.id.tv_ap_connect_tips)
    public TextView tv_ap_connect_tips;
    @BindView(R.id.wifi_hint_tv1)
    public TextView wifiHintTv1;
    @BindView(R.id.wifi_device_layout)
    public LinearLayout wifiDeviceLayout;

    /**
     * Names of the device hotspots from the latest scan, kept index-aligned with mApList because
     * handleBelvirexAP appends to both together or to neither; the popup adapter and the
     * tx_ap_wifi label read from it.
     */
    private List<String> mArraySSID = new ArrayList<>();
    /**
     * Device hotspots from the latest scan as SWifiAp records; getSelectAp looks up the chosen
     * name here when the button is pressed.
     */
    private List<AVIOCTRLDEFs.SWifiAp> mApList = new ArrayList<>();
    public LoadingDialog loadingDialog;
    //连接本地设备WIfi
    private  LocalConnectionPresenter localConnectionPresenter;

    /**
     * Mode and length type of the phone's own Wi-Fi, as last computed by searchPhoneAP; mLenType
     * decides the cipher there.
     */
    private byte mMode = 0;
    private byte mLenType = 0;
    private boolean mIsClose = false;
    private boolean isUpPopingHost = false;

    /**
     * Static, so the last computed cipher is shared by every instance and outlives this activity;
     * searchPhoneAP sets it to 1, 2 or 3, toSendMsgActivity copies it into AddDeviceBean, and it
     * starts at 3.
     */
    private static int sNewStaCipher = 3;
    /**
     * Encryption-type table from WPAUtil.getEncryptTypes; both capability matchers compare its
     * values with the first bracketed capability token and read a digit from the first character
     * of the matching key.
     */
    private HashMap mHashMap;
    private IWifiManagerAdapter mWifiUtil;
    /**
     * Home Wi-Fi passed in by the caller; its SSID decides which scan result counts as the phone's
     * network, and the bean is forwarded to the next screens.
     */
    private WifiListBean connectWifiInfo;

    private String TAG = "SelectCameraApActivity";

    /**
     * The literal "gotoAp" selects the offline local mode; any other value, including null,
     * selects the online add-device flow.
     */
    private String gotoAp;
    //ap接入获取localApResult
    private LocalApResult localApResult;
    /**
     * Credentials saved for the current hotspot SSID, re-read from LocalConnectUtil on each
     * GO_TO_LOCAL_SETTING and feature-query message; null means nothing is stored and the initial
     * password is used instead.
     */
    private LocalConnectData localConnectData;
    public String ssid;
    public boolean localModel;
    private CreateCameraConnectPresenterImpl createCameraConnectPresenter;
    public String token;
    private LocalModeFeaturesResult featuresResult;
    public PopupWindow popupWindow;
    public WifiAdapter wifiAdapter;
    public MaxHeightRecyclerView recyclerView;
    private AVIOCTRLDEFs.SWifiAp mSelectedAp;
    private CommonConfirmDialog close4gFlowDialolg;
    private boolean isPause = false;

    /**
     * Set once the user picks an entry in the popup, so later scans do not reset the label to the
     * first SSID.
     */
    private boolean isSelectItemWifi = false;
    /**
     * True while a user-triggered rescan is pending: the next pass shows the popup or, when empty,
     * the searching countdown, and then clears it.
     */
    public  boolean isClick=false;
    private BluBase bluBase;

    /**
     * Created with the no-argument constructor during field initialisation on the main thread, so
     * it is bound to the main looper; callbacks that may arrive on other threads send messages
     * here so dialogs and navigation run on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Hotspot supports local mode: the RTSP auth from the result is stored, then
                // either a feature query is made (its answer comes back as message 4) or the
                // camera connection is opened at once with stored or initial credentials.
                case GO_TO_LOCAL_SETTING:
                    Log.i(TAG, "支持本地连接");
                    NormalDialog.getInstance().dismissWaitingDialog();
                    //单机模式
                    ssid = mWifiUtil.getSSID();

                    //获取本地存储连接信息
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(SelectCameraApActivity.this, ssid);
                    Bundle data = msg.getData();
                    localApResult = (LocalApResult) data.getSerializable("LocalApResult");
                    if (localApResult != null) {
                        //存储rtsp地址信息
                        DeviceConstant.setDEVICE_SERVER_DOMAIN(localApResult.getRtspAuth());
                        // When the device can answer a feature query, the credentials are chosen
                        // later in message 4 from the reported solution rather than here.
                        if (localApResult.isSupportQueryFeatures()) {
                            localConnectionPresenter.onGetLocalFeaturesAndProperties(true);
                        } else {
                            if (localConnectData != null) {
                                //已经设置过密码
                                Log.v(TAG, "已经设置过密码");
                                createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(), localConnectData.getDeviceId(), localConnectData.getPassword(), true, localConnectData.isRtcDevice());
                            } else {
                                //当前ap热点是初始密码连接
                                Log.v(TAG, "没有设置过密码");
                                if (localApResult != null) {
                                    boolean isRtcDevice = false;//默认是非rtc硬件
                                    // featuresResult is only filled by message 4, which this
                                    // branch does not wait for, so it holds whatever an earlier
                                    // query left; with none, the connection is opened as a non-RTC
                                    // device.
                                    if (featuresResult != null&&featuresResult.getProperties()!=null) {
                                        isRtcDevice = featuresResult.getProperties().isRtcDevice();
                                    }
                                    // No stored credentials: connect to the current SSID with the
                                    // device ID from the support check and the fixed initial
                                    // password, passing false as the fourth argument where the
                                    // stored-credential call passes true; if that password is
                                    // rejected, connectFail routes to the password input page.
                                    createCameraConnectPresenter.onCreateCameraConnect(ssid,localApResult.getDevice_id(), "belvirex123", false, isRtcDevice);
                                }
                            }
                        }
                    }

                    break;
                // Hotspot does not support local mode: the explanation screen opens only while
                // this activity is on top, so a late message cannot push it over another screen.
                case GO_TO_LOCAL_SETTING_NONSUPPORT:
                    //判断为非本地wi-fi
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if (AppUtil.isTopActivity(SelectCameraApActivity.this)) {
                        startActivity(new Intent(SelectCameraApActivity.this, NonsupportLocalWifiActivity.class));
                    }
                    break;
                // Fallback when a hotspot switch or the support polling does not finish in time;
                // it is sent by checkWifiSupportRunnable after its retries, by failed switch
                // callbacks and by the 5 s and 10 s timeouts armed in connectToGetUid.
                case GO_TO_MANUAL_CONNECT:
                    // 跳转到手动连接WIFI界面；
                    if (isFinishing()) {
                        return;
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if ("gotoAp".equals(gotoAp)) {
                        // If the phone is still on a device hotspot, only a toast is shown;
                        // otherwise the user is sent to the system Wi-Fi page.
                        if (mWifiUtil.isBelvirexDeviceAP()){
                            ToastUtil.showToast(getResources().getString(R.string.please_check_device_try_connect));
                        }else {
                            connectPromptDialog(SelectCameraApActivity.this, getResources().getString(R.string.switch_device_fail_please_try_again));
                        }

                    }else {
                        // Online mode: open the manual hotspot screen with the home Wi-Fi, the
                        // selected hotspot name and the current title, which falls back to an
                        // empty string when the view is not bound.
                        String msgTitle = "";
                        if (titleTv != null){
                            msgTitle = titleTv.getText().toString();
                        }
                        Intent intent = new Intent(SelectCameraApActivity.this, ManuallyConnectApHotspotActivity.class);
                        intent.putExtra("connect_wifi_info",connectWifiInfo);
                        intent.putExtra("ap_ssid", MainUtil.byteToSsid(mSelectedAp.ssid));
                        intent.putExtra("title_tv", msgTitle);
                        startActivity(intent);
                    }
                    break;
                // Feature query answered: the device's solution and properties decide between the
                // set-password, input-password, player and camera-connect paths described below;
                // nothing is done when the result or its properties are null.
                case 4://处理查询connectFeatures接口
                    // This local ssid shadows the field; the field value set in
                    // GO_TO_LOCAL_SETTING is what the password screens receive.
                    String ssid = mWifiUtil.getSSID();
                    // 获取本地存储连接信息
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(SelectCameraApActivity.this, ssid);
                    Bundle data1 = msg.getData();
                    featuresResult = (LocalModeFeaturesResult) data1.getSerializable("LocalModeFeaturesResult");
                    //获取独立属性的
                    if (featuresResult != null) {
                        LocalModeDeviceProperties propertiesCustomRoot = featuresResult.getProperties();
                        if (propertiesCustomRoot != null) {
                            // For the "ALI" solution: if a password is required and already set,
                            // the stored password goes to the SDK check, or the input page opens
                            // when nothing is stored. If a password is required but not yet set,
                            // the set-password page opens. If no password is required, the player
                            // opens directly. For the "BELVIREX" solution, the camera connection is
                            // created with the stored password, or with the initial password when
                            // nothing is stored.
                            if ("ALI".equals(propertiesCustomRoot.getSolution())) {
                                // Both flags are compared case-insensitively with "Y", so any
                                // other value, including null, counts as no.
                                if ("Y".equalsIgnoreCase(propertiesCustomRoot.getLV_ap_model_check_password())) {//需要输入密码
                                    if ("Y".equalsIgnoreCase(propertiesCustomRoot.getLV_ap_model_is_set_password())) {//已经设置过密码
                                        //判断本地有密码
                                        if (localConnectData != null) {
                                            //SDK Check Password
                                            aliDeviceCheckPwd(localConnectData.getPassword());
                                        } else {
                                            NormalDialog.getInstance().dismissWaitingDialog();
                                            enterAliInputPwdCheck();
                                        }
                                    } else {
                                        enterAliSetPwd();
                                    }
                                } else {
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                    enterAliPlayer();
                                }
                            } else if ("BELVIREX".equals(propertiesCustomRoot.getSolution())) {
                                if (localConnectData != null) {
                                    //有存储ap的wifi名
                                    Log.v(TAG, "有存储ap的wifi名");
                                    // Both BELVIREX branches pass true as the local-mode argument,
                                    // unlike the non-query path in GO_TO_LOCAL_SETTING.
                                    createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(), localConnectData.getDeviceId(), localConnectData.getPassword(), true, featuresResult.getProperties().isRtcDevice());
                                } else {
                                    //没有存储密码用初始密码连接
                                    Log.v(TAG, "没有存储密码用初始密码连接");
                                    createCameraConnectPresenter.onCreateCameraConnect(ssid,featuresResult.getDevice_id(), "belvirex123", true, featuresResult.getProperties().isRtcDevice());
                                }
                            }
                        }
                    }
                    break;
                // Feature query failed: the waiting dialog is dropped and the user is asked to
                // retry later; no retry is scheduled.
                case 5:
                    //connectFeatures接口失败
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showShort(R.string.try_again_later);
                    break;
            }
        }
    };

    /**
     * Asks AliLocalModeSettingsCtrl to verify the stored password: correct opens the player, wrong
     * opens the input page, and a failed check only shows a retry toast so the user stays here.
     * Every outcome closes the waiting dialog first.
     */
    private void aliDeviceCheckPwd(String devicePassword) {
        AliLocalModeSettingsCtrl.getInstance().checkPassword(devicePassword, new AliLocalModeSettingsCtrl.OnCheckPwdCallBack() {
            @Override
            public void chekPasswordCorrect() {
                NormalDialog.getInstance().dismissWaitingDialog();
                enterAliPlayer();
            }

            @Override
            public void chekPasswordError() {
                NormalDialog.getInstance().dismissWaitingDialog();
                enterAliInputPwdCheck();
            }

            @Override
            public void chekPasswordFail() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.try_again_later);
            }
        });
    }

    //ap接入成功
    @Override
    public void onSupportSuccess(LocalApResult localApResult) {
        // Stops the support polling before forwarding, so no further onCheckWifiSupport calls
        // overlap the local-connect flow; the result travels in the bundle under the key
        // GO_TO_LOCAL_SETTING reads.
        if (null != mHandler) {
            //先停止滚动
            mHandler.removeCallbacks(checkWifiSupportRunnable);
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("LocalApResult", localApResult);
            message.what = GO_TO_LOCAL_SETTING;
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    }

    /**
     * Opens the password page with modifyPwdType 2, used when a password exists but is not stored
     * locally or was rejected; enterAliSetPwd uses 1 for a device with no password yet. Both pass
     * the same extras and finish this screen.
     */
    private void enterAliInputPwdCheck() {
        Intent intent = new Intent();
        intent.setClass(SelectCameraApActivity.this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 2);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType", "ALI");
        intent.putExtra("LocalModeFeaturesResult", featuresResult);
        SelectCameraApActivity.this.startActivity(intent);
        SelectCameraApActivity.this.finish();
    }

    /**
     * Unlike enterAliInputPwdCheck, dismisses the waiting dialog itself, because its caller in
     * message 4 does not.
     */
    private void enterAliSetPwd() {
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent();
        intent.setClass(SelectCameraApActivity.this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 1);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType", "ALI");
        intent.putExtra("LocalModeFeaturesResult", featuresResult);
        SelectCameraApActivity.this.startActivity(intent);
        SelectCameraApActivity.this.finish();
    }

    /**
     * Builds the player's device bean from featuresResult, so it is only reached after message 4
     * has stored that result.
     */
    private void enterAliPlayer() {
        Router.aliApModeToAliCameraPlayerActivity(SelectCameraApActivity.this, LocalConnectUtil.localConectAliToDeviceBean(featuresResult, getResources().getString(R.string.camera)));
        SelectCameraApActivity.this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ap_set_wifi;
    }

    /**
     * Must run before anything uses mWifiUtil or mHashMap; it ends by posting the first scan,
     * which runs after onCreate returns.
     */
    public void initParams() {
        localConnectionPresenter = new LocalConnectionPresenterImpl(this);
        mHashMap = WPAUtil.getEncryptTypes();
        mWifiUtil = new WifiManagerAdapter(this);
        initWifiUtil();
    }


    /**
     * Manual layout: if the phone is already on a device hotspot the button moves on with the
     * next-step text, otherwise it offers to set up Wi-Fi; the label shows the current SSID either
     * way.
     */
    private void updateCurrentSsidUI() {
        String connectSsid = mWifiUtil.getCurrentSSID();
        if (CommonUtil.isBelvirexAp(connectSsid)) {
            tvBindDevice.setText(getResources().getString(R.string.next_step));
            setContent(false);
        } else {
            tvBindDevice.setText(getResources().getString(R.string.set_wifi));
            setContent(true);
        }
        deviceApText.setText(getResources().getString(R.string.current_connect_device) + connectSsid);
    }


    /**
     * Posts rather than runs the scan, so it happens on the main thread after the current
     * callback; callers remove an already queued scan first so two passes are not queued together.
     */
    private void initWifiUtil() {
        if (mHandler != null) {
            mHandler.post(mGetWifiListRunnable);
        }
    }

    /**
     * Online-mode step once the phone is on the device hotspot: asks the device's CGI service
     * under DEVICE_SERVER_DOMAIN_OLD for its platform IDs with fixed admin credentials, the key
     * sent as an MD5 hash. On success id2 is saved to SharedPrefs and ApConnectActivity opens with
     * the hotspot name, the home Wi-Fi and whether the device supports automatic Wi-Fi trying; on
     * failure a toast is shown and the user stays here.
     */
    private void getDeviceUid(String ssid) {
        showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("tutkid", "");
        param.put("id2_id", "");
        param.put("userid", "admin");
        param.put("userkey", CommonUtil.md5("admin123"));
        final String url = BasicConstants.DEVICE_SERVER_DOMAIN_OLD + "/goform/getPlatformID";
        LiveServiceFactory.getCgiSettingService().getDeviceInfo(url, param, new DeviceInfoListener() {
            @Override
            public void onFailure() {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                ToastUtil.showMsgOnUi(SelectCameraApActivity.this, getString(R.string.fail_to_get_device_information));
            }

            @Override
            public void onSuccess(@NonNull GetDeviceIdBean bean) {
                SharedPrefsManager.putString("id2", bean.getId2_id());
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                //是否在AP模式下支持热点自动切换
                boolean isSupportTryWifi = bean.supportTryWifi();
                Intent intent = new Intent(SelectCameraApActivity.this, ApConnectActivity.class);
                intent.putExtra("ap_ssid", ssid);
                intent.putExtra("auto_try_wifi", isSupportTryWifi);
                intent.putExtra("connect_wifi_info", connectWifiInfo);
                startActivity(intent);
            }
        });
    }


    /**
     * Shown when the support check fails on a device hotspot while mobile data is on; it returns
     * early when finishing or when a copy is already visible, so repeated failures do not stack
     * dialogs.
     */
    private void showClose4gFlowDialog() {
        if (isFinishing()) {
            return;
        }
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

    /**
     * On Android 9 (API 28) and later a periodic scan is started and the cached results are
     * returned; older versions use scanToGetWifiList.
     */
    private List<ScanResult> startScanning() {
        List<ScanResult> results;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            /** Android9 Api28 以上系统系统调用获取WIFI列表方法 */
            mWifiUtil.startPeriodicScan(true);
            results = mWifiUtil.getCachedResults();
        } else {
            results = mWifiUtil.scanToGetWifiList();
        }
        return results;
    }


    /**
     * Single entry point for the online flow; the receiver, connectToGetUid and the API 30 success
     * callback all reach getDeviceUid through it.
     */
    private void toSelectWifi(String ssid) {
        //是否连上热点，连上之后，判断是否支持tutkid
        getDeviceUid(ssid);
    }

    /**
     * Packages the static cipher and the platform info into AddDeviceBean for
     * SendMsgToDeviceActivity.
     */
    private void toSendMsgActivity(DevicePlatformInfo info) {
        AddDeviceBean bean = new AddDeviceBean();
        bean.setCipher(sNewStaCipher);
        bean.setSendto(info);
        Intent intent = new Intent(this, SendMsgToDeviceActivity.class);
        intent.putExtra("add_device_bean", bean);
        startActivity(intent);
    }

    /**
     * One scan pass: rebuilds both hotspot lists, records the phone network's encryption, then
     * either shows the result or falls back to searchApListEmpty, which schedules the next pass. A
     * non-empty result does not reschedule, so later refreshes come from onResume, the list click
     * or a spinner touch.
     */
    private Runnable mGetWifiListRunnable = new Runnable() {
        @Override
        public void run() {
            if (mApList != null && mApList.size() > 0) {
                mApList.clear();
            }
            mArraySSID.clear();
            List<ScanResult> results = startScanning();
            Log.v(TAG, "mGetWifiListRunnable()");
            if (results != null && results.size() > 0) {
                for (int i = 0; i < results.size(); i++) {
                    ScanResult result = results.get(i);
                    // Strips quotes from the reported SSID and skips results with an empty name.
                    String ssid = result.SSID.replace("\"", "");
                    if (TextUtils.isEmpty(ssid)) {
                        continue;
                    }
                    // Device hotspots go into the lists; a result whose name equals the caller's
                    // home Wi-Fi only updates the encryption fields, and any other network is
                    // ignored.
                    if (CommonUtil.isBelvirexAp(ssid)) {
                        handleBelvirexAP(result, ssid);
                    } else if (connectWifiInfo != null && !TextUtils.isEmpty(connectWifiInfo.getSsid()) && connectWifiInfo.getSsid().equals(ssid)) {
                        searchPhoneAP(result, ssid);
                    }
                }
                // Checks mArraySSID rather than results, since results may contain only unrelated
                // networks.
                if (mArraySSID != null && mArraySSID.size() > 0) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if (!isFinishing()) {
                        // The first pass that finds hotspots only builds the popup; it is
                        // displayed when isClick was set by the list click.
                        showApListPopupWindow();
                        // Pre-selects the first hotspot unless the user already chose one, so the
                        // button has a target; e.g. with scanned names A and B and no choice, the
                        // label shows A.
                        if (!isSelectItemWifi) {
                            tx_ap_wifi.setText(mArraySSID.get(0));
                            if (wifiAdapter != null) {
                                wifiAdapter.setWifiName(mArraySSID.get(0));
                            }
                        }
                        tvBindDevice.setText(getString(R.string.next_step));
                        setContent(false);
                    }
                } else {
                    searchApListEmpty();
                }
            } else {
                searchApListEmpty();
            }
            // Cleared at the end of every pass, found or not.
            isClick = false;
        }
    };

    /**
     * No device hotspot found: the label and button go back to the join-the-hotspot prompt and the
     * scan is retried after SEARCH_AP_TIME. The countdown dialog reappears only for user-triggered
     * scans.
     */
    private void searchApListEmpty() {
        if (!isFinishing()) {
            if (isClick) {
                showSearchingTicker();
            }
            MainEventClsLogger.reportEvent("2", "wifi_button_ap_fail_click_android", "wifi");
            tx_ap_wifi.setText("");
            tvBindDevice.setText(getString(R.string.wifi_connect_hot2));
            setContent(true);
            Buglys.LogInString("info", "AP连接（4001）", "未搜索到设备");
        }
        isClick = false;
        // Reposted regardless of isFinishing; the removeCallbacksAndMessages call in onDestroy
        // ends the cycle.
        mHandler.postDelayed(mGetWifiListRunnable, SEARCH_AP_TIME);
    }

    /**
     * Jooan热点
     *
     * @param result
     * @param ssid
     */
    private void handleBelvirexAP(ScanResult result, String ssid) {
        // Maps the RSSI in dBm to a bar level from 0 to 3 for the SWifiAp record.
        int wifiLevel = WifiManager.calculateSignalLevel(result.level, 4);
        String cap = result.capabilities;
        // Takes the first bracketed capability token, e.g. "[WPA2-PSK-CCMP][ESS]" gives
        // "WPA2-PSK-CCMP".
        String capability = cap.substring(1, cap.indexOf("]"));
        Iterator<String> iterator = mHashMap.keySet().iterator();
        // Default length type 10 when no table entry matches; it is also what a key starting with
        // digit 1 maps to.
        byte lenType = 10;
        while (iterator.hasNext() && !mIsClose) {
            String key = iterator.next();
            Object value = mHashMap.get(key);
            if (value.equals(capability)) {
                // The cipher is the first character of the matching key read as a digit, with 1
                // mapped to 10; e.g. a key starting with "2" gives 2 and one starting with "1"
                // gives 10. The loop stops at the first match or when mIsClose is true.
                int cipher = (key.charAt(0) - '0');
                if (cipher == 1) {
                    cipher = 10;
                }
                lenType = (byte) cipher;
                break;
            }
        }
        try {
            // SSID bytes are UTF-8; if encoding throws, neither list is appended, which keeps the
            // two aligned.
            mApList.add(new AVIOCTRLDEFs.SWifiAp(ssid.getBytes("UTF-8"), (byte) 2, lenType, (byte) wifiLevel, (byte) 1));
            mArraySSID.add(ssid);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void handleSpinnerTouch(MotionEvent event) {
        // Only a press on a visible spinner triggers the rescan.
        if (event.getAction() == MotionEvent.ACTION_DOWN && mApListSpinner.isShown()) {
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().showWaitingDialog(SelectCameraApActivity.this, getString(R.string.loading_please_wait), false);
                        removeGetWifiListRunnable();
                        initWifiUtil();
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
            }
        }
    }

    /**
     * 检查支持本地连接
     */
    private Runnable checkWifiSupportRunnable = new Runnable() {
        @Override
        public void run() {
            // Polls every 1.5 s while the counter is at most MAX_TIMES: counts 0 to 10 give 11
            // polls at 0 to 15 s, and the run at 16.5 s sees 11 and sends GO_TO_MANUAL_CONNECT
            // instead. onSupportSuccess and onNonSupport remove this runnable to end polling
            // early.
            if (mTryToGetUidCount <= MAX_TIMES) {
                // The support request is made only in offline mode while the phone is on a device
                // hotspot; other polls only count toward the timeout.
                if (mWifiUtil.isBelvirexDeviceAP()) {
                    if ("gotoAp".equals(gotoAp)) {
                        localConnectionPresenter.onCheckWifiSupport(false);
                    }
                }
                mTryToGetUidCount++;
                mHandler.postDelayed(this, 1500);
            } else {
                mHandler.sendEmptyMessage(GO_TO_MANUAL_CONNECT);
            }
        }
    };


    /**
     * 扫描到与手机所连WiFi同名的热点时，记录其加密类型
     *
     * @param ssid
     * @return
     */
    private boolean searchPhoneAP(ScanResult result, String ssid) {
        try {
            // Encoding the SSID serves as a check here; an exception jumps to the catch, which
            // still writes the current cipher to connectWifiInfo.
            ssid.getBytes("UTF-8");
            mMode = 2;
            String cap = result.capabilities;
            String capability = cap.substring(1, cap.indexOf("]"));
            byte lenType = 10;
            Iterator<String> iterator = mHashMap.keySet().iterator();
            // Unlike handleBelvirexAP, this loop has no break, so the last matching key wins. HashMap
            // iteration order is unspecified, so ties between keys resolve arbitrarily.
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = mHashMap.get(key);
                if (value.equals(capability)) {
                    int cipher = (key.charAt(0) - '0');
                    if (cipher == 1) {
                        cipher = 10;
                    }
                    lenType = (byte) cipher;
                }
            }
            // Maps the length type to a cipher: 2 gives 2, and the default 10 gives 3.
            mLenType = lenType;
            LogUtil.i(TAG, "选中WiFi：" + ssid + ",mLenType:" + mLenType + ",mMode:" + mMode + ",WiFi种类:" + result.frequency);
            //加密类型
            final byte wifiType = mLenType;
            if (wifiType == 1) {
                sNewStaCipher = 1;
            } else if (wifiType == 2) {
                sNewStaCipher = 2;
            } else {
                sNewStaCipher = 3;
            }
            // Stores the cipher on the home Wi-Fi bean, so later screens receiving
            // connect_wifi_info carry it.
            if (null != connectWifiInfo) {
                connectWifiInfo.setEncryption(sNewStaCipher);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != connectWifiInfo) {
                connectWifiInfo.setEncryption(sNewStaCipher);
            }
        }

        return false;
    }

    /**
     * 选中的ap热点进行选择
     *
     * @return
     */
    private AVIOCTRLDEFs.SWifiAp getSelectAp(String sSid) {
        // Linear search by decoded name; returns null when the label names a hotspot that is not
        // in the latest scan, and connectToGetUid then does nothing.
        for (int i = 0; i < mApList.size(); i++) {
            AVIOCTRLDEFs.SWifiAp ap = mApList.get(i);
            if (sSid.equals(MainUtil.byteToSsid(ap.ssid))) {
                return ap;
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while hotspot switching and polling run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bluBase=BluBase.getInstance();
        // The extras must be read before initView and initBle, which branch on gotoAp and
        // wifiChangeFail.
        if (getIntent() != null) {
            gotoAp = getIntent().getStringExtra("gotoAp");
            connectWifiInfo = (WifiListBean) getIntent().getSerializableExtra("connect_wifi_info");
            wifiChangeFail=getIntent().getBooleanExtra("wifiChangeFail", false);
        }
        // Starts the searching countdown; the first scan is posted by initParams and runs after
        // onCreate returns.
        showSearchingTicker();
        initParams();

        initView();
        // Created after initView but before any posted callback runs, so the handler cases can use
        // it.
        createCameraConnectPresenter = new CreateCameraConnectPresenterImpl(this);

        //注册监听网络变化的广播接收者
        registerNetworkBroadcastReceiver();
        // Bluetooth discovery is only started in online mode; onDestroy unregisters its receiver.
        initBle();
    }

    private void initBle() {
        if (!"gotoAp".equals(gotoAp)) {
                bluBase.bleManager = new BleManagerAdapter();
                bluBase.showBleDevice(SelectCameraApActivity.this, true);
                bluBase.startSearchBtDevice();
        }
    }

    /**
     * Set from the "wifiChangeFail" extra or after an automatic switch lands on another network;
     * getConnectNetwork hands it to APUtil.manualConnectNetwork to choose between the manual and
     * automatic layouts.
     */
    public boolean  wifiChangeFail=false;
    /**
     * Sets the title and layout for the current mode; it is also called after a failed automatic
     * switch to move to the manual layout, and returns early once the activity is finishing or
     * destroyed.
     */
    private void initView() {

        if (isFinishing() || isDestroyed()) {
            return;
        }
        localModel = "gotoAp".equals(gotoAp);
        wifiHintTv1.setText(getResources().getString(R.string.wifi_connect_hot));
        if (localModel) {//单机模式
            titleTv.setText(getString(R.string.off_line_mode));
        } else {
            titleTv.setText(getString(R.string.wifi_connect));
        }
        iconCenterIv.setImageResource(R.drawable.wifi_hot_icon);
        //已连接过来，手动连接网络
        if (APUtil.manualConnectNetwork(getConnectNetwork())) {
            // Manual layout: shows the current-SSID label and tips and hides the hotspot picker.
            deviceApText.setVisibility(View.VISIBLE);
            tv_ap_connect_tips.setVisibility(View.VISIBLE);
            automatic_network_layout.setVisibility(View.GONE);
            tvBindDevice.setText(R.string.set_wifi);
            setContent(true);
        } else {
            deviceApText.setVisibility(View.GONE);
            tv_ap_connect_tips.setVisibility(View.GONE);
            automatic_network_layout.setVisibility(View.VISIBLE);
            tvBindDevice.setText(R.string.next_step);
            setContent(false);
        }
    }

    // 注册广播接收者
    private void registerNetworkBroadcastReceiver() {
        networkBroadcastReceiver = new NetworkBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // On Android 8.0 and later the receiver is registered with an explicit exported flag;
        // older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(networkBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Sets the instruction text: true builds the join-the-hotspot hint with the middle phrase in
     * the theme colour, false shows the found-device hint.
     */
    private void setContent(boolean isConnectJoonApHotspot) {
        if (isConnectJoonApHotspot) {
            // Masks off the alpha byte to get a six-digit HTML colour, e.g. 0xFF2196F3 becomes
            // "#2196F3".
            String colorArrowHex1 = String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.mainThemeColor));
            String content = "<font color='#3A3A3A'>" + getString(R.string.wifi_hot_hint1) + "</font> <font color='" + colorArrowHex1 + "'>" + getString(R.string.wifi_hot_hint2) + "</font> <font color='#3A3A3A'>" + getString(R.string.wifi_hot_hint3) + getString(R.string.app_name) + "APP。</font> ";
            wifiDesc.setText(Html.fromHtml(content));
        }else {
            wifiDesc.setText(Html.fromHtml(getResources().getString(R.string.found_devices_wi_starting_with_ja)));
        }
    }

    /**
     * Shows the shared waiting dialog and restarts the TimeDownUtil countdown with 10 and 1; each
     * tick writes the remaining seconds into the dialog title and the finish dismisses it, so the
     * dialog ends with the countdown even when no scan finds anything.
     */
    private void showSearchingTicker() {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.searching_device_hotspots_please_wait), true);
        TimeDownUtil.getInstance().onTimeStart(10, 1, new TimeDownUtil.TimeListenerCallBack() {
            @Override
            public void onTimeFinish() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }

            @Override
            public void onTimeTick(long second) {//秒
                NormalDialog.getInstance().setTitleTime(SelectCameraApActivity.this, second);
            }
        });
    }

    /**
     * Number of polls made by checkWifiSupportRunnable; reset to 0 by docheckSupportAp and set to
     * MAX_TIMES in onDestroy.
     */
    private int mTryToGetUidCount = 0;
    private final int MAX_TIMES = 10;


    /**
     * Local camera connection succeeded. With the initial password the user must set a new one
     * first; otherwise the device list is reduced to this one local device and the player opens.
     */
    @Override
    public void connectSuccess(ConnectInfo connectInfo, String singleDeviceSsid) {
        LogUtil.v(TAG,"connectSuccess");
        // A finishing activity means the flow has already moved on, so only the registration is
        // dropped to stop further callbacks.
        if (isFinishing()) {
            LogUtil.d(TAG, "当前单机模式在直播页，不重复跳转");
            if (createCameraConnectPresenter != null) {
                createCameraConnectPresenter.onUnRegisterConnect();
            }
            return;
        }
        Intent intent = new Intent();
        //判断连上WIFI_AP是否是默认密码
        if (LocalConnectUtil.isInitialPwd(connectInfo.getPassword())) {
            intent.setClass(this, SetWifiPasswordActivity.class);
            intent.putExtra("modifyPwdType", 1);
            intent.putExtra("LocalApResult", localApResult);
            intent.putExtra("ssid", singleDeviceSsid);
            intent.putExtra("LocalModeFeaturesResult", featuresResult);
            startActivity(intent);
            finish();
        } else {
            // Clears the shared device list and all P2P sessions before adding the local device,
            // so the player starts with only this camera.
            MainPageHelper.getDeviceListData().clear();
            P2PManager.getInstance().disConnectAllDisconnect();

            NewDeviceInfo deviceInfo;
            // Uses the feature-aware conversion when the device answered a feature query,
            // otherwise the basic one.
            if (localApResult != null && localApResult.isSupportQueryFeatures()) {
                deviceInfo= LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult, featuresResult, getResources().getString(R.string.camera));
            } else {
               deviceInfo= LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData,localApResult,getResources().getString(R.string.camera));
            }
            if (deviceInfo!=null){
                //标识单机模式
                deviceInfo.setLocalMode(true);
                // Added only when a stored connection exists and its device ID is not already
                // listed, avoiding duplicates.
                if (localConnectData!=null&&!MainPageHelper.isExistDevice(localConnectData.getDeviceId())){
                    MainPageHelper.getDeviceListData().add(deviceInfo);
                }
                P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(deviceInfo));
                Router.apModeToCameraPlayerActivity(SelectCameraApActivity.this,deviceInfo);
                finish();
            }
        }
    }


    /**
     * Only result code 5, handled as a password check failure, leads anywhere; other codes are
     * only logged.
     */
    @Override
    public void connectFail(ConnectInfo connectInfo, int resCode, String deviceId) {
        Log.v(TAG,"connectFail---resultCode:"+resCode);
        //校验密码失败
        if (resCode == 5) {
            // Rejected initial password: open the input page with modifyPwdType 2. Rejected stored
            // password: retry with the initial password; if that is rejected too, this same branch
            // sends the user to the input page, so the attempts end after two.
            if (LocalConnectUtil.isInitialPwd(connectInfo.getPassword())) {
                Intent intent = new Intent();
                intent.setClass(this, SetWifiPasswordActivity.class);
                intent.putExtra("modifyPwdType", 2);
                // The callback's third argument is used as the hotspot SSID, both in this extra
                // and in the retry below.
                intent.putExtra("ssid", deviceId);
                intent.putExtra("LocalApResult", localApResult);
                intent.putExtra("LocalModeFeaturesResult", featuresResult);
                startActivity(intent);
                finish();
            } else {
                createCameraConnectPresenter.onCreateCameraConnect(deviceId,connectInfo.getDeviceId(), "belvirex123", connectInfo.isLocalMode(),connectInfo.rtcDevice);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        Log.v(TAG,"onResume()");
        // Stops the looping hotspot voice prompt that connectToGetUid or onPause may have started.
        if (CommonUtil.isZhLanguage()) {
            MediaPlayUtils.getInstance().stopPlayVoice();
        }
        // Manual layout only refreshes the current SSID; the automatic layout rescans, except on
        // the resume right after a connectWifiAfterQ request, which skips one rescan and clears
        // isUpPopingHost.
        if (APUtil.manualConnectNetwork(getConnectNetwork())) {
            updateCurrentSsidUI();
        } else {
            //自动连接网络
            if (mHandler != null) {
                Log.v(TAG,"onResume()  isUpPopingHost:"+isUpPopingHost);
                if (!isUpPopingHost) {
                    mHandler.post(mGetWifiListRunnable);
                }else{
                    isUpPopingHost = false;
                }
            }
        }
    }
    @Override
    public void onStop(){
        super.onStop();
        // Drops the connection registration whenever the screen is hidden, so connect callbacks do
        // not navigate from the background.
        if (createCameraConnectPresenter!=null){
            createCameraConnectPresenter.onUnRegisterConnect();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        Log.v(TAG,"onPause()");
        // On one device model reported by EventReportUtils.getModel, leaving during a
        // connectWifiAfterQ request starts the looping voice prompt when CommonUtil.isZhLanguage
        // is true; onResume stops it.
        if (EventReportUtils.getModel().equals("RMX3366")){
            if (isUpPopingHost) {
                if (CommonUtil.isZhLanguage()) {
                    Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hola_belvirex_hot);
                    MediaPlayUtils.getInstance().playVoiceLoop(this, uri);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(TAG,"onDestroy()");
        // Stops scanning and clears every queued message and runnable, including the scan loop,
        // the support polling and the manual-connect timers.
        mWifiUtil.stopScanning();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        NormalDialog.getInstance().dismissLoadingDialog();

        removeGetWifiListRunnable();
        //一定要在这里置到最大值，不然后面重置为0的时候，因为缓存设置，直接onReStart，就还原了上一个值了。
        mTryToGetUidCount = MAX_TIMES;
        if (createCameraConnectPresenter != null){
            createCameraConnectPresenter.onUnRegisterConnect();
        }
        // Unregisters the receivers set up in onCreate and initBle and stops the countdown.
        unregisterReceiver(networkBroadcastReceiver);
          bluBase.unregisterBluetoothReceiver();
          TimeDownUtil.getInstance().onTimeDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    @OnClick(R.id.tv_bind_device)
    public void setWifi() {
        // Cancels the queued scan so a rescan cannot refill the lists during the connection, then
        // starts the connect flow.
        removeGetWifiListRunnable();
        connectToGetUid();
    }


    @OnClick(R.id.title_size_left_img)
    public void returnBack() {
        this.finish();
    }


    /**
     * Listens for CONNECTIVITY_ACTION in both modes; registered in onCreate and unregistered in
     * onDestroy.
     */
    public NetworkBroadcastReceiver networkBroadcastReceiver;

    // 构建广播接收者,监听网络的变化
    public class NetworkBroadcastReceiver extends BroadcastReceiver {
        /**
         * In the automatic online flow this is what notices that the phone joined the selected
         * hotspot. A showing loadingDialog marks a switch in progress; dismissing it first means a
         * later connectivity change does not start the UID fetch again.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (APUtil.manualConnectNetwork(getConnectNetwork())) {
                    updateCurrentSsidUI();
                } else {
                    if (!"gotoAp".equals(gotoAp)) {
                        String connectSsid = mWifiUtil.getSSID();
                        //自主连接WIFI设备
                        if (mSelectedAp != null && mSelectedAp.ssid != null) {
                            String byteToSsid = MainUtil.byteToSsid(mSelectedAp.ssid);
                            // The quoted form is used for the contains check and the unquoted one
                            // is passed on, e.g. "\"name\"" contains "name".
                            String currentSsid = connectSsid.replace("\"", "");
                            if (connectSsid.contains(byteToSsid)) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                    // Cancels the manual-connect timeout armed by connectToGetUid,
                                    // since the switch succeeded.
                                    mHandler.removeMessages(GO_TO_MANUAL_CONNECT);
                                    toSelectWifi(currentSsid);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 连接网络，自主连接网络
     */
    private void connectToGetUid() {

        // Requires the network-configuration permissions; without them only a toast is shown.
        if (!PermissionUtil.checkPermissions(this, PermissionConstant.CONFIG_NETWORK_PERMISSIONS)) {
            ToastUtil.showToast(getString(R.string.permission_not_grandted));
            return;
        }
        // Manual layout: acts on the network the user joined by hand.
        if (APUtil.manualConnectNetwork(getConnectNetwork())) {
            String connectSsid = mWifiUtil.getCurrentSSID();
            // Already on a device hotspot: online mode fetches the UID, offline mode runs the
            // support check behind the loading dialog.
            if (CommonUtil.isBelvirexAp(connectSsid)) {
                if (!"gotoAp".equals(gotoAp)) {
                    toSelectWifi(connectSsid);
                } else {
                    showLoadingDialog();
                    tryCheckSupportAp();
                }
            } else {
                // Not on a device hotspot: report the event, play the voice prompt when
                // isZhLanguage is true and open system Wi-Fi settings.
                MainEventClsLogger.reportEvent("2", "wifi_button_hot_link_click_android", "wifi");
                if (CommonUtil.isZhLanguage()) {
                    Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hola_belvirex_hot);
                    MediaPlayUtils.getInstance().playVoiceLoop(this, uri);
                }
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        } else {
            //自主可以连接网络
            String wifiName = tx_ap_wifi.getText().toString();
            // The automatic layout needs a scanned hotspot and a label naming one; otherwise the
            // user is sent to Wi-Fi settings.
            if (mApList.size() > 0 && !TextUtils.isEmpty(wifiName)) {
                mSelectedAp = getSelectAp(wifiName);
                if (null == mSelectedAp) {
                    return;
                }
                String sSid = MainUtil.byteToSsid(mSelectedAp.ssid);
                // When CommonManager reports this particular app package, hotspots with this SSID
                // prefix are refused with a long toast.
                if (CommonManager.isLenovoApp(getPackageName()) && sSid.startsWith("JA-C9E-M")) {
                    ToastUtil.showLong(getResources().getString(R.string.not_support_please_download_tmjl));
                    return;
                }
                String connectedSsid = mWifiUtil.getSSID();
                // Online mode already on the selected hotspot skips the switch; offline mode
                // always goes through it, and tryConnectAp then returns true at once.
                if (!"gotoAp".equals(gotoAp) && connectedSsid.contains(sSid)) {
                    mHandler.removeMessages(GO_TO_MANUAL_CONNECT);
                    toSelectWifi(sSid);

                } else {
                    // Clears every queued message and runnable, the scan loop included, before
                    // switching; the scan is not rescheduled until onResume or a click.
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    // APUtil.targetSdkVersion30 picks the connectWifiAfterQ path; otherwise the
                    // switch runs on a background thread through WifiSwitchUtil.
                    if (APUtil.targetSdkVersion30()) {
                        // Makes the next onResume skip its rescan and lets onPause start the voice
                        // prompt on one device model.
                        isUpPopingHost = true;
                        Log.v(TAG,"isUpPopingHost:"+isUpPopingHost);
                        //连接AP
                        mWifiUtil.connectWifiAfterQ(MainUtil.byteToSsid(mSelectedAp.ssid), "", this, new WifiSwitchUtil.WiFiNetworkCallback() {
                            @Override
                            public void onConnFail() {
                                LogUtil.e(TAG, "切换wifi失败");
                                // Counts failures across attempts; the fourth one (connectNum 4)
                                // sends GO_TO_MANUAL_CONNECT at once, and only a success resets
                                // it.
                                connectNum++;
                                if (connectNum >= 4 && mHandler != null) {
                                    mHandler.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT, 0);
                                }
                            }

                            @Override
                            public void onConnSuccess() {
                                LogUtil.i(TAG, "切换wifi 成功");
                                connectNum = 0;
                                // Waits 1 s after the success callback, then confirms the phone
                                // really is on the hotspot; if the activity is paused by then,
                                // nothing is done.
                                mHandler.postDelayed(() -> {
                                    if (isPause) {
                                        return;
                                    }
                                    String currentWifiConnectName = mWifiUtil.getSSID();
                                    LogUtil.e(TAG, "currentSsid = " + currentWifiConnectName + " ,ssid = " + sSid);
                                    //单机模式
                                    if ("gotoAp".equals(gotoAp)) {
                                        Log.v(TAG,"走单机模式");
                                        // Offline mode on the hotspot: the IOTC socket is
                                        // reinitialised for the new network before the support
                                        // check.
                                        if (currentWifiConnectName.contains(sSid)) {
                                            IOTCAPIs.IOTC_ReInitSocket(0);
                                            showLoadingDialog();
                                            tryCheckSupportAp();
                                        } else {
                                            // Joined another network: disconnect, set
                                            // wifiChangeFail so the manual layout is chosen, and
                                            // rebuild the view.
                                            mWifiUtil.disconnectWife();
                                            wifiChangeFail=true;
                                            ToastUtil.showToast("连接失败，请手动切换wifi");
                                            initView();
                                        }
                                    } else {
                                        if (currentWifiConnectName.contains(sSid)) {
                                            LogUtil.i(TAG, "跳转");
                                            toSelectWifi(sSid);
                                        } else {
                                            //切换失败
                                            LogUtil.i(TAG, "连接成功后自动切换wifi了");
                                            mWifiUtil.disconnectWife();
                                            wifiChangeFail = true;
                                            ToastUtil.showToast("连接失败，请手动切换wifi");
                                            initView();
                                        }
                                    }
                                }, 1000);
                            }
                        });
                    } else {
                        // The switch runs on a single-thread pool off the main thread; its
                        // follow-ups go through mHandler or tryCheckSupportAp.
                        showLoadingDialog();
                        //去切换wifi
                        ThreadPool.Builder.single().setImmediatelyShutdown(true).builder().execute(new Runnable() {
                            @RequiresApi(api = Build.VERSION_CODES.M)
                            @Override
                            public void run() {
                                // Both the callback and the return value can schedule the same
                                // follow-up. checkSupportAp cancels any earlier poll, and any
                                // pending GO_TO_MANUAL_CONNECT is removed before a new one is
                                // queued, so only one is delivered.
                                boolean isSuccess = tryConnectAp(mSelectedAp, new WifiSwitchUtil.WiFiNetworkCallback() {
                                    @Override
                                    public void onConnFail() {
                                        LogUtil.d("切换AP失败");
                                        if (mHandler != null) {
                                            mHandler.removeMessages(GO_TO_MANUAL_CONNECT);
                                            mHandler.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT, 5 * 1000);
                                        }

                                    }

                                    @Override
                                    public void onConnSuccess() {
                                        if ("gotoAp".equals(gotoAp)) {
                                            tryCheckSupportAp();
                                        } else {
                                            if (mHandler != null) {
                                                mHandler.removeMessages(GO_TO_MANUAL_CONNECT);
                                                mHandler.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT, 10 * 1000);
                                            }
                                        }
                                    }
                                });
                                // True (already on the hotspot, or findAndConnect reported
                                // success): offline mode checks support, online mode arms a 10 s
                                // fallback that the receiver cancels when it sees the hotspot.
                                // False arms a 5 s fallback.
                                if (isSuccess) {
                                    if ("gotoAp".equals(gotoAp)) {
                                        tryCheckSupportAp();
                                    } else {
                                        if (mHandler != null) {
                                            mHandler.removeMessages(GO_TO_MANUAL_CONNECT);
                                            mHandler.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT, 10 * 1000);
                                        }
                                    }
                                } else {
                                    if (mHandler != null) {
                                        mHandler.removeMessages(GO_TO_MANUAL_CONNECT);
                                        mHandler.sendEmptyMessageDelayed(GO_TO_MANUAL_CONNECT, 5 * 1000);
                                    }
                                }
                            }
                        });
                    }

                }
            } else {
                // Nothing to connect to: prompt the user to join the hotspot from system settings.
                ToastUtil.showToast(getString(R.string.not_selected_wifi));
                MainEventClsLogger.reportEvent("2", "wifi_button_hot_link_click_android", "wifi");
                if (CommonUtil.isZhLanguage()) {
                    Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hola_belvirex_hot);
                    MediaPlayUtils.getInstance().playVoiceLoop(this, uri);
                }
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        }

    }

    /**
     * Failure count for connectWifiAfterQ attempts, compared against 4 in its onConnFail.
     */
    public int connectNum = 0;

    /**
     * Offered when offline-mode polling times out while the phone is not on a device hotspot; the
     * button opens system Wi-Fi settings with request code 111, and both showing and clicking are
     * reported. Exceptions while building or showing the dialog are caught and printed.
     */
    public void connectPromptDialog(Context context, String NewNetName) {
        if (context != null) {
            try {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage(NewNetName)
                        .setPositiveButton(R.string.to_system_wifi_page, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 111);
                                MainEventClsLogger.reportEvent("2", "wifi_popup_select_ap_close", "wifi");
                            }
                        }).show();
                MainEventClsLogger.reportEvent("1", "wifi_popup_select_ap_fail", "wifi");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Supplies wifiChangeFail to APUtil.manualConnectNetwork wherever the layout choice is made:
     * initView, onResume, the receiver and connectToGetUid.
     */
    private boolean getConnectNetwork() {
        return wifiChangeFail;
    }

    /**
     * Returns true at once when the current SSID already contains the target, e.g. a reported
     * "\"X\"" contains "X", so no switch is attempted; otherwise it defers to
     * WifiSwitchUtil.findAndConnect, whose callback may also report the outcome later.
     */
    private boolean tryConnectAp(AVIOCTRLDEFs.SWifiAp apObj, WifiSwitchUtil.WiFiNetworkCallback callback) {
        WifiBean wifiBean = new WifiBean();
        String byteToSsid = MainUtil.byteToSsid(apObj.ssid);
        wifiBean.setSsid(byteToSsid);
        String currentWifiConnectName = mWifiUtil.getSSID();
        if (currentWifiConnectName.contains(byteToSsid)) {
            return true;
        }
        WifiSwitchUtil wifiSwitchUtil = new WifiSwitchUtil(this);

        return wifiSwitchUtil.findAndConnect(wifiBean, callback);
    }

    @OnClick(R.id.automatic_network_layout)
    public void apListClick() {
        // isClick makes the forced rescan open the popup, or show the countdown when nothing is
        // found.
        isClick=true;
        removeGetWifiListRunnable();
        initWifiUtil();
    }

    /**
     * Removes only the queued scan runnable; other messages and the support polling stay queued.
     */
    private void removeGetWifiListRunnable() {
        if (null != mGetWifiListRunnable) {
            if (mHandler != null) {
                mHandler.removeCallbacks(mGetWifiListRunnable);
            }
        }
    }

    /**
     * The popup is shown under the picker only for a user-triggered scan and once it exists; the
     * first pass that finds hotspots only builds it. isClick is cleared on showing so automatic
     * passes do not reopen it.
     */
    private void showApListPopupWindow() {
        if (!isFinishing() && popupWindow != null&&isClick) {
                isClick=false;
                wifiAdapter.notifyDataSetChanged();
                popupWindow.setWidth(wifiDeviceLayout.getWidth());
                popupWindow.showAsDropDown(wifiDeviceLayout);
                // Dims the window to 60 % while the popup is open; the dismiss listener restores
                // full opacity.
                backgroundAlpha(0.6f);
        } else if (popupWindow == null) {
            initPopWindow();
        }
    }

    /**
     * @param bgAlpha 1表示不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void initPopWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_ap_list, null);
        // If the layout has not been measured yet, getWidth returns 0 here; the width is set
        // again before the popup is shown.
        int width = wifiDeviceLayout.getWidth();
        popupWindow = new PopupWindow(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The adapter is built on mArraySSID, the list the scan runnable clears and refills.
        wifiAdapter = new WifiAdapter(this, mArraySSID);
        recyclerView = contentView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wifiAdapter);
        // Focusable, so the popup takes input focus while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //pop隐藏时 恢复屏幕背景透明度
                backgroundAlpha(1f);
            }
        });
        wifiAdapter.setOnItemClickListener(new WifiAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(int position) {
                popupWindow.dismiss();
                // Guards against a position beyond the list in case a scan shrank it after the
                // popup was drawn.
                if (position < mArraySSID.size()) {
                    MainEventClsLogger.reportEvent("2", "wifi_button_ap_click_android", "wifi");
                    tx_ap_wifi.setText(mArraySSID.get(position));
                    wifiAdapter.setWifiName(mArraySSID.get(position));
                    // Marks a manual choice so later scans keep this label instead of the first
                    // SSID.
                    isSelectItemWifi = true;
                    tvBindDevice.setText(getString(R.string.next_step));
                    setContent(false);
                }
            }
        });

    }

    @OnClick(R.id.no_found_ap_device_layout)
    public void noFoundApDevice() {
        DialogHelper.noFindHotDialog(this);
    }

    /**
     * Creates the loading dialog lazily and never shows a second copy; its visibility also marks a
     * switch in progress for the network receiver.
     */
    public void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getResources().getString(R.string.loading));
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }



    @Override
    public void onGetLocalModeFeaturesSuccess(LocalModeFeaturesResult featuresResult) {
        // A finishing screen ignores the result so no navigation starts from it.
        if (isFinishing()){
            LogUtil.e(TAG,"页面已经销毁，不用处理后续逻辑！");
            return;
        }
        // Hands the result to the main thread as message 4.
        if (mHandler != null) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putSerializable("LocalModeFeaturesResult", featuresResult);
            msg.what = 4;
            msg.setData(data);
            mHandler.sendMessage(msg);
        }

    }

    /**
     * Forwards the failure as message 5.
     */
    @Override
    public void onGetLocalModeFeaturesFail() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(5);
        }
    }

    /**
     * Support check failed. Without a next step the presenter is asked again with true; with one,
     * mobile data on while on a device hotspot prompts the user to turn it off, otherwise the
     * selected hotspot is dropped and the waiting dialog closed.
     */
    @Override
    public void onSupportFailed(boolean hasNextStep) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hasNextStep) {
                    // The close-mobile-data dialog replaces the waiting dialog only while that is
                    // still showing.
                    if (mWifiUtil.isBelvirexDeviceAP() && WifiUtil.getMobileDataState(SelectCameraApActivity.this, null)) {
                        //关闭4g流量
                        if (NormalDialog.getInstance().isShowWaitingDialog()) {
                            NormalDialog.getInstance().dismissWaitingDialog();
                            showClose4gFlowDialog();
                        }
                    } else {
                        if (mSelectedAp!=null){
                            String sSid = MainUtil.byteToSsid(mSelectedAp.ssid);
                            if (mWifiUtil!=null){
                                mWifiUtil.disconnectWifi(sSid);
                            }

                        }
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                } else {
                    localConnectionPresenter.onCheckWifiSupport(true);
                }

            }
        });
    }

    /**
     * Stops polling and routes through the handler to the not-supported screen.
     */
    @Override
    public void onNonSupport() {
        if (mHandler != null) {
            mHandler.removeCallbacks(checkWifiSupportRunnable);
            mHandler.sendEmptyMessage(GO_TO_LOCAL_SETTING_NONSUPPORT);
        }
    }

    /**
     * On Android 6.0 (API 23) the check starts at once; on other versions
     * NetworkUtil.forceRequestByWifi is called first and the check starts when its onAvailable
     * fires.
     */
    private void tryCheckSupportAp() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            docheckSupportAp();
        } else {
            isStartGetUid = false;
            NetworkUtil.forceRequestByWifi(this, new NetworkUtil.NetworkCallback() {
                @Override
                public void onAvailable() {
                    LogUtil.i("doGetUid", "doGetUid forceRequestByWifi");
                    // onAvailable can fire more than once; isStartGetUid lets only the first call
                    // start polling, and it is reset before each new request.
                    if (!isStartGetUid) {
                        isStartGetUid = true;
                        docheckSupportAp();
                    }
                }
            });
        }
    }

    /**
     * Guard for tryCheckSupportAp; true once polling started for the current Wi-Fi request.
     */
    public boolean isStartGetUid = false;

    private void docheckSupportAp() {
        LogUtil.i("doGetUid", "doGetUid getUid");
        // Resets the counter so each check gets the full retry budget.
        mTryToGetUidCount = 0;
        checkSupportAp();
    }


    private void checkSupportAp() {
        LogUtil.i("doGetUid", "doGetUid-------create token-------" + token);
        if (null != mHandler) {
            // Removes any queued poll first so only one chain runs, then starts immediately.
            mHandler.removeCallbacks(checkWifiSupportRunnable);
            mHandler.postDelayed(checkWifiSupportRunnable, 0);
        }
    }

}
