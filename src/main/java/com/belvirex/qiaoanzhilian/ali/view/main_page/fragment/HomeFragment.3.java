package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.google.gson.Gson;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.BasicConstants;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.GroupsListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_dm.bean.UserMqttInfoResponse;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.mqttlibrary.DeviceMqttBean;
import com.belvirex.mqttlibrary.FactoryUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.CommonDialogManager;
import com.belvirex.qiaoanzhilian.ali.mqtt.MqttHelp;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionAdView;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockCloudyRemindActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.belvirex.sdk.logger.LogUtils;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;
import com.tutk.IOTC.IOTCAPIs;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class HomeFragment extends BaseFragment
        implements OnCloudBindForDeviceList, IMainPageViewV3,
        DeviceListRecyclerAdapter.OnListener,
        FirmwareUpdateView, ClaimFlowPkgView,
        View.OnClickListener, RefreshUtil.RefreshListener, ISystemMessageDetailView, AppUpdateView,
        GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {

    private String TAG = "HomeFragment";
    public SuperSwipeRefreshLayout mSwipeRefreshLayout;
    private IMainPagePresenter mMainPagePresenter;

    private NewDeviceInfo mDeviceInfo;
    private FirmwareUpdateResponse mFirmwareUpdateResponse;
    private FirmwarePresenterImpl mFirmwarePresenter;

    public LinearLayout networkErrorLayout;
    private CloudViewModel cloudViewModel;


    private int DeviceListRequestTimeout = 0;

    private LinearLayout linNoDevice;

    private GroupsListRecyclerAdapter mGroupsAdapter;
    private List<GroupingBean> mGroupingList = new ArrayList<>();
    //记录全量设备数
    public static int mDeviceCount;
    //当前分组角标
    private int mGropingPosition = 0;

    private FusionAdView mATNativeAdViewEscan;
    private boolean isRefreshingState = false;
    public boolean closeNotification = false;

    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages are handled before the base Handler sees them.
            dispatchMsg(msg);
            super.handleMessage(msg);
        }
    };

    private void dispatchMsg(Message msg) {
        switch (msg.what) {
            case 52:
                hideItemPopups();
                break;
            case 2:
                deleteDevices();
                break;
            case 103:
                disMissLoading();
                break;
            case 109:
                ToastUtil.showShort(R.string.device_offline);
                break;
            case 108:
                ToastUtil.showShort(R.string.device_status_error);
                break;
            case 106:
                // The loading dialog needs a live activity, so message 106 is ignored once it is
                // gone or destroyed.
                if (getmActivity() == null || getmActivity().isDestroyed()) {
                    return;
                }
                NormalDialog.getInstance().dismissLoadingDialog();
                NormalDialog.getInstance().showLoadingDialog(getmActivity(), true);
                break;
            case 1:
                handleNoDevices(msg);
                break;
            case 4:
                String errorMessage = (String) msg.obj;
                if (linNoDevice != null) {
                    // When a device list is already held, a failed request keeps showing it and
                    // hides the error UI. The error screen appears only when the list is empty.
                    if (MainPageHelper.getDeviceListData().isEmpty()) {
                        showGetDeviceListErrorUI(errorMessage);
                    } else {
                        linNoDevice.setVisibility(View.GONE);
                        hideGetDeviceListErrorUI();
                        notifyDataSetChanged();
                    }
                }
                if (!SharedPrefsManager.getBoolean("DeviceListRequestTimeout", false)) {
                    DeviceListRequestTimeout++;
                    // Counts message-4 failures only while the "DeviceListRequestTimeout"
                    // preference is false. The check is "> 5", so the sixth failure turns on the
                    // announcement, and every later one sets it again.
                    if (DeviceListRequestTimeout > 5) {//六次请求超时，弹公告
                        myViewModel.setShowAnnouncement(true);
                    }
                }
                break;
        }
    }

    private boolean deviceIsEmpty() {
        // Position 0 is the "all devices" tab and uses the full list. Any other position must be a
        // valid index into mGroupingList, or get() throws.
        if (mGropingPosition == 0) {
            return MainPageHelper.getDeviceListData().isEmpty();
        }
        GroupingBean groupingBean = mGroupingList.get(mGropingPosition);
        return (MainPageHelper.getDeviceListData().isEmpty() || groupingBean != null && groupingBean.getDeviceCount() == 0);
    }

    private void dismissDialogs() {
        mUIHandler.sendEmptyMessage(103);
    }

    private void dismissUIDialog() {
        mUIHandler.post(() -> disMissLoading());
    }

    private void deleteDevices() {
        // Skips the list refresh once the activity is gone or destroyed.
        if (getmActivity() == null || getmActivity().isDestroyed()) {
            return;

        }
        notifyDataSetChanged();
    }

    private void deleteDeviceReduceNum(NewDeviceInfo selectedDevice) {
        // Grouping id 0 means the device is in no group, so only the total count drops. Otherwise
        // the first group with a matching id loses one. The total drops only when
        // isAllGroupingId() is true.
        if (selectedDevice.getGroupingId() != 0) {
            for (GroupingBean bean : mGroupingList) {
                if (bean.getGroupingId() == selectedDevice.getGroupingId()) {
                    bean.setDeviceCount(bean.getDeviceCount() - 1);
                    break;
                }
            }
            if (selectedDevice.getDeviceInfo().isAllGroupingId()) {
                mDeviceCount--;
            }
            if (mGroupsAdapter != null) {
                mGroupsAdapter.setAllDeviceCount(mDeviceCount);
            }
        } else {
            //未分组时，这说明是全部设备，需要从全部设备中减去
            mDeviceCount--;
        }
    }

    private void detailDeviceShareMqtt(UserMqttInfoResponse.DataBean bean) {
        if (bean == null) return;
        LogUtil.i(TAG, "device share mqttMap = " + new Gson().toJson(bean));
        List<DeviceMqttBean> deviceMqttBeans = new ArrayList<>();
        String clusterId = bean.getClusterId();
        // With no cluster id the list stays empty, but initMqtt is still called with it after the
        // delay.
        if (clusterId != null && !TextUtils.isEmpty(clusterId)) {
            SSLSocketFactory sslSocketFactory = FactoryUtil.INSTANCE.getSSLSocketFactory(clusterId,
                    Boolean.valueOf(CommonManager.isLenovoApp(getContext().getPackageName())));
            List<String> topics = Collections.singletonList("qaiot/mqtt/user/" + AccountManager.getUserId());
            deviceMqttBeans.add(new DeviceMqttBean(clusterId, BasicConstants.MQTT_SCHEME + bean.getMqttUrl(),
                    sslSocketFactory, topics));
        }
        // 延迟初始化MQTT
        mUIHandler.postDelayed(() -> {
            try {
                MqttHelp.INSTANCE.initMqtt(deviceMqttBeans);
            } catch (Exception e) {
                LogUtils.e(TAG, "init mqtt error is : " + e);
            }
        }, 2000L);
    }

    private void enterCloudyPhone() {
        // This reads the mDeviceInfo field, not a parameter, so it must be set first. An empty
        // status opens H5 with "18". "expired" shows a dialog and "unopen" opens the remind screen
        // with request code 16, both case-insensitive. Any other status opens H5 with "17".
        if (TextUtils.isEmpty(mDeviceInfo.getTelephoneCallInfoStatus())) {
            VasProvisionModelImpl.getInstance().phoneReminderH5(getActivity(), mDeviceInfo, "1", "18");
        } else if ("expired".equalsIgnoreCase(mDeviceInfo.getTelephoneCallInfoStatus())) {
            showExpiredPhoneReminderDialog(mDeviceInfo);
        } else if ("unopen".equalsIgnoreCase(mDeviceInfo.getTelephoneCallInfoStatus())) {
            Intent intent = new Intent(getActivity(), LockCloudyRemindActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            startActivityForResult(intent, 16);
        } else {
            VasProvisionModelImpl.getInstance().phoneReminderH5(getActivity(), mDeviceInfo, "1", "17");
        }
    }

    private void hideItemPopups() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void getBannerData() {
        if (cloudViewModel != null) {
            cloudViewModel.getBannerDetails(2, null,"");
        }
    }

    /**
     * 获取banner 开关状态
     */
    private void getBannerSwitch() {
        mMainPagePresenter.getBannerSwitch(this);
    }

    private void getNotification() {
        if (!closeNotification) {
            MainPageHelper.getNotification(getmActivity(), MainPageHelper.getDeviceListData(), false,
                    isShow -> onGetNotificationResult(isShow));
        }
    }

    /**
     * 处理item点击 播放，红包，固件升级
     *
     * @param currSelectedDeviceInfo
     */
    private void handleItemClick(NewDeviceInfo currSelectedDeviceInfo, boolean isBindDevice) {
        LogUtil.i(TAG, "点击列表播放 ,isBindDevice = " + isBindDevice);
        if (currSelectedDeviceInfo == null) return;
        uploadRate(currSelectedDeviceInfo.getDeviceid());

        // The firmware check must run first because it may set hasNew on the device. An empty
        // version returns before the loading dialog is shown. A "-1" version returns after it is
        // shown, so this method leaves that dialog up.
        if (currSelectedDeviceInfo.isPlatformBelvirex()) {
            getFirmwareUpdateStatus(currSelectedDeviceInfo);
            Log.i(TAG, "getDeviceVersion = " + currSelectedDeviceInfo.getDeviceVersion());
            if (TextUtils.isEmpty(currSelectedDeviceInfo.getDeviceVersion())) {
                //获取固件版本失败
                return;
            }
            showWaitingDialog(getResources().getString(R.string.dialog_loading));
            if ("-1".equals(currSelectedDeviceInfo.getDeviceVersion())) {
                return;
            }
            boolean isForceUpdate = mFirmwarePresenter.firmwareForceUpdate(currSelectedDeviceInfo.getUId());
            if (isForceUpdate) {
                // The timeout dialog gets mCheckFWUpdateTimeoutRunnable, which closes loading and
                // shows a toast if the check stalls.
                DialogHelper.showToTimeoutDialog(getmActivity(), getResources().getString(R.string.dialog_loading), mCheckFWUpdateTimeoutRunnable);
                tryForceFirmwareUpdate(currSelectedDeviceInfo);
            } else {
                //精灵设备不请求红包
                boolean isShowRedPkg = SharedPrefsManager.getBoolean("SHOW_RED_PKG" + currSelectedDeviceInfo.getUId(), true);
                // The red-packet dialog needs every condition at once. Its per-UID preference
                // defaults to true, and it never shows during a bind flow. When shown, it replaces
                // playback for this click.
                if (!mDeviceInfo.isInSpiritDevice() && currSelectedDeviceInfo.selfDevice() && isShowRedPkg && showRedPkg(currSelectedDeviceInfo) && CommonManager.isOpenCloudStorage() && !isBindDevice) {
                    disMissLoading();
                    CommonDialogManager.showRedPkgDialog(getmActivity(), currSelectedDeviceInfo);
                    return;
                }
                if (currSelectedDeviceInfo.isRtcDevice()) {
                    disMissLoading();
                    rtcDevice(isBindDevice, false);
                    return;
                }
                //使用低功耗指令唤醒设备
                if (DeviceConfig.supportWakeUp(currSelectedDeviceInfo)) {
                    // Among wake-up capable devices, only these four models turn on the IOTC auto
                    // wake-up before the player opens.
                    if (DeviceConfig.isS3(currSelectedDeviceInfo) ||
                            DeviceConfig.isS6(currSelectedDeviceInfo) ||
                            DeviceConfig.isA6K(currSelectedDeviceInfo) ||
                            DeviceConfig.isAov(currSelectedDeviceInfo)) {
                        IOTCAPIs.IOTC_WakeUp_Setup_Auto_WakeUp(1);
                    }
                }
                toPlayerActivity(currSelectedDeviceInfo, P2PManager.getInstance().getCameraByUid(currSelectedDeviceInfo.getDeviceid()), isBindDevice);
            }
        } else if (currSelectedDeviceInfo.isPlatformAli()) {
            LogUtil.i(TAG, "ali平台 ");
            // Ali devices without properties do not open the player on this click. The properties
            // are fetched with the flag set to true, and the method returns.
            if (currSelectedDeviceInfo.getAliProperties() == null) {
                showLoadingDialog();
                mMainPagePresenter.getAliDeviceProperties(currSelectedDeviceInfo, true);
                return;
            }
            if (DeviceConfig.supportWakeUp(currSelectedDeviceInfo)) {
                IPCManager.getInstance().getDevice(currSelectedDeviceInfo.getUId()).wakeUp();
            }
            LogUtil.i(TAG, "跳转ali播放页");
            toAliCameraPlayerActivity(currSelectedDeviceInfo, isBindDevice);
        }
    }

    /**
     * 处理无设备的情况
     *
     * @param msg
     */
    private void handleNoDevices(Message msg) {
        // Only "NO_DEVICE" and "SERVER_FAILED" are handled; any other message does nothing.
        // "NO_DEVICE" shows or hides the empty view. "SERVER_FAILED" can only show it, and only
        // when the list is empty.
        if (linNoDevice == null) return;
        String message = (String) msg.obj;
        if ("NO_DEVICE".equals(message)) {
            if (!MainPageHelper.getDeviceListData().isEmpty()) {
                linNoDevice.setVisibility(View.GONE);
            } else {
                linNoDevice.setVisibility(View.VISIBLE);
                //没有设备时移除广告-start
                if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                    if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                        // 多多监控ADX广告容器
                        LogUtil.d("JASuperAD", "[HomeFragment] destroyAd 多多监控 -> closeFeedAndBannerAds");
                        JASuperADManager.getInstance().closeFeedAndBannerAds();
                    } else {
                        HomeAdHelper.getInstance().destroyAd();
                    }
                } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                    hideFusionAdView();
                }
                //没有设备时移除广告-end
            }
        } else if ("SERVER_FAILED".equals(message)) {
            //只有当没有设备时才显示无设备界面
            if (MainPageHelper.getDeviceListData().size() <= 0) {
                linNoDevice.setVisibility(View.VISIBLE);
                //没有设备时移除广告-start
                if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                    if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                        // 多多监控ADX广告容器
                        LogUtil.d("JASuperAD", "[HomeFragment] destroyAd 多多监控 -> closeFeedAndBannerAds");
                        JASuperADManager.getInstance().closeFeedAndBannerAds();
                    } else {
                        HomeAdHelper.getInstance().destroyAd();
                    }
                } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                    hideFusionAdView();
                }
                //没有设备时移除广告-end
            }
        }
    }


    /**
     * 隐藏融合广告
     */
    private void hideFusionAdView() {
        if (null != mATNativeAdViewEscan) {
            mATNativeAdViewEscan.setVisibility(View.GONE);
        }
    }


    private void forceRefresh(NewMainPagePresenter.ForceRefreshCallback callback) {
        mMainPagePresenter.forceRefresh(callback);
    }

    /**
     * 获取ali 设备属性与状态   子设备列表
     */
    private void getAliDeviceStatusAndProperties() {
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            NewDeviceInfo deviceInfo = MainPageHelper.getDeviceListData().get(i);
            if (deviceInfo.isPlatformAli()) {
                mMainPagePresenter.getAliDeviceProperties(deviceInfo, false);
                mMainPagePresenter.getAliDeviceStatus(deviceInfo);
                mMainPagePresenter.getFirmware(deviceInfo);
                // Only the exact strings "NVR" and "nvr" count as an NVR. The subdevice list is
                // requested when the ipc list is null, when it has fewer than 2 entries, and once
                // more for each IPC whose name minus its last character differs from the NVR name.
                // So one NVR can trigger several requests.
                if (deviceInfo.getAliInfo().getDevice_type() != null && (deviceInfo.getAliInfo().getDevice_type().equals("NVR") || deviceInfo.getAliInfo().getDevice_type().equals("nvr"))) {
                    if (deviceInfo.getAliInfo().getIpc() != null) {
                        if (deviceInfo.getAliInfo().getIpc().size() < 2) {
                            mMainPagePresenter.getSubdeviceList(deviceInfo);
                        }
                        for (int k = 0; k < deviceInfo.getAliInfo().getIpc().size(); k++) {
                            LogUtil.i(TAG, "ipcname---:" + deviceInfo.getAliInfo().getIpc().get(k).getDeviceName());
                            // Example: for NVR "ABC", IPC "ABC1" gives "ABC" and matches, so no
                            // request is made. "XYZ1" gives "XYZ" and causes one. Names of one
                            // character or less are skipped.
                            if (deviceInfo.getAliInfo().getIpc().get(k).getDeviceName().length() > 1) {
                                if (!deviceInfo.getAliInfo().getIpc().get(k).getDeviceName().substring(0, deviceInfo.getAliInfo().getIpc().get(k).getDeviceName().length() - 1).equals(deviceInfo.getAliInfo().getDeviceName())) {
                                    LogUtil.e(TAG, "调用阿里接口");
                                    mMainPagePresenter.getSubdeviceList(deviceInfo);
                                }
                            }
                        }
                    } else {
                        mMainPagePresenter.getSubdeviceList(deviceInfo);
                    }
                }
            }
        }
    }

    /**
     * 隐藏获取设备列表错误的UI
     */
    private void hideGetDeviceListErrorUI() {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
    }

    private Runnable mCheckFWUpdateTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            //获取固件升级信息超时，直接关闭加载框
            disMissLoading();
            ToastUtil.showLong(getString(R.string.detection_time_out_make_sure_online));
        }
    };
    public Map<Integer, String> mPageRowKeyMap = new HashMap<>();

    private void getAllDevice() {
        if (getmActivity() == null || getmActivity().isFinishing()) {
            LogUtil.e(TAG, "getActivity()为空！ mActivity = " + mActivity + " getActivity() = " + getActivity());
            return;
        }
        // A missing network only shows a toast; the request below still runs.
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showShort(getResources().getString(R.string.please_check_network));
        }
        // Message 106 replaces any open loading dialog with a new one on the UI thread.
        mUIHandler.sendEmptyMessage(106);
        if (!TextUtils.isEmpty(AccountManager.getToken())) {
            setRefreshing(true);
            isRefreshingState = true;
            // A full reload always returns to the "all" tab. It also clears the paging key stored
            // under 0 so that listing starts again.
            mGropingPosition = 0;
            mPageRowKeyMap.put(0, null);
            mGroupsAdapter.setGroupCheck(0);
            if (linNoDevice != null) {
                linNoDevice.setVisibility(View.GONE);
            }
            requestDeviceList();
        } else {
            // With no token, the bind id is cleared, refresh and loading stop, and the user is
            // sent to log in. No device request is made.
            clearBindDeviceId();
            setRefreshing(false);
            NormalDialog.getInstance().dismissLoadingDialog();
            ToastUtil.showToast(R.string.token_expires_will_login_again, Toast.LENGTH_SHORT);
            tokenErrorToLogin();
        }
    }

    private boolean getFirmwareUpdateStatus(NewDeviceInfo deviceInfo) {
        if (deviceInfo.isPlatformBelvirex()) {
            // Task device ids are matched to the UID without regard to case. A match only ever
            // sets hasNew to true and never clears it. Belvirex devices with no matching task return
            // false.
            if (mFirmwareUpdateResponse != null && mFirmwareUpdateResponse.getUpgrade_task().size() > 0) {
                for (int j = 0; j < mFirmwareUpdateResponse.getUpgrade_task().size(); j++) {
                    FirmwareUpdateResponse.UpgradeTaskBean bean = mFirmwareUpdateResponse.getUpgrade_task().get(j);
                    if (bean.getDevice_id().equalsIgnoreCase(deviceInfo.getUId())) {
                        deviceInfo.setHasNew(true);
                        return true;
                    }
                }
            }
        } else if (deviceInfo.isPlatformAli()) {
            // Ali devices report the hasNew flag already stored on them. Other platforms return
            // false.
            return deviceInfo.getHasNew();
        }
        return false;
    }

    private String getNextStartRowKey() {
        GroupingBean groupingBean = mGroupingList.get(mGropingPosition);
        // The key map is indexed by grouping id, not tab position. It returns null when the group
        // is null or no key was stored for it.
        return groupingBean == null ? null : mPageRowKeyMap.get(groupingBean.getGroupingId());
    }

    /**
     * Returns one UID per device in list order. A null list gives an empty list, never null.
     */
    public static List<String> getNewSelfDevice(List<NewDeviceInfo> deviceList) {
        List<String> stringList = new ArrayList<>();
        if (deviceList == null) return stringList;
        for (int i = 0; i < deviceList.size(); i++) {
            stringList.add(deviceList.get(i).getUId());
        }
        return stringList;
    }

}
