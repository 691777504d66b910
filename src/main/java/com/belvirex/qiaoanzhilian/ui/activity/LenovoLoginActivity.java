/*
 * Runs the login screen: both the account login and the local Wi‑Fi (device hotspot) connection
 * start only after the agreement checkbox is ticked. Account login goes through LenovoSdkHelper
 * and lenovoLoginPresenter, then opens the device list. Local mode is a chain of presenter
 * callbacks, each turned into a message code for handler. On the main thread, handler checks that
 * the phone is still on the SSID captured in localConnect, then picks the camera-connect path, an
 * ALI password page or the player. The handler stores ssid, localApResult, featuresResult and
 * localConnectData, and connectSuccess and connectFail read them back to build intents. onCreate
 * also checks the app signature and fetches an announcement and a privacy-policy URL; their
 * replies may show an announcement dialog or re-show the consent dialog.
 */
package com.belvirex.qiaoanzhilian.ui.activity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.getservice_url.GetServiceUrlImpl;
import com.belvirex.biz_am.lenovo.LenovoLoginPresenter;
import com.belvirex.biz_am.lenovo.LenovoLoginPresenterImpl;
import com.belvirex.biz_am.lenovo.LenovoSdkHelper;
import com.belvirex.biz_am.lenovo.callback.LenovoLoginCallback;
import com.belvirex.biz_am.lenovo.callback.LenovoLoginView;
import com.belvirex.biz_dm.bean.LocalModeFeaturesResult;
import com.belvirex.biz_dm.local_connect.CreateCameraConnectPresenterImpl;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenter;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenterImpl;
import com.belvirex.biz_dm.util.LocalConnectUtil;
import com.belvirex.biz_dm.view.LocalConnectionView;
import com.belvirex.biz_vas.pay.PayConstant;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.local_connect.LocalConnectData;
import com.belvirex.common.callback.ConnectInfo;
import com.belvirex.common.callback.CreateCameraConnectView;
import com.belvirex.common.util.AdHelper;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.AnnouncementDialog;
import com.belvirex.lib_common_ui.dialog.CommonConfirmDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.ProtocolPromptDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.TextClickableSpan;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.SignCheck;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.WaitingForVoiceTipsActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.NonsupportLocalWifiActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.SetWifiPasswordActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementImpl;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementPresenter;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementResponse;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.raldatro.lib_common_data.bean.ali.LocalModeDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.PrivacyPolicyUrlResponse;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import com.lenovo.lsf.lenovoid.OnThirdLoginListener;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Implements four callback interfaces, so each presenter built in onCreate reports back to this
 * same instance rather than to separate listeners.
 */
public class LenovoLoginActivity extends BaseActivity implements LenovoLoginView, LocalConnectionView, CreateCameraConnectView, AnnouncementPresenter {

