package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.FourCameraBean;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo;
import com.raldatro.lib_mqtt.bean.custom_switch.CustomSwitchSetResponseEvent;
import com.raldatro.lib_mqtt.bean.privacy_mask.PrivacyMaskGetResponseEvent;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import java.lang.ref.WeakReference;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener,
        CameraPlayerView,
        GestureCallback,
        SoftMonitorOld.OnSingleClick,
        UploadUserHabitsView,
        QueryFlowPkgView,
        QueryAliCardInfoView,
        View.OnTouchListener,
        TweCallView {

    public boolean fourSelected;
    private PopupWindow mPtzToast;
    public AudioManager audioManager;
    public int currentVolume;
    public TextView tv_open_cloud_services, tv_open_recharge_now;
    public String mCloudUrl;

    public RelativeLayout mRl_sdCard_error;
    public RelativeLayout mRl_cloud_error;
    private TextView mTv_sdCard_error;

    @BindView(R.id.ptzPositionView)
    public SmallPtzPositionView ptzPositionView;

    @BindView(R.id.rl_sdorcloud_offline)
    @Nullable
    public RelativeLayout rl_sdorcloud_offline;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_player_tutk;
    }

    public TimeRuleView timeRuleViewPort;
    public FourCameraBean singleFourCameraBean;
    public boolean fourCameraFullScreen;
    private boolean mCloudPlaying; //正在播放云录像

    public boolean mShowCloudPlayMonitor;   //显示云录像回放monitor

    private boolean mIsSDCardReady;
    private boolean mIsSDCardNotDetected;
    public boolean mShowItemSDCard;
    private TextView tv_scan_time;
    private NetworkInfo wifiNetworkInfo;
    private boolean isDestroyed;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SdCapacityResponseEvent sdCapacityResponseEvent) {
        // A positive total means a ready card; -1 means a card error; any other value means no
        // card.
        if (sdCapacityResponseEvent.getSdcard_total() > 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        }
        if (mShowItemSDCard) {
            if (mIsSDCardReady) {   //sdcard ready
                tv_scan_time.setVisibility(View.VISIBLE);
                timeRuleViewPort.setVisibility(View.VISIBLE);
                mRl_sdCard_error.setVisibility(View.GONE);
                // Nullable binding: the layout may not contain this view.
                if (rl_sdorcloud_offline != null) {
                    rl_sdorcloud_offline.setVisibility(View.GONE);
                }
                mRl_cloud_error.setVisibility(View.GONE);

                // During cloud playback the IJK monitor is kept instead of the live monitor.
                if (!mCloudPlaying) {
                    showHardOrSoftMonitor();
                } else {
                    showMonitor(PlayerStatus.MonitorType.IJK);
                }
            } else {
                tv_scan_time.setVisibility(View.GONE);
                mRl_sdCard_error.setVisibility(View.VISIBLE);
                mRl_cloud_error.setVisibility(View.GONE);
                if (sdCapacityResponseEvent.getSdcard_total() == -1) {
                    mTv_sdCard_error.setText(getString(R.string.sd_card_exception));
                } else {
                    mIsSDCardNotDetected = true;
                    mTv_sdCard_error.setText(getString(R.string.sd_card_not_detected));
                }
            }
        }

        // Only true when the SD item is shown and the reported total is neither positive nor -1,
        // so the cloud buttons below change only in that case.
        if (mIsSDCardNotDetected) {   //sdcard not detected
            //不支持云存储功能的设备  隐藏掉开通云服务文字和按钮
            if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)) {
                tv_open_cloud_services.setVisibility(View.GONE);
                tv_open_recharge_now.setVisibility(View.GONE);
            } else if (CSDisplay.vasOpenedTure(mDeviceInfo.getCSDisplay())) {   //vasOpened
                tv_open_cloud_services.setVisibility(View.GONE);
                tv_open_recharge_now.setVisibility(View.GONE);
            } else if ("true".equalsIgnoreCase(mDeviceInfo.getIsClaimVas())
                    || CSDisplay.vasNotOpened(mDeviceInfo.getCSDisplay())) {    //vasNotOpened or claimed vas
                tv_open_cloud_services.setVisibility(View.VISIBLE);
                tv_open_recharge_now.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(PrivacyMaskGetResponseEvent event) {
        // Events arriving while the activity finishes are dropped; only status 0 updates the cover
        // state.
        if (isFinishing()) return;
        if (event.getStatus() == 0) {
            int value = event.getValue();
            mDeviceInfo.setPtzCovreStatus(value);
            privacyHide(String.valueOf(value));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(CustomSwitchSetResponseEvent event) {
        if (null != mDeviceInfo && 66472 == event.getCmd()) {
            //继电器1
            mDeviceInfo.setRelay1Switch(String.valueOf(event.getValue()));
        }
        if (null != mDeviceInfo && 66473 == event.getCmd()) {
            //继电器2
            mDeviceInfo.setRelay2Switch(String.valueOf(event.getValue()));
        }
        // Runs for every event, even when mDeviceInfo is null or the command is neither relay.
        updateRelayUI();
    }

    public static class P2PHandler extends Handler {
        private final WeakReference<CameraPlayerActivity> activityWeakReference;

        public P2PHandler(CameraPlayerActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

    }


    public void unregisterVideoDataListeners() {

    }

    public void stopLiveRender() {

    }

    /**
     * Runs on the main looper and holds the activity weakly, so a pending message does not keep a
     * closed activity alive.
     */
    public static class DelayHandler extends Handler {
        private WeakReference<CameraPlayerActivity> mWeakReference = null;

        public DelayHandler(CameraPlayerActivity activity) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (mWeakReference == null) return;
            if (mWeakReference.get() == null) return;
            CameraPlayerActivity cameraPlayerActivity = mWeakReference.get();

            // A message that arrives after the activity has finished or been destroyed is ignored.
            if (cameraPlayerActivity.isFinishing() || cameraPlayerActivity.isDestroyed()) return;
            if (cameraPlayerActivity.fourSelected) {
                if (cameraPlayerActivity.fourCameraFullScreen) {
                    if (cameraPlayerActivity.ptzPositionView.getVisibility() == View.VISIBLE) {
                        cameraPlayerActivity.ptzPositionView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (cameraPlayerActivity.singleFourCameraBean != null) {
                        cameraPlayerActivity.singleFourCameraBean.showPtz = false;
                    }
                }
            } else {
                if (cameraPlayerActivity.ptzPositionView.getVisibility() == View.VISIBLE) {
                    cameraPlayerActivity.ptzPositionView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Inner class so it can stop or restart playback on this activity when wifi, connectivity or
     * media volume change.
     */
    public class NetworkBroadcastReceiver extends BroadcastReceiver {

        private void handleWifiState(Context context, int wifiState) {
            //WifiManager.EXTRA_WIFI_STATE 得到当前wifi的状态
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLING:
                    // Playback is left alone while talking so the session is not cut.
                    if (mStatusManager.getLivingStatus()) return;   //正在对讲

                    if (MainUtil.isWifiOrMobileConnected(CameraPlayerActivity.this, false)) {
                        stopPlay();
                    }
                    break;
                case WifiManager.WIFI_STATE_DISABLED:
                case 10:    // also the value used when the intent carries no wifi state
                    if (mStatusManager.getLivingStatus()) return;   //正在对讲

                    if (MainUtil.isWifiOrMobileConnected(context, false)) {
                        mobileConnected();
                    }
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    // WIFI_STATE_ENABLED does nothing until a wifi NetworkInfo has been found by
                    // onReceive.
                    if (wifiNetworkInfo != null) {
                        if (wifiNetworkInfo.isConnected()) {
                            networkConnected();
                        } else {
                            wifiConnected();
                        }
                    }

                    break;

            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i("\u7f51\u7edc\u72b6\u6001\u53d1\u751f\u53d8\u5316");
            // This receiver also gets volume broadcasts; only media stream changes are tracked.
            if (intent != null && "android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                // 媒体音量改变才通知
                if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                    if (audioManager != null) {
                        int mediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        // A zero volume is not stored, so after muting currentVolume still holds
                        // the last audible level, e.g. 7 stays 7 when the stream drops to 0.
                        if (mediaVolume != 0)
                            currentVolume = mediaVolume;
                    }
                }
            } else {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (mConnectivityManager == null || intent == null)
                    return;
                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction()) | ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    // 网络断开连接
                    if (!NetworkUtil.isAvailable()) {
                        stopPlay();
                        return;
                    }
                    // Cloud playback is restarted from mCloudUrl whenever a network change leaves
                    // the network available.
                    if (mShowCloudPlayMonitor) {
                        setupIdleUI();
                        startShowCloudVideo(mCloudUrl);
                    }
                    // While cloud video plays, the wifi state logic below is skipped so live play
                    // is not stopped or switched.
                    if (mCloudPlaying)
                        return;
                    // 10 matches no WifiManager state constant, so a CONNECTIVITY_ACTION broadcast
                    // without this extra takes the WIFI_STATE_DISABLED path in handleWifiState.
                    int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 10);
                    // Up to M the single wifi NetworkInfo is looked up by type; later releases
                    // scan every network instead.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        //获取网络连接通信
                        wifiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    } else {
                        Network[] networks = mConnectivityManager.getAllNetworks();
                        if (networks != null) {
                            for (int i = 0; i < networks.length; i++) {
                                //当前连接的网络
                                Network network = networks[i];
                                if (null == network) continue;
                                NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(network);
                                // A null NetworkInfo for any network ends handling of the whole
                                // broadcast, so handleWifiState is not reached for this event.
                                if (null == networkInfo)
                                    return;
                                // If several wifi networks are listed, the last one wins; if none
                                // is found, wifiNetworkInfo keeps the value from an earlier
                                // broadcast.
                                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                                    wifiNetworkInfo = mConnectivityManager.getNetworkInfo(networks[i]);
                                }
                            }
                        }
                    }
                    handleWifiState(context, wifiState);
                }
            }
        }
    }

    @Override
    public boolean isShowGuide() {
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void uploadUserHabitsSuccess(UserHabitInfoBean userHabitInfoBean) {
    }

    @Override
    public void uploadUserHabitsFail() {

    }

    @Override
    public void getIdleTweCallPkgFailed() {

    }

    @Override
    public void getTweCallPkgStatusFailed() {

    }

    /**
     * Dismisses the PTZ popup after a delay, holding the activity weakly like DelayHandler.
     */
    public static class PtzToastHandler extends Handler {
        private WeakReference<CameraPlayerActivity> mWeakReference = null;

        public PtzToastHandler(CameraPlayerActivity app) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(app);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mWeakReference == null) return;
            CameraPlayerActivity cameraPlayerActivity = mWeakReference.get();
            if (cameraPlayerActivity == null) return;
            // A popup on a finishing or destroyed activity is not touched.
            if (cameraPlayerActivity.isFinishing() || cameraPlayerActivity.isDestroyed()) return;
            if (cameraPlayerActivity.mPtzToast != null) {
                cameraPlayerActivity.mPtzToast.dismiss();
            }
        }
    }

    private void initAdapter() {

    }

    private void getPtzRotationState() {

    }

    @Override
    public void getTweCallPkgStatusSuccess(@Nullable TweCallPkgInfo.Data data) {

    }
}
