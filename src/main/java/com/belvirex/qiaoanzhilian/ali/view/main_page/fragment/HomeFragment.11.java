package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import com.anythink.nativead.api.ATNativeAdView;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.live.iface.MYPreConnectInterface;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchResp;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.GroupsListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_dm.bean.notice.Notice;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.dialog.SystemNoticeDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.grouping_list.GroupUpdateEvent;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionAdView;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.ShowMoreDialog;
import com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder.PhoneReminderSetActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetDeviceMqttAddressResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment
        implements OnCloudBindForDeviceList, IMainPageViewV3, DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView,
        ClaimFlowPkgView, View.OnClickListener, RefreshUtil.RefreshListener, ISystemMessageDetailView,
        AppUpdateView, GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {

    /**
     * Static, so the count is shared by every instance and survives fragment recreation. It feeds
     * the all-devices count in the group adapter.
     */
    public static int mDeviceCount = 0;
    public List<GetDeviceMqttAddressResponse.DeviceMqttAddress> deviceMqttAddressList;
    private String TAG = "HomeFragment";
    private ImageView mBuzzerView;
    private int headViewCount = 1;
    private IMainPagePresenter mMainPagePresenter;
    private List<GroupingBean> mGroupingList = new ArrayList<>();
    private DeviceListRecyclerAdapter mDeviceAdapter; // Device Adapter
    private GroupsListRecyclerAdapter mGroupsAdapter; // Group Adapter
    private int mGropingPosition = 0;
    private boolean isRefreshingState = false;
    private NewDeviceInfo mDeviceInfo;
    private int mPosition;
    private BluBase bluBase;
    private ShowMoreDialog showMoreDialog;
    private FirmwarePresenterImpl mFirmwarePresenter;
    private com.belvirex.basic.data.Callback<Boolean> mOnScroll2Top;
    private boolean updateGroupData = false;
    /**
     * Messages go to dispatchMsg before the default handling. The delayed ad and group requests
     * are posted here as well.
     */
    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dispatchMsg(msg);
            super.handleMessage(msg);
        }
    };

    /**
     * Timeout action for the forced firmware check started from onShowMoreClick.
     */
    private Runnable mCheckFWUpdateTimeoutRunnable = () -> {
        disMissLoading();
        ToastUtil.showLong(getString(R.string.detection_time_out_make_sure_online));
    };

    private MYPreConnectInterface mPreConnectService;
    private boolean initLoad = true;
    private FusionAdView mATNativeAdViewEscan;
    private ATNativeAdView mATNativeAdView;

    private boolean adDisplay;

    /**
     * Maps a group id to its stored paging row key. A null value is written whenever that group is
     * refreshed.
     */
    public Map<Integer, String> mPageRowKeyMap = new HashMap<>();

    @Override
    public void onRefresh() {
        ComponentManager.getConfigUserSolution();

        // Guards against a selected position past the end of the group list, which can happen
        // while the list is being reloaded. The group's stored row key is set to null before any
        // request for it.
        GroupingBean bean = mGroupingList.size() > mGropingPosition ? mGroupingList.get(mGropingPosition) : null;
        if (bean != null) {
            LogUtil.i(TAG,"getGroupingId = "+bean.getGroupingId());
            mPageRowKeyMap.put(bean.getGroupingId(), null);
        }
        LogUtil.i(TAG, "onRefresh = " + mGropingPosition);
        // Position 0 reloads the group list and all devices and clears bound device ids. Any other
        // position only reloads that group's devices, marked as a refresh.
        if(mGropingPosition == 0) {
            clearBindDeviceId();
            queryGroupingList();

            getAllDevice();
        }else {
            isRefreshingState = true;
            requestDeviceList();
        }

        if (ControlFunctionsHelp.INSTANCE.isFillCloudStatusGuide()){
            getBannerSwitch();
        } else {
            //直接去请求banner
            getBannerData();
        }
    }

    /**
     * 1:刷新列表数据
     * 2:刷新分组条数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(GroupUpdateEvent event) {
        if(event == null){
            return;
        }
        LogUtil.i(TAG,"getType = "+event.getType());
        // Type 1 resets this group's row key to null before getNextStartRowKey is read for the
        // request. Type 2 reloads the group list and makes its callback re-select the current
        // group.
        if(event.getType() == 1){
            isRefreshingState = true;
            mPageRowKeyMap.put(event.getGroupId(), null);
            mMainPagePresenter.getDeviceListV5(getNextStartRowKey(), event.getGroupId());
        }else if(event.getType() == 2){
            updateGroupData = true;
            queryGroupingList();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        CommonConstant.lan_scan_success = true;
        // A BLE device dialog left open from before is closed on return, and discovery is stopped
        // with it. Nothing is touched while the activity is finishing.
        if (bluBase.showBleDeviceDialog != null) {
            if (getmActivity() != null && !getmActivity().isFinishing()) {
                if (bluBase.showBleDeviceDialog.isShowing()) {
                    bluBase.showBleDeviceDialog.dismiss();
                    if (bluBase.bleManager != null) {
                        bluBase.bleManager.stopDiscoveryDevice();
                    }
                }
            }
        }

        // isEnableState is one-shot: it starts a single Bluetooth search and is then cleared.
        if (bluBase.isEnableState) {
            bluBase.startSearchBtDevice();
            bluBase.isEnableState = false;
        }
        // initLoad is true only on the first resume, so notifications and the ad reload are
        // skipped then and run on later resumes.
        if (!initLoad) {
            getNotification();
        }

        if (!initLoad && (ControlFunctionsHelp.INSTANCE.supportHomeAd() || ControlFunctionsHelp.INSTANCE.supportFusionAd())) {
            adDisplay = AccountManager.getAdDisplay();
            boolean adDisplayToNow = AccountManager.getAdDisplay();
            if (adDisplayToNow != adDisplay) {
                adDisplay = adDisplayToNow;
                getAllDevice();
                // When ads are turned off, the native ad view is hidden after the device list
                // reload.
                if (!adDisplay) {
                    mATNativeAdView.setVisibility(View.GONE);
                }
            } else {
                Log.d(TAG, "每次恢复页面重新拉去信息流广告");
                if (adDisplay) {
                    if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                        loadHomeAd();
                        if (mUIHandler != null) {
                            if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                                LogUtil.d("JASuperAD", "[HomeFragment] onResume 多多监控 -> 延时调用 JASuperADManager.onResume(插屏)");
                                // The ad resume call runs 600 ms after the page resumes rather
                                // than immediately.
                                mUIHandler.postDelayed(() -> {
                                    JASuperADManager.getInstance().onResume(getmActivity());
                                }, 600L);
                            } else {
                                mUIHandler.postDelayed(() -> HomeAdHelper.getInstance().onResume(getmActivity()), 600L);
                            }
                        }
                    } else {
                        FusionUtil.getInstance().loadAd(true, getmActivity(), mATNativeAdViewEscan);
                    }
                } else {
                    if (mATNativeAdView != null) {
                        mATNativeAdView.setVisibility(View.GONE);
                    }
                    if (mATNativeAdViewEscan != null){
                        mATNativeAdViewEscan.setVisibility(View.GONE);
                    }
                }
            }
            // Fusion ads get their resume call whether or not they were reloaded above.
            if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                FusionUtil.getInstance().onResume(getmActivity());
            }
        }

        // Cleared only after the ad block, so the first resume never enters it.
        initLoad = false;

        // The listener registration and the wake-up of visible devices run on every resume,
        // including the first.
        ChannelManager.getInstance().registerListener(iMobileMsgListener);

        mPreConnectService.setAwakeVisibleDevicesListener(() -> onAwakeVisibleDevices());

        mPreConnectService.startWakeUpVisibleDevices();


    }

    @Override
    public void onShareTipsClick(NewDeviceInfo info) {

        if (info.selfDevice()) {
            Intent shareIntent = new Intent(requireActivity(), NewShareDeviceActivity.class);
            shareIntent.putExtra("DEVICE_INFO", info);
            startActivityForResult(shareIntent, SHARE_DEVICE_REQUEST_CODE);
        } else {
            new SystemMessageDetailPresenterImpl(this)
                    .lastestAgreeMsg(info.getDeviceid(), response -> onLatestAgreeMsg(response));

        }

    }

    @Override
    public void onShowMoreClick(View view, NewDeviceInfo info, int position) {
        // Repeated taps within the fast-click window are ignored so one dialog or update check
        // starts per tap.
        if (CommonUtil.isFastClick()) return;

        // Kept for later callbacks: queryCallInfoSuccess reads mDeviceInfo, and
        // pushPlanTimePeriodResponse uses mPosition to redraw the row.
        mDeviceInfo = info;
        mPosition = position;

        // When a forced firmware update applies, a loading dialog is shown. Its timeout runs
        // mCheckFWUpdateTimeoutRunnable, which closes the loading view and shows a time-out toast.
        if (mFirmwarePresenter.firmwareForceUpdate(info.getUId())) {
            DialogHelper.showToTimeoutDialog(getmActivity(), getString(R.string.dialog_loading), mCheckFWUpdateTimeoutRunnable);
            tryForceFirmwareUpdate(mDeviceInfo);
        } else {
            showMoreDialog(mDeviceInfo);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
            if (adDisplay) {
                if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                    LogUtil.d("JASuperAD", "[HomeFragment] onStop 多多监控 -> JASuperADManager.onStop");
                    JASuperADManager.getInstance().onStop();
                } else {
                    HomeAdHelper.getInstance().onStop(getmActivity());
                }
            }
        } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
            if (adDisplay) {
                FusionUtil.getInstance().onStop(getmActivity());
            }
        }
    }

    @Override
    public void onSuccess(String uId, boolean enable) {
        MainPageHelper.getNewDeviceBeanById(uId).setCSDisplay(enable ? "OPEN" : "UN_OPEN");
        notifyDataSetChanged();
    }

    @Override
    public void phoneReminder(View view, NewDeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            mDeviceInfo = deviceInfo;
            if (DeviceConfig.isLockDoor(deviceInfo)) {
                enterCloudyPhone();
            } else {
                // The status is compared ignoring case, so "EXPIRED" also shows the expired
                // dialog.
                if ("expired".equalsIgnoreCase(deviceInfo.getTelephoneCallInfoStatus())) {
                    showExpiredPhoneReminderDialog(deviceInfo);
                } else {
                    showLoading();
                    queryCallInfo(deviceInfo.getUId());
                }
            }
        }
    }

    /**
     * 推送时间段
     */
    public void pushPlanTimePeriodResponse(MsgPushScheduleResp resp) {
        LogUtil.i(TAG, "设置新报警推送开关和时间段 = " + new Gson().toJson(resp));
        if (resp == null) {
            return;
        }
        // Status 0 is success. A success without a schedule is still reported as a failure. A push
        // enable value of 1 means enabled.
        if (resp.status == 0) {
            disMissLoading();
            if (resp.getNewmsg_push_schedule() == null) {
                ToastUtil.showShort(R.string.alarm_push_time_set_fail);
                return;
            }
            NewDeviceInfo info = MainPageHelper.getNewDeviceBeanById(resp.from_id);
            if (info != null) {
                LogUtil.i(TAG,"getMsgpush_enable = "+resp.getMsgpush_enable());
                info.setMsgPushEnable(resp.getMsgpush_enable() == 1);
                MainPageHelper.updateNewDeviceInfo(info);
                setWarmPush(mBuzzerView, resp.getMsgpush_enable());
                // Adapter positions include the header rows. With headViewCount 1, a device at
                // list index 2 is adapter item 3.
                mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
            }

        } else {
            disMissLoading();
            ToastUtil.showShort(R.string.alarm_push_time_set_fail);
        }

    }

    @Override
    public void queryCallInfoSuccess() {
        Intent intent = new Intent(getmActivity(), PhoneReminderSetActivity.class);
        intent.putExtra("DEVICE_ID", mDeviceInfo.getDeviceid());
        // Request code 16 is used for the phone reminder settings result, started from the host
        // activity.
        getmActivity().startActivityForResult(intent, 16);
    }


    /**
     * Fill in the group data
     *
     * @param groupingList
     */
    @Override
    public void queryGroupingListSuccess(List<GroupingBean> groupingList) {
        // Steps back by one when the list shrank below the selected position. For example,
        // position 3 with 3 groups becomes 2. The clamp happens before the list is replaced so the
        // adapter gets a valid check index.
        if (mGropingPosition >= groupingList.size())
            mGropingPosition--;
        mGroupingList.clear();
        mGroupingList = groupingList;

        mGroupsAdapter.setAllDeviceCount(mDeviceCount);
        mGroupsAdapter.setList(mGroupingList);

        mGroupsAdapter.setGroupCheck(mGropingPosition);
        // A type 2 group update sets updateGroupData, which re-selects the current group at once.
        // Otherwise the group's devices are requested after a 1000 ms delay.
        if (!updateGroupData) {
            mUIHandler.postDelayed(() -> requestGroupDeviceList(), 1000);
        }else  {
            clickGroupPosition(mGropingPosition);
        }
    }

    @Override
    public void queryNoticeSuccess(Notice notice) {
        if (notice == null) {
            return;
        }
        Notice.NoticeInfo noticeInfo = notice.getNotice();
        if (noticeInfo == null) {
            return;
        }
        new SystemNoticeDialog(getmActivity()).showDialog(noticeInfo.getNotice_title(), noticeInfo.getNotice_content());
    }

    public void refreshListByPosition(int position, boolean clearTimer) {
        if (mDeviceAdapter != null) {
            // Offset by headViewCount because the adapter's first items are headers, not devices.
            mDeviceAdapter.notifyItemChanged(position + headViewCount);
            if (clearTimer) {
                mDeviceAdapter.cancelTimer();
            }
        }
    }

    public void requestDeviceInfo(boolean refreshUi, NewDeviceInfo info, String uId, int position) {
        DeviceInfoPresenter deviceInfoPresenter = new DeviceInfoPresenter(getmActivity(), new DeviceInfoPresenter.DeviceInfoView() {
            @Override
            public void getDeviceInfo(DeviceInfo data) {
                if (data != null) {
                    Log.i(TAG, "更新设备信息");
                    String oldIccId = info.getICCID();
                    // The device counts as having switched card in two cases, since && binds
                    // tighter than ||: a stored ICCID exists and differs from the returned one, or
                    // no stored ICCID exists and the new ICCID minus its last character differs
                    // from the returned one. For example, an ICCIDNew of "ABCDE" is compared as
                    // "ABCD".
                    if (!TextUtils.isEmpty(oldIccId) && !oldIccId.equals(data.getFlow_card_info().getIccid()) || TextUtils.isEmpty(oldIccId) && !TextUtils.isEmpty(info.getICCIDNew()) && !info.getICCIDNew().substring(0, info.getICCIDNew().length() - 1).equals(data.getFlow_card_info().getIccid())) {
                        if (isDataCardSwitchDevice(info)) {
                            Log.v(TAG, "流量切换成功不用保存状态");
                            AccountManager.removeDoubleFlowCardSoftSwitch(info.getDeviceid());
                            AccountManager.removeDoubleFlowCardSoftSwitchTime(info.getDeviceid());
                            info.getDeviceInfo().setBelvirex_info(data.getBelvirex_info());
                            refreshListByPosition(position, false);
                            if (mDeviceAdapter != null) {
                                mDeviceAdapter.cancelMtime();
                            }
                        }
                    }

                    // With refreshUi the row is updated and redrawn even when no card switch was
                    // detected.
                    if (refreshUi) {
                        info.getDeviceInfo().setBelvirex_info(data.getBelvirex_info());
                        refreshListByPosition(position, false);
                    }
                }
            }
        });
        deviceInfoPresenter.getDeviceInfoById(uId);
    }

    public void setBluShowNotice(boolean showingBulNotice) {
        bluBase.isShowingNotice = showingBulNotice;
    }

    public void setCameraSwitchResponse(CameraSwitchResp resp) {
        LogUtil.i(TAG, "摄像头开关回调:" + new Gson().toJson(resp));
        if (resp == null) {
            return;
        }
        if (resp.status == 0) {
            ToastUtil.showShort(R.string.ipc_plan_set_success);

            NewDeviceInfo deviceInfo = MainPageHelper.getDeviceInfoById(resp.from_id);
            if (deviceInfo != null) {
                int switchState = resp.value;
                // The switch value from the response is stored as is on the device before its row
                // is redrawn.
                deviceInfo.setVideo_on_off_enable(switchState);

                int position = MainPageHelper.getDevicePosition(resp.from_id);
                Log.i(TAG, "刷新item:" + position);
                refreshListByPosition(position, false);
            }
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }
    }

    public void setDeviceMqttUrl(String target, NewDeviceInfo info) {
        if (deviceMqttAddressList == null || deviceMqttAddressList.isEmpty()) return;
        for (int i = 0; i < deviceMqttAddressList.size(); i++) {
            // The loop does not stop at the first match, so if several entries share the device id
            // the last one's URL is kept.
            if (deviceMqttAddressList.get(i).getDevice_id().equals(target)) {
                info.setMqttUrl(deviceMqttAddressList.get(i).getUrl());
            }
        }
    }

    public void setOnScroll2Top(com.belvirex.basic.data.Callback<Boolean> onScroll2Top) {
        this.mOnScroll2Top = onScroll2Top;
    }

    public void setWarmPush(ImageView view, int enable_msgpush_schedule) {
        if (view != null) {
            // 1 shows the on icon; any other value shows the off icon. The notification check runs
            // only when a view is given.
            if (enable_msgpush_schedule == 1) {
                view.setImageResource(R.drawable.icon_turn_on_blue);
            } else {
                view.setImageResource(R.drawable.icon_turn_off_blue);
            }
            this.getNotification();
        }
    }

    @Override
    public void shareError(String err_code, String err_msg) {
        disMissLoading();
        // Only the message is matched against the token error code; any other failure shows the
        // error code, not the message.
        if ("E_000_003".equals(err_msg)) {
            this.tokenErrorToLogin();
        } else {
            ToastUtil.showShort(err_code);
        }

    }

    @Override
    public void shareSuccess(String source, String target, String type, String extra, int accurate, boolean share) {
        disMissLoading();
        // Type "3" is a device deletion. The device is removed from the shared list and the count
        // reduced before the list is redrawn. The host activity must be a
        // NewMainDeviceListActivity or the cast fails.
        if ("3".equals(type)) {
            ToastUtil.showToast(this.getString(R.string.vsaas_txtDeleteVideoSuccessful));
            NewDeviceInfo deletedDevice = MainPageHelper.getNewDeviceBeanById(source);
            if (deletedDevice != null) {
                Log.i(TAG, "删除了设备，uid = " + deletedDevice.getUId() + " name = " + deletedDevice.getNickName());
                MainPageHelper.getDeviceListData().remove(deletedDevice);
                deleteDeviceReduceNum(deletedDevice);

            }
            notifyDataSetChangedData();
            ((NewMainDeviceListActivity) requireActivity()).getUnreadMsgStatusSuccess();
        }
    }

}
