/*
 * Drives the wired (LAN) add-device screen: it polls the device's access progress on a countdown
 * timer and, once the device reports online, computes a device key and asks the presenter to bind
 * it. The presenter reports back through the ILanBindView callbacks, which update the connect/bind
 * state view and move on to the name-setting screen, the player, the device list or
 * HasBeenBoundActivity. Polling state lives in this activity (mCount, mUid) and in static fields
 * of DeviceProgressUtil, while the shared TimeDownUtil singleton timer is stopped through
 * cancelTimer on every exit path.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.lan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.CrossPlatformHash;
import com.belvirex.biz_dm.add_device.ILanBindPresenter;
import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.biz_dm.constant.AddDeviceConstant;
import com.belvirex.biz_dm.util.DeviceProgressUtil;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.biz_dm.view.ILanBindView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.bean.base.SearchResult;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.DeviceConnectStateView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.HasBeenBoundActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.DeviceBindSuccessSetNameActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.LanBindPresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.CircleProgressView;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.v3.DeviceBindUnbindResponse;

public class LanWaitingForBindingActivity extends BelvirexBaseActivity implements ILanBindView {

    public CircleProgressView circleProgressView;
    public SearchResult searchResult;
    private String TAG = LanWaitingForBindingActivity.class.getSimpleName();
    private ILanBindPresenter mILanBindPresenter;
    /**
     * Device id used for polling and binding; stays empty when the intent carries neither a
     * SearchResult nor a ScanQrData.
     */
    private String mUid = "";
    public DeviceConnectStateView deviceConnectStateView;
    private ScanQrData scanQrData;
    public ImageView return_iv;
    public TextView title_tv2;
    /**
     * Tick counter for the poll timer; it starts at 1 so the first tick is odd and sends a
     * progress query straight away.
     */
    private int mCount = 1;
    /**
     * One-shot guard so bindSuccess opens the player at most once, even when several success or
     * error callbacks call it.
     */
    private boolean hadToCameraLivePlayer = false;
    public RelativeLayout mRlWifiPasswordError;

    /**
     * Owner details taken from bind or progress error responses and forwarded to
     * HasBeenBoundActivity; they stay null until one of those errors arrives.
     */
    private String owner_account, owner_user_id, msg_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ap_hear_connect_voice;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole polling period so the screen does not turn off while
        // the user waits.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mILanBindPresenter = new LanBindPresenter(this);
        // Order matters: the intent sets mUid and scanQrData, initView binds the views, and
        // initData then uses both.
        parseIntent();
        initView();
        initData();
    }

    private void initData() {
        if(scanQrData != null){
            title_tv2.setText(getResources().getString(R.string.wire_connection));
            // A QR-scan id replaces any UID taken from SearchResult in parseIntent, so the scanned
            // id wins when both extras are present.
            mUid = scanQrData.getDeviceId();
        }else{
            title_tv2.setText(getResources().getString(R.string.wire_connection));
        }
        // The back arrow takes the same exit path as the hardware back key: it stops the timer and
        // closes the screen.
        return_iv.setOnClickListener((View v)->{
            unbind4GBinocular();

        });

        // mOnlineProgress and mDeviceOnline are static fields on DeviceProgressUtil, so they are
        // reset here before polling starts rather than reused from an earlier attempt.
        DeviceProgressUtil.resetOnlineCheckStatus();

        // onCreate already runs on the main thread, so this Runnable runs at once instead of being
        // queued.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkOnlineProgress();
            }
        });
    }

    private void initView() {
        circleProgressView = (CircleProgressView) findViewById(R.id.progress);
        deviceConnectStateView = findViewById(R.id.device_connect_view);
        return_iv = findViewById(R.id.return_iv);
        title_tv2 = findViewById(R.id.title_tv2);
        mRlWifiPasswordError = findViewById(R.id.rl_wifi_password_error);
        mRlWifiPasswordError.setVisibility(View.GONE);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            searchResult = (SearchResult) intent.getSerializableExtra("SearchResult");
            scanQrData = (ScanQrData) intent.getSerializableExtra("scanQrData");
            if (searchResult != null) {
                mUid = searchResult.UID;
            }
        }
    }

    @Override
    public void getDeviceInfoSuccess(GetDeviceIdBean bean) {

    }

    @Override
    public void getDeviceInfoError() {

    }

    @Override
    public void getDeviceUidFailure() {

    }

    @Override
    public void deviceBind2ServerSuccess(BaseHeader header) {

    }

    @Override
    public void deviceBind2ServerFail(String msg) {

    }

    @Override
    public void deviceBind2ServerError(BindDeviceBean.BodyInfoBean bean) {

    }

    @Override
    public void getAliBindDeviceSuccess(IoTResponse response) {
        deviceConnectStateView.updateProgressUi("bind", "success");
        // The response data is parsed as JSON, and only a payload that contains iotId leads to the
        // success toast and navigation; without it only the "bind success" state is shown.
        JSONObject jsonObject = JSON.parseObject(response.getData().toString());
        if (jsonObject.containsKey("iotId")) {
            String iotId = jsonObject.getString("iotId");
            // Both preferences are keyed per device by appending the iotId to the key name.
            SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + iotId, true);
            SharedPrefsManager.putBoolean("ali_is_set_timezone" + iotId, false);
            ToastUtil.showMsgOnUi(this, getString(R.string.bind_success));

            aliBindSucessBackToDeviceList(iotId);
        }
    }

    public void aliBindSucessBackToDeviceList(String iotId) {
        // Flags the device list so it reloads when the user gets back to it.
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);

        if (scanQrData != null) {
            // A QR-scanned flow goes on to naming the device; any other flow goes straight to the
            // player through bindSuccess.
            DeviceBindSuccessSetNameActivity.toDeviceBindSuccessSetName(this, iotId, getResources().getString(R.string.wire_connection), 2);
        } else {
            bindSuccess(iotId);
        }
    }


    @Override
    public void getAliBindDeviceFail() {

    }

    @Override
    public void getAliBindDeviceFail(String error) {
        // Only these two error codes change the UI; any other code leaves the screen as it is.
        if ("6608".equalsIgnoreCase(error)) {
            deviceConnectStateView.updateProgressUi("bind", "fail");
            ToastUtil.showLong(getString(R.string.binding_failed_back_and_try_again));
        } else if ("28573".equalsIgnoreCase(error)) {
            deviceConnectStateView.updateProgressUi("bind", "fail");
            ToastUtil.showLong(getString(R.string.app_cannot_add_device_contact_after_sales_support));
        }
    }


    @Override
    public void belvirexBindDeviceSucess(String second) {
        deviceConnectStateView.updateProgressUi("bind", "success");
        // Same per-device preference as the Ali path, but keyed by mUid because this path has no
        // iotId.
        SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + mUid, true);

        if (scanQrData != null) {
            DeviceBindSuccessSetNameActivity.toDeviceBindSuccessSetName(this, mUid, getResources().getString(R.string.wire_connection), 2);
        } else {
            bindSuccess(mUid);
        }
    }

    @Override
    public void belvirexBindDeviceError(DeviceBindUnbindResponse response, String uid) {
        deviceConnectStateView.updateProgressUi("bind", "fail");
        // The message is built before the null check; a null response or null body info gives an
        // empty string here.
        String msg = response != null && response.getBody_info() != null
                ? String.format(getResources().getString(R.string.device_binded), response.getBody_info().getBound_phone(), mUid)
                : "";
        if (response == null) {
            ToastUtil.showShort(R.string.bind_fail);
            return;
        }
        owner_account = response.getOwner_account();
        owner_user_id = response.getOwner_user_id();
        msg_id = response.getMsg_id();
        // fall back to the body info when the owner is not given at the top level
        if (response.getBody_info() != null && owner_account == null) {
            owner_account = response.getBody_info().getOwner_account();
            owner_user_id = response.getBody_info().getOwner_user_id();
            msg_id = response.getBody_info().getMsg_id();
        }

        // E_006_035 is handled like a success and opens the player, E_006_116 returns to the
        // existing device list, and every other code goes to HasBeenBoundActivity, marked as bound
        // only for E_006_021.
        if ("E_006_035".equalsIgnoreCase(response.getError_code())) {
            ToastUtil.showMsgOnUi(this, getString(R.string.error_str_441));
            bindSuccess(uid);
        } else if ("E_006_116".equalsIgnoreCase(response.getError_code())) {
            ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));
            Intent intent = new Intent(LanWaitingForBindingActivity.this, NewMainDeviceListActivity.class);
            intent.putExtra("OnRefresh", "OnRefresh");
            // CLEAR_TOP reuses a device list already on the stack and drops the add-device screens
            // above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            toHasBeenBoundActivity(msg, response.getError_code().equalsIgnoreCase("E_006_021"), false);
        }
    }


    @Override
    public void belvirexBindDeviceFail() {
        deviceConnectStateView.updateProgressUi("bind", "fail");
        ToastUtil.showShort(R.string.bind_fail);
    }

    public void bindSuccess(String uid) {
        // An empty uid or a second call does nothing, so navigation and timer cancellation happen
        // once.
        if (!TextUtils.isEmpty(uid) && !hadToCameraLivePlayer) {
            hadToCameraLivePlayer = true;
            BaseActivity.bindSuccessClearTopToPlayer(uid);
            cancelTimer();
        }
    }

    @Override
    public void queryDeviceAccessProgressFailure() {

    }

    @Override
    public void queryDeviceAccessProgressError(DeviceAccessProgress deviceAccessProgress, String deviceId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Polling stops before any branch runs, so a failed query ends the timer
                    // whichever screen follows.
                    cancelTimer();

                    if ("E_000_001".equalsIgnoreCase(deviceAccessProgress.getError_code())) {
                        toHasBeenBoundActivity(getResources().getString(R.string.add_device_e001), false, false);
                    } else if ("E_000_003".equalsIgnoreCase(deviceAccessProgress.getError_code())) {
                        toHasBeenBoundActivity(getResources().getString(R.string.add_device_e002), false, false);
                    } else if ("E_006_020".equalsIgnoreCase(deviceAccessProgress.getError_code())) {
                        toHasBeenBoundActivity(getResources().getString(R.string.add_device_e003), false, false);
                    } else if ("E_006_021".equalsIgnoreCase(deviceAccessProgress.getError_code())) {//already bound
                        // The bound account is pulled out of error_msg by ZhengZeUtil and
                        // formatted with deviceId; the owner fields are stored so
                        // HasBeenBoundActivity receives them.
                        String msg = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(deviceAccessProgress.getError_msg()), deviceId);
                        owner_account = deviceAccessProgress.getOwner_account();
                        owner_user_id = deviceAccessProgress.getOwner_user_id();
                        msg_id = deviceAccessProgress.getMsg_id();
                        toHasBeenBoundActivity(msg, true, false);
                    } else if ("E_006_035".equalsIgnoreCase(deviceAccessProgress.getError_code())) {
                        ToastUtil.showMsgOnUi(LanWaitingForBindingActivity.this, getString(R.string.device_distribution_network_success));
                        bindSuccess(deviceId);
                    } else if ("E_006_037".equalsIgnoreCase(deviceAccessProgress.getError_code())) {
                        ToastUtil.showMsgOnUi(LanWaitingForBindingActivity.this, getString(R.string.error_str_444));
                        // Unlike the other codes, this one sets the timeout flag, so the next
                        // screen gets the "timeout" extra.
                        toHasBeenBoundActivity(getString(R.string.error_str_444), true, true);
                    } else if ("E_006_116".equalsIgnoreCase(deviceAccessProgress.getError_code())) {
                        ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));
                        Intent intent = new Intent(LanWaitingForBindingActivity.this, NewMainDeviceListActivity.class);
                        intent.putExtra("OnRefresh", "OnRefresh");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        toHasBeenBoundActivity(
                                HttpResultUtilV3.requestSuccessShow(deviceAccessProgress)
                                ,false, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void queryDeviceAccessProgressSuccess(DeviceAccessProgress bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Results can arrive after the activity began finishing; this guard keeps them
                // from touching views that are going away.
                if (isFinishing()) {
                    return;
                }
                deviceConnectStateView.updateProgressUi("bind", "executing");
                // An empty progress value still shows the bind step as executing but leaves the
                // shared progress state unchanged.
                if (TextUtils.isEmpty(bean.getProgress())) {
                    return;
                }

                DeviceProgressUtil.mOnlineProgress = bean.getProgress();
                // mDeviceOnline is read only after handleSuccessCallback has run on the freshly
                // stored progress value.
                DeviceProgressUtil.handleSuccessCallback();

                if (DeviceProgressUtil.mDeviceOnline) {
                    // Stopping the timer first means no further queries are sent once binding
                    // begins, so the bind request goes out once per online report.
                    cancelTimer();

                    // device is online: derive the device key and bind it on the server
                    String salt = mUid.substring(0, 16);
                    String deviceId = mUid;
                    String userId = AccountManager.getUserId();
                    String hexHmacSHA256 = CrossPlatformHash.hmacSha256(deviceId + userId, salt);
                    String device_sk = CrossPlatformHash.toUpperCase(hexHmacSHA256);
                    LogUtil.d(TAG, "salt:" + salt + "   deviceId:" + deviceId + "   userId:" + userId);

                    mILanBindPresenter.belvirexBindDevice(mUid, device_sk);

                }

            }
        });
    }

    private void toHasBeenBoundActivity(String msg, boolean isBind, boolean timeout) {
        cancelTimer();
        Intent intent = new Intent(LanWaitingForBindingActivity.this, HasBeenBoundActivity.class);

        // A null or empty message is passed as an empty "phone" extra, so the extra is never null.
        if (TextUtils.isEmpty(msg)) {
            intent.putExtra("phone", "");
        } else {
            intent.putExtra("phone", msg);
        }

        if (timeout) {
            intent.putExtra("timeout", "timeout");
        }

        intent.putExtra("time_out_type", HasBeenBoundActivity.TIME_OUT_LAN);
        intent.putExtra("deviceId", mUid);
        intent.putExtra("isBind", isBind);
        intent.putExtra("owner_account", owner_account);
        intent.putExtra("owner_user_id", owner_user_id);
        intent.putExtra("msg_id", msg_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The screen finishes right after starting HasBeenBoundActivity, and CLEAR_TOP removes
        // screens above an existing copy of that activity.
        startActivityForResult(intent, 0x70);
        finish();
    }

    private void checkOnlineProgress() {
        deviceConnectStateView.updateProgressUi("connect", "executing");
        LogUtil.i("queryDeviceAccessProgress - checkOnlineProgress");
        // Resets the counter so a restarted check begins again on an odd tick and with a full time
        // budget.
        mCount = 1;

        MainEventClsLogger.reportEvent("1", "wired_connecting",
                "wired");

        TimeDownUtil.getInstance().onTimeStart(100, 1, new TimeDownUtil.TimeListenerCallBack() {
            @Override
            public void onTimeTick(long millis) {
                // TimeDownUtil is a singleton whose callback can outlive this activity, so ticks
                // after destruction are ignored.
                if (LanWaitingForBindingActivity.this.isDestroyed()) {
                    return;
                }

                // query the progress on every other tick
                if (mCount % 2 == 1) {
                    mILanBindPresenter.queryDeviceAccessProgress(mUid);
                }


                // The ring grows by one per tick while mCount is below MAX_CONFIG_NETWORK_TIME;
                // for example, with a limit of 5, ticks 1 to 4 advance it and tick 5 calls
                // handleQueryTimeout.
                if ((AddDeviceConstant.MAX_CONFIG_NETWORK_TIME - mCount) > 0) {
                    circleProgressView.setProgress(circleProgressView.getProgress() + 1);
                } else {
                    handleQueryTimeout();
                }

                mCount++;
            }

            @Override
            public void onTimeFinish() {

            }
        });
    }

    private void handleQueryTimeout() {
        // Skipped while finishing, so a late tick after a navigation does not open a second
        // screen.
        if (!isFinishing()) {

            deviceConnectStateView.updateProgressUi("connect", "fail");

            cancelTimer();
            // Only progress values "1" or "2" lead to the timeout screen; with any other value the
            // connect step is left marked as failed on this screen.
            if ("1".equalsIgnoreCase(DeviceProgressUtil.mOnlineProgress) || "2".equalsIgnoreCase(DeviceProgressUtil.mOnlineProgress)) {
                toHasBeenBoundActivity(getResources().getString(R.string.lan_add_timeout), false, false);
            }
        }
    }

    private void cancelTimer() {
        // Stops the shared singleton timer; every exit path calls this so ticks stop reaching this
        // activity.
        TimeDownUtil.getInstance().onTimeDestroy();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handled like the return arrow, so the timer is always stopped
        // before the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            unbind4GBinocular();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void unbind4GBinocular() {
        Log.e("TAG", "quit");
        cancelTimer();
        finish();
    }
}
