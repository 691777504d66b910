/*
 * Collects a local-network password for a device reached over its own Wi-Fi and either sets it on
 * the device or saves it and connects. The launching intent supplies ssid, modifyPwdType, the
 * LocalApResult, features and platformType, and modifyPwdType picks the path: MODIFI_DEVICE_PWD
 * sends the new password through LocalAPSetPasswordPresenter and, in onSetSuccess, saves it and
 * connects, while other values save the typed password and connect at once. "ALI" platforms check
 * the password through AliLocalModeSettingsCtrl and open the Ali player; others open a camera
 * connection whose callbacks either open the player or post codes to handler. The factory-reset
 * tap connects with a fixed literal password.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.login.JooTextWatcher;
import com.belvirex.biz_dm.bean.LocalModeFeaturesResult;
import com.belvirex.biz_dm.local_connect.CreateCameraConnectPresenterImpl;
import com.belvirex.biz_dm.local_connect.LocalAPSetPasswordPresenter;
import com.belvirex.biz_dm.local_connect.LocalAPSetPasswordPresenterImpl;
import com.belvirex.biz_dm.util.LocalConnectUtil;
import com.belvirex.biz_dm.view.LocalApSetPasswordView;
import com.belvirex.common.bean.local_connect.LocalConnectData;
import com.belvirex.common.callback.ConnectInfo;
import com.belvirex.common.callback.CreateCameraConnectView;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * * Description: 局域网下，输入密码
 **/
