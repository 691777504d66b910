package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.app.Activity;
import android.content.Intent;

import com.belvirex.biz_am.lenovo.LenovoSdkHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.view.IGetPhoneMqttParamsView;
import com.belvirex.biz_dm.view.V3.IDeviceListV3;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.qiaoanzhilian.BelvirexGoToNativeTools;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseUtils;
import com.belvirex.qiaoanzhilian.ali.view.DoorbellOneTouchCallActivity;
import com.belvirex.qiaoanzhilian.ali.view.OneTouchCallActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.NewMessageActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.IShareView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.TimeZone;

/**
 * 首页基类: the navigation the main page offers (add device, message center, device messages, calls,
 * cloud playback) and what any screen needs to come back to the main page. The home page hands the
 * device-list results on to it (IDeviceListV3), and it hears the MQTT cluster and share results.
 */
public abstract class NewMainBaseActivity extends BelvirexBaseActivity implements IDeviceListV3, IGetPhoneMqttParamsView, IShareView {

    private static final String TAG = "NewMainBaseActivity";

    /**
     * Brings the main page back to the front and closes every screen above it. The main page is
     * asked to refresh its list.
     */
    public static void clearTopToMainActivity(Activity activity) {
        Intent intent = new Intent(activity, NewMainDeviceListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 添加设备
     */
    public void toAddDeviceActivity() {
        startActivity(new Intent(this, AddDeviceActivity.class));
    }

    /**
     * 消息中心
     */
    public void toNewMessageActivity() {
        startActivity(new Intent(this, NewMessageActivity.class));
    }

    /**
     * 设备消息列表
     */
    public void tryToMsgListActivity(NewDeviceInfo deviceInfo) {
        Router.toMsgListActivity(this, deviceInfo);
    }

    /**
     * 呼叫页: the doorbell ring screen for doorbells, the one-touch call screen for other devices.
     * The device's detail is fetched first: its features choose the player an answer opens (the list
     * rows carry none). A device the cloud does not give is ignored.
     */
    public void onTouchCallActivity(String deviceId) {
        queryDeviceDetail(deviceId, new NewMainPagePresenter.DeviceDetailCallback() {
            @Override
            public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                disMissLoading();
                runOnUiThread(() -> {
                    Intent intent = new Intent(NewMainBaseActivity.this, DeviceConfig.isLing(deviceInfo) ? DoorbellOneTouchCallActivity.class : OneTouchCallActivity.class);
                    intent.putExtra("DEVICE_INFO", deviceInfo);
                    startActivity(intent);
                });
            }

            @Override
            public void onGetDeviceDetailError(String desc) {
                disMissLoading();
                LogUtil.e(TAG, "onTouchCallActivity: no device " + deviceId + " " + desc);
            }
        });
    }

    /**
     * L2 回放: the cloud recordings of the device.
     */
    public void toL2PlaybackActivity(NewDeviceInfo deviceInfo) {
        Router.toCloudVideoListActivity(this, deviceInfo);
    }

    /**
     * 请求设备详情, for a device that is not in the list yet (e.g. opened from a push).
     */
    public void queryDeviceDetail(String deviceId, NewMainPagePresenter.DeviceDetailCallback callback) {
        showLoading();
        BelvirexGoToNativeTools.queryDeviceDetail(deviceId, callback);
    }

    /**
     * 确保手机端的时区是当前的时区: drops the time zone cached by the process, so times are shown
     * in the zone the phone is set to now.
     */
    public void syncPhoneTimeZone() {
        TimeZone.setDefault(null);
        LogUtil.i(TAG, "time zone " + TimeZone.getDefault().getID());
    }

    /**
     * When the Lenovo account logs out (in the Lenovo ID app or its account page), the app session
     * ends too.
     */
    public void lenovoLogoutListenerAndRefreshToken() {
        LenovoSdkHelper.logoutListener(success -> {
            LogUtil.i(TAG, "lenovo logout " + success);
            if (success) {
                runOnUiThread(this::tokenErrorToLogin);
            }
        });
    }

    @Override
    public void tokenErrorToLogin() {
        BelvirexBaseUtils.tokenErrorToLogin(this);
    }

    /**
     * 分享设备成功
     */
    @Override
    public void shareSuccess(String deviceId, String phoneNumber, String email, String startTime, int expirationMode, boolean isAddQrCode) {
        ToastUtil.showShort(R.string.share_success);
    }

    @Override
    public void shareError(String errMsg, String errCode) {
        LogUtil.e(TAG, "shareError " + errCode + " " + errMsg);
        ToastUtil.showShort(errMsg);
    }
}
