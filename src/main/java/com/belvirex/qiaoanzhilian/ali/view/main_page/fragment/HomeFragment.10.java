package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.live.iface.MYPreConnectInterface;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.basic.util.TimeCostTracer;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.HorizontalTextImgView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.mqtt.MqttHelp;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.GuideVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.ShowMoreDialog;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.sdk.http.bean.RadicalInfo;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment implements
        OnCloudBindForDeviceList,

        IMainPageViewV3,
        DeviceListRecyclerAdapter.OnListener,
        FirmwareUpdateView,
        ClaimFlowPkgView,
        View.OnClickListener,
        RefreshUtil.RefreshListener,
        ISystemMessageDetailView,
        AppUpdateView,
        GetBannerViewListener,
        FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {

    private BluBase bluBase;

    public RecyclerView mDeviceListRecyclerView;

    //设备适配器
    private DeviceListRecyclerAdapter mDeviceAdapter;

    //  当前选中的设备信息
    private NewDeviceInfo mDeviceInfo;
    //  选择的设备位置
    private int mPosition;

    private FirmwarePresenterImpl mFirmwarePresenter;

    private FirmwareUpdateResponse mFirmwareUpdateResponse;

    private ShowMoreDialog showMoreDialog;

    private String TAG = "HomeFragment";

    private boolean isCowelf = false;
    private boolean isArmySeeCloud = false;
    private boolean isZhiLian = false;
    private boolean isHaoWang = false;

    private boolean mIsLoading = false;

    private MYPreConnectInterface mPreConnectService;

    @Override
    public void onClickAiAnalyze(View view, NewDeviceInfo deviceInfo) {
        // Returns early for a null item or a device without big-model support; getDeviceInfo() is
        // assumed non-null from here on.
        if (deviceInfo == null || !deviceInfo.getDeviceInfo().isSupportBigModel()) {
            return;
        }

        // Algorithm button statuses 1, 2 and 5 open the AI analysis page directly; any other
        // status first fetches the device details.
        if (deviceInfo.getDeviceInfo().getAlgButtonStatus() == 1 || deviceInfo.getDeviceInfo().getAlgButtonStatus() == 2 ||
                deviceInfo.getDeviceInfo().getAlgButtonStatus() == 5) {
            BannerHelp.clickBannerEvent(mActivity, getString(R.string.ai_analysis), CommonConstant.getAnalyzeUrl(),
                    "device_list", null, 0, deviceInfo.getDeviceid());
        } else {
            queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                @Override
                public void getDeviceDetailSuccess(NewDeviceInfo info) {
                    disMissLoading();
                    // Routes with the deviceInfo that was clicked, not the info returned by the
                    // query.
                    MixStacksManager.rout2MessagePage(deviceInfo);
                }

                @Override
                public void onGetDeviceDetailError(String msg) {
                    showErrorMsg(null);
                }
            });
        }
    }

    @Override
    public void onCloudImgClick(View view, NewDeviceInfo info) {
        // Checks run in order, so a lock device that is also an InSpirit device goes to lock cloud
        // playback.
        if (DeviceConfig.isLockDoor(info)) { //门锁机型 去锁云回看
            IntentUtil.enterLockDoorCloudPlayBackActivity(getActivity(), info);
        } else if (info.isInSpiritDevice()) {
            Router.toCloudVideoListActivity(getActivity(), info);
        } else {
            // This branch differs from the general one only in checking the red package first.
            if (CommonManager.isDuoDuoJianKong(mActivity.getPackageName())) {
                //多多监控逻辑
                if (showRedPkg(info)) {
                    VasProvisionModelImpl.getInstance().vasOpenDetail(getmActivity(), info, true, null, false);
                } else {
                    // When the item has no cs info, the details are queried first so
                    // clickCloudStorage gets the returned info.
                    if (info.getCsInfo() != null) {
                        clickCloudStorage(info);
                    } else {
                        queryDeviceInfo(info.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                            @Override
                            public void getDeviceDetailSuccess(NewDeviceInfo info) {
                                disMissLoading();
                                clickCloudStorage(info);
                            }

                            @Override
                            public void onGetDeviceDetailError(String msg) {
                                showErrorMsg(null);
                            }
                        });
                    }
                }
            } else {
                if (info.getCsInfo() != null) {
                    clickCloudStorage(info);
                } else {
                    queryDeviceInfo(info.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                        @Override
                        public void getDeviceDetailSuccess(NewDeviceInfo info) {
                            disMissLoading();
                            clickCloudStorage(info);
                        }

                        @Override
                        public void onGetDeviceDetailError(String msg) {
                            showErrorMsg(null);
                        }
                    });
                }
            }
        }
        // Tracked on every click, whichever branch ran and before any async query finishes.
        EventTracer.typeUmeng().eventId("home_cloud_click").trace();
    }

    @Override
    public void onCloudShow(HorizontalTextImgView view, NewDeviceInfo itemBean) {
        // Stays false if reading fails, the cached value is missing or unparsable, or any
        // exception is thrown.
        boolean isRadical = false;
        try {
            // Cowelf uses the per-device flag; other apps match the model against the cached
            // RADICAL_INFO model list.
            if (CommonManager.isCowelf()) {
                isRadical = itemBean.getDeviceInfo().isRadical();
            } else {
                String radicalInfos = SharedPrefsManager.getString(CommonConstant.RADICAL_INFO, "");
                RadicalInfo radicalInfo = new Gson().fromJson(radicalInfos, RadicalInfo.class);
                if (radicalInfo != null) {
                    isRadical = radicalInfo.getModelList().contains(itemBean.getDeviceModel());
                }
            }
        } catch (Exception ignore) {
        }

        LogUtil.i("isRadical", "isRadical = " + isRadical + " itemBean.getDeviceModel() : " + itemBean.getDeviceModel());
        // A radical device always shows the cloud icon, before the support and permission checks
        // below can hide it.
        if (isRadical) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.drawable.icon_cloud_storage);
            return;
        }

        if (DeviceConfig.notSupportCloudFunctionV2(itemBean)) {
            view.setVisibility(View.GONE);
            return;
        }

        // A shared device whose owner gave no cloud storage permission gets no icon.
        if (!itemBean.selfDevice() && !itemBean.hasCloudStoragePermission()) {
            view.setVisibility(View.GONE);
            return;
        }

        // Made visible first; the branches below may set it back to GONE.
        view.setVisibility(View.VISIBLE);
        if (CommonManager.isCowelf()) {
            // In Cowelf the red package icon is shown only on the user's own device; shared
            // devices hide it.
            if (showRedPkg(itemBean)) {
                if (itemBean.selfDevice()) {
                    Glide.with(mActivity).load(R.drawable.red_bag_icon).into(view.getImgIv());
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                // Display values match case-insensitively; any value not listed hides the icon.
                if ("NOT_SUPPORT".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setVisibility(View.GONE);
                } else if ("UN_OPEN".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_will_overdue);
                } else if ("OPEN".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_normal);
                } else if ("EXPIRE_SOON".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_expire_soon);
                } else if ("EXPIRED".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_expire);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            // Outside Cowelf, an InSpirit device shows the red package icon even when shared.
            if (showRedPkg(itemBean) || itemBean.isInSpiritDevice()) {
                if (itemBean.selfDevice()) {
                    Glide.with(mActivity).load(R.drawable.red_bag_icon).into(view.getImgIv());
                } else if (itemBean.isInSpiritDevice()) {
                    view.setImageResource(R.drawable.red_bag_icon);
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {

                // Same display mapping as the Cowelf branch.
                if ("NOT_SUPPORT".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setVisibility(View.GONE);
                } else if ("UN_OPEN".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_will_overdue);
                } else if ("OPEN".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_normal);
                } else if ("EXPIRE_SOON".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_expire_soon);
                } else if ("EXPIRED".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_expire);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onCloudTipsClick(View view, NewDeviceInfo itemBean) {
        // Navigation always happens; only the tracking below depends on the tips text.
        Router.toBuyCloudActivity(getmActivity(), itemBean, false);
        // Unlike onCloudShow, these matches are case-sensitive, and UN_OPEN or unknown values
        // track nothing.
        if (!TextUtils.isEmpty(itemBean.getDeviceInfo().getCsLiveThumbnailTips())) {
            if ("OPEN".equals(itemBean.getCSDisplay())) {
                EventTracer.typeUmeng().eventId("home_upgrade_click").trace();
            } else if ("EXPIRE_SOON".equals(itemBean.getCSDisplay())) {
                EventTracer.typeUmeng().eventId("home_renew_click").trace();
            } else if ("EXPIRED".equals(itemBean.getCSDisplay())) {
                EventTracer.typeUmeng().eventId("home_renew_click").trace();
            }
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        View view;
        // Must be set before inflating because it selects the layout.
        isZhiLian = CommonManager.isRaldaTroApp(getContext().getPackageName());
        if (isZhiLian) {
            //智联版本的主页面发生了变化
            view = inflater.inflate(R.layout.fragment_new_home, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_home, container, false);
        }

        //  ViewModelProvider能帮助activity在系统配置发生改变时维持生命周期中的ViewModel
        myViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        isCowelf = CommonManager.isCowelf(getContext().getPackageName());
        isArmySeeCloud = CommonManager.isArmySeeCloud(getContext().getPackageName());
        isHaoWang = CommonManager.isHaoWang(getContext().getPackageName());
        initView(view);
        initData();
        initAd();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NormalDialog.getInstance().dismissLoadingDialog();
        disMissLoading();
        if (mDeviceListRecyclerView != null) {
            mDeviceListRecyclerView.clearOnScrollListeners();
        }

        if (showMoreDialog != null) {
            showMoreDialog.dismiss();
            showMoreDialog = null;
        }
        DeviceListUtil.getInstance().closeAllNotification(getmActivity());
        // Registrations are undone here; the receiver is only unregistered when one was created.
        EventBus.getDefault().unregister(this);
        MqttHelp.INSTANCE.mqttDestroy();
        if (mMainReceiver != null) {
            getmActivity().unregisterReceiver(mMainReceiver);
        }
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        if (bluBase != null) {
            bluBase.bleManager.stopDiscoveryDevice();
            bluBase.unregisterBluetoothReceiver();
        }
        LogUtil.e(TAG, "homeFragment onDestroy()");
        //注销广告
        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
            if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                LogUtil.d("JASuperAD", "[HomeFragment] 多多监控 -> closeFeedAndBannerAds");
                JASuperADManager.getInstance().closeFeedAndBannerAds();
            } else {
                HomeAdHelper.getInstance().destroyAd();
            }
        } else {
            if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                FusionUtil.getInstance().destroy();
            }
        }
    }

    @Override
    public void onFirmSuccess(FirmwareUpdateResponse firmwareUpdateResponse) {
        LogUtil.d("onFirmSuccess = ");
    }

    @Override
    public void onFirmSuccessMore(FirmwareUpdateResponse firmwareUpdateResponse) {
        LogUtil.d("onFirmSuccessMore = ");
    }

    @Override
    public void onGetFirmwareFailed() {
        LogUtil.d("onGetFirmwareFailed = ");
    }

    @Override
    public void onGetFirmwareSuccess(final FirmwareUpdateResponse firmwareUpdateResponse) {
        // A null response is ignored and the previous one kept; a new one is stored and the whole
        // list rebinds.
        if (firmwareUpdateResponse == null) return;
        mFirmwareUpdateResponse = firmwareUpdateResponse;
        if (mDeviceAdapter != null) {
            mDeviceAdapter.notifyDataSetChanged();
        }
    }

    //跳转到帮助指导
    public void onGuideVideo() {
        String guideVideoUrl;
        // Avoids starting an activity from a missing or destroyed host.
        if (getmActivity() == null || getmActivity().isDestroyed()) {
            return;
        }
        guideVideoUrl = ControlFunctionsHelp.INSTANCE.getGuideVideoUrl();
        if (!TextUtils.isEmpty(guideVideoUrl)) {
            GuideVideoActivity.start(getmActivity(), guideVideoUrl);
        } else {
            ToastUtil.showToast("敬请期待");
        }
    }

    @Override
    public void onInternetFailed() {
        LogUtil.d("onInternetFailed = ");
    }

    @Override
    public void onItemClick(NewDeviceInfo itemBean, int position) {
        // When interruptOverClick(false) returns false, the click is dropped.
        if (!CommonUiHelper.interruptOverClick(false)) return;
        if (itemBean == null) return;

        // Rebooting and data-card-switching devices are refused before the selection is recorded,
        // so mDeviceInfo and mPosition keep their previous values.
        if (isRebooting(itemBean)) {
            ToastUtil.showToast(getResources().getString(R.string.device_rebooting));
            return;
        }

        if (isDataCardSwitchDevice(itemBean)) {
            ToastUtil.showToast(getResources().getString(R.string.switching_between_data_cards));
            return;
        }

        mDeviceInfo = itemBean;
        mPosition = position;

        // The claim dialog needs an own device, an unclaimed package, a non-empty ICCID, and the
        // per-UId preference, which defaults to true.
        if (itemBean.selfDevice() && SharedPrefsManager.getBoolean("is_show_claim_traffic_dialog" + mDeviceInfo.getUId(), true)
                && mDeviceInfo.isExistUnclaimedPkg() && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
            showTrafficRedEnvelopDialog(mDeviceInfo);
        } else {
            // The timer starts here and is recorded when the query returns, measuring the path to
            // the player.
            TimeCostTracer.of("home-player").start();
            queryDeviceInfo(itemBean.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                @Override
                public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                    disMissLoading();
                    // The selection is replaced by the freshly queried details.
                    mDeviceInfo = deviceInfo;
                    TimeCostTracer.of("home-player").record("queryDeviceInfo finished");
                    handleItemClick(deviceInfo, false);
                }

                @Override
                public void onGetDeviceDetailError(String errorMessage) {
                    showErrorMsg(null);
                    // Only an empty error message also dismisses loading and shows the
                    // share_delete toast.
                    if (TextUtils.isEmpty(errorMessage)) {
                        disMissLoading();
                        ToastUtil.showShort(R.string.share_delete);
                    }
                }
            });
        }
    }

    @Override
    public void onItemLongClick(View view, NewDeviceInfo itemBean, int position) {
        // The position is recorded even when the item is null.
        mPosition = position;
        if (itemBean != null) {
            showDeviceFunctionDialog(itemBean);
        }
    }

    @Override
    public void onLoadMore(boolean isDisableContentWhenLoading) {
        Log.i(TAG, " mIsLoading = " + mIsLoading);
        // This method does not set mIsLoading, so each call made while it is false schedules its
        // own doLoadMore after 1000 ms.
        if (!mIsLoading) {
            new Handler().postDelayed(() -> {
                doLoadMore();
            }, 1000);
        }
    }

    @Override
    public void onNoFirmware() {
        LogUtil.d("onNoFirmware = ");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page cancels waking up the visible devices.
        mPreConnectService.cancelWakeUpVisibleDevices();
    }

    /**
     * 处理设备回看
     */
    @Override
    public void onPlayBackClick(NewDeviceInfo itemBean) {

        // Same refusals as onItemClick, but the playback path records no selection.
        if (isRebooting(itemBean)) {
            ToastUtil.showToast(getResources().getString(R.string.device_rebooting));
            return;
        }
        if (isDataCardSwitchDevice(itemBean)) {
            ToastUtil.showToast(getResources().getString(R.string.switching_between_data_cards));
            return;
        }
        queryDeviceInfo(itemBean.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
            @Override
            public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                Router.toCloudVideoListActivityWithCow(getmActivity(), deviceInfo);
            }

            @Override
            public void onGetDeviceDetailError(String errorMessage) {
                showErrMessage(null);
            }
        });
    }

    /**
     * 设备状态显示
     */
    @Override
    public void onPlayStatusShow(View view, TextView deviceStatus, NewDeviceInfo deviceBean, TextView delete, AppCompatImageView wifi) {
        if (getmActivity() == null || getmActivity().isFinishing()) {
            return;
        }

        // The switch-wifi icon needs the device flag, enabled Bluetooth and connect permission;
        // the flag is written back so the model matches what is shown.
        if (deviceBean.getcanSwitchWifi()) {
            if (bluBase.bleManager != null && bluBase.bleManager.isEnable() && hasBlueConnectPermissionNew()) {
                deviceBean.setcanSwitchWifi(true);
                wifi.setVisibility(View.VISIBLE);
            } else {
                deviceBean.setcanSwitchWifi(false);
                wifi.setVisibility(View.GONE);
            }
        } else {
            deviceBean.setcanSwitchWifi(false);
            wifi.setVisibility(View.GONE);
        }
        // Set on every bind, replacing the previous listener, because the views are reused.
        wifi.setOnClickListener(v -> {
            onSwitchWifiClick(deviceBean, v);
        });
        // Offline devices show their status, except low-power non-lock devices, which keep the
        // play icon while offline.
        if (!(deviceBean.isDeviceOnline()) && (!DeviceConfig.isLowPowerDevice(deviceBean) || DeviceConfig.isLockDoor(deviceBean))) {
            updateDeviceStatus(view, deviceStatus, deviceBean, delete);
        } else {
            view.setBackgroundResource(R.drawable.device_play);//play
            deviceStatus.setText("");
            delete.setVisibility(View.GONE);
        }

        // For Belvirex-platform devices, an empty or "-1" version shows the upgrade prompt and
        // overrides the status set above.
        if (deviceBean.isPlatformBelvirex()) {
            if (TextUtils.isEmpty(deviceBean.getDeviceVersion()) || "-1".equals(deviceBean.getDeviceVersion())) {
                view.setBackgroundResource(R.drawable.update_icon);
                deviceStatus.setText(R.string.click_upgrade_device);
            } else {
                // A forced firmware update also overrides the status with the upgrade prompt.
                if (mFirmwarePresenter.firmwareForceUpdate(deviceBean.getUId())) {
                    LogUtil.i(getString(R.string.force_upgrade_firmware));
                    view.setBackgroundResource(R.drawable.update_icon);
                    deviceStatus.setText(R.string.click_upgrade_device);
                }
            }
        }
    }
}