public class SetWifiPasswordActivity extends BaseActivity implements LocalApSetPasswordView, CreateCameraConnectView {

    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.et_input_local_wifi_password)
    public EditText et_input_local_wifi_password; // 输入LocalAp密码
    @BindView(R.id.tv_local_set_password_select)
    public TextView tv_local_set_password_select; // 提交密码
    @BindView(R.id.tx_factory_reset)
    public TextView tx_factory_reset; // 恢复出厂设置
    /**
     * Set by factoryReset and initView; when true, a password-error message is shown as the device
     * not being restored instead of as a wrong password.
     */
    public boolean isfactoryReset = false;

    public LocalConnectData localConnectData;
    /**
     * Message codes for handler; they share numbers with the modifyPwdType constants below but are
     * compared only against msg.what.
     */
    public static final int INITIAL_PWD_CONNECT_SUCSESS = 0;
    public static final int CONNECT_PWD_ERROR = 1;
    public static final int CONNECT_FAIL = 2;
    /**
     * Values of modifyPwdType; an intent without that extra leaves it at -1, which initView treats
     * as neither value and onSetPassword sends down the save-and-connect path.
     */
    public static final int MODIFI_DEVICE_PWD = 1;
    public static final int MODIFY_LOCAL_SAVE_DEVICE_PWD = 2;
    private WifiUtil mWifiUtil;
    private String ssid;
    private String password;
    private int modifyPwdType; // 1：修改设备密码；2：重新保存本地密码
    private LocalAPSetPasswordPresenter localAPSetPasswordPresenter;
    private CreateCameraConnectPresenterImpl createCameraConnectPresenter;
    private LocalModeFeaturesResult featuresResult;
    /**
     * Named like its type, so calls such as LocalApResult.getDevice_id() below read this field.
     */
    private LocalApResult LocalApResult;
    private String platformType;

    /**
     * Enables the submit view once the trimmed text reaches 6 characters: "abc12" keeps it
     * disabled, "abc123" enables it. onSetPassword does the real format check.
     */
    private TextWatcher mTextWatcher = new JooTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (et_input_local_wifi_password.getText().toString().trim().length() < 6) {
                tv_local_set_password_select.setClickable(false);
                tv_local_set_password_select.setSelected(false);
            } else {
                tv_local_set_password_select.setClickable(true);
                tv_local_set_password_select.setSelected(true);

                // Uses the untrimmed length; text over 20 characters still leaves submit enabled
                // and only shows a toast.
                if (et_input_local_wifi_password.length() > 20) {
                    ToastUtil.showShort(getResources().getString(R.string.toast_input_more_20_password));
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INITIAL_PWD_CONNECT_SUCSESS: // 使用初始密码连接成功
                    NormalDialog.getInstance().dismissWaitingDialog();
                    // Switching to MODIFI_DEVICE_PWD and rerunning initView hides the
                    // factory-reset link, so the next submit sets a new device password instead of
                    // saving the typed one.
                    modifyPwdType = MODIFI_DEVICE_PWD;
                    initView();
                    break;
                case CONNECT_PWD_ERROR: // 密码错误
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if (isfactoryReset) {
                        ToastUtil.showToast(R.string.device_not_restored_factory_set, Toast.LENGTH_SHORT);
                    } else {
                        ToastUtil.showToast(R.string.password_error, Toast.LENGTH_SHORT);
                    }
                    break;
                case CONNECT_FAIL: // 连接失败
                    // Only a failure that ends this page's wait is told: a failed session is
                    // followed by a failed channel, and a wrong password has been told already.
                    if (NormalDialog.getInstance().isShowWaitingDialog()) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(R.string.try_again_later, Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_wifi_password;
    }


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        createCameraConnectPresenter = new CreateCameraConnectPresenterImpl(this);
        localAPSetPasswordPresenter = new LocalAPSetPasswordPresenterImpl(this);
        mWifiUtil = new WifiUtil(this);
        // -1 when the extra is absent.
        modifyPwdType = getIntent().getIntExtra("modifyPwdType", -1);
        ssid = getIntent().getStringExtra("ssid");
        LocalApResult = (LocalApResult) getIntent().getSerializableExtra("LocalApResult");
        featuresResult = (LocalModeFeaturesResult) getIntent().getSerializableExtra("LocalModeFeaturesResult");
        platformType = (String) getIntent().getSerializableExtra("platformType");
        if (LocalApResult == null) {
            finish();
        }
        initView();
    }


    private void initView() {
        titleTv.setText(getString(R.string.off_line_mode));

        // 恢复出厂设置
        String factory_reset = "\"" + getResources().getString(R.string.factory_reset) + "\"";
        tx_factory_reset.setText(factory_reset);
        // With modifyPwdType -1 neither branch runs, so the link keeps its layout visibility and
        // isfactoryReset keeps its value.
        if (modifyPwdType == MODIFI_DEVICE_PWD) {
            tx_factory_reset.setVisibility(View.GONE);
            isfactoryReset = false;
        } else if (modifyPwdType == MODIFY_LOCAL_SAVE_DEVICE_PWD) {
            if ("ALI".equals(platformType)) {// 区分阿里设备与其他设备
                tx_factory_reset.setVisibility(View.GONE);
                isfactoryReset = false;
            } else {
                tx_factory_reset.setVisibility(View.GONE);
                isfactoryReset = true;
            }
        }
        et_input_local_wifi_password.addTextChangedListener(mTextWatcher);
    }

    @OnClick(R.id.close_pwd_iv)
    public void closePwdBtn() {
        // Clearing the text also fires mTextWatcher, which reaches the same disabled state.
        tv_local_set_password_select.setClickable(false);
        tv_local_set_password_select.setSelected(false);
        et_input_local_wifi_password.setText("");
    }

    @OnClick(R.id.tv_local_set_password_select)
    public void onSetPassword() {
        // Checks run in order: empty text, the ZhengZeUtil pattern, the fixed literal refused as a
        // new device password, then an exact match of the phone's current SSID with the intent
        // ssid. The first failure shows a toast and returns before any dialog appears.
        password = et_input_local_wifi_password.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getString(R.string.input_password));
            return;
        }
        if (!ZhengZeUtil.isNumberLetterPassword6_20(password)) {
            ToastUtil.showToast(R.string.input_no_illegal_characters, Toast.LENGTH_SHORT);
            return;
        }
        if (modifyPwdType == MODIFI_DEVICE_PWD && "<DEFAULT_DEVICE_PASSWORD>".equals(password)) {
            ToastUtil.showToast(R.string.not_set_initial_Pwd, Toast.LENGTH_SHORT);
            return;
        }
        // 先比对ssid一致，后需保存网络ssid和password
        String unSSID = mWifiUtil.getSSID();
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(unSSID) || !ssid.equals(unSSID)) {
            ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
            return;
        }
        // Dismissed later by onSetSuccess, onSetFailed, the Ali check callbacks or handler;
        // CONNECT_FAIL only reports an error while this dialog is still showing.
        NormalDialog.getInstance().showWaitingDialog(SetWifiPasswordActivity.this, getResources().getString(R.string.dialog_loading), true);
        if (modifyPwdType == MODIFI_DEVICE_PWD) { // 设置设备密码
            // Drops the preference stored under the device id before the request goes out;
            // onSetSuccess stores the new data afterwards through savePwd.
            SharedPrefsManager.remove(LocalApResult.getDevice_id());//清除旧密码
            localAPSetPasswordPresenter.onSetPassword(LocalApResult.getDevice_id(), password);
        } else {
            saveAndJumpDeviceListActivity();
        }
    }


    /**
     * 保存密码并连接设备
     */
    private void saveAndJumpDeviceListActivity() {
        // onSetPassword already returns on an empty ssid, so this branch is only a guard.
        if (!TextUtils.isEmpty(ssid)) {
            if ("ALI".equals(platformType)) {
                aliDeviceCheckPwd(password);
            } else {
                // "Y" only when features and their properties exist and report an RTC device,
                // otherwise "N"; the boolean for the connect call is read back from this flag.
                String rtcDeviceFlag = "N";
                if (featuresResult != null && featuresResult.getProperties() != null
                        && featuresResult.getProperties().isRtcDevice()) {
                    rtcDeviceFlag = "Y";
                }
                localConnectData = new LocalConnectData(ssid,
                        LocalApResult.getDevice_id(), password, rtcDeviceFlag);
                // Saved before connecting, so connectSuccess can read localConnectData for the
                // device id and password being tried.
                LocalConnectUtil.saveLocalConnectData(this, localConnectData);
                createCameraConnectPresenter.onCreateCameraConnect(
                        localConnectData.getSsid(),
                        localConnectData.getDeviceId(),
                        localConnectData.getPassword(),
                        true, "Y".equals(rtcDeviceFlag));
            }
        }
    }


    private void aliDeviceCheckPwd(String password) {
        // Correct: save, then open the player, which finishes this page. Error: post
        // CONNECT_PWD_ERROR so the right toast shows. Fail: only dismiss the dialog directly, with
        // no toast.
        AliLocalModeSettingsCtrl.getInstance().checkPassword(password, new AliLocalModeSettingsCtrl.OnCheckPwdCallBack() {

            @Override
            public void chekPasswordCorrect() {
                savePwd();
                enterAliPlayer();
            }

            @Override
            public void chekPasswordError() {
                if (handler != null) {
                    handler.sendEmptyMessage(CONNECT_PWD_ERROR);
                }
            }

            @Override
            public void chekPasswordFail() {// 检测失败
                NormalDialog.getInstance().dismissWaitingDialog();
            }

        });
    }

    private void enterAliPlayer() {
        // The device bean is built from featuresResult alone, with the camera string passed
        // alongside.
        NewDeviceInfo newDeviceInfo = LocalConnectUtil.localConectAliToDeviceBean(featuresResult, getResources().getString(R.string.camera));
        Router.aliApModeToAliCameraPlayerActivity(this, newDeviceInfo);
        finish();
    }

    /**
     * 保存密码
     */
    private void savePwd() {
        // Same RTC rule as saveAndJumpDeviceListActivity, kept as a boolean and turned into
        // "Y"/"N"; the result stays in localConnectData for the connect call in onSetSuccess.
        boolean isRtcDeviceFlag = false;
        if (featuresResult != null && featuresResult.getProperties() != null) {
            isRtcDeviceFlag = featuresResult.getProperties().isRtcDevice();
        }
        localConnectData = new LocalConnectData(ssid,
                LocalApResult.getDevice_id(), password, isRtcDeviceFlag ? "Y" : "N");
        LogUtil.e("leleTest", "save localConnectData deviceId=" + localConnectData.getDeviceId());
        LocalConnectUtil.saveLocalConnectData(this, localConnectData);
    }


    @Override
    public void onSetSuccess() { // 修改密码成功
        // The dialog is closed before reconnecting, so a later CONNECT_FAIL finds no waiting
        // dialog and shows nothing.
        NormalDialog.getInstance().dismissWaitingDialog();
        // With an empty ssid the set succeeds but nothing is saved and the page stays open.
        if (!TextUtils.isEmpty(ssid)) {
            savePwd();
            if ("ALI".equals(platformType)) {
                enterAliPlayer();
            } else {
                boolean isRtcDeviceFlag = false;
                if (featuresResult != null && featuresResult.getProperties() != null) {
                    isRtcDeviceFlag = featuresResult.getProperties().isRtcDevice();
                }
                createCameraConnectPresenter.onCreateCameraConnect(
                        localConnectData.getSsid(),
                        localConnectData.getDeviceId(),
                        localConnectData.getPassword(),
                        true,
                        isRtcDeviceFlag);
            }
        }
    }

    @Override
    public void onSetFailed() { // 修改密码失败
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (createCameraConnectPresenter != null) {
            // Runs on every stop, not only on destroy; the null check covers a stop before
            // onViewCreated created the presenter.
            createCameraConnectPresenter.onUnRegisterConnect();
        }
    }

    @Override
    public void connectSuccess(ConnectInfo info, String msg) {
        LogUtil.e("leleTest", "connectSuccess");
        // A connection made with an initial password is not saved or opened; handler switches the
        // page to setting a new device password.
        if (LocalConnectUtil.isInitialPwd(info.getPassword())) { // 连接使用的是初始密码
            handler.sendEmptyMessage(INITIAL_PWD_CONNECT_SUCSESS);
        } else {
            // The main page list is cleared and every P2P session dropped before this device is
            // added, so the list ends holding just this device.
            MainPageHelper.getDeviceListData().clear();
            P2PManager.getInstance().disConnectAllDisconnect();
            NewDeviceInfo deviceInfo = null;
            // Features go into the bean only when the device reports support for querying them;
            // otherwise the overload without featuresResult is used.
            if (LocalApResult != null && LocalApResult.isSupportQueryFeatures()) {
                deviceInfo = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, LocalApResult, featuresResult, getResources().getString(R.string.camera));
            } else {
                deviceInfo = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, LocalApResult, getResources().getString(R.string.camera));
            }
            // A null bean leaves the page open with no message.
            if (deviceInfo != null) {
                deviceInfo.setLocalMode(true);
                // This branch reads localConnectData, which saveAndJumpDeviceListActivity or
                // savePwd set before the connection was made.
                if (!MainPageHelper.isExistDevice(localConnectData.getDeviceId())) {
                    MainPageHelper.getDeviceListData().add(deviceInfo);
                }
                P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(deviceInfo));
                Router.apModeToCameraPlayerActivity(this, deviceInfo);
                finish();
            }
        }
    }


    @Override
    public void connectFail(ConnectInfo info, int errorType, String ssid) {
        // Failure code 5 is reported as a wrong password, any other code as a failed connection.
        if (handler != null) {
            handler.sendEmptyMessage(errorType == 5 ? CONNECT_PWD_ERROR : CONNECT_FAIL);// 5: 密码错误
        }
    }


    /**
     * 恢复出厂设置
     */
    @OnClick(R.id.tx_factory_reset)
    public void factoryReset() {
        // 先比对ssid一致，后需保存网络ssid和password
        String unSSID = mWifiUtil.getSSID();
        // Same exact-SSID rule as onSetPassword; a mismatch returns before the dialog is shown.
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(unSSID) || !ssid.equals(unSSID)) {
            ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
            return;
        }
        // Set before connecting, so a CONNECT_PWD_ERROR for the literal password is reported as
        // the device not being restored.
        isfactoryReset = true;
        NormalDialog.getInstance().showWaitingDialog(SetWifiPasswordActivity.this, "", true);
        boolean isRtcDeviceFlag = false;
        if (featuresResult != null && featuresResult.getProperties() != null) {
            isRtcDeviceFlag = featuresResult.getProperties().isRtcDevice();
        }
        // Connects with the fixed literal instead of typed text; the result returns through
        // connectSuccess or connectFail like any other connection.
        createCameraConnectPresenter.onCreateCameraConnect(
                ssid,
                LocalApResult.getDevice_id(), "<DEFAULT_DEVICE_PASSWORD>", true, isRtcDeviceFlag);
    }


    @OnClick(R.id.return_back)
    public void quit() {
        finish();
    }
}
