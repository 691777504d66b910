package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.anythink.core.api.ATSDK;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.iface.MYPreConnectInterface;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.basic.concurrent.ThreadPool;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.launcher.AdDisplayUtil;
import com.belvirex.biz_am.launcher.EscanuAdDisplayUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenter;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenterImpl;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.util.LockWifiBleUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.setting.SettingViewModel;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraLivePlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;
import com.raldatro.lib_common_data.bean.v3.device_list.SetWarnMsgSwitchResponse;
import com.raldatro.lib_mqtt.command.CommandFactory;
import com.raldatro.lib_mqtt.global.CameraStatus;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList,
        IMainPageViewV3, DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView, ClaimFlowPkgView,
        View.OnClickListener, RefreshUtil.RefreshListener , ISystemMessageDetailView, AppUpdateView, GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {

    private String TAG = "HomeFragment";
    private MYPreConnectInterface mPreConnectService;
    private SettingHelp mSettingHelp;
    private NicknameChangedPresenter nicknameChangedPresenter;
    private DeviceListRecyclerAdapter mDeviceAdapter;
    private IMainPagePresenter mMainPagePresenter;
    /**
     * This is the number of header rows before the first device row. Every data index is shifted
     * by it to get the adapter position.
     */
    private int headViewCount = 1;
    private List<GroupingBean> mGroupingList = new ArrayList<>();
    private boolean isAllDevice = true;
    /**
     * This is an index into mGroupingList, where 0 is the default list with all devices.
     */
    private int mGropingPosition = 0;  //设备列表分组标识
    public SuperSwipeRefreshLayout mSwipeRefreshLayout;
    private SettingViewModel settingViewModel;
    private ImageView mBuzzerView;
    private BluBase bluBase;
    private boolean firstStartSearchBle = false;
    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dispatchMsg(msg);
            super.handleMessage(msg);
        }
    };

    private void modifyNickName() {
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            NewDeviceInfo newDeviceInfo = MainPageHelper.getDeviceListData().get(i);
            if (!newDeviceInfo.isPlatformAli()) {
                continue;
            }
            if (TextUtils.isEmpty(newDeviceInfo.getNickName())) {
                // The name is the localized camera string plus four random characters. It is set
                // locally right away so the list shows it before the server call.
                String nickName = getString(R.string.camera) + OtherUtil.getStringRandom(4);
                newDeviceInfo.setNickName(nickName);
                // The server update runs 500 ms later for each unnamed Ali device. The runnable
                // captures this device and name.
                mUIHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMainPagePresenter.modifyAliDeviceNickName(newDeviceInfo.getUId(), nickName);
                    }
                }, 500);
            }
        }
    }


    private void setBlueListener() {
        bluBase.setBluListener(new BluBase.BluListener() {
            @Override
            public void getIgnore() {

            }

            @Override
            public void getNoPermission(int i) {

            }

            @Override
            public void getBleDevice(BLEDevice bleDevice) {

            }

            @Override
            public void getBluDeviceIsNull(boolean b) {

            }

            @Override
            public void onBluetoothStateON() {
                // The list is redrawn only when it has data. Bluetooth state changes how rows
                // render.
                if(mDeviceAdapter!=null){
                    if(MainPageHelper.getDeviceListData()!=null&&!MainPageHelper.getDeviceListData().isEmpty()){
                        mDeviceAdapter.notifyDataSetChanged();
                    }
                }
                firstStartSearchBle = true;
                // The Bluetooth prompt is suppressed before scanning so that turning Bluetooth on
                // or ignoring the prompt starts a silent search.
                bluBase.setNoShowBleDialog();
                bluBase.startSearchBtDevice();

            }

            @Override
            public void onBluetoothStateOFF() {
                // With Bluetooth off, the cached BLE results and lock connection states are
                // cleared so rows stop showing stale Bluetooth status.
                LockWifiBleUtil.bleMap.clear();
                LockDoorBleManager.getInstance().clearConnectStatusMap(true);
                if(mDeviceAdapter!=null){
                    if(MainPageHelper.getDeviceListData()!=null&&!MainPageHelper.getDeviceListData().isEmpty()){
                        mDeviceAdapter.notifyDataSetChanged();
                    }
                }
                firstStartSearchBle = false;
            }

            @Override
            public void getClickIgnore() {
                Log.d(TAG, "getClickIgnore");
                firstStartSearchBle = true;
                bluBase.setNoShowBleDialog();
                bluBase.startSearchBtDevice();
            }
        });


        bluBase.setOfflineBle(new BluBase.OfflineBle() {
            @Override
            public void getBleDevice(BLEDevice bleDevice) {
                if (bleDevice != null && bleDevice.getCustomData() != null) {
                    Log.d(TAG, "bleDevice--a:" + bleDevice + "  DeviceId:" + bleDevice.getDeviceId());
                    Log.d(TAG,  "bleDevice--a:  BleMac:" + bleDevice.getCustomData().getBleMac() + "  " + bleDevice.getCustomData().getBleOffline());
                    // Only devices reported with bleOffline == 1 are matched. Every list entry
                    // whose MAC equals the device MAC is flagged as able to switch Wi-Fi, not just
                    // the first one.
                    if (bleDevice.getCustomData().getBleOffline() == 1) {
                        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                            if (bleDevice.getCustomData().getDeviceMac().equals(MainPageHelper.getDeviceListData().get(i).getMacAddress())) {
                                //搜索到剩下的在线的只有免布线的蓝牙 ，在线的蓝牙你收到了你应该显示右箭头跳转功能
                                MainPageHelper.getDeviceListData().get(i).setcanSwitchWifi(true);
                                Log.d(TAG, "支持蓝牙切换");
                                if (isAllDevice) {
                                    //找到这个id所在的位置
                                    int position = MainPageHelper.getDevicePosition(MainPageHelper.getDeviceListData().get(i).getDeviceid());
                                    if (position != -1) {
                                        if (mDeviceAdapter != null) {
                                            Log.d(TAG, "支持蓝牙切换 +1");
                                        }
                                        //刷新
                                        mDeviceAdapter.notifyItemChanged(position + headViewCount);
                                    }
                                } else {  //说明在其他列表里面
                                    // In a grouping view, the data index does not match the
                                    // adapter position, so the whole list is refreshed instead of
                                    // one row.
                                    notifyDataSetChangedData();
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    private void notifyDataSetChanged()
    {
        if(mDeviceAdapter!=null)
        {
            mDeviceAdapter.notifyDataSetChanged();
        }
    }

    private void notifyDataSetChangedData() {
        // Rows are refreshed on the UI thread whatever thread delivered the BLE result.
        getmActivity().runOnUiThread(() -> refreshDeviceListOnUi());
    }

    private boolean mIsLoading = false;

    /**
     * 是否正在加载刷新数据
     */
    private void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
        mSwipeRefreshLayout.setIsLoading(isLoading);
    }

    private void setRefreshing(boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(isRefresh);
    }


    private void setAlarmPushSwitchStatus(final ImageView imageView, final NewDeviceInfo deviceInfo) {

        try {
            boolean msgPushStatus = deviceInfo.getMsgPushEnable();    //Msgpush_enable
            // The value sent is the opposite of the current state, so a tap toggles the switch.
            // For example, if push is enabled (true), this sends 0 (off), and on success the
            // device is stored as disabled because 0 == 1 is false.
            final int Msgpush_enable = msgPushStatus ? 0 : 1;
            mBuzzerView = imageView;
            mSettingHelp = new SettingHelp(deviceInfo,false);
            if(settingViewModel == null){
                // The ViewModel is scoped to the activity and created once, then reused on later
                // toggles. The activity must implement ViewModelStoreOwner.
                settingViewModel = new ViewModelProvider((ViewModelStoreOwner) getmActivity()).get(SettingViewModel.class);
            }
            if (deviceInfo.isPlatformBelvirex()) {
                        // Type 2 is sent for Ling devices and 1 for all others. The observer is
                        // tied to the activity's lifecycle, so the activity must be a
                        // LifecycleOwner.
                        settingViewModel.setIsWarnMsgReport(deviceInfo.getDeviceid(), DeviceConfig.isLing(deviceInfo)?2:1, Msgpush_enable,null)
                                .observe((LifecycleOwner) getmActivity(), new Observer<SetWarnMsgSwitchResponse>() {
                                    @Override
                                    public void onChanged(SetWarnMsgSwitchResponse response) {
                                        // Success needs error_code "0" and non-null data.
                                        // Otherwise the switch is left unchanged and the user sees
                                        // nothing.
                                        if(response!=null&&"0".equals(response.getError_code())){
                                            if(response.getData()!=null){
                                                // The schedule is pushed to the device only when the
                                                // server asks for it with needSendReportCommand ==
                                                // 1.
                                                if(response.getData().getNeedSendReportCommand()==1){
                                                    setAlarmPush(Msgpush_enable, deviceInfo, response);
                                                }
                                                NewDeviceInfo deviceBean = MainPageHelper.getNewDeviceBeanById(deviceInfo.getDeviceid());
                                                /**
                                                 * 消息推送开关
                                                 * 0: 关闭消息推送， 1: 开启消息推送
                                                 */
                                                deviceInfo.setMsgPushEnable(Msgpush_enable == 1);
                                                if (deviceBean != null) {
                                                    LogUtil.i(TAG, "getMsgpush_enable = " + Msgpush_enable);
                                                    deviceBean.setMsgPushEnable(Msgpush_enable == 1);
                                                    MainPageHelper.updateNewDeviceInfo(deviceBean);  //更新缓存数据
                                                    setWarmPush(mBuzzerView, Msgpush_enable);
                                                    // This row refresh uses mPosition, the last stored
                                                    // list position, not a value taken from deviceInfo.
                                                    // mPosition must already point at this device.
                                                    mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
                                                }
                                            }
                                        }
                                    }
                                });
            } else if (deviceInfo.isPlatformAli()) {
                        // For the Ali platform, the push rate and all seven weekday values of the
                        // device's current schedule are sent with the switch. A null schedule
                        // throws here and is caught below.
                        settingViewModel.setWarnMsgPutInfo(deviceInfo.getDeviceid(), Msgpush_enable, deviceInfo.getPushRate(), deviceInfo.getNewMsgPushSchedule().getWeek1(),
                                deviceInfo.getNewMsgPushSchedule().getWeek2(), deviceInfo.getNewMsgPushSchedule().getWeek3(),
                                deviceInfo.getNewMsgPushSchedule().getWeek4(), deviceInfo.getNewMsgPushSchedule().getWeek5(),
                                deviceInfo.getNewMsgPushSchedule().getWeek6(), deviceInfo.getNewMsgPushSchedule().getWeek7()).observe(HomeFragment.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean aBoolean) {
                                        if (aBoolean) {
                                            /**
                                             * 消息推送开关
                                             * 0: 关闭消息推送， 1: 开启消息推送
                                             */
                                            NewDeviceInfo deviceBean = MainPageHelper.getNewDeviceBeanById(deviceInfo.getDeviceid());
                                            deviceInfo.setMsgPushEnable(Msgpush_enable == 1);
                                            if (deviceBean != null) {
                                                deviceBean.setMsgPushEnable(Msgpush_enable == 1);
                                                MainPageHelper.updateNewDeviceInfo(deviceBean);  //更新缓存数据
                                                setWarmPush(mBuzzerView, Msgpush_enable);
                                                mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
                                            }
                                            LogUtil.d(TAG, "appNotifySwitchView = " + Msgpush_enable);
                                        } else {
                                            ToastUtil.showToast(ResUtils.getString(R.string.set_fail));
                                        }
                                    }
                                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void setCameraSwitch(NewDeviceInfo deviceInfo) {
        // The device is kept so later calls such as rtcDevice can use it.
        mDeviceInfo = deviceInfo;
        int value = DeviceListUtil.getInstance().switchValues(deviceInfo.getVideo_on_off_enable());
        mSettingHelp = new SettingHelp(deviceInfo);
        mSettingHelp.setCameraSwitch(value, this::setCameraSwitchResponse);

    }


    private NewDeviceInfo mDeviceInfo;

    private void setAlarmPush(int pushState, NewDeviceInfo deviceInfo, SetWarnMsgSwitchResponse response) {
        if (deviceInfo.isPlatformBelvirex()) {
            // For Belvirex devices with old firmware, no schedule is sent at all. Only the local
            // switch state changes.
            if (!FirmwareUtil.isOldVersion()) {
                // Devices with multi-period support get only the new-style schedule. All other
                // devices get the common schedule and, if present, the new-style one as well.
                if (DeviceConfig.supportAlarmPushMultiTimePeroidSet(deviceInfo)) {
                    ScheduleBean alarmPushPlanTimePeriod = response.getData().getNewmsg_push_schedule();
                    if (alarmPushPlanTimePeriod != null) {
                        mSettingHelp.setPushPlanTimePeriod(pushState, alarmPushPlanTimePeriod, this::pushPlanTimePeriodResponse);
                    }
                } else {
                    CommonScheduleBean commonScheduleBean = response.getData().getMsg_push_schedule();
                    // CameraStatus.UID is a shared global that commands are sent against. It is
                    // set before each send so the commands reach this device.
                    CameraStatus.UID = deviceInfo.getUId();
                    mSettingHelp.setMsgPushSchedule(pushState, commonScheduleBean, this::msgPushScheduleResponse);
                    ScheduleBean alarmPushPlanTimePeriod = response.getData().getNewmsg_push_schedule();
                    if (alarmPushPlanTimePeriod != null) {
                        CameraStatus.UID = deviceInfo.getUId();
                        DeviceListUtil.getInstance().dispatch(CommandFactory.getPushPlanTimePeriod(pushState, alarmPushPlanTimePeriod));
                        mSettingHelp.setPushPlanTimePeriod(pushState, alarmPushPlanTimePeriod, this::pushPlanTimePeriodResponse);
                    }
                }
            }
        } else if (deviceInfo.isPlatformAli()) {
            mSettingHelp.setPushPlanTimePeriodAli(pushState);
        }
    }

    private void modifyDeviceName(String deviceId, String device_name, NewDeviceInfo mDevice) {
        nicknameChangedPresenter.notifyNicknameChanged(deviceId, device_name,new NicknameChangedPresenterImpl.NicknameChangedCallback() {

            @Override
            public void onFailed(String code) {
                disMissLoading();
                // "E_000_003" marks an invalid token and leads to login. Other codes only show a
                // failure toast.
                if ("E_000_003".equals(code)) {
                    tokenErrorToLogin();
                } else {
                    ToastUtil.showShort(R.string.set_fail);
                }
            }

            @Override
            public void onSuccess() {
                mDevice.setNickName(device_name);
                MainPageHelper.setDeviceNameById(mDevice.getUId(), device_name);
                LogUtil.i(TAG, "--- mPosition = " + mPosition);
                mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
            }
        });
    }

    private void queryUserHabits(List<String> imeiList) {
        mMainPagePresenter.queryUserHabits(imeiList);
    }

    private void queryGroupingList() {
        mMainPagePresenter.queryGroupingList();
    }

    private void queryCallInfo(String deviceId) {
        mMainPagePresenter.queryCallInfo(deviceId);
    }

    private void queryDeviceInfo(String deviceId, NewMainPagePresenter.DeviceDetailCallback callback) {
        // The loading view is shown before the query. Hiding it is left to the callback path.
        showLoading();
        mMainPagePresenter.queryDeviceDetail(deviceId, callback);
    }


    private void requestDeviceList() {
        // When the stored flag is set, a forced refresh must succeed before the list is requested.
        // If it fails, the request stops here.
        boolean isRefreshDeviceList = SharedPrefsManager.getBoolean("is_force_refresh_device_list", false);
        LogUtil.i(TAG, "aliRefresh = " + isRefreshDeviceList);
        if (isRefreshDeviceList) {
            forceRefresh(new NewMainPagePresenter.ForceRefreshCallback() {
                @Override
                public void getForceRefreshSuccess() {
                    LogUtil.i(TAG, "getForceRefreshSuccess()");
                    requestDeviceList2();
                }

                @Override
                public void getForceRefreshFail(String error) {
                    // The refresh spinner and the loading dialog are cleared on failure so the
                    // page does not stay busy.
                    setRefreshing(false);
                    NormalDialog.getInstance().dismissLoadingDialog();
                    // Both "E_000_003" and "430" are treated as an invalid token and send the user
                    // to login.
                    if ("E_000_003".equals(error) || "430".equals(error)) {
                        tokenErrorToLogin();
                    } else {
                        LogUtil.e(TAG, "强制刷新接口失败");
                        ToastUtil.showShort(R.string.net_error_try_again_later);
                        ali_GetDeviceListFail();
                    }
                }
            });
        } else {
            requestDeviceList2();
        }
    }

    private void requestDeviceList2() {
        // Index 0 is the default list, which is also used when there are no groups, and it is
        // requested with grouping id 0. Any other index must be valid in mGroupingList, and a null
        // entry aborts the request.
        if (mGropingPosition == 0) {
            //请求默认列表,没有分组也是这样
            mMainPagePresenter.getDeviceListV5(getNextStartRowKey(), 0);
        } else {
            //请求分组列表
            GroupingBean bean = mGroupingList.get(mGropingPosition);
            if (bean == null) {
                return;
            }
            mMainPagePresenter.getDeviceListV5(getNextStartRowKey(), bean.getGroupingId());
        }
    }

    private void requestGroupDeviceList() {
        mMainPagePresenter.getGroupDeviceList(mGroupingList);
    }

    private void requestAd() {
        // The home ad takes precedence, and the fusion ad is tried only when the home ad is not
        // supported.
        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                AdDisplayUtil adDisplayUtil = new AdDisplayUtil(getmActivity());
            adDisplayUtil.queryAdIsDisplay(
                    ATSDK.getSDKVersionName(),
                    (showHomepageAD, gdtAD) -> handleHomeAdResult(showHomepageAD, gdtAD)
            );
        } else if(ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
            EscanuAdDisplayUtil adDisplayUtil = new EscanuAdDisplayUtil(getmActivity());
            adDisplayUtil.queryAdIsDisplay(
                    "3.0.79",
                    (showHomepageAD, gdtAD) -> handleFusionAdResult(showHomepageAD, gdtAD), false
            );
        }
    }

    private void requestPhoneMqttParams() {
        mMainPagePresenter.getPhoneMqttParams();
    }

    private int mPosition;

    private void playS1Device(final NewDeviceInfo deviceInfo, final MYCamera camera) {
        // This holds whenever the session is connected. The channel check cannot change the
        // result, and the non-short-circuit | evaluates both sides.
        if ((camera.TK_isSessionConnected() && camera.TK_isChannelConnected(0)) | camera.TK_isSessionConnected()) {
            toPlayerActivity(deviceInfo, false);
        } else {
            // If the session is not connected yet, this submits the same check again on a new
            // single-thread pool. It keeps resubmitting until the session connects, and each retry
            // runs off the caller's thread.
            ThreadPool.Builder.single().setImmediatelyShutdown(true).builder().execute(new Runnable() {
                @Override
                public void run() {
                    playS1Device(deviceInfo, camera);
                }
            });
        }
    }


    private void preConnect(int first, int last) {
        if (mDeviceAdapter == null) return;
        // The range is inclusive at both ends. Positions with no item are skipped.
        for (int i = first; i <= last; i++) {
            NewDeviceInfo item = mDeviceAdapter.getItem(i);
            if (item != null) {
                mPreConnectService.checkAndPreConn(item.getDeviceid());
            }
        }
    }


    private void rtcDevice(boolean is4gVersion, boolean isHasFlow) {
        // This uses mDeviceInfo, the device stored last by setCameraSwitch, not a device passed
        // in.
        CameraLivePlayerActivity.start(getmActivity(), mDeviceInfo.getUId(), false,is4gVersion, false,isHasFlow);
    }

    private void playOtherDevice(final NewDeviceInfo deviceInfo, final MYCamera camera, boolean is4gVersion) {
        toPlayerActivity(deviceInfo, is4gVersion);
    }

}
