/*
 * Runs the wait-for-binding screen shown after a QR-code device add, in one of two modes chosen by
 * whether a scanned code arrived in the intent. An empty scanned code means the reverse path,
 * which starts from a bind token. A non-empty one means the forward path, which starts from the
 * scanned string or an AliQrCode. A shared countdown polls the presenter on every other tick. The
 * presenter's callbacks update the progress view, and once the device counts as online, bindDevice
 * issues the bind request. Every outcome ends in bindSuccess, the has-been-bound or timeout
 * screen, or the main device list. Ticks and callbacks share mUid, id2_id, mInfo, mCount, mBinded
 * and the static fields of DeviceProgressUtil.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.wait_binding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.OnClick;

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.biz_dm.bean.ali.AliQrCode;
import com.belvirex.biz_dm.bean.qrcode_bind.BindDeviceInfo;
import com.belvirex.biz_dm.constant.AddDeviceConstant;
import com.belvirex.biz_dm.util.DeviceProgressUtil;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.biz_dm.view.IWaitForBindingView;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.DeviceConnectStateView;
import com.belvirex.qiaoanzhilian.BelvirexApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.HasBeenBoundActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceBindOrUnbindPresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.CircleProgressView;
import com.raldatro.lib_common_data.HttpResultUtil;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.DeviceBindUnbindResponse;

public class WaitingForBindingActivity extends BaseActivity<WaitingForBindingPresenter> implements IWaitForBindingView{

    /**
     * Looked up in initViews; parseIntent, the tick callback and the bind callbacks all
     * dereference them, so they must be assigned before the countdown starts.
     */
    public TextView titleTv;
    public RelativeLayout mRlWifiPasswordError;
    public CircleProgressView circleProgressView;
    public DeviceConnectStateView deviceConnectStateView;
    public AppCompatTextView mTvBroadband;

    /**
     * Used only to build the default device name in bindDevice.
     */
    private String deviceSSId;
    private String mConnectTips;

    private DeviceBindOrUnbindPresenter bindPresenter;
    private WifiUtil mWifiAdmin;
    private Handler mHandler;

    private BindDeviceInfo mInfo;

    private WaitingForBindingPresenter mWaitingForBindingPresenter;

    /**
     * Device id used to key preferences and build messages; it may be overwritten by the intent
     * extra, by queryBindDeviceSuccess or by getBindCert.
     */
    private String mUid = "";
    /**
     * Filled from the looked-up body's device_pwd; together with mUid it decides whether
     * reverse-mode polling binds first or queries progress.
     */
    private String id2_id = "";
    private String mBindToken ="";
    /**
     * Empty means reverse mode and non-empty means forward mode; nearly every branch in this class
     * tests it.
     */
    private String mScannedQrCode ="";
    private AliQrCode mAliQrCode;
    private String owner_account;
    private String owner_user_id;
    private String msg_id;
    /**
     * Set by the bind success callback to defer completion until the next onResume.
     */
    public boolean pauseIntent;
    private String qrCode;

    private final int[] mApConfigLogs = {
            R.drawable.device_on_line0,
            R.drawable.device_on_line1,
            R.drawable.device_on_line2,
            R.drawable.device_on_line3,
            R.drawable.device_on_line4,
    };

    @Override
    public int getLayoutId() {
        // Both scan modes use the same waiting layout.
        return R.layout.activity_ap_hear_connect_voice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole wait so the countdown and polling keep running in the
        // foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mWifiUtil = new WifiUtil(this);
        // Order matters: initData creates the presenter the tick uses, initViews must come before
        // parseIntent because parseIntent writes titleTv, and queryBindDevice comes last because
        // it starts the countdown that reads every field set above.
        initData();
        initViews();
        parseIntent();
        queryBindDevice();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Each missing extra becomes null, overwriting the "" defaults; later checks go through
        // TextUtils.isEmpty, which treats null and "" alike.
        if (intent != null){
            deviceSSId = intent.getStringExtra("deviceSSId");
            mBindToken = intent.getStringExtra("bind_token");
            mScannedQrCode = intent.getStringExtra("scanned_qr_code");
            mAliQrCode = (AliQrCode) intent.getSerializableExtra("ali_qr_code");
            mUid = intent.getStringExtra("uid");
            qrCode = intent.getStringExtra("qr_code");
        }
        // The title picks the reverse or forward wording by the same empty-or-not rule as the rest
        // of the flow.
        if (TextUtils.isEmpty(mScannedQrCode)) {
            titleTv.setText(getResources().getString(R.string.device_title_4g_back));
        } else {
            titleTv.setText(getResources().getString(R.string.device_title_4g));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Finishes a bind that belvirexBindDeviceSucess put off. The flag is cleared first so the
        // prefs and the bindSuccess hand-off run only once per deferral.
        if (pauseIntent){
            pauseIntent = false;
            Log.e("TAG","qrCode--resume:"+qrCode);
            if (!TextUtils.isEmpty(qrCode)){
                SharedPrefsManager.putString("ResultQrCode",qrCode);
            }
            // Writes the same preference as the immediate branch of belvirexBindDeviceSucess, so both
            // paths leave the same state, though this one uses mUid rather than the callback's
            // deviceID.
            SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog"+mUid,true);
            bindSuccess(mUid);
        }
    }

    private void initData() {
        // The presenter receives this activity as its view, so its results arrive through the
        // IWaitForBindingView methods below.
        mWaitingForBindingPresenter = new WaitingForBindingPresenter(this);
        bindPresenter = new DeviceBindOrUnbindPresenter();
        mWifiAdmin = new WifiUtil(this);
        // Used only to drop pending callbacks when a bind attempt ends.
        mHandler = new Handler();
    }

    private void initViews() {
        titleTv = (TextView) findViewById(R.id.title_tv2);
        mRlWifiPasswordError = (RelativeLayout) findViewById(R.id.rl_wifi_password_error);
        circleProgressView = (CircleProgressView) findViewById(R.id.progress);
        deviceConnectStateView = (DeviceConnectStateView) findViewById(R.id.device_connect_view);
        mTvBroadband = (AppCompatTextView) findViewById(R.id.tv_broadband);
        mRlWifiPasswordError.setVisibility(View.GONE);
    }

    private void queryBindDevice() {
        mConnectTips = getString(R.string.device_distribution_network_please_wait);
        // Clears the static online-check state left over from an earlier add, so mDeviceOnline and
        // mWaitForOnlineCheckTime start fresh before polling.
        DeviceProgressUtil.resetOnlineCheckStatus();
        checkOnlineProgress();
    }

    /**
     * Becomes true only after a lookup returned a non-null body. The tick relies on this before it
     * calls mInfo.getBody_info() without a null check.
     */
    public boolean queryBindDeviceSuccess = false;

    @Override
    public void queryBindDeviceSuccess(BindDeviceInfo info) {
        // A null info or body leaves the flag false, so the next odd tick runs queryBindDevice2
        // again.
        if (info == null){
            return;
        }
        mInfo = info;
        BindDeviceInfo.BodyInfoBean body_info = info.getBody_info();
        if (body_info == null){
            return;
        }
        mUid = body_info.getDevice_id();
        id2_id = body_info.getDevice_pwd();
        // If the device is already in the cached list, the add is complete and control passes to
        // bindSuccess. The flag stays false, but bindSuccess cancels the timer when mUid is
        // non-empty.
        if (isDeviceExist(mUid)){
            backToMainActivity();
            return;
        }
        queryBindDeviceSuccess = true;
    }

    @Override
    public void queryBindDeviceFailure() {
        LogUtil.d("查询待绑定设备信息失败");
        // Presenter results can arrive off the main thread, so UI work is posted.
        runOnUiThread(() -> showAddDeviceFailedUI());
    }

    private void showAddDeviceFailedUI() {
    }

    private boolean isDeviceExist(String deviceId) {
        // An empty or null id never matches, and a null cached list counts as no match.
        if (TextUtils.isEmpty(deviceId))
            return false;

        if (MainPageHelper.getDeviceListData() != null) {
            for (NewDeviceInfo mDevice : MainPageHelper.getDeviceListData()) {
                // The match ignores case, so ids that differ only in letter case count as the same
                // device.
                if (deviceId.equalsIgnoreCase(mDevice.getUId())) {
                    return true;
                }
            }
        }
        return false;
    }


    private void checkOnlineProgress() {
        LogUtil.i("queryDeviceAccessProgress - checkOnlineProgress");
        // Resets the view to the connecting stage before the first poll.
        deviceConnectStateView.updateProgressUi("connect","executing");
        if (TextUtils.isEmpty(mScannedQrCode)){
            MainEventClsLogger.reportEvent("1", "scan_codes_connecting_reverse", "scan_codes");
        }else {
            MainEventClsLogger.reportEvent("1", "scan_codes_connecting", "scan_codes");
        }
        // mCount starts at 1, so requests go out on ticks 1, 3, 5 and so on, one request every two
        // ticks, which gives each response time to arrive.
        mCount = 1;
        // The countdown runs ten units longer than the check, so a tick with mCount equal to
        // MAX_CONFIG_NETWORK_TIME arrives before onTimeFinish; that is why onTimeFinish needs no
        // timeout logic.
        int time = AddDeviceConstant.MAX_CONFIG_NETWORK_TIME+10;
        TimeDownUtil.getInstance().onTimeStart(time, 1, new TimeDownUtil.TimeListenerCallBack() {
            @Override
            public void onTimeTick(long millisUntilFinished) {
                // Ticks can still fire after the activity is gone, so they do nothing once it is
                // destroyed.
                if (isDestroyed()){
                    return;
                }
                if (mCount % 2 == 1){
                    if (TextUtils.isEmpty(mScannedQrCode)){
                        // Reverse mode: until the lookup succeeds it keeps calling
                        // queryBindDevice2 with the token. After that, a missing uid or password
                        // means binding by product key, device name and token through
                        // ali_Bind2Server; otherwise it polls access progress with uid and
                        // password.
                        if (queryBindDeviceSuccess){
                            if (TextUtils.isEmpty(mUid) || TextUtils.isEmpty(id2_id)){
                                DevicePlatformInfo deviceInfo = new DevicePlatformInfo();
                                BindDeviceInfo.BodyInfoBean body = mInfo.getBody_info();
                                deviceInfo.setPk(body.getProduct_key());
                                deviceInfo.setDn(body.getDevice_name());
                                deviceInfo.setToken(body.getDevice_token());
                                mWaitingForBindingPresenter.ali_Bind2Server(deviceInfo);
                            } else {
                                mWaitingForBindingPresenter.queryDeviceAccessProgress(mUid,id2_id);
                            }
                        }else {
                            mWaitingForBindingPresenter.queryBindDevice2(mBindToken);
                        }
                    }else {
                        // Forward mode: a code whose solution is "ALILV" uses the time-window bind
                        // with an empty first argument; any other code polls progress with the raw
                        // scanned string.
                        if (mAliQrCode != null && "ALILV".equalsIgnoreCase(mAliQrCode.getSolution())){
                            mWaitingForBindingPresenter.ali_timeWindowBinding("",mAliQrCode.getProduct_key(),mAliQrCode.getDevice_name());
                        }else {
                            mWaitingForBindingPresenter.queryDeviceAccessProgress(mScannedQrCode);
                        }
                    }
                }
                // Worked example with MAX_CONFIG_NETWORK_TIME = 60: the ring advances on counts 1
                // to 59, and at count 60 the difference is 0, so the timeout branch runs instead.
                if (AddDeviceConstant.MAX_CONFIG_NETWORK_TIME-mCount > 0){
                    circleProgressView.setProgress(circleProgressView.getProgress() + 1);
                }else {
                    // An "ALILV" forward add ends through unbind4GBinocular, which finishes the
                    // activity without the timeout screen; the return skips the increment.
                    if (!TextUtils.isEmpty(mScannedQrCode) && mAliQrCode != null && "ALILV".equalsIgnoreCase(mAliQrCode.getSolution())) {
                        unbind4GBinocular();
                        return;
                    } else {
                        handleQueryTimeout();
                    }
                }
                mCount++;
            }

            @Override
            public void onTimeFinish() {

            }
        });
    }

    /**
     * Tick counter shared with ali_deviceBind2ServerFailure, where error 6221 only counts as a
     * timeout after 40 ticks.
     */
    private int mCount = 1;
    /**
     * Set by bindDevice so repeated online progress responses cannot start a second bind.
     */
    private boolean mBinded = false;
    private boolean hadToCameraLivePlayer = false;


    private void updateBindProgressTips() {
        // Reads the static progress written by queryDeviceAccessProgressSuccess. Any value other
        // than "1" or "2" keeps the previous tip text.
        switch (DeviceProgressUtil.mOnlineProgress) {
            case "1":
                mConnectTips = getString(R.string.device_certification_please_wait);
                break;
            case "2":
                mConnectTips = getString(R.string.device_certification_completed_online);
                break;
            default:
                break;
        }
    }

    private void updateBindProgressTips(DeviceAccessProgress progress) {
        // Routes a server error code to a result screen. E_006_021 first copies the owner fields,
        // because toHasBeenBoundActivity sends whatever they hold. E_006_035 is handled as a bind
        // success, E_006_037 as a timeout, and any other non-empty code shows the server's
        // message. An empty code does nothing. progress must not be null.
        if ("E_000_001".equalsIgnoreCase(progress.getError_code())) {
            String errorMsg = getResources().getString(R.string.add_device_e001);
            toHasBeenBoundActivity(errorMsg, false);
        } else if ("E_000_003".equalsIgnoreCase(progress.getError_code())) {
            String errorMsg = getResources().getString(R.string.add_device_e002);
            toHasBeenBoundActivity(errorMsg, false);
        } else if ("E_006_020".equalsIgnoreCase(progress.getError_code())) {
            String errorMsg = getResources().getString(R.string.add_device_e003);
            toHasBeenBoundActivity(errorMsg, false);
        } else if ("E_006_021".equalsIgnoreCase(progress.getError_code())) {
            // The formatted message takes a value ZhengZeUtil derives from the error message,
            // followed by the device id.
            String errorMsg = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(progress.getError_msg()), mUid);
            owner_account = progress.getOwner_account();
            owner_user_id = progress.getOwner_user_id();
            msg_id = progress.getMsg_id();
            toHasBeenBoundActivity(errorMsg, true);
        } else if ("E_006_116".equalsIgnoreCase(progress.getError_code())) {
            ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));
            Intent intent = new Intent(this, NewMainDeviceListActivity.class);
            intent.putExtra("OnRefresh", "OnRefresh");
            // CLEAR_TOP returns to an existing list screen instead of stacking a new one; the
            // extra asks it to reload.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if ("E_006_035".equalsIgnoreCase(progress.getError_code())) {
            ToastUtil.showMsgOnUi(this, getString(R.string.bind_success));
            bindSuccess(mUid);
        } else if ("E_006_037".equalsIgnoreCase(progress.getError_code())) {
            ToastUtil.showMsgOnUi(this, getString(R.string.error_str_444));
            handleQueryTimeout();
        } else if (!TextUtils.isEmpty(progress.getError_code())) {
            toHasBeenBoundActivity(HttpResultUtilV3.requestSuccessShow(progress), false);
        }
    }

    @Override
    public void queryDeviceAccessProgressError(DeviceAccessProgress bean, String message) {
        runOnUiThread(() -> {
            // Polling stops before any routing, so no later tick can open a second result screen.
            cancelTimer();
            // Once the device has been seen online, a late error is not routed to an error screen.
            if (!DeviceProgressUtil.mDeviceOnline){
                updateBindProgressTips(bean);
                DeviceProgressUtil.handleErrorCallback(bean);
            }
            showAddDeviceFailedUI();
        });
    }

    @Override
    public void queryDeviceAccessProgressFailure() {

    }

    @Override
    public void queryDeviceAccessProgressSuccess(DeviceAccessProgress bean) {
        runOnUiThread(() -> {
            // An empty progress value is ignored and changes no state.
            if (TextUtils.isEmpty(bean.getProgress())){
                return;
            }
            // Stored statically so DeviceProgressUtil and the no-argument updateBindProgressTips
            // read the same value.
            DeviceProgressUtil.mOnlineProgress = bean.getProgress();
            // "1" keeps the connect stage running, "2" marks it done, and "0" moves the view to
            // the bind stage.
            if (bean.getProgress().equals("1")){
                if (deviceConnectStateView != null){
                    deviceConnectStateView.updateProgressUi("connect","executing");
                }
            }else if (bean.getProgress().equals("2")){
                if (deviceConnectStateView != null){
                    deviceConnectStateView.updateProgressUi("connect","success");
                }
            }else if (bean.getProgress().equals("0")){
                if (deviceConnectStateView != null){
                    deviceConnectStateView.updateProgressUi("bind","executing");
                }
            }
            DeviceProgressUtil.handleSuccessCallback();
            updateBindProgressTips();
            // Each "2" response counts once; polls go out every other tick, so 15 such responses
            // take about 30 ticks.
            if ("2".equalsIgnoreCase(DeviceProgressUtil.mOnlineProgress)){
                DeviceProgressUtil.mWaitForOnlineCheckTime++;
            }
            // Binding starts as soon as DeviceProgressUtil reports the device online, or after 15
            // "2" responses even without that. mBinded makes later callbacks return early, and the
            // timer is cancelled before bindDevice so no more polls go out.
            if (DeviceProgressUtil.mDeviceOnline || DeviceProgressUtil.mWaitForOnlineCheckTime >= 15){
                if (mBinded)
                    return;
                cancelTimer();
                bindDevice();
            }
        });
    }

    private void cancelTimer() {
        // TimeDownUtil is a single shared instance, so this stops whichever countdown it is
        // running.
        TimeDownUtil.getInstance().onTimeDestroy();
    }

    /**
     * Handles the bind request made in bindDevice. Its error codes route the same way as
     * updateBindProgressTips(DeviceAccessProgress), and owner details come from the response body.
     */
    public DeviceBindOrUnbindPresenter.belvirexBindCallBack bindCallBack = new DeviceBindOrUnbindPresenter.belvirexBindCallBack() {
        @Override
        public void belvirexBindDeviceError(DeviceBindUnbindResponse bindBean, String error_msg) {
            runOnUiThread(() -> {
                if (deviceConnectStateView != null){
                    if (!TextUtils.isEmpty(bindBean.getError_code())) {
                        // E_006_035 is handled below as a success, so the bind stage is not marked
                        // failed for it.
                        if (!"E_006_035".equalsIgnoreCase(bindBean.getError_code()))
                            deviceConnectStateView.updateProgressUi("bind","fail");
                    } else {
                        deviceConnectStateView.updateProgressUi("bind","fail");
                    }
                }

                // The handler, dialog and progress state are reset before any navigation, so
                // nothing is left showing on top of the next screen.
                if (mHandler != null)
                    mHandler.removeCallbacksAndMessages(null);
                NormalDialog.getInstance().dismissWaitingDialog();
                if ("E_000_001".equalsIgnoreCase(bindBean.getError_code())) {
                    String errorMsg = getResources().getString(R.string.add_device_e001);
                    toHasBeenBoundActivity(errorMsg, false);
                } else if ("E_000_003".equalsIgnoreCase(bindBean.getError_code())) {
                    String errorMsg = getResources().getString(R.string.add_device_e002);
                    toHasBeenBoundActivity(errorMsg, false);
                }else if ("E_006_020".equalsIgnoreCase(bindBean.getError_code())) {
                    String errorMsg = getResources().getString(R.string.add_device_e003);
                    toHasBeenBoundActivity(errorMsg, false);
                } else if ("E_006_021".equals(bindBean.getError_code())) {
                    if (TextUtils.isEmpty(bindBean.getBody_info().getBound_phone())) {
                        String errorMsg = getResources().getString(R.string.vsaas_txt_add_camera_duplicated);
                        toHasBeenBoundActivity(errorMsg, true);
                    } else {
                        String errorMsg = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(bindBean.getBody_info().getBound_phone()), mUid);
                        owner_account = bindBean.getBody_info().getOwner_account();
                        owner_user_id = bindBean.getBody_info().getOwner_user_id();
                        msg_id = bindBean.getBody_info().getMsg_id();
                        toHasBeenBoundActivity(errorMsg, true);
                    }
                } else if ("E_006_116".equalsIgnoreCase(bindBean.getError_code())) {
                    ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));
                    Intent intent = new Intent(WaitingForBindingActivity.this, NewMainDeviceListActivity.class);
                    intent.putExtra("OnRefresh", "OnRefresh");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else if ("E_006_035".equalsIgnoreCase(bindBean.getError_code())) {
                    ToastUtil.showMsgOnUi(WaitingForBindingActivity.this,getString(R.string.bind_success));
                    bindSuccess(mUid);
                }else if ("E_006_037".equalsIgnoreCase(bindBean.getError_code())) {
                    ToastUtil.showMsgOnUi(WaitingForBindingActivity.this,getString(R.string.error_str_444));
                    handleQueryTimeout();
                } else if (!TextUtils.isEmpty(bindBean.getError_code())){
                    ToastUtil.showToast(HttpResultUtilV3.requestSuccessShow(bindBean));
                }
            });
        }

        @Override
        public void belvirexBindDeviceFail() {
            // Unlike the error path, this runs on the caller's thread. mBinded stays true, so no
            // later progress response starts another bind.
            deviceConnectStateView.updateProgressUi("bind","fail");
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_fail);

        }

        @Override
        public void belvirexBindDeviceSucess(String deviceID) {
            deviceConnectStateView.updateProgressUi("bind","success");

            // In the foreground the hand-off is deferred to onResume through pauseIntent;
            // otherwise the QR result and the traffic-dialog flag are saved and bindSuccess runs
            // at once.
            if (BelvirexApplication.appInForeground){
                pauseIntent = true;
            }else {
                Log.e("TAG","qrCode--111:"+qrCode);
                if (!TextUtils.isEmpty(qrCode)){
                    SharedPrefsManager.putString("ResultQrCode",qrCode);
                }
                SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog"+mUid,true);
                bindSuccess(deviceID);
            }

        }
    };

    private void bindDevice() {
        // The waiting dialog stays up until a bind callback dismisses it or navigation replaces
        // the screen.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.adding_device), true);
        mBinded = true;
        // The default name is the camera label plus four random characters. An SSID of at least
        // six characters replaces them with the four characters before its last one; for example,
        // "CAM_AB12CD" (length 10) takes substring(5, 9), which is "B12C".
        String deviceName = getString(R.string.camera) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
        if (deviceSSId != null && deviceSSId.length() >= 6) {
            deviceName = getString(R.string.camera) + deviceSSId.substring(deviceSSId.length() - 5, deviceSSId.length() - 1);
        }
        // The name is checked once more so the characters taken from the SSID are also screened.
        deviceName = OtherUtil.reRandomStringSensitiveWord(deviceName);
        // Reverse mode binds with uid and password; forward mode binds with the certificate
        // rebuilt from the scanned code.
        if (TextUtils.isEmpty(mScannedQrCode)) {
            bindPresenter.belvirexReverseScanCodeBindDevice(mUid, id2_id, deviceName, bindCallBack);
        } else {
            bindPresenter.belvirexPositiveScanCodeBindDevice(getBindCert(), deviceName, bindCallBack,mUid);
        }
    }

    private String getBindCert() {
        // Splits the scanned code on "&" and keeps only the first two parts; whitespace is
        // stripped from each and each goes through CommonUtil.specialUnicode. For example, " AB
        // 12&x y&z" becomes "AB12&xy" before that call. Side effect: mUid becomes the first part.
        // With fewer than two parts it returns "" and leaves mUid unchanged.
        if (!TextUtils.isEmpty(mScannedQrCode)){
            String[] split = mScannedQrCode.split("&");
            if (split.length >= 2){
                String temp = split[0];
                temp = temp.replaceAll("\\s", "");//所有空格
                temp = temp.trim();
                String device_id = CommonUtil.specialUnicode(temp);
                temp = split[1];
                temp = temp.replaceAll("\\s", "");//所有空格
                temp = temp.trim();
                temp = CommonUtil.specialUnicode(temp);
                mUid = device_id;
                return device_id+"&"+temp;
            }
        }
        return "";
    }


    private void backToMainActivity() {
        // Despite its name, it does not open the main screen; it shows a toast and passes control
        // to bindSuccess with the current mUid.
        ToastUtil.showMsgOnUi(this, "设备配网成功");
        bindSuccess(mUid);
    }

    private WifiUtil mWifiUtil;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown so it cannot keep polling for a closed screen.
        cancelTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and follows the same exit path as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            unbind4GBinocular();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void unbind4GBinocular() {
        Log.e("TAG", "quit");
        // An "ALILV" forward add returns to the device list with the presenter's iotid under
        // "NvrIotid"; every other case just closes.
        if (!TextUtils.isEmpty(mScannedQrCode) && mAliQrCode != null && "ALILV".equalsIgnoreCase(mAliQrCode.getSolution())) {
            Intent intent = new Intent(this, NewMainDeviceListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("NvrIotid", mWaitingForBindingPresenter.getIotid());
            startActivityForResult(intent, 545);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 is the request code used by the has-been-bound and timeout screens: RESULT_OK
        // retries bindDevice and RESULT_CANCELED closes this screen. Request 111 retries the bind
        // whatever the result.
        switch (requestCode) {
            case 112:
                switch (resultCode) {
                    case RESULT_CANCELED:
                        finish();
                        break;
                    case RESULT_OK:
                        bindDevice();
                        break;
                    default:
                        break;
                }
                break;
            case 111:
                bindDevice();
                break;
            default:
                break;
        }
    }

    private void toHasBeenBoundActivity(String errorString, boolean isBind) {
        Intent hasBeenBoundIntent = new Intent(this, HasBeenBoundActivity.class);
        // A null or empty message is sent as "".
        if (TextUtils.isEmpty(errorString)) {
            hasBeenBoundIntent.putExtra("phone", "");
        } else {
            hasBeenBoundIntent.putExtra("phone", errorString);
        }
        hasBeenBoundIntent.putExtra("deviceId", mUid);
        hasBeenBoundIntent.putExtra("isBind", isBind);
        hasBeenBoundIntent.putExtra("is4GAdd",true);
        hasBeenBoundIntent.putExtra("mScannedQrCode", mScannedQrCode);
        // The owner fields hold only what an earlier E_006_021 or 441 response stored, and may be
        // null.
        hasBeenBoundIntent.putExtra("owner_account", owner_account);
        hasBeenBoundIntent.putExtra("owner_user_id", owner_user_id);
        hasBeenBoundIntent.putExtra("msg_id", msg_id);
        if (mInfo != null && mInfo.getBody_info() != null) {
            hasBeenBoundIntent.putExtra("device_name", mInfo.getBody_info().getDevice_name());
            hasBeenBoundIntent.putExtra("product_key", mInfo.getBody_info().getProduct_key());
        }
        // Put after the mInfo values, so when both exist the AliQrCode's name and key win.
        if (mAliQrCode != null) {
            hasBeenBoundIntent.putExtra("device_name", mAliQrCode.getDevice_name());
            hasBeenBoundIntent.putExtra("product_key", mAliQrCode.getProduct_key());
        }
        hasBeenBoundIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Sent with request code 112, so a RESULT_OK return retries the bind through
        // onActivityResult.
        startActivityForResult(hasBeenBoundIntent, 112);
    }

    private void handleQueryTimeout() {
        // Marks the connect stage failed and pushes the static online-check counter to its
        // configured maximum before stopping the countdown.
        deviceConnectStateView.updateProgressUi("connect","fail");
        DeviceProgressUtil.mOnlineCheckTime = AddDeviceConstant.mApConnectMaxOnlineCheckTime;
        cancelTimer();
        showAddDeviceFailedUI();
        Intent intent = new Intent(this, HasBeenBoundActivity.class);
        intent.putExtra("phone", getResources().getString(R.string.confirm_equipment_newspaper_qr_code_scanning_succeeded));
        intent.putExtra("phone1", getResources().getString(R.string.confirm_equipment_newspaper_qr_code_scanning_succeeded1));
        // The "timeout" extra and the two prompt strings tell the result screen to show the
        // timeout case, not a bound-by-someone message.
        intent.putExtra("timeout", "timeout");
        intent.putExtra("is4GAdd",true);
        intent.putExtra("mScannedQrCode", mScannedQrCode);
        if (mInfo != null && mInfo.getBody_info() != null) {
            intent.putExtra("device_name", mInfo.getBody_info().getDevice_name());
            intent.putExtra("product_key", mInfo.getBody_info().getProduct_key());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 112);
    }

    @Override
    public void ali_deviceBind2ServerSuccess(String iotId) {
        LogUtil.d("ali_deviceBind2ServerSuccess, iotid = " + iotId);
        // Both the preference key and the hand-off use the iotId from the server, not mUid.
        SharedPrefsManager.putBoolean("ali_is_set_timezone" + iotId, false);
        bindSuccess(iotId);
    }

    @Override
    public void ali_deviceBind2ServerFailure(int errorCode) {
        LogUtil.d("ali_deviceBind2ServerFailure  errorCode:" + errorCode);
        // Each branch either ends the flow or leaves polling running. -1, 6618, 28571, 2064 and
        // 28573 end it. 6221 ends it only after mCount passes 40 by calling handleQueryTimeout, so
        // earlier 6221 results let the countdown keep retrying. Unlisted codes change nothing.
        runOnUiThread(() -> {
            if (errorCode == -1) {
                ToastUtil.showShort(R.string.please_check_network);
                finish();
            } else if (errorCode == 28571) {
                cancelTimer();
                String errorMsg = getResources().getString(R.string.add_device_failed);
                toHasBeenBoundActivity(errorMsg, false);
            } else if (errorCode == 6221) {
                if (mCount > 40) {
                    handleQueryTimeout();
                }
            } else if (errorCode == 2064) {
                cancelTimer();
                String errorMsg = getString(R.string.vsaas_txt_add_camera_duplicated);
                toHasBeenBoundActivity(errorMsg, true);
            } else if (errorCode == 6618) {
                ToastUtil.showShort(R.string.reset_device_try_bind_again);
                finish();
            }else if (errorCode == Integer.parseInt("28573")) {
                deviceConnectStateView.updateProgressUi("bind","fail");
                NormalDialog.getInstance().dismissWaitingDialog();
                String errorMsg = getString(R.string.add_device_e003);
                toHasBeenBoundActivity(errorMsg, false);
            }
        });

    }

    @Override
    public void deviceBind2ServerSuccess(BindDeviceBean bindDeviceBean, BaseHeader header, boolean isAliDevice, String deviceId) {
        runOnUiThread(() -> {
            // A missing header or error number only dismisses the waiting dialog and leaves the
            // screen as it is.
            if (header != null && header.error_no != null) {
                if (isAliDevice) {
                    aliBindSuccess(bindDeviceBean, header, deviceId);
                } else {
                    // A toast for every code except 441, which gets the bound-by-someone screen
                    // instead.
                    if (!"441".equals(header.error_no)) {
                        String errorMsg = getString(R.string.bind_success);
                        ToastUtil.showToast(HttpResultUtil.requestSuccessShow(header, errorMsg));
                    }
                    // Only "200" completes the add. The other codes clear pending callbacks and
                    // the dialog, and 441 also copies the owner fields before leaving. 450 clears
                    // back to the main activity, and anything else stays on this screen.
                    if ("200".equals(header.error_no)) {
                        SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + mUid, true);
                        bindSuccess(mUid);
                    } else {
                        if (mHandler != null)
                            mHandler.removeCallbacksAndMessages(null);
                        NormalDialog.getInstance().dismissWaitingDialog();
                        if ("441".equals(header.error_no)) {
                            String errorMsg = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(bindDeviceBean.getBody_info().getBound_phone()), mUid);
                            owner_account = bindDeviceBean.getBody_info().getOwner_account();
                            owner_user_id = bindDeviceBean.getBody_info().getOwner_user_id();
                            msg_id = bindDeviceBean.getBody_info().getMsg_id();
                            toHasBeenBoundActivity(errorMsg, true);
                        } else if ("450".equals(header.error_no)) {
                            NewMainBaseActivity.clearTopToMainActivity(WaitingForBindingActivity.this);
                        }
                    }
                }
            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }

    private void aliBindSuccess(BindDeviceBean bindDeviceBean, BaseHeader beanHeader, String deviceId) {
        // "200" and "28612" both count as success. Each keys the traffic-dialog and timezone
        // preferences by the given deviceId, not by mUid.
        switch (beanHeader.getError_no()) {
            case "200":
            case "28612":
                SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + deviceId, true);
                SharedPrefsManager.putBoolean("ali_is_set_timezone" + deviceId, false);
                bindSuccess(deviceId);
                break;
            case "2064":
                if (mHandler != null)
                    mHandler.removeCallbacksAndMessages(null);
                String errorMsg = getString(R.string.vsaas_txt_add_camera_duplicated);
                toHasBeenBoundActivity(errorMsg, true);
                break;
            // Other codes only drop pending callbacks, with no screen change.
            default:
                if (mHandler != null)
                    mHandler.removeCallbacksAndMessages(null);
                break;
        }
    }

    @Override
    public void deviceBind2ServerFailure() {
        runOnUiThread(() -> {
            // Any failure here closes the dialog, shows a toast and then opens the failed-add
            // screen with request code 112.
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(getString(R.string.device_add_fail));
            showAddDeviceFailedUI();
            String errorMsg = getResources().getString(R.string.add_device_failed);
            toHasBeenBoundActivity(errorMsg, false);
        });

    }

    /**
     * 绑定设备成功
     */
    public void bindSuccess(String deviceId) {
        // hadToCameraLivePlayer makes only the first call with a non-empty id navigate and stop
        // the timer. An empty id does nothing, so polling continues.
        if (!TextUtils.isEmpty(deviceId) && !hadToCameraLivePlayer) {
            hadToCameraLivePlayer = true;
            BaseActivity.bindSuccessClearTopToPlayer(deviceId);
            cancelTimer();
        }
    }

    @OnClick(R.id.exit_add_device_widget)
    public void exitPage() {
        unbind4GBinocular();
    }

}