    /**
     * Shows the agreement state; agree and initAgreeProtocol swap its drawable between ellipse and
     * ellipse_g.
     */
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    /**
     * Receives the sentence built in initView, with one clickable span for the privacy policy and
     * one for the user agreement.
     */
    @BindView(R.id.tx_agree)
    public TextView tx_agree;
    /**
     * Gate read by login and localLogin. It is loaded from the "is_read_agree_protocal" preference
     * and flipped and saved by agree.
     */
    public boolean isAgreeProtocol = false;
    private LenovoLoginPresenter lenovoLoginPresenter;
    /**
     * Its getServiceUrl call is fired from lenovoLoginSuccess, during the delay before the device
     * list opens.
     */
    public GetServiceUrlImpl getServiceUrl;
    private ProtocolPromptDialog protocolPromptDialog;
    /**
     * Created lazily, either in showProtocolPromptDialog when consent was already given or in
     * localLogin. handler calls getSSID on it, which is safe because local messages only follow
     * localConnect, and localConnect is reached only through localLogin.
     */
    private WifiUtil mWifiUtil;
    /**
     * Looked up by ssid in handler. It is null when no saved entry exists for that SSID, and then
     * the fixed literal password is used instead of a stored one.
     */
    public LocalConnectData localConnectData;
    public CommonConfirmDialog close4gFlowDialolg;
    /**
     * Filled from message 0's bundle and forwarded as an intent extra to SetWifiPasswordActivity
     * and LocalConnectUtil.
     */
    public LocalApResult localApResult;
    /**
     * Filled only by message 4. Other paths that read it may see a value from an earlier attempt,
     * or null.
     */
    public LocalModeFeaturesResult featuresResult;
    /**
     * SSID captured in localConnect at the start of a local attempt. Each later step compares it
     * with the live SSID to detect that the phone left the device network.
     */
    public String ssid;
    private LocalConnectionPresenter localConnectionPresenter;
    private CreateCameraConnectPresenterImpl createCameraConnectPresenter;
    private ConfirmDialog downAppDialog;
    /**
     * s is the token: it is stored as "lenovo_token", and the id derived from it is stored as
     * "lenovo_id". The waiting dialog opened here is closed by onLoginSuccessRun or
     * lenovoLoginFail. loginFail does nothing, and no dialog is open at that point to dismiss.
     */
    public LenovoLoginCallback lenovoLoginCallback = new LenovoLoginCallback() {
        @Override
        public void loginSuccess(String s, String s1) {
            if (lenovoLoginPresenter != null) {
                SharedPrefsManager.putString("lenovo_id", LenovoSdkHelper.getLenovoId(LenovoLoginActivity.this, s));
                SharedPrefsManager.putString("lenovo_token", s);
                NormalDialog.getInstance().showWaitingDialog(LenovoLoginActivity.this, getString(R.string.landing), false);
                lenovoLoginPresenter.lenovoLogin(s, s1, getPackageName(), true);
            }
        }

        @Override
        public void loginFail() {

        }
    };
    /**
     * Handed to LenovoSdkHelper.getTokenAndAccount along with the login callback. Choosing a
     * third-party platform has no effect on this screen.
     */
    public OnThirdLoginListener onThirdLoginListener = new OnThirdLoginListener() {
        @Override
        public void chooseThridPlatform(String s) {

        }
    };
    public AnnouncementResponse mAnnouncementResponse;
    public AnnouncementDialog announcementDialog;
    private AnnouncementImpl announcement;
    /**
     * A Handler built without a looper binds to the thread constructing the activity, the main
     * thread. It is used only to delay onLoginSuccessRun.
     */
    public Handler myHandler = new Handler();
    /**
     * Runs 2000 ms after lenovoLoginSuccess. It closes the waiting dialog, initializes
     * CommonManager with a fixed package string, opens the device list and finishes, so Back does
     * not return to the login screen.
     */
    public Runnable onLoginSuccessRun = new Runnable() {
        @Override
        public void run() {
            NormalDialog.getInstance().dismissWaitingDialog();
            CommonManager.init(BasicApplication.getAppContext(), "com.belvirex.smarteye.lenovo", true);
            Intent intent = new Intent(LenovoLoginActivity.this, NewMainDeviceListActivity.class);
            startActivity(intent);
            LenovoLoginActivity.this.finish();

        }
    };
    public boolean isInitP2P = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lenovo_login;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Presenters and announcement are built before any request is made, because every reply is
        // delivered through the interfaces this activity implements.
        super.onCreate(savedInstanceState);
        getServiceUrl = new GetServiceUrlImpl(this);
        lenovoLoginPresenter = new LenovoLoginPresenterImpl(this);
        localConnectionPresenter = new LocalConnectionPresenterImpl(this);
        createCameraConnectPresenter = new CreateCameraConnectPresenterImpl(this);
        announcement = new AnnouncementImpl(this);
        initView();
        showProtocolPromptDialog();
        // On a signature mismatch, the only visible effect is the download dialog opened by
        // showDownAppDialog.
        signCheck();
        announcement.getAnnouncement(PayConstant.getAnnouncementJson());
        announcement.getPrivacyPolicyurl();
    }

    @Override
    public void lenovoLoginSuccess() {
        // The service URL request is started without waiting for it. Navigation itself is driven
        // only by the delayed runnable.
        getServiceUrl.getServiceUrl();
        if (myHandler != null && onLoginSuccessRun != null) {
            // Removing before posting restarts the 2-second timer when success is reported twice,
            // so the device list cannot be started twice.
            myHandler.removeCallbacks(onLoginSuccessRun);
            myHandler.postDelayed(onLoginSuccessRun, 2000);
        }
    }

    @Override
    public void lenovoLoginFail(String reason) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // The reason is appended directly to the localized prefix with no separator.
        ToastUtil.showShort(getString(R.string.login_fail) + reason);
    }

    private boolean signCheck() {
        // SignCheck compares the app's signing certificate with this fixed fingerprint. A false
        // result opens the download dialog and returns false.
        SignCheck signCheck = new SignCheck(this, "94:58:90:E3:42:2E:66:67:8C:82:82:26:D9:B3:29:A8:28:56:70:81");
        if (signCheck.check()) {
            return true;
        }
        showDownAppDialog();
        return false;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUPPORT_SUCCESS://支持局域网连接
                    // The saved entry is read before the SSID check; when present, it supplies the
                    // stored password and RTC flag.
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(LenovoLoginActivity.this, ssid);
                    // 确保用户wifi还是处于连接的状态
                    String SSID = mWifiUtil.getSSID();
                    Bundle data = msg.getData();
                    localApResult = (LocalApResult) data.getSerializable("LocalApResult");
                    DeviceConstant.setDEVICE_SERVER_DOMAIN(localApResult.getRtspAuth());
                    // Aborts when the captured SSID is empty, the current one is empty, or they
                    // differ, for example after the phone rejoins another network. It closes the
                    // dialog and shows a disconnect toast; return has the same effect as break
                    // here.
                    if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(SSID) || !ssid.equals(SSID)) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
                        return;
                    }

                    if (localApResult != null) {
                        // 判断设备是否支持查询特性id的接口
                        if (localApResult.isSupportQueryFeatures()) {
                            localConnectionPresenter.onGetLocalFeaturesAndProperties(true);
                        } else {
                            if (localConnectData != null) {
                                createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(), localConnectData.getDeviceId(), localConnectData.getPassword(), true,localConnectData.isRtcDevice());
                            } else {
                                // featuresResult is set only by message 4, so on this path it
                                // comes from an earlier attempt or is null, and a null value
                                // leaves isRtcDevice false.
                                boolean isRtcDevice= false;
                                if(featuresResult != null && featuresResult.getProperties() != null){
                                    isRtcDevice=  featuresResult.getProperties().isRtcDevice();
                                }
                                createCameraConnectPresenter.onCreateCameraConnect(ssid, localApResult.getDevice_id(), "belvirex123", true,isRtcDevice);
                            }
                        }
                    }
                    break;
                // Opens NonsupportLocalWifiActivity without finishing this screen, so Back returns
                // here.
                case NO_SUPPORT://不支持局域网连接
                    NormalDialog.getInstance().dismissWaitingDialog();
                    startActivity(new Intent(LenovoLoginActivity.this, NonsupportLocalWifiActivity.class));
                    break;
                // Timeout and final support failure share one outcome: if mobile data is on, a
                // dialog asks the user to turn it off; otherwise a try-again toast appears.
                case CONNECT_TIME_OUT:
                case SUPPORT_FAIL:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if (WifiUtil.getMobileDataState(LenovoLoginActivity.this, null)) {
                        showClose4gFlowDialolg();
                    } else {
                        ToastUtil.showToast(R.string.try_again_later, Toast.LENGTH_SHORT);
                    }
                    break;
                case 4://ali支持局域网连接
                    // Same SSID check as message 0, except featuresResult is stored from the
                    // bundle first.
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(LenovoLoginActivity.this, ssid);
                    // 确保用户wifi还是处于连接的状态
                    String currentSsid = mWifiUtil.getSSID();
                    Bundle msgData = msg.getData();
                    featuresResult = (LocalModeFeaturesResult) msgData.getSerializable("LocalModeFeaturesResult");
                    if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(currentSsid) || !ssid.equals(currentSsid)) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
                        return;
                    }
                    if (featuresResult != null) {

                        LocalModeDeviceProperties properties = featuresResult.getProperties();
                        if (properties != null) {
                            // Only the solution values "ALI" and "BELVIREX" lead anywhere. Null
                            // properties, or any other value, take no action here.
                            if ("ALI".equals(properties.getSolution())) {
                                // Decision trace, with "Y" matched case-insensitively. If
                                // check_password is Y and is_set_password is Y, a saved entry
                                // leads to aliDeviceCheckPwd and no entry leads to the input page
                                // (type 2). If check_password is Y and is_set_password is anything
                                // else, the set page (type 1) opens. If check_password is not Y,
                                // the player opens directly.
                                String lV_ap_model_check_password = properties.getLV_ap_model_check_password();
                                if ("Y".equalsIgnoreCase(lV_ap_model_check_password)) {//支持权限管理
                                    String lV_ap_model_is_set_password = properties.getLV_ap_model_is_set_password();

                                    if ("Y".equalsIgnoreCase(lV_ap_model_is_set_password)) {//用户设置密码
                                        if (localConnectData != null) {
                                            // The waiting dialog stays up until one of the three
                                            // aliDeviceCheckPwd callbacks closes it.
                                            aliDeviceCheckPwd(localConnectData.getPassword());
                                        } else {
                                            NormalDialog.getInstance().dismissWaitingDialog();
                                            enterAliInputPwdCheck();
                                        }

                                    } else {//密码未设置
                                        enterAliSetPwd();
                                    }
                                } else {//直接进入播放
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                    enterAliPlayer();
                                }
                            } else if ("BELVIREX".equals(properties.getSolution())) {
                                // Mirrors the non-query branch of message 0, but takes the device
                                // id from featuresResult. featuresResult and its properties were
                                // already checked non-null, so the RTC flag always comes from them
                                // here.
                                if (localConnectData != null) {
                                    createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(), localConnectData.getDeviceId(), localConnectData.getPassword(), true,localConnectData.isRtcDevice());
                                } else {
                                    boolean isRtcDevice= false;
                                    if(featuresResult != null && featuresResult.getProperties() != null){
                                        isRtcDevice=  featuresResult.getProperties().isRtcDevice();
                                    }
                                    createCameraConnectPresenter.onCreateCameraConnect(ssid, featuresResult.getDevice_id(), "belvirex123", true,isRtcDevice);
                                }
                            }
                        }
                    }

                    break;
                // The features query failed. The dialog closes and a try-again toast is shown,
                // with no fallback connection attempt.
                case 5:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showShort(R.string.try_again_later);
                    break;
                // Posted by announcementSuccess only when the current time falls strictly inside
                // the announcement window.
                case 6:
                    acDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private void acDialog() {
        // A new dialog is built on each message 6. mAnnouncementResponse was stored before that
        // message was sent.
        announcementDialog = new AnnouncementDialog(this);
        announcementDialog.showDialog(mAnnouncementResponse.getShow_url(), false);
    }

    private void enterAliPlayer() {
        // Builds the device bean from featuresResult plus the localized camera string. Callers
        // close the waiting dialog before calling this.
        Router.aliApModeToAliCameraPlayerActivity(this, LocalConnectUtil.localConectAliToDeviceBean(featuresResult
                , getResources().getString(R.string.camera)));
    }

    private void enterAliSetPwd() {
        // Password-setting page, modifyPwdType 1. It differs from enterAliInputPwdCheck only in
        // this type value and in closing the waiting dialog itself.
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent();
        intent.setClass(LenovoLoginActivity.this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 1);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType", "ALI");
        intent.putExtra("LocalModeFeaturesResult", featuresResult);
        startActivity(intent);
    }

    private void enterAliInputPwdCheck() {
        // Password-entry page, modifyPwdType 2. The caller must close the waiting dialog, as
        // handler and chekPasswordError do.
        Intent intent = new Intent();
        intent.setClass(LenovoLoginActivity.this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 2);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType", "ALI");
        intent.putExtra("LocalModeFeaturesResult", featuresResult);
        startActivity(intent);
    }

    private void aliDeviceCheckPwd(String pwd) {
        // Three outcomes, each closing the dialog first: correct opens the player, error opens the
        // entry page (type 2), and failure shows a try-again toast.
        AliLocalModeSettingsCtrl.getInstance().checkPassword(pwd, new AliLocalModeSettingsCtrl.OnCheckPwdCallBack() {
            @Override
            public void chekPasswordCorrect() {//密码验证正确
                NormalDialog.getInstance().dismissWaitingDialog();
                enterAliPlayer();
            }

            @Override
            public void chekPasswordError() {//密码验证错误
                NormalDialog.getInstance().dismissWaitingDialog();
                enterAliInputPwdCheck();
            }

            @Override
            public void chekPasswordFail() {//检查密码失败
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.try_again_later);
            }
        });
    }


    /**
     * Only codes 0–3 are named. Codes 4, 5 and 6 are bare literals in handler and its senders, so
     * any new code must avoid 0–6.
     */
    public static final int SUPPORT_SUCCESS = 0; // 支持局域网连接
    public static final int NO_SUPPORT = 1;// 不支持
    public static final int SUPPORT_FAIL = 2;// 支持失败
    public static final int CONNECT_TIME_OUT = 3;

    @Override
    public void onStop() {
        super.onStop();
        // the password page connects on its own: this screen's connect callbacks stop here
        if (createCameraConnectPresenter != null) {
            createCameraConnectPresenter.onUnRegisterConnect();
        }
    }

    @Override
    public void onSupportSuccess(LocalApResult result) {

        // The bundle key "LocalApResult" must match the key message 0 reads back in handler.
        if (handler != null) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("LocalApResult", result);
            message.what = SUPPORT_SUCCESS;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onGetLocalModeFeaturesSuccess(LocalModeFeaturesResult result) {

        // Uses the key "LocalModeFeaturesResult", which message 4 reads back in handler.
        if (handler != null) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("LocalModeFeaturesResult", result);
            message.what = 4;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onNonSupport() {
        if (handler != null) {
            handler.sendEmptyMessage(NO_SUPPORT);
        }
    }

    @Override
    public void onGetLocalModeFeaturesFail() {
        if (handler != null) {
            this.handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void onSupportFailed(boolean isFinish) {
        // localConnect starts the check with false. A failure with isFinish false triggers another
        // check with true, and only a failure with isFinish true ends in SUPPORT_FAIL.
        if (isFinish) {
            if (handler != null) {
                this.handler.sendEmptyMessage(SUPPORT_FAIL);
            }

        } else {
            localConnectionPresenter.onCheckWifiSupport(true);
        }
    }

    @Override
    public void connectFail(ConnectInfo info, int resultCode, String connectSsid) {
        // Every result code first closes the waiting dialog. Only 5 and 6 lead anywhere else;
        // other codes are logged only.
        LogUtil.e("connectTest", "resultCode=" + resultCode);
        NormalDialog.getInstance().dismissWaitingDialog();
        if (resultCode == 5) {
            // For code 5, a password that isInitialPwd accepts opens the entry page (type 2).
            // Otherwise the connection is retried with the fixed literal password and the same
            // device id, local-mode flag and RTC flag.
            if (LocalConnectUtil.isInitialPwd(info.getPassword())) {
                Intent intent = new Intent();
                intent.setClass(LenovoLoginActivity.this, SetWifiPasswordActivity.class);
                intent.putExtra("modifyPwdType", 2);
                intent.putExtra("ssid", connectSsid);
                intent.putExtra("LocalApResult", localApResult);
                intent.putExtra("LocalModeFeaturesResult", featuresResult);
                startActivity(intent);
            } else {
                createCameraConnectPresenter.onCreateCameraConnect(connectSsid, info.getDeviceId(), "belvirex123", info.isLocalMode(), info.rtcDevice);
            }
        } else if (resultCode == 6) {
            if (handler != null) {
                // Code 6 is routed through handler as CONNECT_TIME_OUT, which shows the
                // mobile-data dialog or the try-again toast.
                this.handler.sendEmptyMessage(CONNECT_TIME_OUT);
            }
        }
    }

    @Override
    public void connectSuccess(ConnectInfo info, String connectSsid) {
        LogUtil.e("connectTest", "connectSuccess");
        NormalDialog.getInstance().dismissWaitingDialog();
        // An initial password opens the set page (type 1) and nothing is connected. Any other
        // password empties the shared device list and drops every P2P connection before this one
        // device is created.
        if (LocalConnectUtil.isInitialPwd(info.getPassword())) {
            // 初始密码，先设置密码
            Intent intent = new Intent();
            intent.setClass(LenovoLoginActivity.this, SetWifiPasswordActivity.class);
            intent.putExtra("modifyPwdType", 1);
            intent.putExtra("ssid", connectSsid);
            intent.putExtra("LocalApResult", localApResult);
            intent.putExtra("LocalModeFeaturesResult", featuresResult);
            startActivity(intent);
        } else {
            MainPageHelper.getDeviceListData().clear();
            P2PManager.getInstance().disConnectAllDisconnect();
            NewDeviceInfo deviceInfo;
            // The feature-aware conversion is used only when message 0 reported query support;
            // otherwise the shorter overload is used.
            if (localApResult != null && localApResult.isSupportQueryFeatures()) {
                deviceInfo = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult, featuresResult, getResources().getString(R.string.camera));
            } else {
                deviceInfo = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult, getResources().getString(R.string.camera));
            }
            // When the conversion returns null, the list has already been emptied and P2P
            // disconnected, and no navigation follows.
            if (deviceInfo != null) {
                deviceInfo.setLocalMode(true);
                if (!MainPageHelper.isExistDevice(localConnectData.getDeviceId())) {
                    MainPageHelper.getDeviceListData().add(deviceInfo);
                }
                P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(deviceInfo));
                // Connect callbacks are unregistered before routing to the player, as onStop also
                // does.
                createCameraConnectPresenter.onUnRegisterConnect();
                Router.apModeToCameraPlayerActivity(this, deviceInfo);
            }
        }
    }

    @Override
    public void onPrivacyPolicyUrlSuccess(PrivacyPolicyUrlResponse response) {
        String policy_url = response.getPolicy_url();
        // Only URLs containing "?version" are examined. The version is the text after "version="
        // in the query; for example, "p?version=3" gives query "version=3", which splits to "" and
        // "3", so the version is "3".
        if (policy_url.contains("?version")) {
            try {
                java.net.URI aURI = new java.net.URI(policy_url);
                String query = aURI.getQuery();
                String version = query.split("version=")[1];
                LogUtil.d("TAG", "query:" + query + "  version:" + version);
                String updatePolicyurl = SharedPrefsManager.getString("updatePolicyurl", "");
                // On the first run nothing is stored, so no comparison happens and the URL is only
                // saved below.
                if (!TextUtils.isEmpty(updatePolicyurl)) {
                    java.net.URI bURI = new java.net.URI(updatePolicyurl);
                    String queryb = bURI.getQuery();
                    String versionb = queryb.split("version=")[1];
                    // A version change marks isUpdatePolicyurl. Consent is reset and the dialog
                    // re-shown only when the logoutFinish flag is set, and that flag is cleared
                    // here.
                    if (!version.equals(versionb)) {
                        LogUtil.e("TAG", "version不相等");
                        SharedPrefsManager.putBoolean("isUpdatePolicyurl", true);
                        boolean logoutFlag = SharedPrefsManager.getBoolean("logoutFinish", false);
                        if (logoutFlag) {
                            SharedPrefsManager.putBoolean("logoutFinish", false);
                            boolean isUpdatePolicyurl = SharedPrefsManager.getBoolean("isUpdatePolicyurl", false);
                            if (isUpdatePolicyurl) {
                                SharedPrefsManager.putBoolean("is_agree_user_agreement_privacy_policy", false);
                                showProtocolPromptDialog();
                            }
                        }
                    }
                }
                // The current URL is always saved inside this branch, so the next launch compares
                // against it.
                SharedPrefsManager.putString("updatePolicyurl", policy_url);
            } catch (URISyntaxException e) {
                // A malformed URL is wrapped in RuntimeException and thrown out of the callback.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void announcementSuccess(AnnouncementResponse response) {
        this.mAnnouncementResponse = response;
        // Only state "open" is handled; any other state shows nothing.
        if (mAnnouncementResponse.getState().equals("open")) {
            long startTime;
            long endTime;
            long currentTime;
            try {
                Date date = new Date();
                // 获取东八区的时区
                java.util.TimeZone easternAsia = java.util.TimeZone.getTimeZone("Asia/Shanghai");

                // 创建一个日期时间格式化器
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // 设置日期时间格式化器的时区为东八区
                sdf.setTimeZone(easternAsia);

                // 将所给时间格式化为字符串
                String easternAsiaTimeString = sdf.format(date).toString();
                System.out.println("Current time in East Asia (GMT+8): " + easternAsiaTimeString);
                // The current time is formatted in Asia/Shanghai and then parsed back with the
                // same pattern as start and end, so all three are compared as wall-clock times on
                // one basis.
                startTime = AdHelper.stringToLong(response.getStart_time(), "yyyy-MM-dd HH:mm:ss");
                endTime = AdHelper.stringToLong(response.getEnd_time(), "yyyy-MM-dd HH:mm:ss");
                currentTime = AdHelper.stringToLong(easternAsiaTimeString, "yyyy-MM-dd HH:mm:ss");

                LogUtil.d("TAG", "startTime:" + startTime + "   endTime:" + endTime + "  Current time in East Asia (GMT+8):" + easternAsiaTimeString + "  currentTime1:" + currentTime);

                // Both bounds are strict. For example, with start 10:00 and end 12:00, 11:00 posts
                // message 6, while exactly 10:00 or 12:00 does not.
                if (startTime < currentTime && currentTime < endTime) {
                    // 当前时间在开始时间和结束时间之间
                    if (handler != null) {
                        this.handler.sendEmptyMessage(6);
                    }
                }
            } catch (ParseException e) {
                // A parse failure is logged and no announcement is shown.
                LogUtil.e("TAG", "announcement time parse failed: " + e.getMessage());
            }

        }
    }

    public void showDownAppDialog() {

        // Creates a dialog only when none is showing, so repeated calls cannot stack dialogs; a
        // dismissed one is replaced by a new one.
        if (downAppDialog == null || !downAppDialog.isShowing()) {
            downAppDialog = new ConfirmDialog(this);
            downAppDialog.setContent(getString(R.string.download_the_genuine_app));
            downAppDialog.showDialog();
            downAppDialog.setCanceledOnTouchOutside(false);

        }
    }


    private void showClose4gFlowDialolg() {

        // Same single-instance guard as showDownAppDialog. The OK button only dismisses the
        // dialog.
        if (close4gFlowDialolg == null || !close4gFlowDialolg.isShowing()) {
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

    @OnClick({2131296967, 2131296966})
    public void login() {
        // Order: consent gate, then deferred SDK initialization. An existing token skips the SDK
        // and opens the device list directly; otherwise the SDK flow reports back through
        // lenovoLoginCallback. loginOnclick is reset in both branches.
        if (!isAgreeProtocol) {
            ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
            return;
        }
        agreePrivacyPolicyInit();

        String token = AccountManager.getToken();
        if (!TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, NewMainDeviceListActivity.class));
            finish();
            loginOnclick = 0;
        } else {
            LenovoSdkHelper.getTokenAndAccount(this, lenovoLoginCallback, onThirdLoginListener);
            loginOnclick = 0;
        }
    }

    public boolean isFastClick() {
        // Returns true when at least MIN_CLICK_DELAY_TIME (1000 ms) has passed since the previous
        // call. Because lastClickTime starts at 0, the first call is always true. Calls 400 ms
        // apart keep returning false, since each call moves lastClickTime forward.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        loginOnclick++;
        lastClickTime = curClickTime;
        return flag;
    }

    private long lastClickTime;
    private final int MIN_CLICK_DELAY_TIME = 1000;
    private int loginOnclick = 0;

    @OnClick({2131298701, 2131303967, 2131303968})
    public void localLogin() {
        // Checks consent and then that Wi‑Fi is on, and initializes SDKs only after both pass. The
        // tip flag is saved as soon as the tip is shown, so cancelling it still means the next
        // attempt goes straight to localConnect.
        if (!isAgreeProtocol) {
            ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
            return;
        }

        if (mWifiUtil == null) {
            mWifiUtil = new WifiUtil(this);
        }

        if (!mWifiUtil.isWifiOpened()) {
            ToastUtil.showShort(R.string.open_wifi_switch);
            return;
        }
        agreePrivacyPolicyInit();
        boolean isShowConnetPrompt = SharedPrefsManager.getBoolean("ap_connect_is_show_prompt", false);
        if (!isShowConnetPrompt) {
            showlocalConnectTipsDialog();
            SharedPrefsManager.putBoolean("ap_connect_is_show_prompt", true);
        } else {
            localConnect();
        }
    }

    private void showlocalConnectTipsDialog() {
        // Confirm continues to localConnect; cancel leaves the screen as it is.
        NormalDialog instance = NormalDialog.getInstance();
        instance.showFunctionDialog(this, getString(R.string.tips), getString(R.string.local_connect_prompt), getString(R.string.confirm), getString(R.string.cancel), true);
        instance.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                localConnect();
            }
        });
    }

    private void localConnect() {
        // mWifiUtil is non-null here because localLogin creates it first. On a device AP, ssid is
        // captured before the check starts with false, as onSupportFailed expects. Otherwise
        // WaitingForVoiceTipsActivity opens with the gotoAp extra.
        if (mWifiUtil.isBelvirexDeviceAP()) {
            NormalDialog.getInstance().showWaitingDialog(LenovoLoginActivity.this, "", true);
            ssid = mWifiUtil.getSSID();
            localConnectionPresenter.onCheckWifiSupport(false);
        } else {
            Intent intent = new Intent(LenovoLoginActivity.this, WaitingForVoiceTipsActivity.class);
            intent.putExtra("gotoAp", "gotoAp");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_agree)
    public void agree() {
        // Each tap flips the flag and its drawable together and saves the new value, so
        // initAgreeProtocol restores it on the next launch.
        if (isAgreeProtocol) {
            iv_select.setImageResource(R.drawable.ellipse);
            isAgreeProtocol = false;
            SharedPrefsManager.putBoolean("is_read_agree_protocal", false);
        } else {
            iv_select.setImageResource(R.drawable.ellipse_g);
            isAgreeProtocol = true;
            SharedPrefsManager.putBoolean("is_read_agree_protocal", true);
        }
    }

    /**
     * 延迟加载三方SDK
     */
    private void agreePrivacyPolicyInit() {
        // The isInit guard keeps repeated login taps from initializing the components twice.
        if (!ComponentManager.isInit) {
            ComponentManager.agreePrivacyPolicyInit();
        }
    }

    private void initAgreeProtocol() {

        // Defaults to unticked when the preference was never written.
        isAgreeProtocol = SharedPrefsManager.getBoolean("is_read_agree_protocal", false);
        if (isAgreeProtocol) {
            iv_select.setImageResource(R.drawable.ellipse_g);
        } else {
            iv_select.setImageResource(R.drawable.ellipse);
        }

    }

    private void initView() {
        String tx = getString(R.string.login_that_you_read_and_agree);
        String privacyPolicy = getString(R.string.privacy_agreement_policy);
        String userAgreement = getString(R.string.user_agreement_mask);

        // indexOf finds the first privacy-policy phrase and lastIndexOf the last user-agreement
        // phrase. A phrase missing from the translated sentence gives -1, and no span is set for
        // it.
        int privacyPolicyStart = tx.indexOf(privacyPolicy);
        int userAgreementStart = tx.lastIndexOf(userAgreement);

        SpannableString spannableString = new SpannableString(tx);

        if (privacyPolicyStart >= 0) {
            spannableString.setSpan(new TextClickableSpan(this) {
                @Override
                public void onClick(@NonNull View view) {
                    super.onClick(view);
                    Intent intent = new Intent(LenovoLoginActivity.this, CommonProblemActvity.class);
                    intent.putExtra("url", CommonManager.getPrivacyAgreementPolicyUrl(getPackageName()));
                    intent.putExtra("title", getResources().getString(R.string.privacy_policy));
                    startActivity(intent);
                }
            }, privacyPolicyStart, privacyPolicyStart + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (userAgreementStart >= 0) {
            spannableString.setSpan(new TextClickableSpan(this) {
                @Override
                public void onClick(@NonNull View view) {
                    super.onClick(view);
                    Intent intent = new Intent(LenovoLoginActivity.this, CommonProblemActvity.class);
                    intent.putExtra("url", CommonManager.getServiceAgreementUrl(getPackageName()));
                    intent.putExtra("title", getResources().getString(R.string.user_agreement));
                    startActivity(intent);

                }
            }, userAgreementStart, userAgreementStart + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tx_agree.setText(spannableString);
        // LinkMovementMethod is needed for the spans to receive taps. The transparent highlight
        // stops the tapped text from being tinted.
        tx_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tx_agree.setHighlightColor(Color.TRANSPARENT);
        initAgreeProtocol();
    }

    private void showProtocolPromptDialog() {
        boolean is_agree_user_agreement_privacy_policy = SharedPrefsManager.getBoolean("is_agree_user_agreement_privacy_policy", false);
        // Without stored consent, the dialog is shown once; confirming requires its own checkbox.
        // Confirm saves consent, clears isUpdatePolicyurl and asks for notification permission;
        // cancel finishes the activity. With consent already given, WifiUtil is created and
        // permission is asked directly.
        if (!is_agree_user_agreement_privacy_policy) {
            if (protocolPromptDialog == null || !protocolPromptDialog.isShowing()) {
                protocolPromptDialog = new ProtocolPromptDialog(this);
                protocolPromptDialog.setOnClickListener(new ProtocolPromptDialog.onClickListener() {
                    @Override
                    public void onClickPrivacyPolicy() {
                        Intent intent = new Intent(LenovoLoginActivity.this, CommonProblemActvity.class);
                        intent.putExtra("url", CommonManager.getPrivacyAgreementPolicyUrl(getPackageName()));
                        intent.putExtra("title", getResources().getString(R.string.privacy_policy));
                        startActivity(intent);
                    }

                    @Override
                    public void onClickUserAgreement() {
                        Intent intent = new Intent(LenovoLoginActivity.this, CommonProblemActvity.class);
                        intent.putExtra("url", CommonManager.getServiceAgreementUrl(getPackageName()));
                        intent.putExtra("title", getResources().getString(R.string.user_agreement));
                        startActivity(intent);

                    }

                    @Override
                    public void onConfirm() {
                        if (protocolPromptDialog.isAgree()) {
                            protocolPromptDialog.dismiss();

                            /**
                             * 同意关闭提醒
                             */
                            SharedPrefsManager.putBoolean("is_agree_user_agreement_privacy_policy", true);
                            SharedPrefsManager.putBoolean("isUpdatePolicyurl", false);
                            requestNotificationPermission();


                        } else {
                            ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
                        }
                    }

                    @Override
                    public void onCancle() {
                        finish();
                    }
                });
                protocolPromptDialog.show();

            }
        } else {
            mWifiUtil = new WifiUtil(this);
            requestNotificationPermission();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1024 opens WaitingForVoiceTipsActivity. requestNotificationPermission
        // sends 199, so its result does not reach this branch.
        if (requestCode == 1024) {
            Intent intent = new Intent(LenovoLoginActivity.this, WaitingForVoiceTipsActivity.class);
            intent.putExtra("gotoAp", "gotoAp");
            startActivity(intent);
        }
    }

    public void requestNotificationPermission() {
        // areNotificationsEnabled needs API 24, hence the N check. The runtime request itself is
        // made only on API 33 and above, and only when notifications are currently off.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!notificationManager.areNotificationsEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 199);
                }
            }
        }
    }
}
