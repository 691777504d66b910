/*
 * Runs the settings screen: each row opens another screen, logout tears down the session, and an
 * offline path connects straight to a camera over the camera's own Wi-Fi network. In the offline
 * path, offlineModeClick leads to localConnect, which saves the current SSID and asks
 * LocalConnectionPresenter whether the network is supported. The presenter callbacks post numbered
 * messages to a main-looper Handler, which compares the saved SSID with the live one. From there
 * it either queries device features or starts a camera connection. connectSuccess and connectFail
 * then open the player or a password screen. App-update data arrives from the launching Intent or
 * from AppUpdatePresenterImpl and is shown only when the version row is tapped.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.about_us.DisclaimerActivity;
import com.belvirex.biz.about_us.VersionUpdateConstants;
import com.belvirex.biz.app_update.AppUpdateManager;
import com.belvirex.biz.app_update.AppUpdatePresenterImpl;
import com.belvirex.biz.app_update.AppUpdateResponse;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.biz_am.person_info.PersonalInformationPresenter;
import com.belvirex.biz_am.person_info.PersonalInformationView;
import com.belvirex.biz_dm.bean.LocalModeFeaturesResult;
import com.belvirex.biz_dm.local_connect.CreateCameraConnectPresenterImpl;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenter;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenterImpl;
import com.belvirex.biz_dm.util.LocalConnectUtil;
import com.belvirex.biz_dm.view.LocalConnectionView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.local_connect.LocalConnectData;
import com.belvirex.common.callback.ConnectInfo;
import com.belvirex.common.callback.CreateCameraConnectView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.router.Router;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.common.wifi.WifiUtils;
import com.belvirex.lib_common_ui.dialog.CommonConfirmDialog;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.APUtil;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.SetWifiPasswordActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.CommonUseToolsActivity;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.personal.AccountSecurityActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.LoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.PersonalInformationActivity;
import com.raldatro.lib_common_data.bean.ali.LocalModeDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import com.m7.imkfsdk.utils.NotificationUtils;
import com.tutk.kalay.camera.CameraAllChannel;

import java.io.File;
import java.util.List;

public class MoreSettingActivity extends BelvirexBaseActivity implements AppUpdateView, LocalConnectionView, CreateCameraConnectView, PersonalInformationView {

    @BindView(R.id.cache_setting_rl)
    public RelativeLayout cacheSettingRL;
    @BindView(R.id.layout_tools)
    public RelativeLayout layout_tools;
    @BindView(R.id.app_version_tv)
    public TextView tv_appVersion;
    @BindView(R.id.software_version_tv)
    public TextView tv_softwareVersion;
    @BindView(R.id.belvirex_official_website)
    public RelativeLayout belvirex_official_website;
    @BindView(R.id.personal_information_list)
    public RelativeLayout personal_information_list;
    @BindView(R.id.third_personal_information_list)
    public RelativeLayout third_personal_information_list;
    @BindView(R.id.service_agreement_rl)
    public RelativeLayout rl_disclaimer;
    @BindView(R.id.other_set)
    public RelativeLayout other_set;
    /**
     * Not bound by ButterKnife; initView fills it with findViewById, so it stays null until
     * onCreate has run initView.
     */
    public TextView tv_title;
    @BindView(R.id.iv_show_hasnew)
    public ImageView iv_showHasNew;
    @BindView(R.id.tx_phone)
    public TextView tx_phone;
    @BindView(R.id.rl_customer_service_hotline)
    public RelativeLayout rl_customer_service_hotline;
    //版本管理初始化
    private AppUpdatePresenterImpl mAppUpdatePresenter;
    /**
     * Comes from the "updateInfo" Intent extra or from onAppUpdateSuccess; while it is null,
     * tapping the version row shows no dialog.
     */
    private AppUpdateResponse mAppUpdateResponse;

    /**
     * Created in onCreate after initView, initLayout and initData, so no local-connect callback
     * can arrive before it exists.
     */
    private LocalConnectionPresenter localConnectionPresenter;
    /**
     * Used as the password whenever no stored LocalConnectData matches the SSID, and for the retry
     * after a code-5 failure in connectFail.
     */
    public static final String INITIAL_PWD = "<DEVICE_DEFAULT_PASSWORD>";//局域网连接设备时的初始密码
    private WifiUtil mWifiUtil;
    /**
     * The SSID saved when localConnect started; every handler branch compares it with the live
     * SSID to see whether the phone has left the camera's network.
     */
    private String ssid;
    private CreateCameraConnectPresenterImpl createCameraConnectPresenter;
    private LocalConnectData localConnectData;
    /**
     * Set only by message 4, and kept between attempts, so message 0 may read a value left by an
     * earlier query.
     */
    private LocalModeFeaturesResult featuresResult;
    private LocalApResult localApResult;
    /**
     * Kept so showClose4gFlowDialolg can see that a copy is already showing and skip creating
     * another.
     */
    private CommonConfirmDialog close4gFlowDialolg;

    /**
     * Receives presenter callbacks on the main thread. The codes are: 0, support confirmed with a
     * LocalApResult; 1, network not supported; 2, support check failed; 3, connection refused with
     * code 6; 4, features received; 5, features query failed. onDestroy sets this field to null,
     * and every sender checks for null, so callbacks that arrive late are dropped.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Looks up a stored connection record for the saved SSID; a non-null record
                    // supplies the device id, the password and the RTC flag for the connection
                    // below.
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(MoreSettingActivity.this, ssid);

                    String currentSsid = mWifiUtil.getSSID();
                    Bundle data = msg.getData();
                    localApResult = (LocalApResult) data.getSerializable("LocalApResult");
                    if (localApResult != null) {
                        // Stored before the SSID check, so the global domain is updated even when
                        // the phone has since switched networks.
                        DeviceConstant.setDEVICE_SERVER_DOMAIN(localApResult.getRtspAuth());
                    }
                    // If either SSID is empty or they differ, the waiting dialog is closed and the
                    // phone is taken to be off the camera's network.
                    if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(currentSsid)) {
                        if (ssid.equals(currentSsid)) {
                            if (localApResult != null) {
                                if (localApResult.isSupportQueryFeatures()) {
                                    // Devices that support the features query go through message 4
                                    // rather than straight to a camera connection.
                                    localConnectionPresenter.onGetLocalFeaturesAndProperties(true);
                                } else {
                                    if (localConnectData != null) {
                                        createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(),
                                                localConnectData.getDeviceId(),
                                                localConnectData.getPassword(),
                                                true,
                                                localConnectData.isRtcDevice());
                                    } else {
                                        // With no stored record, the RTC flag comes from
                                        // featuresResult when an earlier query left one; otherwise
                                        // it is false.
                                        boolean rtcDevice = false;
                                        if (featuresResult != null && featuresResult.getProperties() != null) {
                                            rtcDevice = featuresResult.getProperties().isRtcDevice();
                                        }
                                        createCameraConnectPresenter.onCreateCameraConnect(ssid,
                                                localApResult.getDevice_id(),
                                                INITIAL_PWD,
                                                true,
                                                rtcDevice);
                                    }
                                }

                            }
                        } else {
                            NormalDialog.getInstance().dismissWaitingDialog();
                            ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
                        }
                    } else {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
                    }
                    break;
                // The network is not supported, so the spinner is closed and the not-supported
                // screen opens.
                case 1:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    Router.toNonsupportLocalWifiActivity(MoreSettingActivity.this);

                    break;
                // Case 2 has no break and falls through to case 3, so a failed support check and a
                // connection refused with code 6 are handled the same way.
                case 2:
                    //失败
                case 3:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    //检测手机4g流量是否打开
                    boolean mobileDataState = WifiUtil.getMobileDataState(MoreSettingActivity.this, null);
                    if (mobileDataState) {
                        showClose4gFlowDialolg();
                    } else {
                        ToastUtil.showToast(R.string.try_again_later, Toast.LENGTH_SHORT);
                    }

                    break;
                case 4://获取阿里属性成功回调
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(MoreSettingActivity.this, ssid);
                    // This local variable hides the field of the same name: here "ssid" is the
                    // live network, while MoreSettingActivity.this.ssid is the one saved in
                    // localConnect.
                    String ssid = mWifiUtil.getSSID();
                    Bundle data1 = msg.getData();
                    featuresResult = (LocalModeFeaturesResult) data1.getSerializable("LocalModeFeaturesResult");
                    if (!TextUtils.isEmpty(MoreSettingActivity.this.ssid) && !TextUtils.isEmpty(ssid)) {
                        if (MoreSettingActivity.this.ssid.equals(ssid)) {
                            if (featuresResult != null) {
                                LocalModeDeviceProperties properties = featuresResult.getProperties();
                                if (properties != null) {
                                    String solution = properties.getSolution();
                                    // The solution property picks the flow. The first value goes
                                    // through the password checks and the enterAli* methods; the
                                    // second connects straight through
                                    // createCameraConnectPresenter. Any other value does nothing
                                    // further.
                                    if ("ALI".equals(solution)) {
                                        String isCheckPwd = properties.getLV_ap_model_check_password();
                                        // Only when the device asks for password checking does the
                                        // code look at whether a password was set. A device that
                                        // does not ask opens the player at once.
                                        if ("Y".equalsIgnoreCase(isCheckPwd)) {//检测是否已设置过密码
                                            String isSetPwd = properties.getLV_ap_model_is_set_password();
                                            if ("Y".equalsIgnoreCase(isSetPwd)) {
                                                // A stored record means this device was connected
                                                // before, so its saved password is tried first;
                                                // without one, the user is sent to type a password.
                                                if (localConnectData != null) {//检测是否连接设备成功过,检测历史密码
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
                                    } else if ("BELVIREX".equals(solution)) {
                                        if (localConnectData != null) {
                                            createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(),
                                                    localConnectData.getDeviceId(),
                                                    localConnectData.getPassword(),
                                                    true,
                                                    localConnectData.isRtcDevice());
                                        } else {
                                            createCameraConnectPresenter.onCreateCameraConnect(MoreSettingActivity.this.ssid,
                                                    featuresResult.getDevice_id(),
                                                    INITIAL_PWD,
                                                    true,
                                                    featuresResult.getProperties().isRtcDevice());
                                        }
                                    }
                                }

                            }


                        } else {
                            NormalDialog.getInstance().dismissWaitingDialog();
                            ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
                        }
                    } else {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
                    }
                    break;
                case 5://获取阿里属性失败回调
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showShort(R.string.try_again_later);
                    break;

            }
        }
    };
    private boolean isInitP2P = false;

    /**
     * Checks a password through the AliLocalModeSettingsCtrl singleton. A correct password opens
     * the player, a wrong one sends the user to enter one, and a failed check shows a toast. Each
     * outcome closes the waiting dialog first.
     */
    private void aliDeviceCheckPwd(String password) {
        AliLocalModeSettingsCtrl.getInstance().checkPassword(password, new AliLocalModeSettingsCtrl.OnCheckPwdCallBack() {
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

    /**
     * Opens SetWifiPasswordActivity with modifyPwdType 2, the type this class uses when a password
     * has to be typed in. It passes the saved SSID and the latest AP and features results.
     */
    private void enterAliInputPwdCheck() {
        Intent intent = new Intent();
        intent.setClass(this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 2);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType", "ALI");
        intent.putExtra("LocalModeFeaturesResult", featuresResult);
        startActivity(intent);
    }

    /**
     * Needs featuresResult with non-null properties; its only callers are reached from message 4
     * after properties were checked for non-null.
     */
    private void enterAliPlayer() {
        boolean rtcDevice = featuresResult.getProperties().isRtcDevice();
        if (rtcDevice) {
            MainPageHelper.getDeviceListData().clear();
            // The device list is cleared just before this, so the built bean is the only entry. It
            // is marked local-mode before being added and handed to the player.
            NewDeviceInfo deviceBean = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult, featuresResult, getResources().getString(R.string.camera));
            deviceBean.setLocalMode(true);
            if (!MainPageHelper.isExistDevice(deviceBean.getUId())) {
                MainPageHelper.getDeviceListData().add(deviceBean);
            }
            com.belvirex.qiaoanzhilian.ali.router.Router.apModeToCameraPlayerActivity(MoreSettingActivity.this, deviceBean);
        } else {
            // Devices without RTC get a player bean built from featuresResult alone, and the
            // shared device list is left unchanged.
            com.belvirex.qiaoanzhilian.ali.router.Router.aliApModeToAliCameraPlayerActivity(this,
                    LocalConnectUtil.localConectAliToDeviceBean(featuresResult, getResources().getString(R.string.camera)));
        }
    }

    /**
     * Like enterAliInputPwdCheck but with modifyPwdType 1, used when the device reports that no
     * password has been set yet; it closes the waiting dialog itself.
     */
    private void enterAliSetPwd() {
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent();
        intent.setClass(this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 1);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType", "ALI");
        intent.putExtra("LocalModeFeaturesResult", featuresResult);
        startActivity(intent);
    }

    /**
     * android O requestInstallPermission
     */
    private void requestInstallPermission() {
        // canRequestPackageInstalls exists only from API 26, so older versions skip the request
        // entirely.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                ActivityCompat.requestPermissions(this, PermissionConstant.INSTALL_PERMISSIONS,
                        258);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_set;
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The tools row is hidden unless ControlFunctionsHelp.supportTools allows it.
        tv_title = findViewById(R.id.title_tv);
        if (!ControlFunctionsHelp.supportTools()) {
            layout_tools.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestInstallPermission();
        initView();
        initLayout();
        initData();
        mWifiUtil = new WifiUtil(this);
        localConnectionPresenter = new LocalConnectionPresenterImpl(this);
        createCameraConnectPresenter = new CreateCameraConnectPresenterImpl(this);
    }

    @Override
    public void onDestroy() {
        // Removes queued messages and nulls the field, so presenter callbacks that arrive after
        // destruction find no handler and return.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }


    /**
     * Both version views show AppUtil.getAppVersionName; the software version also gets the
     * current_version prefix.
     */
    private void initLayout() {
        if (tv_title != null) {
            tv_title.setText(getResources().getString(R.string.more_set));
        }
        String appVersionName = AppUtil.getAppVersionName();
        if (tv_softwareVersion != null) {
            tv_softwareVersion.setText(getResources().getString(R.string.current_version) + appVersionName);
        }
        tv_appVersion.setText(appVersionName);

        if (!ControlFunctionsHelp.INSTANCE.showServiceHotline()) {
            rl_customer_service_hotline.setVisibility(View.GONE);
        }
    }

    /**
     * An update response passed by the caller avoids a network check; otherwise checkAppUpdate
     * runs, and its result reaches onAppUpdateSuccess.
     */
    private void initData() {
        mAppUpdatePresenter = new AppUpdatePresenterImpl(this);
        mAppUpdateResponse = (AppUpdateResponse) getIntent().getSerializableExtra("updateInfo");
        if (mAppUpdateResponse == null) {
            mAppUpdatePresenter.checkAppUpdate(this, "0", "", "",false);
        } else {
            setData();
        }
    }

    private void setData() {
    }

    @OnClick(R.id.other_set)
    public void otherSet() {
        Intent intent = new Intent(this, OtherSetActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_tools)
    public void onCommonToolsClick() {
        CommonUseToolsActivity.start(this);
    }

    @OnClick(R.id.cache_setting_rl)
    public void toCacheSetting() {
        Intent intent = new Intent(this, CacheSettingActivity.class);
        startActivity(intent);
        MainEventClsLogger.reportEvent("2", "settings_log", "settings");
    }

    @OnClick(R.id.belvirex_official_website)
    public void aboutUsPage() {
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_return)
    public void ReturnBack() {
        this.finish();
    }

    //退出系统 提示框显示
    private void exitApp(String title, String message, boolean cancelable) {
        // The OK listener handles the logout itself. The account helper logs out only when
        // CommonManager's package check does not match; the server logout through
        // PersonalInformationPresenter always runs, and its result comes back through
        // onLogoutSuccess or onLogoutFailed.
        NormalDialog mDialog = NormalDialog.getInstance();
        mDialog.showFunctionDialog(this, title, message, getString(R.string.ok), getString(R.string.cancel), cancelable);
        mDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                if (!CommonManager.isLenovoApp(getPackageName())) {
                    AliAccountHelper.logout();
                }
                new PersonalInformationPresenter(MoreSettingActivity.this).logout(AccountManager.getUserId(), AccountManager.getToken());
            }
        });
    }

    /**
     * The click target is given as a raw resource id rather than an R.id constant.
     */
    @OnClick(2131303374)
    public void loginout() {
        exitApp(getString(R.string.tips), getString(R.string.vsaas_tips_log_out), true);
        MainEventClsLogger.reportEvent("2", "settings_log_out", "settings");
    }

    /**
     * Clears local session state in order: notifications, P2P connections, the device and channel
     * lists, stored prefs and credentials, then the record path. The login screen matching the
     * package is started with FLAG_ACTIVITY_CLEAR_TOP, and ActivityManager finishes the tracked
     * activities.
     */
    private void logoutSuccess() {
        DeviceListUtil.getInstance().closeAllNotification(MoreSettingActivity.this);
        P2PManager.getInstance().disConnectAllDisconnect();
        //删除本地的数据
        MainPageHelper.getDeviceListData().clear();
        List<CameraAllChannel> mAllChannelArrayList = P2PManager.mAllChannelArrayList;
        if (mAllChannelArrayList != null) {
            mAllChannelArrayList.clear();
        }
        // The device list is cleared a second time after the P2P channel list.
        MainPageHelper.getDeviceListData().clear();
        SharedPrefsManager.remove("mqtt_url_list");
        SharedPrefsManager.putString("login_token", "");
        AccountManager.clearPwd();
        SharedPrefsManager.putBoolean("cameraTurnedOff", false);
        AccountManager.setRegion("");
        SharedPrefsManager.remove("no_device");
        // The record path is rebuilt under the DCIM directory, so the next session starts with the
        // default location.
        PathConfig.PATH_RECORD = PathConfig.getDcimDir(this).getAbsolutePath() + File.separator + "local/Record/";
        ComponentManager.room_type = true;
        if (CommonManager.isLenovoApp(getPackageName())) {
            Intent intent = new Intent(MoreSettingActivity.this, LenovoLoginActivity.class);
            // 清空activity栈顶
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(MoreSettingActivity.this, LoginActivity.class);
            // 清空activity栈顶
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        NotificationUtils.getInstance(MoreSettingActivity.this).clearNotification();
        ActivityManager.getInstance().finishAllActivity();
    }

    @Override
    public void onLogoutSuccess() {
        logoutSuccess();
    }

    @Override
    public void onLogoutFailed(String errorCode) {
        // This error code is sent to tokenErrorToLogin instead of the generic logout-error toast.
        if (TextUtils.equals("E_000_003",errorCode)) {
            tokenErrorToLogin();
            return;
        }
        ToastUtil.showToast(getString(R.string.logout_error));
    }

    @Override
    public void onQrCodeShow(Bitmap qrCodeBitmap) {

    }

    @Override
    public void onQrCodeShowFailed() {

    }

    @OnClick(R.id.rl_disclaimer)
    public void PrivacyPolicyRl() {
        Intent intent = new Intent(this, CommonProblemActvity.class);
        intent.putExtra("url", CommonManager.getPrivacyAgreementPolicyUrl(getPackageName()));
        intent.putExtra("title", getResources().getString(R.string.privacy_policy));
        startActivity(intent);
    }

    @OnClick(R.id.personal_information_list)
    public void personalInformationList() {
        Intent intent = new Intent(this, CommonProblemActvity.class);
        intent.putExtra("url", PlatformConstant.PERSONAL_INFORMATION_LIST_POLICY);
        intent.putExtra("title", getResources().getString(R.string.personal_information_list));
        startActivity(intent);
    }

    @OnClick(R.id.third_personal_information_list)
    public void thirdPersonalInformationList() {
        Intent intent = new Intent(this, CommonProblemActvity.class);
        intent.putExtra("url", PlatformConstant.THIRD_PERSONAL_INFORMATION_LIST_POLICY);
        intent.putExtra("title", getResources().getString(R.string.third_personal_information_list));
        startActivity(intent);
    }

    @OnClick(R.id.activity_other_set_user_agreement_rl)
    public void userAgreement() {
        Intent intent = new Intent(this, CommonProblemActvity.class);
        intent.putExtra("url", CommonManager.getServiceAgreementUrl(getPackageName()));
        intent.putExtra("title", getResources().getString(R.string.user_agreement));
        startActivity(intent);
    }

    /**
     * A null response leaves any earlier response in place.
     */
    @Override
    public void onAppUpdateSuccess(AppUpdateResponse response) {
        if (response != null) {
            mAppUpdateResponse = response;
            setData();
        }
    }

    @Override
    public void onAppUpdateFailed(String errorCode, boolean isForce) {
        LogUtil.d("errorCode = " + errorCode);
    }

    @OnClick(2131302289)
    public void ServiceAgreement() {
        Intent intent = new Intent(this, DisclaimerActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_dev_secure)
    public void accountSecurityNew() {
        Intent intent = new Intent(MoreSettingActivity.this, AccountSecurityActivity.class);
        startActivity(intent);
    }

    //版本检测更新
    @OnClick(R.id.app_version_rl)
    public void appVersionRl() {
        // Nothing happens until write-storage permission is granted. After that, an update that is
        // already downloading shows a wait toast instead of a second dialog.
        boolean mIsStoragePermissionGrantedWrite = hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description_up), getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion_up), 0);
        if (mIsStoragePermissionGrantedWrite) {
            if (VersionUpdateConstants.isVersionUpdate) {
                ToastUtil.showToast(R.string.backstage_downloading_waiting, Toast.LENGTH_LONG);
                return;
            }
            // When neither the Intent nor the update check gave a response, the tap does nothing.
            if (mAppUpdateResponse != null) {
                AppUpdateManager mAppUpdateManager = new AppUpdateManager(MoreSettingActivity.this);
                mAppUpdateManager.showUpdateDialog(mAppUpdateResponse);
            }
        }

    }

    @OnClick(R.id.personal_info_rl)
    public void personInfoPage() {
        Intent intent = new Intent(MoreSettingActivity.this, PersonalInformationActivity.class);
        startActivity(intent);
        MainEventClsLogger.reportEvent("2", "settings_data", "settings");
    }

    @OnClick(R.id.msg_rl)
    public void msgSetPage() {
        MixStacksManager.rout2MessageSettingPage();
    }

    /**
     * 系统权限管理
     */
    @OnClick(R.id.sys_manager_rl)
    public void sysManagePage() {
        MainEventClsLogger.reportEvent("2", "settings_privilege", "settings");
        MixStacksManager.rout2SysPermissionManagerPage();
    }

    @OnClick(R.id.offline_mode)
    public void offlineModeClick() {
        MainEventClsLogger.reportEvent("2", "settings_standalone", "settings");
        // Entry point of the local-connect flow. Confirming closes the dialog, then needs Wi-Fi to
        // be on before anything else runs.
        CommonOptionDialog optionDialog = new CommonOptionDialog(MoreSettingActivity.this);
        optionDialog.setContent(getResources().getString(R.string.off_line_tips));
        optionDialog.setNagetive(getResources().getString(R.string.cancel));
        optionDialog.setOkClickListener(() -> {
            optionDialog.dismissDialog();
            if (!mWifiUtil.isWifiOpened()) {
                ToastUtil.showShort(R.string.open_wifi_switch);
                return;
            }
            // The first time through, the tips dialog is shown and the pref is set at once, so
            // cancelling that dialog still means later taps go straight to localConnect.
            if (!SharedPrefsManager.getBoolean("ap_connect_is_show_prompt", false)) {
                showlocalConnectTipsDialog();
                SharedPrefsManager.putBoolean("ap_connect_is_show_prompt", true);
            } else {
                localConnect();
            }

        });
        optionDialog.showDialog();
    }

    /**
     * Copies the number from getPhoneNumber to the clipboard as plain text with a null label, then
     * shows a success toast.
     */
    public void clickPhone(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, getPhoneNumber());
        clipboard.setPrimaryClip(mClipData);
        ToastUtil.showSuccessToast(MoreSettingActivity.this, getString(R.string.copy_phone_number_success));
    }

    /**
     * Picks a hotline string from CommonManager's package-name checks, in order, and falls back to
     * the default belvirex_phone_number string.
     */
    private String getPhoneNumber() {
        if (CommonManager.isCowelf(getPackageName())) {
            return getString(R.string.cowelf_phone_number);
        } else if (CommonManager.isArmySeeCloud(getPackageName())) {
            return getString(R.string.armyseecloud_phone_number);
        } else if (CommonManager.isEscan(getPackageName())) {
            return getString(R.string.escan_phone_number);
        } else {
            return getString(R.string.belvirex_phone_number);

        }
    }

    /**
     * 本地连接按钮
     */
    private void localConnect() {
        // mWifiUtil is created in onCreate; this guard builds it again if it is null.
        if (mWifiUtil == null) {
            mWifiUtil = new WifiUtil(this);
        }
        // Only a phone joined to a device access point goes on; otherwise the voice-tips screen
        // opens so a device can be prepared.
        if (mWifiUtil.isBelvirexDeviceAP()) {
            NormalDialog.getInstance().showWaitingDialog(this, "", true);

            ssid = mWifiUtil.getSSID();
            // The SSID is saved before the check starts, because every handler branch compares it
            // with the live SSID when the result arrives.
            localConnectionPresenter.onCheckWifiSupport(false);

        } else {
            Router.toWaitingForVoiceTipsActivity(this);
        }
    }

    @Override
    public void onSupportSuccess(LocalApResult result) {
        if (handler != null) {
            Message message = new Message();
            Bundle data = new Bundle();
            data.putSerializable("LocalApResult", result);
            message.what = 0;
            message.setData(data);
            handler.sendMessage(message);
        }
    }


    @Override
    public void onNonSupport() {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }


    @Override
    public void onSupportFailed(boolean isShowToast) {
        if (isShowToast) {
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        } else {
            localConnectionPresenter.onCheckWifiSupport(true);
        }
    }

    @Override
    public void connectSuccess(ConnectInfo connectInfo, String ssid) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // A connection made with the initial password opens SetWifiPasswordActivity with type 1,
        // so the user sets a real password before viewing.
        if (LocalConnectUtil.isInitialPwd(connectInfo.getPassword())) {
            Intent intent = new Intent();
            intent.setClass(this, SetWifiPasswordActivity.class);
            intent.putExtra("modifyPwdType", 1);
            intent.putExtra("ssid", ssid);
            intent.putExtra("LocalApResult", localApResult);
            intent.putExtra("LocalModeFeaturesResult", featuresResult);
            startActivity(intent);
        } else {

            NewDeviceInfo deviceBean = null;
            // The features-aware converter is used only when the AP result supports the features
            // query; otherwise the bean is built without featuresResult.
            if (localApResult != null && localApResult.isSupportQueryFeatures()) {
                deviceBean = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult, featuresResult, getResources().getString(R.string.camera));
            } else {
                deviceBean = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult, getResources().getString(R.string.camera));
            }
            if (deviceBean != null) {
                // The duplicate check uses localConnectData's device id. A P2P camera is created
                // for the bean before the player opens.
                if (!MainPageHelper.isExistDevice(localConnectData.getDeviceId())) {
                    MainPageHelper.getDeviceListData().add(deviceBean);
                }
                P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(deviceBean));
                com.belvirex.qiaoanzhilian.ali.router.Router.apModeToCameraPlayerActivity(this, deviceBean);
            }
        }
    }

    @Override
    public void connectFail(ConnectInfo connectInfo, int resultCode, String ssid) {
        LogUtil.e("connectTest", "resultCode=" + resultCode);
        NormalDialog.getInstance().dismissWaitingDialog();
        // Code 5 covers a rejected password. If the password tried was the initial one, the user
        // is asked to type one. Otherwise the stored password failed, and the connection is tried
        // again with INITIAL_PWD. If that retry fails with code 5 too, isInitialPwd decides
        // whether the password screen opens.
        if (resultCode == 5) {
            if (LocalConnectUtil.isInitialPwd(connectInfo.getPassword())) {
                Intent intent = new Intent();
                intent.setClass(this, SetWifiPasswordActivity.class);
                intent.putExtra("modifyPwdType", 2);
                intent.putExtra("ssid", ssid);
                intent.putExtra("LocalApResult", localApResult);
                intent.putExtra("LocalModeFeaturesResult", featuresResult);
                startActivity(intent);
            } else {
                createCameraConnectPresenter.onCreateCameraConnect(ssid,
                        connectInfo.getDeviceId(),
                        INITIAL_PWD,
                        connectInfo.isLocalMode(),
                        connectInfo.rtcDevice);
            }
        } else if (resultCode == 6) {
            if (handler != null) {
                handler.sendEmptyMessage(3);
            }
        }
    }

    private void showlocalConnectTipsDialog() {
        // Confirming runs localConnect. The caller has already set the pref, so this tip is shown
        // once however the dialog is closed.
        NormalDialog mDialog = NormalDialog.getInstance();
        mDialog.showFunctionDialog(this, getString(R.string.tips), getString(R.string.local_connect_prompt), getString(R.string.confirm),
                getString(R.string.cancel), true);
        mDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                localConnect();
            }
        });
    }

    private void showClose4gFlowDialolg() {
        // If a copy is already showing, the method returns at once, so repeated code-6 failures
        // never stack dialogs.
        if (close4gFlowDialolg != null) {
            if (close4gFlowDialolg.isShowing()) {
                return;
            }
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

    @Override
    public void onGetLocalModeFeaturesSuccess(LocalModeFeaturesResult result) {
        if (handler != null) {
            Message message = new Message();
            Bundle data = new Bundle();
            data.putSerializable("LocalModeFeaturesResult", result);
            message.what = 4;
            message.setData(data);
            handler.sendMessage(message);
        }
    }


    @Override
    public void onGetLocalModeFeaturesFail() {
        if (handler != null) {
            handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1024 is handled here, and it opens the voice-tips screen whatever the
        // grant results are.
        if (requestCode == 1024) {
            Router.toWaitingForVoiceTipsActivity(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes while APUtil.targetSdkVersion30 is true, WifiUtils
        // disconnects the Wi-Fi.
        if (APUtil.targetSdkVersion30()) {

            WifiUtils.getInstance().disconnectWife();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the camera-connect presenter on every stop. The presenter object itself is
        // kept for later connect calls.
        if (createCameraConnectPresenter != null) {
            createCameraConnectPresenter.onUnRegisterConnect();
        }
    }
}
