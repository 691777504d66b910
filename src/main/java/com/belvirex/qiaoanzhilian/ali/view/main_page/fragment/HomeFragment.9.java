package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleOldResp;
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraNetChangeResp;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.BasicConstants;
import com.belvirex.biz.app_update.AppUpdateManager;
import com.belvirex.biz.app_update.AppUpdateResponse;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.GroupsListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.bean.UserMqttInfoResponse;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_dm.view.V3.IDeviceListV3;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.mqttlibrary.DeviceMqttBean;
import com.belvirex.mqttlibrary.FactoryUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.mqtt.MqttHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelpCowelf;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.FourPicsResponse;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.ui.FourPicturesActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.raldatro.lib_common_data.bean.v3.GetDeviceMqttAddressResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList, IMainPageViewV3, DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView, ClaimFlowPkgView,
        View.OnClickListener, RefreshUtil.RefreshListener, ISystemMessageDetailView, AppUpdateView, GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {
    private String TAG = "HomeFragment";
    /**
     * 0x99 is 153.
     */
    public int SYSTEM_MESSAGE_REQUEST_CODE = 0x99;
    public RecyclerView mDeviceListRecyclerView;
    public SuperSwipeRefreshLayout mSwipeRefreshLayout;
    private DeviceListRecyclerAdapter mDeviceAdapter;
    /**
     * The adapter has one header row, so list position p is adapter position p + headViewCount.
     * E.g. device at 2 is item 3.
     */
    private int headViewCount = 1;
    public static int mDeviceCount;//设备总数
    private IMainPagePresenter mMainPagePresenter;

    private int DeviceListRequestTimeout = 0;//请求超时次数
    private boolean isAllDevice = true;//当前选择是否是全部设备,默认全部设备
    private int mGropingPosition = 0;//分组列表选中的下标,默认第一个全部设备

    private GroupsListRecyclerAdapter mGroupsAdapter;
    private int mPosition;
    private NewDeviceInfo mDeviceInfo;
    private AppUpdateResponse appUpdateInfoResponse;
    private ImageView mBuzzerView;

    private boolean firstStartSearchBle = false;//是否第一次开启了蓝牙搜索

    private Banner mBanner;
    private View bannerLayout;

    private BluBase bluBase;


    public FourPicsPresenterImpl fourPicsPresenterImpl;


    /**
     * Group id mapped to the row key that the next page request for that group starts from.
     */
    public Map<Integer, String> mPageRowKeyMap = new HashMap<>();

    public void fourPicClick(){
        // Repeated taps within the fast-click window are ignored.
        if(CommonUtil.isFastClick())
            return;

        fourPicsPresenterImpl.getUserMultiScreen(null,this);
    }

    /**
     * Merged MQTT data for one server URI, built only inside detailMqtt.
     */
    public static class MqttMergeInfo {
        public String mongoClusterId;  // 用于去重的key
        public String serverUri;       // 完整的MQTT地址
        public String clusterId;       // 原始cluster_id
        public List<String> subscriptionTopics; // 订阅主题列表

        private MqttMergeInfo() {}
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_notification_iv) {// 关闭通知栏权限设置提示
            closeNotificationSettingClick();
        } else if (id == R.id.start_notification_tv) { //前往开启通知权限
            startNotificationSettingClick();
        } else if (id == R.id.tx_click_retry) {
            clickRetryClick();
        }
    }

    @Override
    public void getV5DeviceListSuccess(GetDeviceListResponse mDeviceList, int groupId) {
        LogUtil.i(TAG, "获取设备列表成功");
        // If the fragment is detached or the activity is finishing, the response is dropped.
        // Load-more and refresh states are then left as they were.
        if (getmActivity() == null || getmActivity().isFinishing() || !isAdded()) {
            return;
        }
        if(getmActivity() instanceof IDeviceListV3) {
            ((IDeviceListV3) getmActivity()).getV5DeviceListSuccess(mDeviceList, groupId);
        }
        mSwipeRefreshLayout.setLoadMoreComplete();
        setIsLoading(false);
        //保存数据给设备列表分页使用
        mPageRowKeyMap.put(groupId, mDeviceList.getNextStartRowKey());

        // Group 0 is "all devices". Only that response updates the total count shown in the group
        // list.
        if (groupId == 0) {
            //全部设备
            mDeviceCount = mDeviceList.getCount();
            if (mGroupsAdapter != null)
                mGroupsAdapter.setAllDeviceCount(mDeviceCount);
        }

        hideGetDeviceListErrorUI();
        // Capture the first visible row and its top offset now. Taken after the refresh, these
        // values would describe the new data.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mDeviceListRecyclerView.getLayoutManager();

        // 取出当前第一个可见的item的position
        int scrollPosition = layoutManager.findFirstVisibleItemPosition();
        //获取顶部距离
        View firstView = layoutManager.findViewByPosition(scrollPosition);
        // With an empty list there is no first view, so the offset falls back to 0.
        int deltaY = firstView != null ? firstView.getTop() : 0;

        final int finalScrollPosition = scrollPosition;
        final int finalScrollTop = deltaY;
        addDeviceListBean(mDeviceList, groupId);
        setRefreshing(false);
        NormalDialog.getInstance().dismissLoadingDialog();
        dismissDialogs();
        //数据处理
        if (!mDeviceList.getDevice_info_list().isEmpty()) {
            dealDeviceInfoData();
        }

        //开启硬件配置使用mqtt连接设备
        detailMqtt();
        //延迟处理设备的状态
        delayDealDeviceInfoData();
        showDeviceResult();
        getNotification();
        // 获取到设备列表
        myViewModel.setAllListDataFinish(true);
        // The first device of the full list is persisted, by id and agent code.
        if (!MainPageHelper.getDeviceListData().isEmpty()) {
            AccountManager.saveFirstDeviceId(MainPageHelper.getDeviceListData().get(0).getUId());
            AccountManager.saveFirstDeviceAgentCode(MainPageHelper.getDeviceListData().get(0).getDeviceInfo().getAgentCode());
        }
        //只有超过5台设备才展示
        List<NewDeviceInfo> deviceS = MainPageHelper.getDeviceListByGroupId(0);
        // E.g. 6 devices in group 0 shows the search entry; 5 hides it.
        myViewModel.setShowImgSearch(deviceS.size() > 5);
        notifyDataSetChangedData();
        //恢复之前的滚动位置(使用偏移)
        mDeviceListRecyclerView.post(() -> layoutManager.scrollToPositionWithOffset(finalScrollPosition, finalScrollTop));
        String bindDeviceId = myViewModel.getBindDeviceId();
        LogUtil.i(TAG, "bindDeviceId = " + bindDeviceId);
        // After binding, the fragment switches to the all-devices tab and opens the new device. If
        // the device is not in the list, it returns before clearBindDeviceId and also skips the
        // Bluetooth search.
        if (!TextUtils.isEmpty(bindDeviceId)) {
            NewDeviceInfo mDeviceInfo = MainPageHelper.getNewDeviceBeanById(bindDeviceId);
            if (null == mDeviceInfo) {
                return;
            }
            isAllDevice = true;
            mGropingPosition = 0;
            onItemClick(mDeviceInfo, MainPageHelper.getDevicePosition(mDeviceInfo.getUId()), true);
            clearBindDeviceId();
            DeviceListRequestTimeout = 0;
        } else {
            // The Bluetooth search restarts only once the first search has been started, with its
            // dialog suppressed.
            if (firstStartSearchBle) {
                Log.d(TAG, "刷新列表-搜索蓝牙");
                bluBase.setNoShowBleDialog();
                bluBase.startSearchBtDevice();
            }
        }


    }

    @Override
    public void getV5DeviceListByGroupSuccess(List<GetDeviceListResponse> list) {
        if (getActivity() == null || getActivity().isDestroyed() || !isAdded())
            return;
        LogUtil.i(TAG, "获取分组设备列表成功");
        // An empty result returns before detailMqtt, so existing MQTT connections are left
        // untouched.
        if(list.isEmpty()){
            LogUtil.i(TAG, "分组数据为空！");
            return;
        }
        for (GetDeviceListResponse response: list){
            int groupId = response.getGroupId();
            LogUtil.i(TAG, "获取分组设备列表成功 , groupId = " + groupId);
            // Each group keeps its own paging key, so groups page independently.
            mPageRowKeyMap.put(groupId, response.getNextStartRowKey());
            addDeviceListBean(response, groupId);
        }
        //开启硬件配置使用mqtt连接设备
        detailMqtt();
        //数据处理
        dealDeviceInfoData();

    }

    /**
     * Builds one MQTT connection per distinct server URI. Each connection carries one topic per
     * device. For example, devices A and B in mongo cluster m1 with url u1, and device C in m2
     * also with url u1, give a single connection to MQTT_SCHEME+u1 with topics for A, B and C,
     * keyed by m1, the first cluster seen.
     */
    public void detailMqtt(){
        List<GetDeviceMqttAddressResponse.DeviceMqttAddress> mqttAddressList = new ArrayList<>();
        Map<String, List<String>> mqttMap = new HashMap<>();//mongoClusterId,idTopic

        List<String> orbIds = new ArrayList<>();

        // 提取设备的mqtt信息
        for (NewDeviceInfo deviceInfo:MainPageHelper.getDeviceListData()){
            //非乔安品牌无需处理
            if(!deviceInfo.isPlatformBelvirex())
                continue;

            //主题不包括这个设备
            if(deviceInfo.getDeviceInfo().getBinocularLensType() == 21)
                continue;

            //只要设备在线就需要筛选
            if(!deviceInfo.isDeviceOnline() && !DeviceConfig.isLowPowerDevice(deviceInfo)) {
                LogUtil.d(TAG,"排除掉mqtt连接设备 name = "+deviceInfo.getNickName());
                continue;
            }
            // Only the first device of each mongo cluster supplies the url and cluster_id used for
            // that cluster's address.
            if (!orbIds.contains(deviceInfo.getMongoClusterId())) {
                orbIds.add(deviceInfo.getMongoClusterId());
                //提取需要mqttUrl信息
                GetDeviceMqttAddressResponse.DeviceMqttAddress address = new GetDeviceMqttAddressResponse.DeviceMqttAddress();
                address.setDevice_id(deviceInfo.getUId());
                address.setCluster_id(deviceInfo.getClusterId());
                address.setMongoClusterId(deviceInfo.getMongoClusterId());
                address.setUrl(deviceInfo.getMqttUrl());
                mqttAddressList.add(address);
            }

            List<String> idTopic = mqttMap.get(deviceInfo.getMongoClusterId());
            if(idTopic == null){
                idTopic = new ArrayList<>();
            }

            // Topic per device, e.g. uid X gives "qaiot/mqtt/user/X".
            String formatTopic = "qaiot/mqtt/user/" + deviceInfo.getUId();

            idTopic.add(formatTopic);

            mqttMap.put(deviceInfo.getMongoClusterId(), idTopic);
        }

        LogUtil.i(TAG,"mqttMap = "+ new Gson().toJson(mqttMap));
        // 使用Map来去重并合并相同地址的MQTT信息
        Map<String, MqttMergeInfo> mqttMergeInfoMap = new HashMap<>();

        for (GetDeviceMqttAddressResponse.DeviceMqttAddress mqttAddressBean : mqttAddressList) {
            String clusterId = mqttAddressBean.getCluster_id();
            String mongoClusterId = mqttAddressBean.getMongoClusterId();

            // 跳过无效的数据
            if (mongoClusterId == null || TextUtils.isEmpty(mongoClusterId)) {
                continue;
            }

            // 构建完整的MQTT地址
            String serverUri = BasicConstants.MQTT_SCHEME + mqttAddressBean.getUrl();

            List<String> topics = mqttMap.get(mongoClusterId);
            if (topics == null) {
                continue;
            }

            // 检查是否已经存在相同的MQTT地址
            if (mqttMergeInfoMap.containsKey(serverUri)) {
                // 如果存在，合并topic列表
                MqttMergeInfo existingInfo = mqttMergeInfoMap.get(serverUri);

                // 合并topics并去重
                for (String topic : topics) {
                    // contains() keeps a topic from being added twice when merging.
                    if (existingInfo != null && !existingInfo.subscriptionTopics.contains(topic)) {
                        existingInfo.subscriptionTopics.add(topic);
                    }
                }
            } else {
                // 如果不存在，创建新的合并信息
                MqttMergeInfo newInfo = new MqttMergeInfo();
                newInfo.mongoClusterId = mongoClusterId;
                newInfo.serverUri = serverUri;
                newInfo.clusterId = clusterId;
                // The list is copied, so later merges do not modify mqttMap's lists.
                newInfo.subscriptionTopics = new ArrayList<>(topics);
                mqttMergeInfoMap.put(serverUri, newInfo);
            }
        }

        //初始化所有个连接
        List<DeviceMqttBean> mqttList = new ArrayList<>();
        for (MqttMergeInfo mergeInfo : mqttMergeInfoMap.values()) {
            // The socket factory comes from the clusterId of the first cluster merged into this
            // URI.
            SSLSocketFactory socketFactory = FactoryUtil.INSTANCE.getSSLSocketFactory(mergeInfo.clusterId, CommonManager.isLenovoApp());
            DeviceMqttBean mqttBean = new DeviceMqttBean(mergeInfo.mongoClusterId, mergeInfo.serverUri, socketFactory, mergeInfo.subscriptionTopics);
            mqttList.add(mqttBean);
        }

        // Called on every list load, even with an empty list when no device qualifies.
        MqttHelp.INSTANCE.initMqtt(mqttList);

    }


    @Override
    public void getUserMultiScreenResult(String requestTag, FourPicsResponse.DataDTO mFourPicsBean) {
        if(null == mFourPicsBean)
            return;
            //N-关闭四画面功能
            if("N".equals(mFourPicsBean.getSupportMultiScreen())){
                ToastUtil.showToast(getResources().getString(R.string.home_notsupport_mult_picture));
            }else {
                startActivity(new Intent(mActivity, FourPicturesActivity.class));
            }
    }

    
    @Override
    public void getPhoneMqttParamsSuccess(UserMqttInfoResponse mqttInfoResponse) {
        detailDeviceShareMqtt(mqttInfoResponse.getData());
    }



    @Override
    public void getBannerDetailSuccess(GetBannerDetailResponse mGetBannerDetailResponse) {
        // With no banner data the layout keeps its current visibility.
        if (!mGetBannerDetailResponse.getData().isEmpty()) {
            bannerLayout.setVisibility(View.VISIBLE);
            BannerHelp.initBanner(0,mGetBannerDetailResponse.getData(), mBanner, getmActivity(),this);
        }
    }

    @Override
    public void getBannerSwitchSuccess(boolean status) {
        // Banner details are requested only when the switch is on.
        if (status) {
            mMainPagePresenter.getBannerDetails(this);
        }
    }

    @Override
    public void getAliDeviceStatusSuccess(final NewDeviceInfo mNewDeviceInfo) {
        // Posted to the UI thread because the adapter must be notified from the main thread. A
        // device no longer in the list (position -1) is ignored.
        getmActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int position = MainPageHelper.getDevicePosition(mNewDeviceInfo.getUId());
                if (position != -1 && mDeviceAdapter != null) {
                    mDeviceAdapter.notifyItemChanged(position + headViewCount);
                }
            }
        });
    }

    @Override
    public void clickToPowerOn(NewDeviceInfo mDeviceInfo) {
        // interruptOverClick returns false for a repeated tap, which is dropped.
        if (!CommonUiHelper.interruptOverClick())
            return;
        setCameraSwitch(mDeviceInfo);
    }

    @Override
    public void dataCardRecharge(View mImgDataCard, NewDeviceInfo mDeviceInfo) {
        if (!CommonUiHelper.interruptOverClick())
            return;
        LogUtil.i(TAG, "getFlowCardVasType = " + mDeviceInfo.getFlowCardVasType());

        // 先获取设备详情
        queryDeviceInfo(mDeviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
            @Override
            public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                disMissLoading();
                dataCardRechargeDetail(mDeviceInfo);
            }

            @Override
            public void onGetDeviceDetailError(String msg) {
                showErrorMsg(null);
            }
        });
    }

    /**
     * network_type must be a decimal integer string, or parseInt throws NumberFormatException.
     */
    public void deviceNetChangeResponse(CameraNetChangeResp mCameraNetChangeResp) {
        if (mCameraNetChangeResp == null || TextUtils.isEmpty(mCameraNetChangeResp.from_id)
                || TextUtils.isEmpty(mCameraNetChangeResp.network_type))
            return;
        NewDeviceInfo mDeviceInfo = MainPageHelper.getNewDeviceBeanById(mCameraNetChangeResp.from_id);
        if (mDeviceInfo != null) {
            mDeviceInfo.setNetworkType(Integer.parseInt(mCameraNetChangeResp.getNetwork_type()));
        }
    }

    @Override
    public void countDownFinish(int position) {
        // The flag is set before reloading so getAllDevice sees it on this load.
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        getAllDevice();
    }

    @Override
    public void countDownDataCardAwitch(NewDeviceInfo mNewDeviceInfo, String uId, int position) {
        requestDeviceInfo(false, mNewDeviceInfo, uId, position);
    }


    /**
     * Relies on mDeviceInfo, mPosition and mBuzzerView from the item the request was made for.
     * Only status 0 updates them. A null response leaves the loading dialog showing.
     */
    public void msgPushScheduleResponse(MsgPushScheduleOldResp mMsgPushScheduleResponse) {
        LogUtil.i(TAG, "设置报警推送开关和时段(老设备使用) " + new Gson().toJson(mMsgPushScheduleResponse));
        if (null != mMsgPushScheduleResponse) {
            if (mMsgPushScheduleResponse.status == 0) {
                // msgpush_enable 1 means enabled; any other value disables.
                mDeviceInfo.setMsgPushEnable(mMsgPushScheduleResponse.getMsgpush_enable() == 1);
                MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                setWarmPush(mBuzzerView, mMsgPushScheduleResponse.getMsgpush_enable());
                mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
            }
            disMissLoading();
        }
    }

    /**
     * Before the adapter exists, callers get a new empty list instead of null.
     */
    public List<NewDeviceInfo> getDeviceList() {
        if (mDeviceAdapter == null) {
            return new ArrayList<NewDeviceInfo>();
        }
        return mDeviceAdapter.getList();
    }

    @Override
    public void onActivityIconClick(View view, GetBannerDetailResponse.DataBean bean, NewDeviceInfo info) {
        // The package name selects which banner click handler is used.
        if (CommonManager.isCowelf(getContext().getPackageName())) {
            BannerHelpCowelf.cloudBannerClick(mActivity, info, bean);
        } else {
            BannerHelp.cloudBannerClick(mActivity, info, bean);
        }
    }


    /**
     * app更新接口返回
     *
     * @param updateResponse app更新接口返回信息
     */
    @Override
    public void onAppUpdateSuccess(AppUpdateResponse updateResponse) {
        LogUtil.d(TAG, "检查更新response = " + new Gson().toJson(updateResponse));
        // While this flag is true, the update dialog is never shown, even when a popup would be
        // due.
        boolean isShowDialog = SharedPrefsManager.getBoolean("App_Update_Dialog_Show", false);
        if (updateResponse != null) {
            appUpdateInfoResponse = updateResponse;
            // The two branches differ only here. With status_type "2" and no newer version, the
            // pending device item click continues.
            if (updateResponse.getStatus_type().equals("2")) {
                if (VersionCompareUtil.compare(AppUtil.getAppVersionName(), updateResponse.getVersion_upgrade_to())) {
                    if (VersionCompareUtil.isNeedPopUpWindow(updateResponse.getVersion_upgrade_to(), updateResponse.getUpgrade_remind_strength(), updateResponse.getNormal_upgrade_remind_interval_type())) { //判断是否需要弹窗提醒
                        AppUpdateManager appUpdateManager = new AppUpdateManager(getActivity());
                        if (!isShowDialog) {
                            appUpdateManager.showUpdateDialog(appUpdateInfoResponse);
                        }
                    }
                } else {
                    handleItemClick(mDeviceInfo, true);
                }
            } else {
                if (VersionCompareUtil.compare(AppUtil.getAppVersionName(), updateResponse.getVersion_upgrade_to())) {
                    if (VersionCompareUtil.isNeedPopUpWindow(updateResponse.getVersion_upgrade_to(), updateResponse.getUpgrade_remind_strength(), updateResponse.getNormal_upgrade_remind_interval_type())) { //判断是否需要弹窗提醒
                        AppUpdateManager appUpdateManager = new AppUpdateManager(getActivity());
                        if (!isShowDialog) {
                            appUpdateManager.showUpdateDialog(appUpdateInfoResponse);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAppUpdateFailed(String errorCode, boolean isUpdateErr) {
        LogUtil.d(TAG, "onAppUpdateFailed, errorCode = " + errorCode);
        // Only an update error continues into the pending item click. Other failures stop here.
        if (isUpdateErr) {
            handleItemClick(mDeviceInfo, true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Both requests refresh the list only on RESULT_OK; a cancel leaves it unchanged.
        if (requestCode == SYSTEM_MESSAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK)
                onRefresh();
        } else if (requestCode == SHARE_DEVICE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK)
                onRefresh();
        }
    }


}
